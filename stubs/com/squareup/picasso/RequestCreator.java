// Stands in for Picasso 2.5.2's RequestCreator; see Picasso.
package com.squareup.picasso;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RequestCreator {

    private final Picasso picasso;
    private final Uri uri;
    private final int resourceId;
    private int placeholderResId;
    private Drawable placeholderDrawable;
    private int errorResId;
    private Drawable errorDrawable;
    private int targetWidth;
    private int targetHeight;
    private boolean centerCrop;
    private boolean centerInside;
    private boolean fit;
    private boolean noFade;

    RequestCreator(Picasso picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        this.uri = uri;
        this.resourceId = resourceId;
    }

    public RequestCreator placeholder(int placeholderResId) {
        // A zero ID just means no placeholder resource here, whereas Picasso rejects it and
        // rejects setting a placeholder twice; here the resource ID wins over the drawable.
        this.placeholderResId = placeholderResId;
        return this;
    }

    public RequestCreator placeholder(Drawable placeholderDrawable) {
        this.placeholderDrawable = placeholderDrawable;
        return this;
    }

    public RequestCreator error(int errorResId) {
        // As with placeholder, a zero ID or setting both kinds is not rejected here as Picasso
        // would; the resource ID wins.
        this.errorResId = errorResId;
        return this;
    }

    public RequestCreator error(Drawable errorDrawable) {
        this.errorDrawable = errorDrawable;
        return this;
    }

    /** The size in pixels the bitmap is scaled to. */
    public RequestCreator resize(int targetWidth, int targetHeight) {
        // Sizes are not checked here: a zero or negative size is kept and load then leaves the
        // bitmap unscaled, whereas Picasso throws on a negative size.
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        return this;
    }

    public RequestCreator resizeDimen(int targetWidthResId, int targetHeightResId) {
        Resources resources = picasso.context.getResources();
        return resize(resources.getDimensionPixelSize(targetWidthResId),
                resources.getDimensionPixelSize(targetHeightResId));
    }

    /** Scales to cover the size and crops the rest, centred. */
    public RequestCreator centerCrop() {
        // Picasso refuses centerCrop together with centerInside, or either without a resize; here
        // the pair is taken (transform crops while the sample size follows centerInside), and
        // without a size both do nothing.
        this.centerCrop = true;
        return this;
    }

    /** Scales to fit inside the size, keeping the aspect ratio. */
    public RequestCreator centerInside() {
        this.centerInside = true;
        return this;
    }

    /** Resizes to the target view's size, waiting for its layout if it has none yet. */
    public RequestCreator fit() {
        this.fit = true;
        return this;
    }

    /** The bitmap replaces the placeholder at once instead of fading in. */
    public RequestCreator noFade() {
        this.noFade = true;
        return this;
    }

    /** The bitmap, loaded on the calling thread, which must not be the main thread; null with no image. */
    public Bitmap get() throws IOException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Method call should not happen from the main thread.");
        }
        return hasImage() ? load() : null;
    }

    /** Loads the image in the background, for the callback alone. */
    public void fetch(Callback callback) {
        if (hasImage()) {
            // With no cache here, the bitmap is decoded and dropped and only the callback learns
            // the outcome, whereas Picasso's fetch serves to warm its cache.
            submit(null, callback);
        }
    }

    public void into(ImageView target) {
        into(target, null);
    }

    /**
     * Shows the placeholder, then the image, or the error drawable if it fails. Main thread only.
     */
    public void into(final ImageView target, final Callback callback) {
        // No main-thread or null-target check is made here, unlike Picasso, which throws; fit also
        // quietly overrides an earlier resize, which Picasso rejects.
        if (hasImage() && fit) {
            if (target.getWidth() == 0 || target.getHeight() == 0) {
                setPlaceholder(target);
                final Object token = new Object();
                picasso.targets.put(target, token);
                target.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (picasso.targets.get(target) == token
                                && (target.getWidth() == 0 || target.getHeight() == 0)) {
                            return true;
                        }
                        target.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (picasso.targets.get(target) == token) {
                            into(target, callback);
                        }
                        return true;
                    }
                });
                return;
            }
            resize(target.getWidth(), target.getHeight());
        }
        setPlaceholder(target);
        if (hasImage()) {
            submit(target, callback);
        } else {
            picasso.targets.remove(target);
        }
    }

    public void into(Target target) {
        target.onPrepareLoad(placeholderResId != 0
                ? picasso.context.getDrawable(placeholderResId) : placeholderDrawable);
        if (hasImage()) {
            // The posted runnables hold the target until delivery, unlike Picasso, which holds a
            // Target only weakly; fit is ignored here, whereas Picasso refuses it with a Target.
            submit(target, null);
        } else {
            picasso.targets.remove(target);
        }
    }

    private boolean hasImage() {
        return uri != null || resourceId != 0;
    }

    private void setPlaceholder(ImageView target) {
        if (placeholderResId != 0) {
            target.setImageResource(placeholderResId);
        } else {
            target.setImageDrawable(placeholderDrawable);
        }
    }

    /**
     * Loads on the executor and delivers on the main thread, unless a later request took the
     * target meanwhile.
     */
    private void submit(final Object target, final Callback callback) {
        final Object token = new Object();
        if (target != null) {
            picasso.targets.put(target, token);
        }
        // An earlier request for the same target is not cancelled as in Picasso: its load still
        // runs to the end and only its delivery is dropped.
        picasso.executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap loaded = null;
                try {
                    loaded = load();
                } catch (Exception e) {
                    // Delivered as a failure below.
                }
                final Bitmap bitmap = loaded;
                picasso.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (target != null) {
                            if (picasso.targets.get(target) != token) {
                                return;
                            }
                            picasso.targets.remove(target);
                        }
                        if (bitmap != null) {
                            deliver(target, bitmap, callback);
                        } else {
                            fail(target, callback);
                        }
                    }
                });
            }
        });
    }

    private void deliver(Object target, Bitmap bitmap, Callback callback) {
        if (target instanceof ImageView) {
            PicassoDrawable.setBitmap((ImageView) target, picasso.context, bitmap, !noFade);
        } else if (target instanceof Target) {
            ((Target) target).onBitmapLoaded(bitmap, isNetwork() ? Picasso.LoadedFrom.NETWORK : Picasso.LoadedFrom.DISK);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void fail(Object target, Callback callback) {
        if (target instanceof ImageView) {
            if (errorResId != 0) {
                ((ImageView) target).setImageResource(errorResId);
            } else if (errorDrawable != null) {
                ((ImageView) target).setImageDrawable(errorDrawable);
            }
        } else if (target instanceof Target) {
            ((Target) target).onBitmapFailed(errorResId != 0 ? picasso.context.getDrawable(errorResId) : errorDrawable);
        }
        if (callback != null) {
            callback.onError();
        }
    }

    private boolean isNetwork() {
        return uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()));
    }

    /** Fetches and decodes the image, sampled down and scaled to the size asked for. */
    private Bitmap load() throws IOException {
        byte[] bytes = resourceId != 0 ? null : read();
        boolean resized = targetWidth > 0 && targetHeight > 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (resized) {
            options.inJustDecodeBounds = true;
            decode(bytes, options);
            int widthRatio = options.outWidth / targetWidth;
            int heightRatio = options.outHeight / targetHeight;
            options.inSampleSize = Math.max(1, centerInside ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio));
            options.inJustDecodeBounds = false;
        }
        Bitmap bitmap = decode(bytes, options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + (uri != null ? uri : resourceId));
        }
        return resized ? transform(bitmap) : bitmap;
    }

    private byte[] read() throws IOException {
        InputStream in = isNetwork()
                ? picasso.downloader.load(uri, 0).getInputStream()
                : new FileInputStream(uri.getPath());
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private Bitmap decode(byte[] bytes, BitmapFactory.Options options) {
        return bytes == null
                ? BitmapFactory.decodeResource(picasso.context.getResources(), resourceId, options)
                : BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    private Bitmap transform(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int x = 0;
        int y = 0;
        int drawWidth = width;
        int drawHeight = height;
        Matrix matrix = new Matrix();
        if (centerCrop) {
            float widthRatio = targetWidth / (float) width;
            float heightRatio = targetHeight / (float) height;
            if (widthRatio > heightRatio) {
                drawHeight = (int) Math.ceil(height * (heightRatio / widthRatio));
                y = (height - drawHeight) / 2;
            } else {
                drawWidth = (int) Math.ceil(width * (widthRatio / heightRatio));
                x = (width - drawWidth) / 2;
            }
            matrix.setScale(targetWidth / (float) drawWidth, targetHeight / (float) drawHeight);
        } else if (centerInside) {
            float scale = Math.min(targetWidth / (float) width, targetHeight / (float) height);
            matrix.setScale(scale, scale);
        } else {
            matrix.setScale(targetWidth / (float) width, targetHeight / (float) height);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, x, y, drawWidth, drawHeight, matrix, true);
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }
}
