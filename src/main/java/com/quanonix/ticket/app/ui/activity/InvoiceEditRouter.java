package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Intent builder whose getActivityClass names InvoiceEditActivity as the ActivityIntentBuilder
 * target screen.
 */
public final class InvoiceEditRouter extends ActivityIntentBuilder<InvoiceEditRouter> {

   
    @Override
    protected Class<InvoiceEditActivity> getActivityClass() {
        return InvoiceEditActivity.class;
    }

}
