/*
 * Click handler for the pay-success screen: a click on any view it is attached to sets RESULT_OK
 * on the activity and finishes it, so the launching screen receives a success result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.view.View;

class BuyLevelPaySuccessClickListener implements View.OnClickListener {

    final BuyLevelPaySuccessActivity activity ;


    BuyLevelPaySuccessClickListener(BuyLevelPaySuccessActivity activity) {
        this.activity = activity ;
    }

        @Override
        public void onClick(View view) {

            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
}
