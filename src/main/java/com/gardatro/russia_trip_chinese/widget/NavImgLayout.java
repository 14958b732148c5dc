/*
 * Rebuilds a row of dot images on demand and marks exactly one as selected. The dot drawable is
 * left to show the selected state.
 */
package com.gardatro.russia_trip_chinese.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardatro.russia_trip_chinese.R;

/**
 * 轮播图下方的导航圆点
 */
public class NavImgLayout extends LinearLayout {

	public NavImgLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows count dots with the first one selected.
	 */
	public void setCount(int count) {
		removeAllViews();
		// This is 4 dp in pixels. At density 2, each dot gets 8 px on every side.
		int margin = (int) (4 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			ImageView iv = new ImageView(getContext());
			iv.setImageResource(R.drawable.nav_dot);
			LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.setMargins(margin, margin, margin, margin);
			addView(iv, lp);
		}
		selectByIndex(0);
	}

	/**
	 * Every dot except the one at index is deselected. An index outside the range deselects all of
	 * them.
	 */
	public void selectByIndex(int index) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == index);
		}
	}
}
