/*
 * A ScrollView subclass that adds only the constructor used for XML inflation.
 */
package com.gardatro.russia_trip_chinese.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 更多页面的ScrollView
 */
public class MScrollView extends ScrollView {

	public MScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
