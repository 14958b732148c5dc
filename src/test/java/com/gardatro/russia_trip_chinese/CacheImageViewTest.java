/*
 * Exercises CacheImageView's loading against a local HTTP server: the first fetch, in-memory reuse
 * afterwards, round and round-corner variants, the default image after a failed fetch and images
 * read from ImageUtil's disk store. Native graphics mode makes pixels and PNG encoding real, so
 * colours and sizes can be checked exactly.
 */
package com.gardatro.russia_trip_chinese;

import static com.gardatro.russia_trip_chinese.Screens.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.AttributeSet;

import com.gardatro.russia_trip_chinese.util.ImageUtil;
import com.gardatro.russia_trip_chinese.util.UtilImge;
import com.gardatro.russia_trip_chinese.widget.CacheImageView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CacheImageViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A 40x20 solid red image. Its unequal sides reveal any square crop, and every inner pixel is
     * known to be red.
     */
    private static Bitmap red() {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    /**
     * Assumes the view holds a BitmapDrawable; any other drawable fails with ClassCastException.
     */
    private static Bitmap shown(CacheImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void setUrlDownloadsAnImageThenServesItFromMemoryPlainRoundAndRoundCornered() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The server's body is this image encoded as PNG, so a successful load decodes back to
        // 40x20.
        red().compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = server(png.toByteArray());
        String url = url(server, "/ok");
        CacheImageView first = new CacheImageView(context);
        first.setUrl(url);
        CacheImageView reused = new CacheImageView(context);
        reused.setUrl(url);
        // The second view is switched to a failing url before either load finishes. After the wait
        // it must show nothing, so a result that arrives late for its earlier url must not land on
        // it.
        reused.setUrl(url(server, "/missing"));
        await(500);
        assertEquals(40, shown(first).getWidth());
        assertNull("the later url's image, not the earlier one's", reused.getDrawable());
        // With the server stopped, the views below can only get the image from memory, and they
        // are checked immediately with no wait.
        server.stop(0);

        CacheImageView round = new CacheImageView(context);
        round.setRound(true);
        round.setUrl(url);
        Bitmap circle = shown(round);
        // The round form is 20 wide, the shorter side of 40x20. Its corner pixel is transparent
        // and its centre, at (10,10), is red.
        assertEquals(20, circle.getWidth());
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));
        assertEquals(Color.RED, circle.getPixel(10, 10));

        CacheImageView corner = new CacheImageView(context);
        corner.setRoundCorner(true);
        corner.setUrl(url);
        Bitmap rounded = shown(corner);
        // The round-corner form comes out 250 px wide rather than 40. The top-left corner falls
        // outside the rounding and is transparent, while the middle of the top edge, at (125,0),
        // stays red.
        assertEquals(250, rounded.getWidth());
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
        assertEquals(Color.RED, rounded.getPixel(125, 0));
    }

    @Test
    public void setUrlShowsTheDefaultImageWhenTheFetchFailsAndReadsTheDiskCache() throws Exception {
        HttpServer server = server(new byte[0]);
        try {
            // The defaultImage attribute names a drawable, and the view shows it after the failed
            // fetch. The check compares its width with that same drawable decoded through
            // UtilImge.readBitMap.
            AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.defaultImage, "@drawable/ewm").build();
            CacheImageView view = new CacheImageView(context, attrs);
            view.setUrl(url(server, "/missing"));
            await(500);
            assertEquals(UtilImge.readBitMap(context, R.drawable.ewm).getWidth(), shown(view).getWidth());

            // HelpersTest shows that ImageUtil reads nothing while storage is reported removed, so
            // the state is set to mounted before saving.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            String saved = url(server, "/saved");
            ImageUtil.saveImage(saved, red());
            CacheImageView fromDisk = new CacheImageView(context);
            fromDisk.setUrl(saved);
            // No wait and no image on the server for this url, so the 40-wide result can only come
            // from the file saved under it.
            assertEquals(40, shown(fromDisk).getWidth());
        } finally {
            // Stopping the server in finally releases its port even when an assertion fails.
            server.stop(0);
        }
    }
}
