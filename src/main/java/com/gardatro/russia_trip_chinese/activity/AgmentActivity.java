/*
 * Shows one of two agreement pages, chosen by the "position" extra: 0 picks the first layout and
 * title, and 1 picks the second.
 */
package com.gardatro.russia_trip_chinese.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.base.BaseActivity;
import com.gardatro.russia_trip_chinese.util.UtilState;

public class AgmentActivity extends BaseActivity {

	private TextView tv;
	private int position;
	private int[] layouts = new int[] { R.layout.activity_agent_agreement, R.layout.activity_msg_agreement};
	private String[] headStr = new String[] { "区域广告代理协议", "信息合作协议"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The same index selects both the layout and the title, so only 0 and 1 are valid, and the
		// default 0 shows the first page.
		position = getIntent().getIntExtra("position", 0);
		setContentView(layouts[position]);
		UtilState.setStateColor(this);
		tv = findViewById(R.id.tv_circuitTitle);
		tv.setText(headStr[position]);
		
	}

}
