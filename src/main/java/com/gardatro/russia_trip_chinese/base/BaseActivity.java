package com.gardatro.russia_trip_chinese.base;

import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;

/**
 * Every screen but the splash extends this. While isSupportSwipeBack() is true, a swipe to the
 * right that starts at the screen's left edge closes the screen.
 */
public class BaseActivity extends FragmentActivity {

	// x where the current gesture started at the left edge, or -1
	private float edgeDownX = -1;

	protected boolean isSupportSwipeBack() {
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (isSupportSwipeBack()) {
			switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				edgeDownX = ev.getX() < 24 * getResources().getDisplayMetrics().density ? ev.getX() : -1;
				break;
			case MotionEvent.ACTION_UP:
				if (edgeDownX >= 0 && ev.getX() - edgeDownX > getWindow().getDecorView().getWidth() / 3) {
					finish();
					return true;
				}
				break;
			}
		}
		return super.dispatchTouchEvent(ev);
	}
}
