/*
 * Last RxJava step of SkinManager.loadBackground, run on the main thread, which sets the loaded
 * drawable as the view's background; a null from a failed load removes the existing background.
 */
package com.quanonix.ticket.common.skin;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import rx.functions.Action1;

class SetBackgroundAction implements Action1 {
    final SkinManager skinManager;
    final View target;
    SetBackgroundAction(SkinManager skinManager, View target) {
        this.skinManager = skinManager;
        this.target = target;
    }

    @Override
    public void call(Object bitmapDrawable) {
        setBackground((BitmapDrawable) bitmapDrawable);
    }

    public void setBackground(BitmapDrawable bitmapDrawable) {
        target.setBackgroundDrawable(bitmapDrawable);
    }
}
