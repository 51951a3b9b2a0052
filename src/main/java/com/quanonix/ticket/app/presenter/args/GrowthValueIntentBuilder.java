/*
 * Wraps one String growth value in a TextData bean so it can be sent and received as an Intent
 * extra or a Bundle. setGrowthValue fills the bean's value field, and getIntent or toBundle write
 * it out. fillFromIntent, fromBundle and the static parse methods read it back into a bean.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

/**
 * Carries a single growth value in a TextData under the extra key "growthValue"; getIntent
 * and fillFromIntent must use the same key.
 */
public final class GrowthValueIntentBuilder implements IntentProvider {
    /**
     * The bean is a TextData rather than a dedicated params class, and this builder touches only
     * its value field.
     */
    private TextData params = new TextData();

    public static GrowthValueIntentBuilder newInstance() {
        return new GrowthValueIntentBuilder();
    }

    public static GrowthValueIntentBuilder fromBean(TextData argBean) {
        return new GrowthValueIntentBuilder().setBean(argBean);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public GrowthValueIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? fillFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static TextData parseBundle(Bundle bundle) {
        // Always returns a bean, never null. A null bundle yields the empty TextData of a new
        // builder.
        return new GrowthValueIntentBuilder().fromBundle(bundle).getBean();
    }

    /**
     * bean
     */
    public GrowthValueIntentBuilder setBean(TextData argBean) {
        this.params = argBean;
        return this;
    }

    public static TextData parseIntent(Intent intent) {
        return new GrowthValueIntentBuilder().fillFromIntent(intent).getBean();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("growthValue", this.params.value);

        return intent;
    }

    public GrowthValueIntentBuilder fillFromIntent(Intent intent) {
        if (intent != null) {

            // A non-null intent without the key sets value to null. A null intent keeps the
            // earlier value.
            this.params.value = intent.getStringExtra("growthValue");
        }
        return this;
    }

    public TextData getBean() {
        return this.params;
    }

    /**
     * GrowthValue
     */
    public GrowthValueIntentBuilder setGrowthValue(String growthValue) {
        this.params.value = growthValue;
        return this;
    }

}
