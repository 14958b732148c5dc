/*
 * Shows a heading, body text and an image, and opens a url when its button is tapped. Every
 * constructor leads into the three-argument one, which inflates view_cooperate into this
 * LinearLayout and looks up the child views. setData must be called after that to fill the views
 * and wire the button.
 */
package com.gardatro.russia_trip_chinese.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.util.UtilImge;

public class CooperateView extends LinearLayout {

    private  View view;
    private TextView tvHead,tvContent;
    private Button btn;
    private ImageView iv;
    private  Context mContext;

    public CooperateView(Context context) {
        this(context,null);
        this.mContext=context;
    }

    public CooperateView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CooperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext=context;
        // Because this view is passed as the root, the layout's children are attached here and the
        // returned view is this layout, so initView finds them through it.
        view= LayoutInflater.from(context).inflate(R.layout.view_cooperate,this);
        initView();
    }

    /**
     * 初始化数据
     */
    public void setData(String head, final String url, String content, int resId){
        tvHead.setText(head);
        tvContent.setText(content);
        iv.setImageBitmap(UtilImge.readBitMap(mContext,resId));
        // Each call replaces the earlier listener, so the button opens the url from the latest
        // setData call.
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               // ACTION_VIEW lets the system choose an app for the uri; if no app handles it,
               // startActivity throws ActivityNotFoundException.
               Intent it=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
               mContext.startActivity(it);
            }
        });
    }


    private void initView() {
        tvHead=view.findViewById(R.id.tv_hz_head);
        tvContent=view.findViewById(R.id.tv_hz_content);
        btn=view.findViewById(R.id.btn_hz_net);
        iv=view.findViewById(R.id.iv_hz);
    }
}
