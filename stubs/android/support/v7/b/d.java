// Stand-in for the support library's palette under the hidden name android.support.v7.b.d: the
// colours of a bitmap, worked out off the main thread and handed to a listener on it.
package android.support.v7.b;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

public final class d {

    /** Told when a palette is ready. */
    public interface d_2 {
        void 凤凰佳影(d palette);
    }

    /** One colour of the bitmap and how many sampled pixels are near it. */
    public static final class e {
        private final int rgb;
        private final int population;

        e(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
        }

        /** The colour, opaque. */
        public int 凤凰佳影() {
            return rgb;
        }
    }

    private static final int MAX_SAMPLES = 10000;

    private final e vibrant;
    private final e dominant;

    private d(e vibrant, e dominant) {
        this.vibrant = vibrant;
        this.dominant = dominant;
    }

    /** The most common lively colour (saturated, neither dark nor pale), or null. */
    public e 明白真相的群众() {
        return vibrant;
    }

    /** The most common colour, or null when the bitmap has no opaque pixel. */
    public e 贾君鹏回家吃饭啦() {
        return dominant;
    }

    /** Works out the palette of the bitmap in the background and hands it to the listener. */
    public static AsyncTask<Bitmap, Void, d> 凤凰佳影(Bitmap bitmap, final d_2 listener) {
        return new AsyncTask<Bitmap, Void, d>() {
            @Override
            protected d doInBackground(Bitmap... params) {
                return generate(params[0]);
            }

            @Override
            protected void onPostExecute(d palette) {
                listener.凤凰佳影(palette);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, bitmap);
    }

    static d generate(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int step = Math.max(1, pixels.length / MAX_SAMPLES);

        // Pixels are grouped by colour at 5 bits a channel; each group keeps its channel sums.
        Map<Integer, long[]> groups = new HashMap<Integer, long[]>();
        for (int i = 0; i < pixels.length; i += step) {
            int pixel = pixels[i];
            if (Color.alpha(pixel) < 128) {
                continue;
            }
            int r = Color.red(pixel), g = Color.green(pixel), b = Color.blue(pixel);
            int key = ((r >> 3) << 10) | ((g >> 3) << 5) | (b >> 3);
            long[] sums = groups.get(key);
            if (sums == null) {
                sums = new long[4];
                groups.put(key, sums);
            }
            sums[0] += r;
            sums[1] += g;
            sums[2] += b;
            sums[3]++;
        }

        e vibrant = null;
        e dominant = null;
        float[] hsv = new float[3];
        for (long[] sums : groups.values()) {
            int population = (int) sums[3];
            int rgb = Color.rgb((int) (sums[0] / population), (int) (sums[1] / population),
                    (int) (sums[2] / population));
            if (dominant == null || population > dominant.population) {
                dominant = new e(rgb, population);
            }
            Color.colorToHSV(rgb, hsv);
            boolean lively = hsv[1] >= 0.35f && hsv[2] >= 0.3f && hsv[2] <= 0.9f;
            if (lively && (vibrant == null || population > vibrant.population)) {
                vibrant = new e(rgb, population);
            }
        }
        return new d(vibrant, dominant);
    }
}
