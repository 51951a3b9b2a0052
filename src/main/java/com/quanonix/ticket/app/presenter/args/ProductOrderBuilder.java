/*
 * Transfers a product order summary (product name, valid date, payment amount and order id, all
 * strings) between a ProductOrderData and Intent or Bundle extras. getIntent writes each field
 * under a key named like the field and fromIntent reads the same keys with getStringExtra, so
 * every value arrives as a string and a missing one becomes null. The Bundle helpers reuse this by
 * moving extras through a temporary Intent.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class ProductOrderBuilder implements IntentProvider {
    /**
     * Holder mutated by the setters and fromIntent; setData hands in the caller's instance, so
     * later setters change that object.
     */
    private ProductOrderData data;

    public static ProductOrderBuilder newBuilder() {
        return new ProductOrderBuilder();
    }

    public static ProductOrderBuilder fromData(ProductOrderData productOrderData) {
        ProductOrderBuilder builder = new ProductOrderBuilder();
        builder.setData(productOrderData);
        return builder;
    }

    public ProductOrderBuilder() {
        data = new ProductOrderData();
    }

    public Bundle toBundle() {
        Intent intent = getIntent();
        return intent.getExtras();
    }

    public ProductOrderBuilder fromBundle(Bundle bundle) {
        if (bundle != null) {
            Intent intent = (new Intent()).putExtras(bundle);
            this.fromIntent(intent);
        }
        return this;
    }

    public static ProductOrderData bundleToData(Bundle bundle) {
        // Given a null bundle, returns a ProductOrderData with all four fields null.
        return newBuilder().fromBundle(bundle).getData();
    }

    public ProductOrderBuilder setData(ProductOrderData data) {
        this.data = data;
        return this;
    }

    public static ProductOrderData intentToData(Intent intent) {
        return newBuilder().fromIntent(intent).getData();
    }


    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("productName", data.productName);

        intent.putExtra("validDate", data.validDate);

        // The amount travels as text, so any formatting the caller applies is kept as is.
        intent.putExtra("paymentAmount", data.paymentAmount);

        intent.putExtra("orderId", this.data.orderId);
        return intent;
    }


    public ProductOrderBuilder fromIntent(Intent intent) {
        if (intent != null) {

            data.productName = intent.getStringExtra("productName");

            data.validDate = intent.getStringExtra("validDate");

            data.paymentAmount = intent.getStringExtra("paymentAmount");

            data.orderId = intent.getStringExtra("orderId");
        }

        return this;
    }


    public ProductOrderData getData() {
        return this.data;
    }

    public ProductOrderBuilder setProductName(String productName) {
        this.data.productName = productName;
        return this;
    }

    public ProductOrderBuilder setValidDate(String validDate) {
        this.data.validDate = validDate;
        return this;
    }

    public ProductOrderBuilder setPaymentAmount(String paymentAmount) {
        this.data.paymentAmount = paymentAmount;
        return this;
    }

    public ProductOrderBuilder setOrderId(String orderId) {
        this.data.orderId = orderId;
        return this;
    }

}
