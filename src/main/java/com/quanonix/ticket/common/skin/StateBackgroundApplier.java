/*
 * Rx action that takes the two drawables from SkinDrawableLoader and sets them on a TextView as a
 * state list background.
 */
package com.quanonix.ticket.common.skin;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;
import rx.functions.Action1;

class StateBackgroundApplier
implements Action1<BitmapDrawable[]> {
    final SkinManager owner;
    final TextView target;

    StateBackgroundApplier(SkinManager skinManager, TextView textView) {
        this.owner = skinManager;
        this.target = textView;
    }

    @Override
    public void call(BitmapDrawable[] drawables) {
        this.applyBackground(drawables);
    }

    // First image is the normal background, second one is shown while selected.
    public void applyBackground(BitmapDrawable[] drawables) {
        // If either image failed to load, the view's existing background is left untouched.
        if (drawables[0] == null || drawables[1] == null) {
            return;
        }
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first matching entry, so the selected state has to be added
        // before the empty catch-all state, which matches every state.
        drawable.addState(new int[]{android.R.attr.state_selected}, drawables[1]);
        drawable.addState(new int[0], drawables[0]);
        this.target.setBackgroundDrawable(drawable);
    }
}
