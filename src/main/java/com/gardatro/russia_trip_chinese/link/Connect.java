package com.gardatro.russia_trip_chinese.link;

/**
 * 自己服务器的地址
 */
public class Connect {
    //GL版的请求地址
    public static final String URL_GL = "https://gl.tourhost.example";

    //T版的请求地址
    public static final String URL_T = "https://gl.tourhost.example";

    //WWW版的请求地址
    public static final String URL_WWW = "https://www.tourhost.example";

}
