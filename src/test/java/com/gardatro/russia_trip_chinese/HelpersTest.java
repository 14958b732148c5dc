/*
 * Unit checks for the helpers behind the screens: JSON parsing, the image file store, punctuation
 * replacement, stored preferences, both pager adapters, and ImageFragment across recreation. Each
 * test runs in its own Robolectric application, so values stored by one test are not seen by the
 * others.
 */
package com.gardatro.russia_trip_chinese;

import static com.gardatro.russia_trip_chinese.Screens.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gardatro.russia_trip_chinese.activity.MyApplication;
import com.gardatro.russia_trip_chinese.adapter.HomePagerAdapter;
import com.gardatro.russia_trip_chinese.adapter.ViewPagerAdapter;
import com.gardatro.russia_trip_chinese.bean.AppBean;
import com.gardatro.russia_trip_chinese.bean.HomeBean;
import com.gardatro.russia_trip_chinese.fragment.ImageFragment;
import com.gardatro.russia_trip_chinese.util.CBAlignTextViewUtil;
import com.gardatro.russia_trip_chinese.util.ImageUtil;
import com.gardatro.russia_trip_chinese.util.UtilJson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void utilJsonReadsFiguresAndAppsAndGivesEmptyListsForBadText() {
        // One figure with ID, ImgPic, Title and AdUrl keys. The getters must return those values
        // unchanged.
        List<HomeBean> figures = UtilJson.getHomeResult("[{\"ID\":7,\"ImgPic\":\"a.png\",\"Title\":\"红场\",\"AdUrl\":\"https://ad.example/\"}]");
        assertEquals(1, figures.size());
        assertEquals(7, figures.get(0).getID());
        assertEquals("a.png", figures.get(0).getImgPic());
        assertEquals("https://ad.example/", figures.get(0).getAdUrl());
        // Text that is not JSON yields an empty list rather than an exception.
        assertTrue(UtilJson.getHomeResult("<html>error</html>").isEmpty());

        // App entries sit in the "ds" array of an object, so an object without "ds" gives an empty
        // list.
        List<AppBean.DsBean> apps = UtilJson.getAppType("{\"ds\":[{\"AppName\":\"喀山\",\"Post\":3}]}");
        assertEquals("喀山", apps.get(0).getAppName());
        assertEquals(3, apps.get(0).getPost());
        assertTrue(UtilJson.getAppType("{\"other\":[]}").isEmpty());
        // Unlike the two list readers, getAppNum parses a plain integer and lets
        // NumberFormatException through for any other text.
        assertEquals(12, UtilJson.getAppNum("12"));
        assertThrows(NumberFormatException.class, () -> UtilJson.getAppNum("twelve"));
    }

    @Test
    public void imageUtilReadsBackWhatItSavedById() {
        // ImageUtil only reads and writes while external storage is reported mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // Nothing has been saved under id 31 yet, so the first read is null.
        assertNull(ImageUtil.getJpgImage(31));
        ImageUtil.saveJpgImage(31, bitmap);
        // Width 8, and height 6 below, show that the file read back under each id holds the bitmap
        // saved with it.
        assertEquals(8, ImageUtil.getJpgImage(31).getWidth());
        ImageUtil.saveImage(32, bitmap);
        assertEquals(6, ImageUtil.getImage(32).getHeight());
        // Once storage is reported removed, even id 32, which was saved earlier, reads as null.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertNull(ImageUtil.getImage(32));
    }

    @Test
    public void replacePunctuationTurnsFullWidthMarksIntoAscii() {
        // Covers the full-width comma and full stop, the 【】 brackets, question and exclamation
        // marks, parentheses and curly double quotes, each mapped to its ASCII counterpart.
        assertEquals("你好,世界.[注意]?!(是)\"对\"", CBAlignTextViewUtil.replacePunctuation("你好，世界。【注意】？！（是）“对”"));
    }

    @Test
    public void preferencesKeepValuesAndGiveDefaultsForMissingKeys() {
        // Missing keys give an empty string for strings and -1 for ints.
        assertEquals("", MyApplication.getString("none"));
        assertEquals(-1, MyApplication.getInt("none"));
        // Values go in and out through static calls with no context argument, and non-ASCII text
        // must come back intact.
        MyApplication.putString("name", "值");
        MyApplication.putInt("count", 3);
        assertEquals("值", MyApplication.getString("name"));
        assertEquals(3, MyApplication.getInt("count"));
    }

    @Test
    public void homePagerAdapterGivesOneImagePagePerDrawableAndReusesItsViews() {
        // Two drawables give two pages.
        HomePagerAdapter adapter = new HomePagerAdapter(RuntimeEnvironment.getApplication(), new int[]{R.drawable.ad01, R.drawable.ad02});
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(2, adapter.getCount());
        // With no view to reuse, page 1 gets a new ImageView with its drawable already set.
        ImageView page = (ImageView) adapter.getViewForPage(1, null, container);
        assertNotNull(page.getDrawable());
        // Passing an existing view back for page 0 returns that same object, so page views are
        // recycled.
        assertSame(page, adapter.getViewForPage(0, page, container));
        assertNotNull(adapter.getViewForTab(0, null, container));
    }

    @Test
    public void viewPagerAdapterCyclesThreeImageFragments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // Fragments hosted by the pager are placed under its view id, so one is generated before
        // the adapter is attached.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(activity.getSupportFragmentManager(),
                new int[]{R.drawable.ad01, R.drawable.ad02, R.drawable.ad03});
        pager.setAdapter(adapter);
        idle(0);
        // Count is Integer.MAX_VALUE, so paging never runs out in either direction.
        assertEquals(Integer.MAX_VALUE, adapter.getCount());
        // Positions map onto the three fragments modulo 3. Since 7 mod 3 = 1, getItem(7) is the
        // same instance as getItem(1).
        assertSame(adapter.getItem(1), adapter.getItem(7));
        ImageFragment first = (ImageFragment) adapter.getItem(0);
        ImageView image = first.getView().findViewById(R.id.iv_home_head);
        assertNotNull(image.getDrawable());
        // A tap on the fragment's image shows a toast.
        image.performClick();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        for (int page : new int[]{1, 2, 3, 4, 3, 2, 1, 0}) { // swipes on and back
            pager.setCurrentItem(page, false);
            idle(0);
            // Positions 3 and 4 reuse the fragments of 0 and 1, and each position's fragment view
            // must still end up attached to this pager after every move.
            assertSame(pager, adapter.getItem(page).getView().getParent());
        }
    }

    @Test
    public void imageFragmentKeepsItsImageWhenTheSystemRecreatesIt() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ImageFragment(R.drawable.ad02)).commitNow();
        // recreate destroys the activity and restores its fragments from saved state rather than
        // with that constructor argument. The restored fragment must still show an image.
        controller.recreate();
        // get(0) relies on the restored ImageFragment being the only fragment.
        ImageFragment restored = (ImageFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        assertNotNull(((ImageView) restored.getView().findViewById(R.id.iv_home_head)).getDrawable());
    }
}
