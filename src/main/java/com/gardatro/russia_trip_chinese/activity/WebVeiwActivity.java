package com.gardatro.russia_trip_chinese.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.base.BaseActivity;
import com.gardatro.russia_trip_chinese.util.UtilState;

/**
 * Shows the "title" extra in the title bar and loads the "url" extra.
 */
public class WebVeiwActivity extends BaseActivity {

	private TextView tv;
	private WebView wv;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		UtilState.setStateColor(this);
		tv = findViewById(R.id.tv_circuitTitle);
		tv.setText(getIntent().getStringExtra("title"));
		wv = findViewById(R.id.wv_web);
		// Links open inside this screen rather than in a browser.
		wv.setWebViewClient(new WebViewClient());
		wv.loadUrl(getIntent().getStringExtra("url"));
	}

}
