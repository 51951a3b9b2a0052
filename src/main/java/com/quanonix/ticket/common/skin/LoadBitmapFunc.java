/*
 * RxJava mapping step that SkinManager.loadBackground uses on the I/O scheduler to turn a URL
 * string into a drawable.
 */
package com.quanonix.ticket.common.skin;

import android.graphics.drawable.BitmapDrawable;

import com.quanonix.ticket.common.util.ImageLoader2;

import java.io.IOException;

import rx.functions.Func1;

/**
 * 根据地址加载图片，失败时返回 null
 */
class LoadBitmapFunc implements Func1 {

    final SkinManager skinManager;

    LoadBitmapFunc(SkinManager skinManager) {
        this.skinManager = skinManager;
    }

    @Override
    public Object call(Object o) {
        String bgUrl = (String) o;
        return loadBitmap(bgUrl);
    }

    public BitmapDrawable loadBitmap(String bgUrl) {
        BitmapDrawable bitmapDrawable = null;
        try {
            // Only IOException is caught and turned into null. The drawable is built from the raw
            // stream with no Resources object, and other exceptions go on to the Rx chain.
            bitmapDrawable = new BitmapDrawable(ImageLoader2.getInstance().getLoader().load(bgUrl).getInputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmapDrawable;
    }
}
