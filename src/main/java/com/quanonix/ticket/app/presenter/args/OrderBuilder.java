/*
 * Carries an order reference (id, type and a back-to-main flag) between an OrderExtrasHolder and
 * Intent or Bundle extras. getIntent writes the three values under fixed keys and fromIntent reads
 * them back with standard Intent getters, while the Bundle methods route through a throwaway
 * Intent. Its methods use Params names (fromParams, setParams, getParams, bundleToParams,
 * intentToParams) where the sibling builders use Data, but they do the same work.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class OrderBuilder implements IntentProvider {
    /**
     * Holder written by the setters and fromIntent; setParams replaces it with the caller's
     * object, which must not be null before a setter runs.
     */
    private OrderExtrasHolder data;

    public static OrderBuilder newBuilder() {
        return new OrderBuilder();
    }

    public static OrderBuilder fromParams(OrderExtrasHolder orderExtrasHolder) {
        OrderBuilder builder = new OrderBuilder();
        builder.setParams(orderExtrasHolder);
        return builder;
    }

    public OrderBuilder() {
        data = new OrderExtrasHolder();
    }

    public Bundle toBundle() {
        Intent intent = getIntent();
        return intent.getExtras();
    }

    public OrderBuilder fromBundle(Bundle bundle) {
        if (bundle != null) {
            Intent intent = (new Intent()).putExtras(bundle);
            this.fromIntent(intent);
        }
        return this;
    }

    public static OrderExtrasHolder bundleToParams(Bundle bundle) {
        return newBuilder().fromBundle(bundle).getParams();
    }

    public OrderBuilder setParams(OrderExtrasHolder data) {
        this.data = data;
        return this;
    }

    public static OrderExtrasHolder intentToParams(Intent intent) {
        return newBuilder().fromIntent(intent).getParams();
    }


    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        intent.putExtra("orderId", this.data.orderId);
        intent.putExtra("orderType", this.data.orderType);
        // This key is spelled differently from the field name, so fromIntent must read the same
        // should_back_to_main string.
        intent.putExtra("should_back_to_main", this.data.shouldBackToMain);
        return intent;
    }

    public OrderBuilder fromIntent(Intent intent) {
        if (intent != null) {
            this.data.orderId = intent.getStringExtra("orderId");
            this.data.orderType = intent.getStringExtra("orderType");
            // Without the flag this reads false; without the id or type those fields become null.
            this.data.shouldBackToMain = intent.getBooleanExtra("should_back_to_main", false);
        }
        return this;
    }

    public OrderExtrasHolder getParams() {
        return this.data;
    }

    public OrderBuilder setOrderId(String orderId) {
        this.data.orderId = orderId;
        return this;
    }

    public OrderBuilder setOrderType(String orderType) {
        this.data.orderType = orderType;
        return this;
    }

    public OrderBuilder setShouldBackToMain(boolean shouldBackToMain) {
        this.data.shouldBackToMain = shouldBackToMain;
        return this;
    }

}
