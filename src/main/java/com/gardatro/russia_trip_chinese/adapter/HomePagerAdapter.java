/*
 * Supplies the pages of an indicator pager, one per drawable id in `resId`. Each page is a
 * full-size ImageView, and each tab is an empty View. The page count is the length of the array.
 */
package com.gardatro.russia_trip_chinese.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.shizhefei.view.indicator.IndicatorViewPager;

public class HomePagerAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
    private Context mContext;
    private int[] resId;

    public HomePagerAdapter(Context context,int[] resId){
        mContext = context;
        this.resId = resId;

    }
    @Override
    public int getCount() {
        return resId.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Tabs carry no content, so a bare View is enough.
        if (convertView == null) {
            convertView = new View(container.getContext());
        }
        return convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        // A recycled page keeps the layout params it got when created, so only its image is reset
        // below.
        if (convertView == null) {
            convertView = new ImageView(mContext);
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ImageView imageView = (ImageView) convertView;
        // Fills the page while keeping the image's aspect ratio, cropping whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(resId[position]);
        return convertView;
    }
}
