package com.quanonix.ticket.common.image;

import android.graphics.Bitmap;

/**
 * 回调，可以获得一个Bitmap的路径 或者 内存对象。
 */
public interface BitmapCallback {

    /**
     * Receives a decoded in-memory bitmap, the alternative to onPathReady.
     */
    public void onBitmapReady(Bitmap bitmap);

    /**
     * 获得 Bitmap 的文件路径
     *
     * @param filePath
     */
    public void onPathReady(String filePath);

}
