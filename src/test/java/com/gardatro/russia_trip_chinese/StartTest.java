package com.gardatro.russia_trip_chinese;

import static com.gardatro.russia_trip_chinese.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.gardatro.russia_trip_chinese.activity.MainActivity;
import com.gardatro.russia_trip_chinese.activity.MyApplication;
import com.gardatro.russia_trip_chinese.activity.WelcomeActivity;
import com.gardatro.russia_trip_chinese.util.DownUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    // The portal can't be reached (stubs/portal/hosts points it here, and nothing listens),
    // so the splash's own fetch stores nothing; a failed answer stores nothing either, a good one
    // is kept; MainActivity opens after 2.5 s all the same.
    @Test
    public void splashKeepsOnlyAGoodAnswerAndOpensMainAfterTwoAndAHalfSeconds() throws Exception {
        String figures = "[{\"ImgPic\":\"a.png\",\"AdUrl\":\"https://ad.example/\"}]";
        HttpServer server = server(figures.getBytes(StandardCharsets.UTF_8));
        try {
            WelcomeActivity splash = open(WelcomeActivity.class, new Intent());
            await(500);
            assertEquals("", MyApplication.getString("appFigure"));
            DownUtil.downJson(url(server, "/missing"), splash);
            await(500);
            assertEquals("", MyApplication.getString("appFigure"));
            DownUtil.downJson(url(server, "/ok"), splash);
            await(500);
            assertEquals(figures, MyApplication.getString("appFigure"));
            await(1400);
            assertOpens(splash, MainActivity.class, null, 0);
            assertTrue(splash.isFinishing());
        } finally {
            server.stop(0);
        }
    }
}
