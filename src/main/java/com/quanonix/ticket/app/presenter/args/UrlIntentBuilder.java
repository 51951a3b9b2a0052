/*
 * Carries a page URL and its title between a UrlParams bean and String extras keyed "url" and
 * "title". Setters fill the bean, and getIntent or toBundle write both keys. fillFromIntent,
 * fromBundle and the static parse methods read them back. A null intent or bundle leaves the bean
 * unchanged.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class UrlIntentBuilder implements IntentProvider {
    private UrlParams params = new UrlParams();

    public static UrlIntentBuilder newInstance() {
        return new UrlIntentBuilder();
    }

    public static UrlIntentBuilder fromBean(UrlParams argBean) {
        return new UrlIntentBuilder().setBean(argBean);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public UrlIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? fillFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static UrlParams parseBundle(Bundle bundle) {
        return new UrlIntentBuilder().fromBundle(bundle).getBean();
    }

    /**
     * bean
     */
    public UrlIntentBuilder setBean(UrlParams argBean) {
        this.params = argBean;
        return this;
    }

    public static UrlParams parseIntent(Intent intent) {
        return new UrlIntentBuilder().fillFromIntent(intent).getBean();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        // Both keys are written even when their values are null, and getStringExtra on the
        // receiving side then returns null.
        intent.putExtra("url", this.params.url);
        intent.putExtra("title", this.params.title);

        return intent;
    }

    public UrlIntentBuilder fillFromIntent(Intent intent) {
        if (intent != null) {

            // A non-null intent reassigns both fields, so one missing key nulls only that field.
            this.params.url = intent.getStringExtra("url");
            this.params.title = intent.getStringExtra("title");
        }
        return this;
    }

    public UrlParams getBean() {
        return this.params;
    }

    /**
     * url
     */
    public UrlIntentBuilder setUrl(String url) {
        this.params.url = url;
        return this;
    }

    /**
     * title
     */
    public UrlIntentBuilder setTitle(String title) {
        this.params.title = title;
        return this;
    }

}
