/*
 * Reports the display width in physical pixels from the resources' display metrics.
 */
package com.gardatro.russia_trip_chinese.util;

import android.content.Context;

public class UtilScreen {

    /**
     * 屏幕宽度(像素)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
