/*
 * Manages the files of the avatar edit in an "image" directory under the app's files directory.
 * The camera writes its photo there, processPhoto copies it to the temp photo, and the cropper is
 * pointed at that temp photo, which is also its output, so one file holds the source and then the
 * square. loadScaledBitmap and bitmapToBytes turn the result into a bitmap of a set size and into
 * bytes.
 */
package com.quanonix.ticket.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The files of the avatar edit: the camera's photo, the photo handed to the cropper, which the
 * cropper overwrites with its square, and the helpers around them.
 */
public class FileUtils {

    private static final String TEMP_PHOTO = "user_photo_temp.jpg";
    private static final String CROP_OUTPUT = "crop_output.jpg";

    /**
     * The image directory, with a trailing separator; made when missing.
     */
    public static String getImageCacheDir() {
        File dir = new File(AppInfo.getFilesDirPath(), "image");
        dir.mkdirs();
        // The trailing separator lets callers append a name directly, as in getImageCacheDir() +
        // "user_photo_temp.jpg".
        return dir.getAbsolutePath() + File.separator;
    }

    public static File createFile(String path) {
        File file = new File(path);
        // Creates the missing parent directories so a later write to the file does not fail for
        // want of them.
        file.getParentFile().mkdirs();
        return file;
    }

    /**
     * Writes the bitmap into the file as JPEG and returns the file.
     */
    public static File saveBitmap(File file, Bitmap bitmap) {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                // Quality 100 at JPEG; an IOException is only printed, and the file is returned
                // either way, so the caller cannot tell a failed write from a good one.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Makes the photo the one the cropper is handed: copies it to the temp photo file.
     */
    public static void processPhoto(Context context, File photo) {
        try {
            InputStream in = new FileInputStream(photo);
            // Overwrites any earlier temp photo.
            OutputStream out = new FileOutputStream(getTempPhotoFile());
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                out.close();
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static File getTempPhotoFile() {
        return new File(getImageCacheDir() + TEMP_PHOTO);
    }

    /**
     * Where the square avatar crop is written: over the temp photo.
     */
    public static File getCustomCropFile() {
        // The same file as the temp photo, so a crop replaces its own source and deleteTempPhoto
        // removes both.
        return getTempPhotoFile();
    }

    public static File getCropOutputFile() {
        // A separate file from the temp photo, so writing here leaves the source untouched.
        return new File(getImageCacheDir() + CROP_OUTPUT);
    }

    public static void deleteTempPhoto() {
        getTempPhotoFile().delete();
    }

    /**
     * The image at the path scaled to width x height pixels; null when it cannot be decoded.
     */
    public static Bitmap loadScaledBitmap(String path, float width, float height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A bounds-only decode reads the size without allocating pixels.
        BitmapFactory.decodeFile(path, bounds);
        // A file that is missing or not an image leaves the sizes at or below 0, which gives null.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Uses the smaller of the two ratios so neither side ends up below the target: 4000x3000
        // to 200x200 gives min(20, 15) = 15. A target larger than the image gives a ratio below 1,
        // which truncates to 0 and is raised to 1.
        opts.inSampleSize = Math.max(1, (int) Math.min(bounds.outWidth / width, bounds.outHeight / height));
        Bitmap decoded = BitmapFactory.decodeFile(path, opts);
        if (decoded == null) {
            return null;
        }
        // Stretches to exactly the given size without keeping the aspect ratio; the floats are
        // truncated to whole pixels.
        return Bitmap.createScaledBitmap(decoded, (int) width, (int) height, true);
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG, unlike saveBitmap's JPEG, so the bytes are lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
