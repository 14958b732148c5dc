package com.gardatro.russia_trip_chinese.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.gardatro.russia_trip_chinese.fragment.ImageFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public ViewPagerAdapter(FragmentManager fm,int[] resId) {
        super(fm);
        mFragments = new ArrayList<>();
        // Builds one ImageFragment per drawable id, all up front.
        for (int i = 0; i < resId.length; i++) {
            mFragments.add(new ImageFragment(resId[i]));
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Pages cycle through the first three fragments; for example, position 7 gives 7 % 3 = 1.
        // resId needs at least three entries.
        return mFragments.get(position % 3);
    }

    @Override
    public int getCount() {
        // An effectively endless count lets the pager keep swiping in one direction.
        return Integer.MAX_VALUE;
    }

}
