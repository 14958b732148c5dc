/*
 * A two-image tile that opens HomeContentActivity when tapped. The context-and-images constructor
 * inflates view_home, decodes both drawable ids through UtilImge into the image views, and makes
 * the whole tile start the activity with a position extra of 1. The attribute constructors only
 * call super, so they inflate nothing and leave the image fields null.
 */
package com.gardatro.russia_trip_chinese.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.activity.HomeContentActivity;
import com.gardatro.russia_trip_chinese.util.UtilImge;

public class HomeNavView extends LinearLayout implements View.OnClickListener {

    private  View view;
    private ImageView iv1,iv2;

    public HomeNavView(final Context context, int img, int img2) {
        super(context);
        view= LayoutInflater.from(context).inflate(R.layout.view_home,this);
        iv1=view.findViewById(R.id.iv_home_1);
        iv2=view.findViewById(R.id.iv_home_2);
        // Must run after the findViewById lookups above, because it writes into iv1 and iv2.
        initView(context,img,img2);
        // The listener is set on the inflated root, which is this view itself, so a tap anywhere
        // on the tile starts the activity.
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it=new Intent(context, HomeContentActivity.class);
                // The position is always 1, whatever images the tile shows.
                it.putExtra("position",1);
                context.startActivity(it);
            }
        });
    }

    public HomeNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeNavView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initView(Context context, int img, int img2) {
        iv1.setImageBitmap(UtilImge.readBitMap(context,img));
        iv2.setImageBitmap(UtilImge.readBitMap(context,img2));
    }

    @Override
    public void onClick(View v) {
    }

}
