/*
 * Runs a blocking HTTP fetch on a new thread for each call, then hands the result to the
 * onDownResult callback on the thread of the shared Handler. downJson passes the text from
 * HttpUtil.getResultFromUrl and downBitmap passes the Bitmap from getBitmapFromUrl, each together
 * with the requested url.
 */
package com.gardatro.russia_trip_chinese.util;

import android.graphics.Bitmap;
import android.os.Handler;

public class DownUtil {
    /**
     * It is created without a Looper argument, so it binds to the thread that first loads
     * DownUtil, and every callback runs there.
     */
    private static Handler handler = new Handler();

    /**
     * 文本下载
     */
    public static void downJson(final String url, final onDownResult onDownResult) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = HttpUtil.getResultFromUrl(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownResult.onDownSucc(url, result);
                    }
                });
            }
        }).start();
    }

    /**
     * 图片下载
     */
    public static void downBitmap(final String url, final onDownResult onDownResult) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = HttpUtil.getBitmapFromUrl(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onDownResult.onDownSucc(url, bitmap);
                    }
                });
            }
        }).start();
    }

    public interface onDownResult {
        /**
         * The caller must cast o to a String or a Bitmap, depending on which download method
         * started the request.
         */
        void onDownSucc(String url, Object o);
    }
}
