package com.quanonix.ticket.common.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 图片加载逻辑
 */
public class BitmapLoader {
    private BitmapLoader() {
    }

    public static BitmapLoader getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Returns null when the file cannot be decoded.
     */
    public byte[] compressToBytes(String path, float maxHeight, float maxWidth) {
        Bitmap bitmap = decodeSampled(path, maxHeight, maxWidth);
        return compressBitmap(bitmap);
    }

    /**
     * 从本地图片图片获取缩略图。
     *
     * @param path      图片路径
     * @param maxHeight 图片最大高度
     * @param maxWidth  图片最大宽度
     * @return
     */
    public Bitmap loadBitmap(String path, float maxHeight, float maxWidth) {
        Bitmap bitmap = decodeSampled(path, maxHeight, maxWidth);
        // Goes through JPEG compression and decodes the result again, so the returned bitmap loses
        // quality and alpha.
        return recompress(bitmap);
    }

    private Bitmap decodeSampled(String path, float maxHeight, float maxWidth) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Set inJustDecodeBounds to true so we don't actually decode the bitmap, but only decode the
        // dimension of image
        options.inJustDecodeBounds = true;

        // With inJustDecodeBounds set, this only fills outWidth and outHeight. For an unreadable
        // file both stay unset and the sample size falls back to 1.
        BitmapFactory.decodeFile(path, options);

        // Set inJustDecodeBounds to false so we can actually return bitmap
        options.inJustDecodeBounds = false;

        // Calculate inSampleSize
        int inSampleSize = 1;
        // We're constrained by the width primarily
        if (options.outWidth > options.outHeight && options.outWidth > maxWidth) {
            // Integer truncation: a 3000px width with maxWidth 1000 gives 3, but 1900/1000 gives
            // 1, so the result can still exceed the limit. Square images are handled by the height
            // branch.
            inSampleSize = (int) (options.outWidth / maxWidth);
        }
        // We're constrained by the height primarily.
        else if (options.outWidth <= options.outHeight && options.outHeight > maxHeight) {
            inSampleSize = (int) (options.outHeight / maxHeight);
        }
        // The guard covers ratios below 1 and a zero or negative result.
        options.inSampleSize = inSampleSize > 0 ? inSampleSize : 1;

        return BitmapFactory.decodeFile(path, options);
    }

    private byte[] compressBitmap(Bitmap bitmap) {
        byte[] imagemap = null;

        if (null != bitmap) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 100;
            // Quality drops by 10 per pass until the output is 100KB or less, or quality 0 has
            // been tried. The first loop pass
            // recompresses at 100 again, duplicating the initial compress.
            while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
                baos.reset();// 重置baos即清空baos
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;// 每次都减少10
            }

            imagemap = baos.toByteArray();

            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return imagemap;
    }

    /**
     * Returns null when src is null.
     */
    private Bitmap recompress(Bitmap src) {
        Bitmap ret = null;
        if (null != src) {
            byte[] data = compressBitmap(src);
            ByteArrayInputStream bis = new ByteArrayInputStream(data);
            ret = BitmapFactory.decodeStream(bis, null, null);
        }
        return ret;
    }

    private static class InstanceHolder {
        private static BitmapLoader instance = new BitmapLoader();
    }
}
