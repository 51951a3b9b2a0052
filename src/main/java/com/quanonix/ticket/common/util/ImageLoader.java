/*
 * Static entry points over ImageLoader2 for loading into views or bitmaps, plus the intents that
 * start the album picker or the camera. Both picker calls deliver their result to the activity's
 * onActivityResult under the given request code.
 */
package com.quanonix.ticket.common.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Loads images into views and bitmaps, and starts the album or the camera for a photo.
 */
public class ImageLoader {

    /**
     * The camera writes its photo here; the caller reads it back in onActivityResult.
     */
    public static final String CAMERA_PHOTO = "user_photo_raw.jpg";

    /**
     * Returns the ImageLoader2 singleton itself, not an object of this class.
     */
    public static ImageLoader2 getInstance() {
        return ImageLoader2.getInstance();
    }

    public static void load(ImageView imageView, String url) {
        ImageLoader2.getInstance().builder().load(url).into(imageView);
    }

    public static void load(ImageView imageView, String url, Drawable error, Drawable loading) {
        // Null drawables count as unset in the Builder, so either may be omitted.
        ImageLoader2.getInstance().builder().load(url).error(error).placeholder(loading).into(imageView);
    }

    /**
     * The image at the URL, or a local file given as "file://...", loaded on the calling thread,
     * which must not be the main thread.
     */
    public static android.graphics.Bitmap loadBitmap(String url) throws IOException {
        // Goes to Picasso directly, so no placeholder, error or size from a Builder applies.
        return ImageLoader2.getInstance().getPicasso().load(url).get();
    }

    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void pickFromAlbum(Activity activity, int requestCode) {
        // Same intent as pickImage; both names open the album.
        pickImage(activity, requestCode);
    }

    public static void takePhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(FileUtils.createFile(FileUtils.getImageCacheDir() + CAMERA_PHOTO)));
        activity.startActivityForResult(intent, requestCode);
    }
}
