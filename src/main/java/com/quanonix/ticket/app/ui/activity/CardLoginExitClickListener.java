/*
 * Closes the city-selection login screen on click: it hides the soft keyboard for the held
 * activity, finishes the activity, then sets its exit animation.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.CommonHelper;

class CardLoginExitClickListener implements View.OnClickListener {
    final CardLoginSelectCityActivity activity;

    CardLoginExitClickListener(CardLoginSelectCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CommonHelper.getInstance().hideSoftInput(this.activity);
        this.activity.finish();
        // Called right after finish so that this animation pair applies to the closing transition
        // of this screen.
        this.activity.overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
    }
}
