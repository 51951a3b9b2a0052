package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import com.quanonix.ticket.factory.ComponentFactory;

class OrderLoginClickListener implements View.OnClickListener {
    
    final ConfirmOrderActivity activity;
    
    OrderLoginClickListener(ConfirmOrderActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // Request code 4002 is the same as the goods order's phone field, so result handling must
        // recognise it.
        ComponentFactory.createGvActivity().goForResult(activity, 4002);
    }
}
