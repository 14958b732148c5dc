/*
 * Shows up to five text rows and one image, inflated from fragment_guide_child. initView pairs
 * each of the five row layouts with its TextView by list index. The five-string setData walks
 * those lists in step, hiding rows whose string is null and filling the rest. The two-argument
 * setData fills only the first TextView and the image, and leaves row visibility as it was.
 */
package com.gardatro.russia_trip_chinese.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;

import java.util.ArrayList;
import java.util.List;

public class GuideView extends LinearLayout {

    private View view;
    private TextView tv,tv2,tv3,tv4,tv5;
    private ImageView iv;
    /**
     * Holds the strings from the latest five-string setData; the entry at index i feeds mTv and
     * mLayout at the same index.
     */
    private List<String> str=new ArrayList<>();
    private List<TextView> mTv=new ArrayList<>();
    private List<LinearLayout> mLayout=new ArrayList<>();
    private LinearLayout ll;

    public GuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GuideView(Context context) {
        this(context,null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    /**
     * 初始化控件
     */
    private void initView(Context context) {
        view= LayoutInflater.from(context).inflate(R.layout.fragment_guide_child,this);
        tv=view.findViewById(R.id.tv_guide_child);
        tv2=view.findViewById(R.id.tv_guide_child_2);
        tv3=view.findViewById(R.id.tv_guide_child_3);
        tv4=view.findViewById(R.id.tv_guide_child_4);
        tv5=view.findViewById(R.id.tv_guide_child_5);

        // Rows are added in order, so index 0 is row 1. This order must match mTv, or setData
        // would put text into the wrong row.
        mLayout.add(view.findViewById(R.id.ll_guide_1));
        mLayout.add(view.findViewById(R.id.ll_guide_2));
        mLayout.add(view.findViewById(R.id.ll_guide_3));
        mLayout.add(view.findViewById(R.id.ll_guide_4));
        mLayout.add(view.findViewById(R.id.ll_guide_5));

        mTv.add(tv);
        mTv.add(tv2);
        mTv.add(tv3);
        mTv.add(tv4);
        mTv.add(tv5);

        iv=view.findViewById(R.id.iv_guide_child);

    }

    /**
     * 加载数据
     */
    public void setData(String str1, String str2, String str3, String str4, String str5, int resId){
        // Each call replaces the five values, so a later call fills the same five rows anew.
        str.clear();
        str.add(str1);
        str.add(str2);
        str.add(str3);
        str.add(str4);
        str.add(str5);
        // str always holds five entries here, matching mTv and mLayout. For example, passing null
        // as str3 hides row 3 while the other rows show.
        for (int i=0;i<str.size();i++){
            if (str.get(i)==null){
                mLayout.get(i).setVisibility(View.GONE);
            }else {
                // Visibility is set explicitly because an earlier call may have hidden this row.
                mLayout.get(i).setVisibility(View.VISIBLE);
                mTv.get(i).setText(str.get(i));
            }
        }
        iv.setImageResource(resId);
    }

    public void setData(String str, int resId){
        // Only the first row is changed, so a row hidden by an earlier five-string call stays
        // hidden.
        tv.setText(str);
        iv.setImageResource(resId);
    }


}
