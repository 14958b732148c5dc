/*
 * Turns server response strings into beans. JSON arrays are first checked by org.json and then
 * mapped by Gson into typed lists, while a plain number string becomes an int.
 */
package com.gardatro.russia_trip_chinese.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gardatro.russia_trip_chinese.bean.AppBean;
import com.gardatro.russia_trip_chinese.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UtilJson {


   public static List<HomeBean> getHomeResult(String result){
        // On a JSONException this empty list is returned, so malformed input yields an empty list
        // instead of null.
        List<HomeBean> data = new ArrayList<>();
        try {
            // Parsing with JSONArray first makes non-array text fail here with a JSONException
            // before it reaches Gson.
            final JSONArray jsonArray=new JSONArray(result);
            data = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<HomeBean>>() {}.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  data;
    }

    /**
     * 解析appModle 的返回数值
     */
    public static int getAppNum(String result){
        // Non-numeric text such as "12a" throws a NumberFormatException, which this method does
        // not catch.
        return Integer.parseInt(result);
    }


    public static List<AppBean.DsBean> getAppType(String result){
        List<AppBean.DsBean> data = new ArrayList<>();
        try {
            // Only the array under the "ds" key is mapped. A missing key or non-object text
            // throws, and the empty list is returned.
            final JSONArray jsonArray=new JSONObject(result).getJSONArray("ds");
            data = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<AppBean.DsBean>>() {}.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return  data;
    }

}
