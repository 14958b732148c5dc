/*
 * Downloads a URL's body into memory and hands it back either as UTF-8 text or as a decoded
 * Bitmap. Both public methods delegate to getBytesFromUrl, which opens the connection, checks the
 * status, copies the stream in 4 KB chunks and disconnects in a finally block.
 */
package com.gardatro.russia_trip_chinese.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Blocking GETs; each returns null when the fetch fails or the answer is not 200 OK.
 */
public class HttpUtil {

    public static String getResultFromUrl(String url) {
        byte[] data = getBytesFromUrl(url);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public static Bitmap getBitmapFromUrl(String url) {
        byte[] data = getBytesFromUrl(url);
        // decodeByteArray can still return null when the downloaded bytes are not a decodable
        // image.
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private static byte[] getBytesFromUrl(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Both limits are 5 s, so an unreachable host fails within about 5 s, and any single
            // stalled read fails after 5 s.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // getResponseCode sends the request. Any other status, such as 404 or 500, returns
            // null before the body is touched.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            // read returns -1 at the end of the stream. Each chunk of up to 4096 bytes is appended
            // in order.
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The disconnect also runs on the early null return and after an IOException.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
