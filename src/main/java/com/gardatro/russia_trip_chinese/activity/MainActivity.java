/*
 * Hosts five fragments in a ViewPager, with five image buttons acting as a tab bar, and finishes
 * only on a second back press within two seconds. initView must run before initPager and
 * initListener, because both use the views it finds. onClick clears every button, selects the
 * tapped one and jumps the pager to the same index without animation. A swipe routes through
 * onClick as well, so the selected button and the current page stay in step.
 */
package com.gardatro.russia_trip_chinese.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.base.BaseActivity;
import com.gardatro.russia_trip_chinese.fragment.CooperateFragment;
import com.gardatro.russia_trip_chinese.fragment.GuideFragment;
import com.gardatro.russia_trip_chinese.fragment.HomeFragment;
import com.gardatro.russia_trip_chinese.fragment.MoreFragment;
import com.gardatro.russia_trip_chinese.fragment.ShowFragment;
import com.gardatro.russia_trip_chinese.util.UtilState;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	private ViewPager vp;
	private List<Fragment> mFragments;
	private ImageButton ib1, ib2, ib3, ib4, ib5;
	/**
	 * Time in milliseconds of the last back press that showed the exit toast; 0 means the first
	 * press always shows it.
	 */
	private long exitTime = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		UtilState.setStateColor(this);
		initView();
		initPager();
		initListener();
	} 

	@Override
	protected boolean isSupportSwipeBack() {
		return false;
	}
	@Override
	public void onBackPressed() {
		ExitApp();
	}
	public void ExitApp() {
		// Example: a press at 10000 ms with exitTime at 0 differs by more than 2000, so the toast
		// shows and exitTime becomes 10000. A press at 11500 differs by 1500 and finishes the
		// activity, while one at 12500 shows the toast again.
		if (System.currentTimeMillis() - exitTime > 2000) {
			Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
			// 当点击之后将当前的系统系统作为一个初始值，判断2次点击之间的时长
			exitTime = System.currentTimeMillis();
		} else {
			finish();
		}
	}
	private void initPager() {
		// Fragment order must match ib1 to ib5 and the page indices 0 to 4 used in onClick.
		mFragments = new ArrayList<Fragment>();
		mFragments.add(new HomeFragment());
		mFragments.add(new ShowFragment());
		mFragments.add(new GuideFragment());
		mFragments.add(new CooperateFragment());
		mFragments.add(new MoreFragment());
		vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return mFragments.size();
			}

			@Override
			public Fragment getItem(int position) {
				return mFragments.get(position);
			}

		});
	}

	private void initListener() {
		ib1.setOnClickListener(this);
		ib2.setOnClickListener(this);
		ib3.setOnClickListener(this);
		ib4.setOnClickListener(this);
		ib5.setOnClickListener(this);
		// A swipe selects the page's tab as a tap on it would.
		vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Swiping to page 2 calls onClick with ib3. Its setCurrentItem asks for the page
				// that is already current, which does not select it again, so this does not
				// recurse.
				onClick(new ImageButton[]{ib1, ib2, ib3, ib4, ib5}[position]);
			}
		});
	}

	private void initView() {
		vp = findViewById(R.id.vp_main);
		ib1 = findViewById(R.id.ib_mian_1);
		ib2 = findViewById(R.id.ib_mian_2);
		ib3 = findViewById(R.id.ib_mian_3);
		ib4 = findViewById(R.id.ib_mian_4);
		ib5 = findViewById(R.id.ib_mian_5);
		// The pager starts on page 0 without firing onPageSelected, so the first button is
		// selected by hand.
		ib1.setSelected(true);
	}

	@Override
	public void onClick(View v) {
		// All five buttons are cleared first, so exactly one stays selected once the switch picks
		// the tapped one.
		ib1.setSelected(false);
		ib2.setSelected(false);
		ib3.setSelected(false);
		ib4.setSelected(false);
		ib5.setSelected(false);
		switch (v.getId()) {
		case R.id.ib_mian_1:
			ib1.setSelected(true);
			vp.setCurrentItem(0, false);
			break;
		case R.id.ib_mian_2:
			ib2.setSelected(true);
			vp.setCurrentItem(1, false);
			break;
		case R.id.ib_mian_3:
			ib3.setSelected(true);
			vp.setCurrentItem(2, false);
			break;
		case R.id.ib_mian_4:
			ib4.setSelected(true);
			vp.setCurrentItem(3, false);
			break;
		case R.id.ib_mian_5:
			ib5.setSelected(true);
			vp.setCurrentItem(4, false);
			break;
		}

	}

}
