/*
 * Checks HomeFragment inside MainActivity. It covers the header carousel, fed from the stored
 * "appFigure" JSON or, without usable figures, from bundled images; its dots and its 3 s
 * auto-advance tied to the fragment's view; the lower banner; and the buttons and the screens they
 * open.
 */
package com.gardatro.russia_trip_chinese;

import static com.gardatro.russia_trip_chinese.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.gardatro.russia_trip_chinese.activity.HomeContentActivity;
import com.gardatro.russia_trip_chinese.activity.MainActivity;
import com.gardatro.russia_trip_chinese.activity.MyApplication;
import com.gardatro.russia_trip_chinese.activity.WebVeiwActivity;
import com.gardatro.russia_trip_chinese.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Two figures with only ImgPic and AdUrl, so the header should show one page and one dot for
     * each.
     */
    private static final String FIGURES = "[{\"ImgPic\":\"a.png\",\"AdUrl\":\"https://ad.example/a\"},"
            + "{\"ImgPic\":\"b.png\",\"AdUrl\":\"https://ad.example/b\"}]";

    /**
     * ViewPager lays pages side by side and scrolls to show one, so the page on screen is the
     * child whose left edge equals the scroll offset.
     */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    /**
     * Returns the index of the selected dot, or -1 when none is selected, and fails if a second
     * dot is selected.
     */
    private static int selectedDot(ViewGroup dots) {
        int selected = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (dots.getChildAt(i).isSelected()) {
                assertEquals("one dot selected", -1, selected);
                selected = i;
            }
        }
        return selected;
    }

    // With stored figures
    @Test
    public void headerShowsOnePageAndDotPerStoredFigureAndATapOpensItsAdUrl() {
        // Stored before the activity is opened, so the header has figures to read when it is
        // built.
        MyApplication.putString("appFigure", FIGURES);
        MainActivity main = open(MainActivity.class, new Intent());
        HomeFragment home = fragment(main, HomeFragment.class);
        ViewPager head = (ViewPager) view(home, R.id.vp_home_head);
        ViewGroup dots = (ViewGroup) view(home, R.id.nil_home_head);
        assertEquals(2, dots.getChildCount());
        assertEquals(0, selectedDot(dots));
        // ViewPager keeps one page on each side of the current one by default, so 3 children mean
        // the header has neighbours in both directions.
        assertEquals("the page and both neighbours", 3, head.getChildCount());
        // One page forward selects dot 1 and the second figure, whose AdUrl the tap must open.
        head.setCurrentItem(head.getCurrentItem() + 1, false);
        idle(0);
        assertEquals(1, selectedDot(dots));
        currentPage(head).performClick();
        assertOpens(main, Intent.ACTION_VIEW, "https://ad.example/b");
    }

    // Without stored figures; the carousel advances every 3 s
    @Test
    public void headerWithoutFiguresShowsTheBundledImagesAndAdvancesEveryThreeSeconds() {
        MainActivity main = open(MainActivity.class, new Intent());
        HomeFragment home = fragment(main, HomeFragment.class);
        ViewPager head = (ViewPager) view(home, R.id.vp_home_head);
        assertEquals(3, ((ViewGroup) view(home, R.id.nil_home_head)).getChildCount());
        // The carousel starts at item 150, not 0, which leaves pages to go back to.
        assertEquals(150, head.getCurrentItem());
        currentPage(head).performClick();
        // Bundled images open nothing when tapped.
        assertNull(shadowOf(main).getNextStartedActivity());
        // After 3000 ms of looper time the header moves exactly one item forward.
        idle(3000);
        assertEquals(151, head.getCurrentItem());
    }

    // Stored text with no figure shows the bundled images; the timer goes with its view
    @Test
    public void headerShowsTheBundledImagesForStoredTextWithNoFigureAndRestartsItsTimerWithItsView() {
        // An empty array is valid JSON with no figures, and it must fall back exactly like having
        // no stored value.
        MyApplication.putString("appFigure", "[]");
        MainActivity main = open(MainActivity.class, new Intent());
        HomeFragment home = fragment(main, HomeFragment.class);
        assertEquals(3, ((ViewGroup) view(home, R.id.nil_home_head)).getChildCount());
        idle(1000);
        click(main, R.id.ib_mian_5);
        // Switching to tab 5 destroys the fragment's view while the fragment object itself stays.
        assertNull(home.getView());
        idle(1000);
        click(main, R.id.ib_mian_1);
        ViewPager head = (ViewPager) view(home, R.id.vp_home_head);
        // The new view appears at 2 s of looper time. At 4.5 s it must still show 150, and at 5 s,
        // exactly 3 s after it appeared, 151.
        idle(2500);
        assertEquals("3 s after the new view, not after the old one", 150, head.getCurrentItem());
        idle(500);
        assertEquals(151, head.getCurrentItem());
    }

    @Test
    public void bannerDotsFollowThePageAndATapOpensSectionOne() {
        MainActivity main = open(MainActivity.class, new Intent());
        HomeFragment home = fragment(main, HomeFragment.class);
        ViewPager banner = (ViewPager) view(home, R.id.vp_home);
        ViewGroup dots = (ViewGroup) view(home, R.id.nil_home);
        assertEquals(3, dots.getChildCount());
        // Two pages ahead selects dot 2, and a tap on that page opens HomeContentActivity with
        // "position" 1.
        banner.setCurrentItem(banner.getCurrentItem() + 2, false);
        idle(0);
        assertEquals(2, selectedDot(dots));
        currentPage(banner).performClick();
        assertOpens(main, HomeContentActivity.class, "position", 1);
    }

    @Test
    public void homeButtonsOpenTheWebPageAndSectionsOneToEight() {
        MainActivity main = open(MainActivity.class, new Intent());
        HomeFragment home = fragment(main, HomeFragment.class);
        view(home, R.id.ib_home_1).performClick();
        Intent web = started(main);
        // Button 1 sets the same "url" and "title" extras that WebVeiwActivity reads.
        assertEquals(WebVeiwActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.travel-portal.example/city/city.html", web.getStringExtra("url"));
        assertEquals("俄罗斯热门旅游目的地", web.getStringExtra("title"));
        int[] buttons = {R.id.ib_home_2, R.id.ib_home_3, R.id.ib_home_4, R.id.ib_home_5,
                R.id.ib_home_6, R.id.ib_home_7, R.id.ib_home_8, R.id.ib_home_9};
        // Buttons 2 to 9 map in order to positions 1 to 8, so buttons[i] must open position i + 1.
        for (int i = 0; i < buttons.length; i++) {
            view(home, buttons[i]).performClick();
            assertOpens(main, HomeContentActivity.class, "position", i + 1);
        }
    }
}
