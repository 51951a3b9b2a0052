/*
 * Keeps one color per image URL, taken from a Palette of the image, in a memory map backed by a
 * private SharedPreferences file, and turns it into a two-stop gradient drawable. loadSavedColors
 * fills the map from the file on a background thread. A load checks the map first; on a miss it
 * copies the bitmap, counts it as pending and starts Palette generation, whose listener saves the
 * color and calls back. The single instance owns the map, the preferences and the pending count
 * that the listener lowers.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;

public class BackgroundColorCache {

    private static final String PREFS_NAME = "CACHED_URL_BG_COLOR";
    static final String TAG = BackgroundColorCache.class.getSimpleName();

    /**
     * Caps the Palette jobs that loadBackground begins: once three are in flight, counted by
     * pendingCount, further requests are skipped.
     */
    private static final int MAX_PENDING = 3;

    public class ColorLoadTask extends AsyncTask<Void, Void, HashMap<String, Integer>> {

        @Override
        protected HashMap<String, Integer> doInBackground(Void... params) {
            Logger.debug(TAG, "init doInBackground");
            // Reads every stored url-color pair off the main thread; the values are used as
            // Integers, as saveColor stores them with putInt.
            return (HashMap<String, Integer>) prefs.getAll();
        }

        @Override
        protected void onPostExecute(HashMap<String, Integer> result) {
            Logger.debug(TAG, "init onPostExecute");
            if (result != null)
                colorCache.putAll(result);
        }

    }

    private static BackgroundColorCache instance;
    private HashMap<String, Integer> colorCache = new HashMap<String, Integer>();

    private SharedPreferences prefs;

    private BackgroundColorCache() {
        prefs = TicketBaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
    
    public interface LoadCallback {
        public void onSuccess(Object object);
        public void onError();
    }

    public static BackgroundColorCache getInstance() {
        if (instance == null) {
            instance = new BackgroundColorCache();
        }
        return instance;
    }

    int pendingCount;
    /**
     * Loads with no callback, so a cache hit does nothing and a miss only fills the cache;
     * requests over the cap are dropped, not queued.
     */
    public void loadBackground(String url, Bitmap bmp) {
        if (pendingCount < MAX_PENDING) {
            loadBackgroundWhite(url, bmp, null);
        }
    }

    public void loadBackgroundWhite(String url, Bitmap bmp, LoadCallback callback) {
        loadBackgroundWithAlpha(0x00FFFFFF, url, bmp, callback);
    }

    public void loadBackgroundTranslucent(String url, Bitmap bmp, LoadCallback callback) {

        loadBackgroundWithAlpha(0x99FFFFFF, url, bmp, callback);
    }

    /**
     * alpha is a bitwise mask applied to the color for the gradient's far end, not a plain alpha
     * value.
     */
    public void loadBackgroundWithAlpha(final int alpha, String url, Bitmap bmp, final LoadCallback callback) {
        Logger.debug(TAG, "getBackground url=" + url);
        // try to get cached palette value
        if (!TextUtils.isEmpty(url) && colorCache.containsKey(url)) {
            final int color = colorCache.get(url);
            Logger.debug(TAG, "hit url=" + url);
            if (callback != null) {
                callback.onSuccess(createGradient(alpha, color));
            }
        }
        // generate palette for bmp
        else {
            //bitmap is null or already recycled
            if (bmp == null || bmp.isRecycled() || bmp.getConfig() == null) {
                Logger.debug(TAG, "bitmap error");
                if (callback != null) {
                    callback.onError();
                }
                return;
            }


            // Palette works on a private copy because the listener recycles its bitmap when done,
            // which leaves the caller's bitmap intact.
            Bitmap newBmp = copyBitmapViaFile(bmp);
            if (newBmp == null) {
                Logger.debug(TAG, "bitmap create error");
                if (callback != null) {
                    callback.onError();
                }
                return;
            }

            // Raised here and lowered in BackgroundColorCallback.onGenerated.
            pendingCount++;
            Palette.generateAsync(newBmp, new BackgroundColorCallback(BackgroundColorCache.this, newBmp, url, callback, alpha));
        }

    }

    public void loadSavedColors() {
        Logger.debug(TAG, "init");
        ColorLoadTask task = new ColorLoadTask();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        } else {
            task.execute(new Void[0]);
        }
    }


    public void saveColor(String url, int color) {
        Logger.debug(TAG, "save url=" + url + ",color=" + color);
        if (!TextUtils.isEmpty(url)) {
            colorCache.put(url, color);
            prefs.edit().putInt(url, color).apply();
        }
    }

    static int getSwatchColor(Palette palette) {
        // Prefers the vibrant swatch, then the dominant one; with neither it returns
        // Color.TRANSPARENT, which the listener treats as failure.
        Palette.Swatch swatch = palette.getVibrantSwatch();
        if (swatch == null) {
            swatch = palette.getDominantSwatch();
        }
        return swatch != null ? swatch.getRgb() : Color.TRANSPARENT;
    }

    static GradientDrawable createGradient(final int alpha, final int color) {
        // The far end is color AND mask: with 0x99FFFFFF, 0xFF336699 becomes 0x99336699; with
        // 0x00FFFFFF the alpha byte is cleared, so the gradient fades to fully transparent.
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TR_BL, new int[]{color, color & alpha});
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradient;
    }

    public Bitmap copyBitmapViaFile(Bitmap src) {
        Bitmap copy = null;
        try {
            File file = new File(TicketBaseApplication.getInstance().getCacheDir().getPath() + "/tmp.txt");
            file.getParentFile().mkdirs();
            RandomAccessFile rFile = new RandomAccessFile(file, "rw");
            int width = src.getWidth();
            int height = src.getHeight();

            FileChannel channel = rFile.getChannel();
            // Maps width*height*4 bytes of one fixed cache file, four bytes per pixel, so a 100x50
            // bitmap needs 20000 bytes; every call reuses the same file.
            MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0, width * height * 4);
            src.copyPixelsToBuffer(map);

            copy = Bitmap.createBitmap(width, height, src.getConfig());
            // copyPixelsToBuffer advanced the position to the end, so it is rewound before the
            // pixels are read back.
            map.position(0);

            copy.copyPixelsFromBuffer(map);

            channel.close();
            rFile.close();
        } catch (Exception e) {
            copy = null;
        }

        return copy;
    }

}
