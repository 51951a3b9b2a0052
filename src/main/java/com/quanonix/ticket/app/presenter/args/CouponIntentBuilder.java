/*
 * Passes a coupon's name, price and code between a CouponParams bean and String extras keyed
 * "name", "price" and "couponCode". Setters fill the bean, and getIntent or toBundle write all
 * three keys. fillFromIntent, fromBundle and the static parse methods read them back. The parse
 * methods use a new builder, so the bean they return is not shared.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class CouponIntentBuilder implements IntentProvider {
    private CouponParams params = new CouponParams();

    public static CouponIntentBuilder newInstance() {
        return new CouponIntentBuilder();
    }

    public static CouponIntentBuilder fromBean(CouponParams argBean) {
        return new CouponIntentBuilder().setBean(argBean);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public CouponIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? fillFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static CouponParams parseBundle(Bundle bundle) {
        return new CouponIntentBuilder().fromBundle(bundle).getBean();
    }

    /**
     * bean
     */
    public CouponIntentBuilder setBean(CouponParams argBean) {
        // Stores the reference itself, so argBean must be non-null for getIntent and the setters
        // to work.
        this.params = argBean;
        return this;
    }

    public static CouponParams parseIntent(Intent intent) {
        return new CouponIntentBuilder().fillFromIntent(intent).getBean();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("name", this.params.name);
        // price travels as a String, so the receiver gets exactly the text that was set, for
        // example "12.50", and parses it if it needs a number.
        intent.putExtra("price", this.params.price);
        intent.putExtra("couponCode", this.params.couponCode);

        return intent;
    }

    public CouponIntentBuilder fillFromIntent(Intent intent) {
        if (intent != null) {

            // getStringExtra returns null for a missing key, so a non-null intent resets any field
            // it lacks.
            this.params.name = intent.getStringExtra("name");
            this.params.price = intent.getStringExtra("price");
            this.params.couponCode = intent.getStringExtra("couponCode");
        }
        return this;
    }

    public CouponParams getBean() {
        return this.params;
    }

    /**
     * name
     */
    public CouponIntentBuilder setName(String name) {
        this.params.name = name;
        return this;
    }

    /**
     * price
     */
    public CouponIntentBuilder setPrice(String price) {
        this.params.price = price;
        return this;
    }

    /**
     * couponCode
     */
    public CouponIntentBuilder setCouponCode(String couponCode) {
        this.params.couponCode = couponCode;
        return this;
    }

}
