/*
 * Robolectric tests for the secondary screens. Each test opens a screen through Screens.open with
 * the extras it reads, then checks the heading in tv_circuitTitle, fixed texts and the Intents
 * that its clicks start. HomeContentActivity is driven through positions 0 to 8, SettledActivity
 * through 1 to 4, and AgmentActivity and ClauseActivity through 0 and 1; the AdvertActivity and
 * SpecialActivity grids are checked by child count and by one tapped item each. Because
 * Screens.started takes each Intent off the queue, every click is followed by its own assertOpens,
 * or by an assertNull showing that nothing was started.
 */
package com.gardatro.russia_trip_chinese;

import static com.gardatro.russia_trip_chinese.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.gardatro.russia_trip_chinese.activity.AdvertActivity;
import com.gardatro.russia_trip_chinese.activity.AgmentActivity;
import com.gardatro.russia_trip_chinese.activity.ClauseActivity;
import com.gardatro.russia_trip_chinese.activity.HomeContentActivity;
import com.gardatro.russia_trip_chinese.activity.SettledActivity;
import com.gardatro.russia_trip_chinese.activity.SpecialActivity;
import com.gardatro.russia_trip_chinese.activity.WebVeiwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubScreensTest {

    /**
     * Builds an Intent holding only one int extra; Robolectric's buildActivity in Screens.open
     * sets its target.
     */
    private static Intent with(String name, int value) {
        return new Intent().putExtra(name, value);
    }

    private static String title(Activity activity) {
        // Every screen tested here shows its heading in tv_circuitTitle, so one helper reads the
        // title for all of them.
        return ((TextView) activity.findViewById(R.id.tv_circuitTitle)).getText().toString();
    }

    @Test
    public void homeContentShowsEachSectionWithItsTitleTextsAndLinks() {
        // Index i is the heading expected when position i is passed, so this order must match the
        // screen's own ordering of sections.
        String[] titles = {"目的地导航", "俄罗斯旅游指南", "旅游资讯", "自助游攻略", "异域风情", "图片世界", "新闻集锦", "商旅会展", "汇集精彩"};
        // The first text view of each section, in the same order as titles; each must begin with
        // the "概要：" label.
        int[] firstTexts = {R.id.tv_homecontent_1, R.id.tv_guide_1, R.id.tv_zixun_1, R.id.tv_googlve_1, R.id.tv_fengqing_1,
                R.id.tv_world_1, R.id.tv_new_1, R.id.tv_huizhan_1, R.id.tv_jingcai_1};
        for (int i = 0; i < titles.length; i++) {
            HomeContentActivity section = open(HomeContentActivity.class, with("position", i));
            assertEquals(titles[i], title(section));
            assertTrue(((TextView) section.findViewById(firstTexts[i])).getText().toString().startsWith("概要："));
            // Every section shares the tv_home_think footer, which must carry the contact address.
            assertTrue(((TextView) section.findViewById(R.id.tv_home_think)).getText().toString().contains("service@travelportal.example"));
        }
        // Position 3 is the "自助游攻略" section, whose tv_googlveurl_8 text is a link.
        HomeContentActivity section = open(HomeContentActivity.class, with("position", 3));
        click(section, R.id.tv_googlveurl_8);
        assertOpens(section, Intent.ACTION_VIEW, "https://www.travelportal.example/SelfManual/equip.html");
        click(section, R.id.tv_googlve_2);
        // tv_googlve_2 in the same section starts nothing when clicked, so not every text is a
        // link.
        assertNull(shadowOf(section).getNextStartedActivity());
        // With no position extra, the screen shows "旅游资讯", the section at index 2 of titles; this
        // pins that default.
        assertEquals("旅游资讯", title(open(HomeContentActivity.class, new Intent())));
    }

    @Test
    public void webScreenShowsItsTitleAndLoadsItsUrl() {
        WebVeiwActivity web = open(WebVeiwActivity.class,
                new Intent().putExtra("url", "https://www.travel-portal.example/city/city.html").putExtra("title", "目的地"));
        assertEquals("目的地", title(web));
        // The shadow WebView records the last URL passed to loadUrl, which shows that the url
        // extra reached the WebView unchanged.
        assertEquals("https://www.travel-portal.example/city/city.html",
                shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl());
    }

    @Test
    public void advertAndSpecialGridsShowEveryEntryAndATapOpensItsLink() {
        AdvertActivity advert = open(AdvertActivity.class, new Intent());
        assertEquals("广告服务", title(advert));
        GridView grid = advert.findViewById(R.id.gv_cooperate);
        // The grid must have laid out 18 item views, so child 17 is the last entry here.
        assertEquals(18, grid.getChildCount());
        assertEquals("俄罗斯铁路", ((TextView) grid.getChildAt(17).findViewById(R.id.tv_advert)).getText().toString());
        // performItemClick hands this view, position and id to the grid's item click listener, so
        // position 17 picks the 18th entry.
        grid.performItemClick(grid.getChildAt(17), 17, 17);
        assertOpens(advert, Intent.ACTION_VIEW, "http://www.tour-portal.example/");

        SpecialActivity special = open(SpecialActivity.class, new Intent());
        assertEquals("专题合作", title(special));
        grid = special.findViewById(R.id.gv_special);
        assertEquals(15, grid.getChildCount());
        // Position 3 is the fourth entry of the special grid.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        assertOpens(special, Intent.ACTION_VIEW, "http://www.portal.example/Specialty/visitmurmansk.html");
    }

    @Test
    public void settledScreensOpenTheirAgreementsAndProductLinks() {
        // Positions 1 to 4 select the four SettledActivity variants, each with its own heading and
        // buttons.
        SettledActivity agent = open(SettledActivity.class, with("position", 1));
        assertEquals("区域广告代理", title(agent));
        click(agent, R.id.tv_agent);
        // The agent button passes position 0, the value that gives the "区域广告代理协议" agreement title
        // checked below.
        assertOpens(agent, AgmentActivity.class, "position", 0);
        assertEquals("企业会员入驻", title(open(SettledActivity.class, with("position", 2))));

        SettledActivity products = open(SettledActivity.class, with("position", 3));
        assertEquals("产品中心", title(products));
        click(products, R.id.tv_1);
        assertOpens(products, Intent.ACTION_VIEW, "https://www.tour-portal.example/TourLine/line_1_0___0_0_0_0__0___0_0_0_1.html");
        click(products, R.id.tv_11);
        assertOpens(products, Intent.ACTION_VIEW, "https://www.tour-portal.example/SelfManual/Selzone.shtml");
        // Calling onProduct directly with the title view, which is not a product link, must start
        // nothing.
        products.onProduct(products.findViewById(R.id.tv_circuitTitle));
        assertNull(shadowOf(products).getNextStartedActivity());
        click(products, R.id.tv_product_url);
        assertOpens(products, Intent.ACTION_VIEW, "http://shop.tour-portal.example");

        SettledActivity message = open(SettledActivity.class, with("position", 4));
        assertEquals("信息合作", title(message));
        click(message, R.id.tv_msg);
        // The message button passes position 1, matching the "信息合作协议" agreement title checked
        // below.
        assertOpens(message, AgmentActivity.class, "position", 1);

        assertEquals("区域广告代理协议", title(open(AgmentActivity.class, with("position", 0))));
        assertEquals("信息合作协议", title(open(AgmentActivity.class, with("position", 1))));
    }

    @Test
    public void clauseShowsTheMessageOrTheClausePage() {
        // The message extra picks the page: 0 shows the latest information, 1 the terms of
        // service.
        assertEquals("最新信息", title(open(ClauseActivity.class, with("message", 0))));
        assertEquals("服务条款", title(open(ClauseActivity.class, with("message", 1))));
    }
}
