/*
 * Checks that MainActivity's five tabs and its ViewPager follow each other in both directions, and
 * that pressing back twice exits.
 */
package com.gardatro.russia_trip_chinese;

import static com.gardatro.russia_trip_chinese.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.gardatro.russia_trip_chinese.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final int[] TABS = {R.id.ib_mian_1, R.id.ib_mian_2, R.id.ib_mian_3, R.id.ib_mian_4, R.id.ib_mian_5};

    /**
     * Fails unless the tab at index tab is selected and every other tab is not.
     */
    private static void assertOnlySelected(MainActivity main, int tab) {
        for (int other = 0; other < TABS.length; other++) {
            assertEquals(other == tab, main.findViewById(TABS[other]).isSelected());
        }
    }

    @Test
    public void eachTabSwitchesThePagerAndIsTheOnlyOneSelected() {
        MainActivity main = open(MainActivity.class, new Intent());
        ViewPager vp = main.findViewById(R.id.vp_main);
        // Tabs are clicked from last to first, so every click moves the pager to a different page.
        for (int tab = TABS.length - 1; tab >= 0; tab--) {
            click(main, TABS[tab]);
            assertEquals(tab, vp.getCurrentItem());
            assertOnlySelected(main, tab);
        }
        vp.setCurrentItem(2); // as a swipe does
        idle(0);
        assertOnlySelected(main, 2);
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws InterruptedException {
        MainActivity main = open(MainActivity.class, new Intent());
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(2100); // ExitApp reads the wall clock
        // Clearing the toasts makes the next assertion see a toast from the second press rather
        // than the first.
        ShadowToast.reset();
        // After 2.1 s the first press has expired, so this press only shows the toast again, while
        // the immediate third press closes the screen.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
