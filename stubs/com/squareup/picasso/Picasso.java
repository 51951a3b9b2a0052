// Stands in for Picasso 2.5.2, which, at run time, would find the OkHttp 2 stand-in on the class
// path and call members it lacks. Images are fetched and decoded on a small executor and
// delivered on the main thread; there is no cache.
package com.squareup.picasso;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {

    /** Where a bitmap came from: the network, or a file or resource on the device. */
    public enum LoadedFrom {
        DISK,
        NETWORK
    }

    private static Picasso singleton;

    final Context context;
    final Downloader downloader;
    final ExecutorService executor = Executors.newFixedThreadPool(3);
    final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The request each view or target waits for, so that a later request for the same one (a
     * recycled list cell) drops the earlier result. Read and written on the main thread only.
     */
    final Map<Object, Object> targets = new WeakHashMap<>();

    Picasso(Context context) {
        this.context = context;
        this.downloader = new UrlConnectionDownloader(context);
    }

    public static Picasso with(Context context) {
        synchronized (Picasso.class) {
            if (singleton == null) {
                singleton = new Picasso(context.getApplicationContext());
            }
        }
        return singleton;
    }

    /**
     * An http(s) URL or a file path ("file://..." or plain); null asks for the placeholder alone.
     */
    public RequestCreator load(String path) {
        // Unlike Picasso, a blank path is not rejected; it, like a content: or android.resource:
        // URI, is opened as a file path.
        return new RequestCreator(this, path == null ? null : Uri.parse(path), 0);
    }

    public RequestCreator load(int resourceId) {
        // A zero ID means no image here; Picasso rejects it.
        return new RequestCreator(this, null, resourceId);
    }
}
