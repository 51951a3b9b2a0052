/*
 * Wraps the shared Picasso instance. Callers build a request with Builder, where setters only
 * record fields, and then either into, which loads asynchronously into an ImageView, or build,
 * which blocks and returns a Bitmap. create turns the recorded fields into a Picasso
 * RequestCreator, and into adds fit() when a crop mode is set without a size. Loader bypasses
 * Picasso and fetches raw bytes.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.UrlConnectionDownloader;

import java.io.IOException;

/**
 * Image loading over the app's Picasso: a request is described with a Builder and then put into
 * a view, or read as a bitmap off the main thread.
 */
public class ImageLoader2 {

    /**
     * Made lazily; getInstance is synchronized, so threads racing on the first call still share
     * one instance.
     */
    private static ImageLoader2 instance;

    private final Context context;
    private final Picasso picasso;

    private ImageLoader2(Context context) {
        this.context = context;
        // Picasso.with returns Picasso's process-wide instance, so its cache is shared with any
        // other code using it.
        this.picasso = Picasso.with(context);
    }

    public static synchronized ImageLoader2 getInstance() {
        if (instance == null) {
            // Uses the application object as the context, so the singleton does not hold an
            // activity.
            instance = new ImageLoader2(TicketBaseApplication.getInstance());
        }
        return instance;
    }

    public Picasso getPicasso() {
        return picasso;
    }

    public Builder builder() {
        return new Builder();
    }

    /**
     * with, config and getImageManager all return a new, empty Builder, like builder.
     */
    public Builder with() {
        return builder();
    }

    public Builder config() {
        return builder();
    }

    public Builder getImageManager() {
        return builder();
    }

    public Builder centerCrop() {
        // Starts a new Builder with centerCrop already set; it still needs a size or into's fit()
        // for the crop to apply.
        return builder().centerCrop();
    }

    /**
     * Reads images straight from the network, past Picasso's memory cache.
     */
    public Loader getLoader() {
        return new Loader();
    }

    public class Loader {

        public Downloader.Response load(String url) throws IOException {
            // Makes a new downloader for every call; the caller reads the returned response's
            // stream.
            return new UrlConnectionDownloader(context).load(Uri.parse(url), 0);
        }
    }

    /**
     * One image request. With no URL or resource given only the placeholder is shown.
     */
    public class Builder {
        /**
         * Zero ids and null drawables mean unset; a resource id and a URL may both be set, and
         * create then prefers the resource.
         */
        private String url;
        private int resourceId;
        private int placeholderId;
        private Drawable placeholder;
        private int errorId;
        private Drawable error;
        private int width;
        private int height;
        private boolean centerCrop;
        private boolean fitCenter;

        public Builder load(String url) {
            this.url = url;
            return this;
        }

        public Builder url(String url) {
            return load(url);
        }

        public Builder load(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        /**
         * An id set here wins over a drawable set through the other overload.
         */
        public Builder placeholder(int resourceId) {
            this.placeholderId = resourceId;
            return this;
        }

        public Builder placeholder(Drawable drawable) {
            this.placeholder = drawable;
            return this;
        }

        public Builder error(int resourceId) {
            this.errorId = resourceId;
            return this;
        }

        public Builder error(Drawable drawable) {
            this.error = drawable;
            return this;
        }

        /**
         * The size to scale to, in pixels, or as two dimension resources of the app.
         */
        public Builder size(int width, int height) {
            // Both values must be positive for create to apply a size; either at 0 leaves the
            // request unsized.
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder centerCrop() {
            this.centerCrop = true;
            return this;
        }

        public Builder fitCenter() {
            this.fitCenter = true;
            return this;
        }

        private RequestCreator create() {
            RequestCreator request;
            if (resourceId != 0) {
                request = picasso.load(resourceId);
            } else {
                // An empty URL counts as none, so only the placeholder is set.
                request = picasso.load(StringUtils2.isEmpty(url) ? null : url);
            }
            // The id form is checked first, so it wins when both forms are set; the same rule
            // holds for error.
            if (placeholderId != 0) {
                request.placeholder(placeholderId);
            } else if (placeholder != null) {
                request.placeholder(placeholder);
            }
            if (errorId != 0) {
                request.error(errorId);
            } else if (error != null) {
                request.error(error);
            }
            // Crop modes are applied only alongside a size here, since Picasso's centerCrop and
            // centerInside need a target size.
            if (width > 0 && height > 0) {
                // Resource ids of the app's package start with 0x7f.
                if ((width >>> 24) == 0x7f && (height >>> 24) == 0x7f) {
                    request.resizeDimen(width, height);
                } else {
                    request.resize(width, height);
                }
                if (centerCrop) {
                    request.centerCrop();
                } else if (fitCenter) {
                    // fitCenter maps to centerInside; when both flags are set, centerCrop wins.
                    request.centerInside();
                }
            }
            return request;
        }

        public void into(ImageView view) {
            RequestCreator request = create();
            // Only for a request without a size that asks for a crop mode; fit() cannot be
            // combined with a resize, which this condition keeps apart.
            if (!(width > 0 && height > 0) && (centerCrop || fitCenter)) {
                // Without a size the view's own size is the target.
                request.fit();
                if (centerCrop) {
                    request.centerCrop();
                } else {
                    request.centerInside();
                }
            }
            // The load is asynchronous; the placeholder shows until the image or the error
            // arrives.
            request.into(view);
        }

        /**
         * The bitmap, loaded on the calling thread, which must not be the main thread.
         */
        public Bitmap build() throws IOException {
            // Without a size no crop mode applies, because the fit() step of into is not taken
            // here.
            return create().get();
        }
    }
}
