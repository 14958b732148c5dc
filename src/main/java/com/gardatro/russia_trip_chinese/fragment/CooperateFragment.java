/*
 * Builds a business-cooperation screen made of six image tiles, each of which opens an activity,
 * and a two-page swipeable pager of partner cards with a NavImgLayout indicator kept in step with
 * it. onCreateView inflates the layout and then calls initView, which looks up every view by id
 * before it wires any listener, so the layout must contain all of those ids. The pager adapter and
 * the indicator both read the same mViews list, and its size fixes the page count.
 */
package com.gardatro.russia_trip_chinese.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.activity.AdvertActivity;
import com.gardatro.russia_trip_chinese.activity.SettledActivity;
import com.gardatro.russia_trip_chinese.activity.SpecialActivity;
import com.gardatro.russia_trip_chinese.view.CooperateView;
import com.gardatro.russia_trip_chinese.widget.NavImgLayout;

import java.util.ArrayList;
import java.util.List;

public class CooperateFragment extends Fragment implements View.OnClickListener {

	private TextView tvHead;
	
	private View view;
	
	private ImageView iv1;
	private ImageView iv2;
	private ImageView iv3;
	private ImageView iv4;
	private ImageView iv5;
	private ImageView iv6;
	
	private ViewPager vp;
	private NavImgLayout nil;
	
	/**
	 * The pager's pages. The adapter hands out these same instances, so a page view is added to
	 * and removed from the pager container, never recreated.
	 */
	private List<View> mViews;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent. initView has to run after this line because it searches
		// inside view.
		view=inflater.inflate(R.layout.activity_cooperate, null);
		initView();
		return view;
	}
	private void initView(){
		tvHead=view.findViewById(R.id.tv_circuitTitle);
		tvHead.setText("商务合作");
		
		iv1=view.findViewById(R.id.iv_hz_1);
		iv2=view.findViewById(R.id.iv_hz_2);
		iv3=view.findViewById(R.id.iv_hz_3);
		iv4=view.findViewById(R.id.iv_hz_4);
		iv5=view.findViewById(R.id.iv_hz_5);
		iv6=view.findViewById(R.id.iv_hz_6);
		
		iv1.setOnClickListener(this);
		iv2.setOnClickListener(this);
		iv3.setOnClickListener(this);
		iv4.setOnClickListener(this);
		iv5.setOnClickListener(this);
		iv6.setOnClickListener(this);
		
		vp=view.findViewById(R.id.vp_cooperate);
		nil=view.findViewById(R.id.nil_cooperate);
		mViews=new ArrayList<View>();
		
		// setData gives each card a name, a link, a description and a banner drawable. The order
		// in which cards are added to mViews is their page order.
		CooperateView cv1=new CooperateView(getContext());
		cv1.setData("罗斯旅游", "http://www.partner-one.example/", "　　罗斯旅游网(www.partner-one.example)，是中国第一家专注于俄罗斯自由行资讯及产品预订的在线旅游平台。罗斯旅游网罗中俄各大旅游服务供应商的优质旅游产品，精心筛选并严格把关，务求把性价比最高、服务最好、使用最便捷的俄罗斯自由行产品带给游客。罗斯旅游随心随性随行！自由你的俄罗斯行程！", R.drawable.hb_01);

		CooperateView cv2=new CooperateView(getContext());
		cv2.setData("俄罗斯旅游同业网", "http://www.partner-two.example/", "　　俄罗斯旅游同业网(www.partner-two.example)是俄罗斯旅游中文网的姊妹站，同业站旨在为中俄旅游企业提供最便捷的俄罗斯旅游交流平台。该平台汇聚了中国与俄罗斯众多优秀地接社、组团社、办事处、旅游批发商、签证代理商、酒店住宿、餐饮企业、航空公司、租车公司、旅游官方机构等旅游相关企业。", R.drawable.hb_02);
		
		mViews.add(cv1);
		mViews.add(cv2);
		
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
            	// Removes by position rather than through object. This works because
            	// instantiateItem returns the list element for that same position.
            	container.removeView(mViews.get(position));
            } 
            @Override
            public Object instantiateItem(ViewGroup container, int position) {  
            	container.addView(mViews.get(position));
            	return  mViews.get(position);
            }});
		// The indicator's count must match getCount, which is 2 here, so that
		// selectByIndex(position) stays in range.
		nil.setCount(mViews.size());
		vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the indicator aligned with the page. Swiping to the second card, for
				// example, calls selectByIndex(1).
				nil.selectByIndex(position);
			}});
	}

	/**
	 * Reused across clicks and reset to null after each launch. A click on an id outside the
	 * switch therefore leaves it null and starts nothing.
	 */
	private Intent it;
	@Override
	public void onClick(View v) {
		// Tiles 2 to 5 all open SettledActivity and differ only by the "position" extra, from 1 to
		// 4. Tiles 1 and 6 open their own activities and carry no extra.
		switch (v.getId()) {
		case R.id.iv_hz_1:
			it=new Intent(getContext(),AdvertActivity.class);
			break;
		case R.id.iv_hz_2:
			it=new Intent(getContext(),SettledActivity.class);
			it.putExtra("position", 1);
			break;
		case R.id.iv_hz_3:
			it=new Intent(getContext(),SettledActivity.class);
			it.putExtra("position", 2);
			break;
		case R.id.iv_hz_4:
			it=new Intent(getContext(),SettledActivity.class);
			it.putExtra("position", 3);
			break;
		case R.id.iv_hz_5:
			it=new Intent(getContext(),SettledActivity.class);
			it.putExtra("position", 4);
			break;
		case R.id.iv_hz_6:
			it=new Intent(getContext(),SpecialActivity.class);
			break;
		}
		if(it!=null){
			getContext().startActivity(it);
			it=null;
		}
	}
	
}
