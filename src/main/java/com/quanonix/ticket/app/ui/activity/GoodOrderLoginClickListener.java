package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.factory.ComponentFactory;

class GoodOrderLoginClickListener implements View.OnClickListener {
    
    final ConfirmGoodOrderActivity activity;
    
    GoodOrderLoginClickListener(ConfirmGoodOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // The request code 4002 must match whatever the activity checks in its result handling, or
        // the phone screen's result is lost.
        ComponentFactory.createGvActivity().goForResult(activity, 4002);
    }
}
