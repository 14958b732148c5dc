/*
 * Shows a seven-page pager that promotes downloadable guide apps, with a heading, an indicator and
 * a download button that follow the current page. onCreateView calls initView before initPager
 * because initPager uses the vp, nil, tvHead and btn that initView finds. headStr and urlStr run
 * parallel to the page order in mViews, so page i shows headStr[i] and its button opens urlStr[i];
 * a new page needs an entry in all three. Download state is one flag shared by every page.
 */
package com.gardatro.russia_trip_chinese.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.view.GuideView;
import com.gardatro.russia_trip_chinese.widget.NavImgLayout;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends Fragment {

	private ViewPager vp;
	private NavImgLayout nil;
	private TextView tvHead;
	private Button btn;
	
	private View view;
	
	private List<View> mViews;
	
	/**
	 * Indexed by the selected page in onPageSelected, so it needs one entry per page in mViews,
	 * seven here.
	 */
	private String[] headStr={"莫斯科夜生活","魅力冬宫","莫斯科旅游攻略","圣彼得堡旅游攻略","索契旅游攻略","喀山旅游攻略","叶卡捷琳堡旅游攻略"};
	
	/**
	 * The button hands the entry at vp.getCurrentItem() to an ACTION_VIEW intent, leaving the
	 * download to whichever app handles that URI.
	 */
	private String[] urlStr={
			"http://downloads.example/app/russia_moscow_night.apk",
			"http://downloads.example/app/russia_winterplace_travel.apk",
			"http://downloads.example/app/russia_mscow_travel.apk",
			"http://downloads.example/app/russia_StPetersburg_travel.apk",
			"http://downloads.example/app/russia_sochi_travel.apk",
			"http://downloads.example/app/russia_kazan_travel.apk",
			"http://downloads.example/app/russia_yekaterinburg_travel.apk"
			};
	
	/**
	 * Set on the first button press and never cleared. Once it is true, each page change resets
	 * the button to the buttom_01 background; before any press, page changes leave the background
	 * as it is.
	 */
	private boolean isDownload=false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view=inflater.inflate(R.layout.fragment_guide, null);
		initView();
		initPager();
		return view;
	}
	
	private void initPager(){
		mViews=new ArrayList<View>();
		GuideView gv1=new GuideView(getContext());
		// Pages pass null for the text slots they do not fill; gv5, for example, supplies only its
		// first.
		gv1.setData("提供多种莫斯科夜生活体验，让你High翻莫斯科！", "提供详细的介绍，精准的交通、贴心的小贴士，让你出行不再忧；", "提供详细的营业时间、人均消费等信息，总有一处适合你！", "提供详细的营业时间、人均消费等信息，总有一处适合你！", null, R.drawable.app_01);
		GuideView gv2=new GuideView(getContext());
		gv2.setData("可缩放的冬宫层楼平面图，清晰明了所在位置；", "无需导游，超过80处景点详细介绍；", "【文字+语音】版介绍功能，让你无障碍畅游冬宫；", "供精品线路推荐，不错过精华；", "各类实用小指南，周边、交通信息一应俱全。", R.drawable.app_02);
		GuideView gv3=new GuideView(getContext());
		gv3.setData("提供多条精品线路参考，让你自由玩转莫斯科；", "提供多条精品线路参考，让你自由玩转莫斯科；", "网罗住宿、餐饮、购物、娱乐等详细介绍及交通指引；", "提供贴心的出游锦囊：签证须知、应急电话等信息。", null, R.drawable.app_03);
		GuideView gv4=new GuideView(getContext());
		gv4.setData("提供多条精品线路参考，让你自由玩转圣彼得堡；", "提供详细的景点介绍，地址、时间、交通等一应俱全；", "网罗住宿、餐饮、购物、娱乐等详细介绍及交通指引；", "提供贴心的出游锦囊：签证须知、应急电话等信息。", null, R.drawable.app_04);
		GuideView gv5=new GuideView(getContext());
		gv5.setData("今天的索契，具备了成为一个可持续发展的度假胜地的所有条件：得天独厚的自然资源；城市浓厚的文化底蕴；独特、丰富、多样的旅游产品；便利的交通；完善的配套；高素质的旅游从业者；大力推广、重视旅游的政府机构。\n现在，立即下载APP，我们带你去“看看”这个城市。", null, null, null, null, R.drawable.app_05);
		GuideView gv6=new GuideView(getContext());
		gv6.setData("提供多条精品线路参考，让你自由玩转喀山；", "提供详细的景点介绍，地址、时间、交通等一应俱全；", "网罗住宿、餐饮、购物、娱乐等详细介绍及交通指引；", "提供贴心的出游锦囊：签证须知、应急电话等信息。；", null, R.drawable.app_06);
		GuideView gv7=new GuideView(getContext());
		gv7.setData("提供多条精品线路参考，让你自由玩转叶卡捷琳堡；", "提供详细的景点介绍，地址、时间、交通等一应俱全；", "网罗住宿、餐饮、购物、娱乐等详网罗住宿、餐饮、购物、娱乐等详细介绍及交通指引；", "提供贴心的出游锦囊：签证须知、应急电话等信息。", null, R.drawable.app_07);
		mViews.add(gv1);
		mViews.add(gv2);
		mViews.add(gv3);
		mViews.add(gv4);
		mViews.add(gv5);
		mViews.add(gv6);
		mViews.add(gv7);
		
		// The indicator's count, seven here, must equal the adapter's count.
		nil.setCount(mViews.size());
		
		vp.setAdapter(new PagerAdapter(){

			@Override
			public int getCount() {
				return mViews.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view==object;
			}
			
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) { 
            	// Removing by position is valid because instantiateItem returns the same list
            	// element for that position.
            	container.removeView(mViews.get(position));
            } 
            @Override
            public Object instantiateItem(ViewGroup container, int position) {  
            	container.addView(mViews.get(position));
            	return  mViews.get(position);
            }});
		
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// This runs only when the page changes, so the first page's heading comes from the
				// layout until the user swipes.
				tvHead.setText(headStr[position]);
				nil.selectByIndex(position);
				if(isDownload){
					btn.setBackgroundResource(R.drawable.buttom_01);
				}
			}});
	}
	
	private void initView(){
		vp=view.findViewById(R.id.vp_guide);
		nil=view.findViewById(R.id.nil_guide);
		tvHead=view.findViewById(R.id.tv_guide_head);
		btn=view.findViewById(R.id.btn_guide);
		btn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Records the press and switches the button to its buttom_01j background. A later
				// page change restores buttom_01 through onPageSelected.
				isDownload=true;
				btn.setBackgroundResource(R.drawable.buttom_01j);
				// The current page picks the URL; on the third page (index 2), for example, it
				// opens the third urlStr entry.
				getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlStr[vp.getCurrentItem()])));
			}});
	}
}
