/*
 * Stand-in for com.shizhefei:ViewPagerIndicator's IndicatorViewPager, which no registry here
 * serves. It holds only what this app calls: the abstract adapter that HomePagerAdapter extends.
 */
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public class IndicatorViewPager {

    /**
     * Gives a view for each tab of the indicator and one for each page of the pager.
     */
    public static abstract class IndicatorViewPagerAdapter {

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract View getViewForPage(int position, View convertView, ViewGroup container);
    }
}
