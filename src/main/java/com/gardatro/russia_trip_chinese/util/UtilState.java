/*
 * Colours an activity's status bar with the title_bar colour resource.
 */
package com.gardatro.russia_trip_chinese.util;

import android.app.Activity;
import android.view.WindowManager;

import com.gardatro.russia_trip_chinese.R;

/**
 * 状态栏颜色与标题栏一致
 */
public class UtilState {

    public static void setStateColor(Activity activity) {
        // Without this flag the window does not paint the status bar background, so
        // setStatusBarColor would have no visible effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.title_bar));
    }
}
