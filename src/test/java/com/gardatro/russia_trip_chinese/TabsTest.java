/*
 * Robolectric tests for MainActivity's tabs behind the buttons ib_mian_2 to ib_mian_5. Each test
 * opens MainActivity, clicks a tab button, looks up that tab's fragment in the support
 * FragmentManager and drives its views. The tests check where the show tab's vertical pager
 * scrolls, that the guide tab's heading, dots, rows and button follow the ViewPager page, that the
 * cooperate tab's cards and tiles start the right screens, and that the more tab's buttons start
 * the right screens and save the QR image. An idle(0) after each setCurrentItem lets any
 * main-looper work queued by the page change run before the checks.
 */
package com.gardatro.russia_trip_chinese;

import static com.gardatro.russia_trip_chinese.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.activity.AdvertActivity;
import com.gardatro.russia_trip_chinese.activity.ClauseActivity;
import com.gardatro.russia_trip_chinese.activity.MainActivity;
import com.gardatro.russia_trip_chinese.activity.SettledActivity;
import com.gardatro.russia_trip_chinese.activity.SpecialActivity;
import com.gardatro.russia_trip_chinese.fragment.CooperateFragment;
import com.gardatro.russia_trip_chinese.fragment.GuideFragment;
import com.gardatro.russia_trip_chinese.fragment.MoreFragment;
import com.gardatro.russia_trip_chinese.fragment.ShowFragment;
import com.gardatro.russia_trip_chinese.view.GuideView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * The tab is clicked after the activity is set up, so its fragment is attached before
     * fragment() searches the manager.
     */
    private static MainActivity tab(int id) {
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, id);
        return main;
    }

    // Page 0 holds the thumbnails, pages 1 to 4 the pictures
    @Test
    public void showThumbnailsJumpToTheirPictures() {
        MainActivity main = tab(R.id.ib_mian_2);
        ShowFragment show = fragment(main, ShowFragment.class);
        View pager = view(show, R.id.vertical_pager);
        int[] thumbs = {R.id.iv_show_1, R.id.iv_show_2, R.id.iv_show_3, R.id.iv_show_4};
        int[] pictures = {R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.iv_pic4};
        for (int i = 0; i < thumbs.length; i++) {
            view(show, thumbs[i]).performClick();
            // After each thumbnail click, the pager's vertical scroll offset must equal the top of
            // the matching picture.
            assertEquals(view(show, pictures[i]).getTop(), pager.getScrollY());
        }
        // Without this check the loop could pass with every top and the scroll offset at 0; it
        // proves that the last picture lies below the first page.
        assertTrue(pager.getScrollY() > 0);
    }

    @Test
    public void guideTitleDotsRowsAndDownloadFollowThePage() {
        MainActivity main = tab(R.id.ib_mian_3);
        GuideFragment guide = fragment(main, GuideFragment.class);
        ViewPager pager = (ViewPager) view(guide, R.id.vp_guide);
        ViewGroup dots = (ViewGroup) view(guide, R.id.nil_guide);
        TextView head = (TextView) view(guide, R.id.tv_guide_head);
        View button = view(guide, R.id.btn_guide);
        // One dot for each of the seven guide pages.
        assertEquals(7, dots.getChildCount());
        // The heading shows page 0's title before any swipe.
        assertEquals("莫斯科夜生活", head.getText().toString());
        View first = pager.getChildAt(0);
        // The first page's view, as built, shows row 4 and hides row 5.
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_guide_4).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.ll_guide_5).getVisibility());
        ((GuideView) first).setData("一", "二", "三", "四", null, R.drawable.app_01); // filled again
        // Refilling the same view with a null fifth text keeps row 5 hidden.
        assertEquals(View.GONE, first.findViewById(R.id.ll_guide_5).getVisibility());
        ((GuideView) first).setData("一", null, "三", "四", "五", R.drawable.app_01);
        // A null second text hides row 2 on a view that was already filled, while a fifth text now
        // given shows row 5 and sets its text, so each call sets every row from its own argument.
        assertEquals(View.GONE, first.findViewById(R.id.ll_guide_2).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_guide_5).getVisibility());
        assertEquals("五", ((TextView) first.findViewById(R.id.tv_guide_child_5)).getText().toString());

        // Passing false switches the page at once, without a scroll animation the test would have
        // to wait for.
        pager.setCurrentItem(4, false);
        idle(0);
        assertEquals("索契旅游攻略", head.getText().toString());
        // Only the dot for the current page is selected: dot 4 is selected and dot 0 no longer is.
        assertTrue(dots.getChildAt(4).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        button.performClick();
        assertOpens(main, Intent.ACTION_VIEW, "http://downloads.example/app/russia_sochi_travel.apk");
        // The shadow drawable records the resource it was built from, which shows the button's
        // state: buttom_01j on page 4, buttom_01 on page 5.
        assertEquals(R.drawable.buttom_01j, shadowOf(button.getBackground()).getCreatedFromResId());
        pager.setCurrentItem(5, false);
        idle(0);
        assertEquals(R.drawable.buttom_01, shadowOf(button.getBackground()).getCreatedFromResId());
    }

    @Test
    public void cooperateCardsOpenTheirSitesAndTilesOpenTheirScreens() {
        MainActivity main = tab(R.id.ib_mian_4);
        CooperateFragment cooperate = fragment(main, CooperateFragment.class);
        ViewPager cards = (ViewPager) view(cooperate, R.id.vp_cooperate);
        ViewGroup dots = (ViewGroup) view(cooperate, R.id.nil_cooperate);
        // Two cooperation cards, so two dots.
        assertEquals(2, dots.getChildCount());
        cards.setCurrentItem(1, false);
        idle(0);
        assertTrue(dots.getChildAt(1).isSelected());
        // The second card is attached as child 1 of the pager, and its site button opens the
        // second partner's address.
        cards.getChildAt(1).findViewById(R.id.btn_hz_net).performClick();
        assertOpens(main, Intent.ACTION_VIEW, "http://www.partner-two.example/");

        view(cooperate, R.id.iv_hz_1).performClick();
        // The first tile opens AdvertActivity with no extra checked.
        assertOpens(main, AdvertActivity.class, null, 0);
        int[] settled = {R.id.iv_hz_2, R.id.iv_hz_3, R.id.iv_hz_4, R.id.iv_hz_5};
        for (int i = 0; i < settled.length; i++) {
            view(cooperate, settled[i]).performClick();
            // Tiles 2 to 5 map to SettledActivity positions 1 to 4, hence i + 1 for the 0-based
            // loop index.
            assertOpens(main, SettledActivity.class, "position", i + 1);
        }
        view(cooperate, R.id.iv_hz_6).performClick();
        assertOpens(main, SpecialActivity.class, null, 0);
    }

    @Test
    public void moreOpensClausesWebsiteDialerAndSavesTheQrImage() {
        MainActivity main = tab(R.id.ib_mian_5);
        MoreFragment more = fragment(main, MoreFragment.class);
        view(more, R.id.btn_more_message).performClick();
        assertOpens(main, ClauseActivity.class, "message", 0);
        view(more, R.id.btn_more_clause).performClick();
        assertOpens(main, ClauseActivity.class, "message", 1);
        view(more, R.id.btn_more_net).performClick();
        assertOpens(main, Intent.ACTION_VIEW, "http://www.travel-portal.example");
        view(more, R.id.btn_more_phone).performClick();
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        assertOpens(main, Intent.ACTION_DIAL, "tel:020-00000000");

        view(more, R.id.iv_qr_code).performClick();
        // Lets the toast posted after the save appear before it is read.
        idle(0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The image was saved through a MediaStore insert, which the shadow content resolver
        // records as its first insert statement.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(main.getContentResolver()).getInsertStatements().get(0).getUri());
    }
}
