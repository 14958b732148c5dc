/*
 * Caches bitmaps as JPEG files in an images folder, named after the app package, on external
 * storage. Files are keyed by an int id or by a url's hashCode, and BitmapFactory reads them back.
 * Every save and load first checks that storage is mounted: when it is not, saves do nothing and
 * loads return null. The id-based save methods write the same file that getJpgImage and
 * getImage(int) read. The nested L class prefixes debug log lines with a fixed tag.
 */
package com.gardatro.russia_trip_chinese.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import com.gardatro.russia_trip_chinese.activity.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    /**
     * This is computed once, when the class loads, from MyApplication.context, so that context
     * must be set before ImageUtil is first used.
     */
    private static final String IMA_PATH = Environment.getExternalStorageDirectory() + "/" + MyApplication.context.getPackageName() + "/images";

    /**
     * Returns the path without checking that the file exists; for example, id 42 gives IMA_PATH +
     * "/42".
     */
    public static String getImagPath(int id) {
        return IMA_PATH + "/" + id;
    }

    private static boolean isMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 保存图片
     */
    public static void saveImage(String url, Bitmap bitmap) {
        if (isMounted()) {
            File dirs = new File(IMA_PATH);
            if (!dirs.exists()) {
                // The result of mkdirs is ignored. If the folder cannot be created, the
                // FileOutputStream below throws and the error is only printed.
                dirs.mkdirs();
            }
            // The file is named by the url's hashCode, so two urls with equal hashes share one
            // file and the later save overwrites it. getImage(String) uses the same key.
            File file = new File(dirs, "" + url.hashCode());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the top JPEG setting, and the file always holds JPEG data
                // whatever format the bitmap came from.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void saveJpgImage(int id, Bitmap bitmap) {
        if (isMounted()) {
            File dirs = new File(IMA_PATH);
            if (!dirs.exists()) {
                dirs.mkdirs();
            }
            // Uses the same id-based name as saveImage(int), so getJpgImage or getImage(int) can
            // read the file back.
            File file = new File(dirs, id + "");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    public static Bitmap getJpgImage(int id) {
        Bitmap bitmap = null;
        if (isMounted()) {
            File dirs = new File(IMA_PATH);

            File file = new File(dirs, id + "");
            if (file.exists()) {
                // decodeFile returns null for undecodable data, so a null result may mean the file
                // is absent, storage is unmounted, or the data is unreadable.
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        }
        return bitmap;
    }

    public static void saveImage(int id, Bitmap bitmap) {
        if (isMounted()) {
            File dirs = new File(IMA_PATH);
            if (!dirs.exists()) {
                dirs.mkdirs();
            }
            File file = new File(dirs, id + "");

            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    public static Bitmap getImage(int id) {

        Bitmap bitmap = null;
        if (isMounted()) {
            File dirs = new File(IMA_PATH);

            File file = new File(dirs, id + "");
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        }
        return bitmap;
    }

    /**
     * 获取图片
     */
    public static Bitmap getImage(String url) {

        Bitmap bitmap = null;
        if (isMounted()) {
            File dirs = new File(IMA_PATH);

            File file = new File(dirs, "" + url.hashCode());
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        }
        return bitmap;
    }



    public static class L {

        public static final String TAG = "1000phone";

        public static void d(String msg) {
            Log.d(TAG, msg);
        }

        public static void d(int msg) {
            Log.d(TAG, String.valueOf(msg));
        }

        public static void d(String method, String msg) {
            Log.d(TAG, method + " :: " + msg);
        }

        /**
         * Joins method and message with " :: "; for example, d("load", 3) logs "load :: 3".
         */
        public static void d(String method, int msg) {
            Log.d(TAG, method + " :: " + String.valueOf(msg));
        }
    }
}
