package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

/**
 * Intent builder whose getActivityClass names GoodsDetailListActivity as the ActivityIntentBuilder
 * target screen.
 */
public final class GoodsDetailListRouter extends ActivityIntentBuilder<GoodsDetailListRouter> {

   
    @Override
    protected Class<GoodsDetailListActivity> getActivityClass() {
        return GoodsDetailListActivity.class;
    }

}
