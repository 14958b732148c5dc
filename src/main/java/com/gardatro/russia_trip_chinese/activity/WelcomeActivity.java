/*
 * Shows a full-screen splash screen, opens MainActivity after 2500 ms and then finishes itself.
 * While waiting, it requests a value from a remote service. If the result differs from what
 * MyApplication holds under "appFigure", it stores the new value. The delay runs on a Timer thread
 * that posts the screen change to a Handler, and onDestroy cancels both.
 */
package com.gardatro.russia_trip_chinese.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;

import com.gardatro.russia_trip_chinese.R;
import com.gardatro.russia_trip_chinese.util.DownUtil;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends Activity implements DownUtil.onDownResult {
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the main thread.
     */
    private Handler handler = new Handler();
    private String url = "https://gl.portal.example/VoteService.asmx/GetAppFigure2?appname=%E4%BF%84%E7%BD%97%E6%96%AF%E6%97%85%E6%B8%B8%E4%B8%AD%E6%96%87%E7%BD%91";
    private AlphaAnimation toAlphaAnimation;
    private AlphaAnimation fromAlphaAnimation;
    private AnimationSet animationSet;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.actvity_welcome);
        DownUtil.downJson(url, this);
        gotoTimer();
    }

    private void gotoTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own thread, so the activity switch is
                // handed to the main-thread handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        finish();
                    }
                });
            }
        }, 2500);

    }

    /**
     * A splash left before its delay, by Back for one, opens nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops a task that has not fired yet. Clearing the handler drops a
        // runnable that was already posted but has not run.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDownSucc(String url, Object result) {
        // Writes only when a result arrived and it differs from the stored value, so an unchanged
        // value is not rewritten. The result is cast to String before it is stored.
        if (result != null && !MyApplication.getString("appFigure").equals(result)) {
            MyApplication.putString("appFigure", (String) result);
        }
    }
}
