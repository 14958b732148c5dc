package com.gardatro.russia_trip_chinese.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.gardatro.russia_trip_chinese.fragment.ImageFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    /** The page that each of the three fragments was last handed to. */
    private int[] shownAt = new int[3];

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

    /**
     * Pages that share a fragment share its id, so a new page attaches the fragment again instead
     * of adding it a second time.
     */
    @Override
    public long getItemId(int position) {
        return position % 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        shownAt[position % 3] = position;
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A swipe back hands a fragment to the page on the left before it drops the page on the
        // right that showed it; the fragment then stays attached for its new page.
        if (shownAt[position % 3] == position) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getCount() {
        // An effectively endless count lets the pager keep swiping in one direction.
        return Integer.MAX_VALUE;
    }

}
