/*
 * Opens one of two static text screens. The "message" extra picks both the layout and the
 * title-bar text from two parallel arrays, and the status bar is coloured to match.
 */
package com.gardatro.russia_trip_chinese.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.base.BaseActivity;
import com.gardatro.russia_trip_chinese.util.UtilState;

public class ClauseActivity extends BaseActivity {

	private TextView tv;
	private int position;
	/**
	 * Read together with headStr at the same index, so the extra must be 0 or 1 for both lookups
	 * to succeed.
	 */
	private int[] layouts = new int[] { R.layout.activity_more_message, R.layout.activity_more_clause};
	private String[] headStr = new String[] { "最新信息", "服务条款"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The "message" extra is 0 from the message button and 1 from the clause button.
		position = getIntent().getIntExtra("message", 0);
		setContentView(layouts[position]);
		UtilState.setStateColor(this);
		tv = findViewById(R.id.tv_circuitTitle);
		tv.setText(headStr[position]);
	}

}
