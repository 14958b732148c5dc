/*
 * Shows one cooperation page, chosen by the "position" extra, which defaults to 1, and takes its
 * title from headStr at the same index. Page 1 opens agreement 0 in AgmentActivity and page 4
 * opens agreement 1. Page 3 sets contact text and a shop link. onProduct serves product-item
 * clicks by opening a fixed web page for each view id; it is public with a single View parameter,
 * the shape layout XML onClick handlers need.
 */
package com.gardatro.russia_trip_chinese.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.base.BaseActivity;
import com.gardatro.russia_trip_chinese.util.UtilState;

public class SettledActivity extends BaseActivity {

	private TextView tvHead, tvAgent;
	private int position;
	/**
	 * position indexes both arrays, so only 1 to 4 have both a layout and a title.
	 */
	private String[] headStr = new String[] { "", "区域广告代理", "企业会员入驻", "产品中心", "信息合作","专题合作" };
	private int[] layouts = new int[] { 0, R.layout.activity_agent, R.layout.activity_settled, R.layout.activity_product, R.layout.activity_message};
	private Uri uri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no extra the page at index 1 is shown.
		position = getIntent().getIntExtra("position", 1);
		setContentView(layouts[position]);
		UtilState.setStateColor(this);
		tvHead = findViewById(R.id.tv_circuitTitle);
		tvHead.setText(headStr[position]);
		// Each branch looks up views that exist only in that page's layout, so the checks on
		// position must stay matched to the layouts array.
		if(position == 1){
			tvAgent = findViewById(R.id.tv_agent);
			tvAgent.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Index 0 selects the first agreement page in AgmentActivity.
					Intent it = new Intent(SettledActivity.this, AgmentActivity.class);
					it.putExtra("position", 0);
					startActivity(it);
				}
			});
			
		}
		if(position == 3){
			TextView t = findViewById(R.id.tv_product_think);
			// Html.fromHtml turns the font tag into colored spans for the email part of the text.
			t.setText(Html.fromHtml("如果您是俄罗斯旅游企业，有以上任意俄罗斯旅游产品，可与我们联系并商讨合作方式，电话：+86 20 00000000，邮箱：<font color=#2790e8>service@tour-portal.example。</font>"));
			findViewById(R.id.tv_product_url).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Uri uri = Uri.parse("http://shop.tour-portal.example");  
					startActivity(new Intent(Intent.ACTION_VIEW, uri));
				}
			});
		}
		if(position == 4){
			TextView t = findViewById(R.id.tv_msg_think);
			t.setText(Html.fromHtml("如需进一步了解，可与我们联系，电话：+86 20 00000000，邮箱：<font color=#2790e8>service@tour-portal.example。</font>"));
			findViewById(R.id.tv_msg).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Index 1 selects the second agreement page in AgmentActivity.
					Intent it = new Intent(SettledActivity.this, AgmentActivity.class);
					it.putExtra("position", 1);
					startActivity(it);
				}
			});
			
		}
		
	}

	public void onProduct(View view) {
		// An unmatched id leaves uri null, so the default case starts nothing.
		switch (view.getId()) {
		case R.id.tv_1:
			uri = Uri.parse("https://www.tour-portal.example/TourLine/line_1_0___0_0_0_0__0___0_0_0_1.html");
			break;
		case R.id.tv_2:
			uri = Uri.parse("https://www.tour-portal.example/TourLine/line_4_0___0_0_0_0__0___0_0_0_1.html");
			break;
		case R.id.tv_3:
			uri = Uri.parse("https://www.tour-portal.example/TourLine/line_2_0___0_0_0_0__0___0_0_0_1.html");
			break;
		case R.id.tv_4:
			uri = Uri.parse("https://www.tour-portal.example/HotelOverview/hotel");
			break;
		case R.id.tv_5:
			uri = Uri.parse("https://www.tour-portal.example/Traffic/list_6_1.shtml");
			break;
		case R.id.tv_6:
			uri = Uri.parse("https://www.tour-portal.example/Traffic/train_1.html");
			break;
		case R.id.tv_7:
			uri = Uri.parse("https://www.tour-portal.example/CityGuide/city");
			break;
		case R.id.tv_8:
			uri = Uri.parse("https://www.tour-portal.example/ForeignCulture/ticket_1.shtml");
			break;
		case R.id.tv_9:
			uri = Uri.parse("https://www.tour-portal.example/SelfManual/selv_1.shtml");
			break;
		case R.id.tv_10:
			uri = Uri.parse("https://www.tour-portal.example/SelfManual/equip.html");
			break;
		case R.id.tv_11:
			uri = Uri.parse("https://www.tour-portal.example/SelfManual/Selzone.shtml");
			break;
		default:
			break;
		}
		if(uri != null){
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
			// Clearing uri after each launch stops a later click on an unmatched view from
			// reopening the previous page.
			uri = null;
		}
	}
}
