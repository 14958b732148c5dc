/*
 * Shows a grid of partner advert tiles, each an image with a caption, and opens the matching web
 * page in an external viewer when a tile is tapped. onCreate fills datas in a fixed order, binds
 * GridAdapter to the grid and installs a click listener. The listener uses the tapped position as
 * a direct index into url, so datas and url must keep the same length and order. GridAdapter reads
 * datas for every cell and decodes each image through UtilImge.readBitMap.
 */
package com.gardatro.russia_trip_chinese.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.base.BaseActivity;
import com.gardatro.russia_trip_chinese.bean.CooperateBean;
import com.gardatro.russia_trip_chinese.util.UtilImge;
import com.gardatro.russia_trip_chinese.util.UtilState;
import com.gardatro.russia_trip_chinese.widget.ScrollGrideView;

import java.util.ArrayList;
import java.util.List;

public class AdvertActivity extends BaseActivity {

	/**
	 * Grid contents in display order; the position of each entry here is the index used into url,
	 * and both lists hold 18 entries.
	 */
	private List<CooperateBean> datas = new ArrayList<CooperateBean>();
	private TextView tv;
	private ScrollGrideView gv;
	// one link per grid item, same order as datas
	private String[] url = { 
			"http://www.tour-portal.example/Specialty/partner01.html",
			"http://www.apartment-partner.example/",
			"http://www.tour-portal.example/Specialty/partner03.html",
			"http://www.tour-portal.example/Specialty/partner04.html",
			"http://www.tour-portal.example/Specialty/partner05.html",
			"http://www.tour-portal.example/Specialty/partner06.html",
			"http://www.tour-portal.example/Specialty/partner07.html",
			"http://www.tour-portal.example/Specialty/partner08.html",
			"http://www.tour-portal.example/Specialty/partner09.html",
			"http://www.tour-portal.example/Specialty/partner10.html",
			"http://www.tour-portal.example/Specialty/partner11.html",
			"http://www.tour-portal.example/Specialty/partner12.html",
			"http://www.tour-portal.example/Specialty/partner13.html",
			"http://www.tour-portal.example/Specialty/partner14.html",
			"http://www.tour-portal.example/Specialty/partner15.html",
			"http://www.tour-portal.example/HotelOverview/hotel",
			"http://www.tour-portal.example/HotelOverview/hotel",
			"http://www.tour-portal.example/",
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hz);
		UtilState.setStateColor(this);
		tv = findViewById(R.id.tv_circuitTitle);
		tv.setText("广告服务");
		gv = findViewById(R.id.gv_cooperate);
		// Adding, removing or reordering an entry here needs the same change in url, or taps open
		// the wrong page.
		datas.add(new CooperateBean(R.drawable.adv01, "合作伙伴01"));
		datas.add(new CooperateBean(R.drawable.adv02, "合作伙伴02"));
		datas.add(new CooperateBean(R.drawable.adv03, "合作伙伴03"));
		datas.add(new CooperateBean(R.drawable.adv04, "合作伙伴04"));
		datas.add(new CooperateBean(R.drawable.adv05, "合作伙伴05"));
		datas.add(new CooperateBean(R.drawable.adv06, "合作伙伴06"));
		datas.add(new CooperateBean(R.drawable.adv07, "合作伙伴07"));
		datas.add(new CooperateBean(R.drawable.adv08, "合作伙伴08"));
		datas.add(new CooperateBean(R.drawable.adv09, "合作伙伴09"));
		datas.add(new CooperateBean(R.drawable.adv10, "合作伙伴10"));
		datas.add(new CooperateBean(R.drawable.adv11, "合作伙伴11 "));
		datas.add(new CooperateBean(R.drawable.adv12, "合作伙伴12"));
		datas.add(new CooperateBean(R.drawable.adv13, "合作伙伴13"));
		datas.add(new CooperateBean(R.drawable.adv14, "合作伙伴14"));
		datas.add(new CooperateBean(R.drawable.adv15, "合作伙伴15"));
		datas.add(new CooperateBean(R.drawable.adv16, "合作伙伴16"));
		datas.add(new CooperateBean(R.drawable.adv17, "合作伙伴17 "));
		datas.add(new CooperateBean(R.drawable.adv18, "俄罗斯铁路"));
		gv.setFocusable(false);
		gv.setAdapter(new GridAdapter());
		// The listener is set after the adapter, so the positions it receives are positions in
		// datas.
		gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Position 0 opens the first url and position 1 the second; a position past the
				// end of url throws ArrayIndexOutOfBoundsException.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url[position]));
				startActivity(intent);
			}
		});

	}

	/**
	 * Adapter over datas that uses the list index as the item id.
	 */
	class GridAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A recycled row keeps its ViewHolder in the view's tag, so the child lookups run once
			// per inflated view, not on every bind.
			if (convertView == null) {
				convertView = View.inflate(AdvertActivity.this, R.layout.item_advert, null);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			// The bitmap is decoded again on every bind, including binds of recycled views.
			holder.iv.setImageBitmap(UtilImge.readBitMap(AdvertActivity.this, datas.get(position).getResId()));
			holder.tv.setText(datas.get(position).getTitle());
			return convertView;
		}

		/**
		 * Caches the image and caption views of one inflated item_advert row.
		 */
		private class ViewHolder {
			public ImageView iv;
			public TextView tv;

			public ViewHolder(View convertView) {
				iv = convertView.findViewById(R.id.iv_advert);
				tv = convertView.findViewById(R.id.tv_advert);
			}
		}
	}

}
