/*
 * Checks what every screen inherits from BaseActivity: the left-edge swipe that closes a screen
 * and the status bar colour. Screens are opened with the shared Screens helpers and driven with
 * synthetic touch events.
 */
package com.gardatro.russia_trip_chinese;

import static com.gardatro.russia_trip_chinese.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.gardatro.russia_trip_chinese.activity.AdvertActivity;
import com.gardatro.russia_trip_chinese.activity.AgmentActivity;
import com.gardatro.russia_trip_chinese.activity.ClauseActivity;
import com.gardatro.russia_trip_chinese.activity.HomeContentActivity;
import com.gardatro.russia_trip_chinese.activity.MainActivity;
import com.gardatro.russia_trip_chinese.activity.SettledActivity;
import com.gardatro.russia_trip_chinese.activity.SpecialActivity;
import com.gardatro.russia_trip_chinese.activity.WebVeiwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseScreenTest {

    /**
     * Sends a down, a move halfway and an up at y 200. BaseActivity's handler reads only the x
     * positions of the down and the up.
     */
    private static void swipe(Activity activity, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    @Test
    public void aSwipeFromTheLeftEdgeClosesSubScreensButNotTheMainScreen() {
        AgmentActivity agreement = open(AgmentActivity.class, new Intent());
        // Starting at x 100 lies outside the 24 dp edge zone (24 px at density 1), so edgeDownX
        // becomes -1 and the up is ignored.
        swipe(agreement, 100, 300);
        assertFalse("a swipe that starts away from the edge", agreement.isFinishing());
        // Starting at x 5 is inside the edge, but 35 px is less than a third of the window width,
        // so the screen stays.
        swipe(agreement, 5, 40);
        assertFalse("a short swipe", agreement.isFinishing());
        // Starting inside the edge and travelling 295 px is more than a third of the window width,
        // so finish() runs and the event is consumed.
        swipe(agreement, 5, 300);
        assertTrue(agreement.isFinishing());

        // The same swipe must leave the main screen open.
        MainActivity main = open(MainActivity.class, new Intent());
        swipe(main, 5, 300);
        assertFalse(main.isFinishing());
    }

    @Test
    public void everyScreenColoursTheStatusBarLikeItsTitleBar() {
        // Each screen is opened with an empty intent, so ClauseActivity falls back to extra 0.
        Class<?>[] screens = {MainActivity.class, HomeContentActivity.class, WebVeiwActivity.class, AdvertActivity.class,
                SettledActivity.class, SpecialActivity.class, AgmentActivity.class, ClauseActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = open(screen.asSubclass(Activity.class), new Intent());
            // The class name labels which screen failed. The expected value is the resolved
            // title_bar colour, which UtilState sets.
            assertEquals(screen.getSimpleName(), activity.getColor(R.color.title_bar), activity.getWindow().getStatusBarColor());
        }
    }
}
