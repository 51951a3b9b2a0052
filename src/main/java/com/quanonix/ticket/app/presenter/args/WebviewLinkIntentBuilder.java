/*
 * Passes one link URL, as a String, between a WebviewLinkParams bean and the Intent extra
 * "webviewLinkUrl". setWebviewLinkUrl fills the bean, and getIntent or toBundle write the key.
 * fillFromIntent, fromBundle, parseIntent and parseBundle read it back. The two parse methods use
 * a new builder and so return a new bean, which is empty when the input is null.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class WebviewLinkIntentBuilder implements IntentProvider {
    private WebviewLinkParams params = new WebviewLinkParams();

    public static WebviewLinkIntentBuilder newInstance() {
        return new WebviewLinkIntentBuilder();
    }

    public static WebviewLinkIntentBuilder fromBean(WebviewLinkParams argBean) {
        return new WebviewLinkIntentBuilder().setBean(argBean);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public WebviewLinkIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? fillFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static WebviewLinkParams parseBundle(Bundle bundle) {
        return new WebviewLinkIntentBuilder().fromBundle(bundle).getBean();
    }

    /**
     * bean
     */
    public WebviewLinkIntentBuilder setBean(WebviewLinkParams argBean) {
        this.params = argBean;
        return this;
    }

    public static WebviewLinkParams parseIntent(Intent intent) {
        return new WebviewLinkIntentBuilder().fillFromIntent(intent).getBean();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        // This key must match the one read in fillFromIntent and the @ExtraKey on
        // WebviewLinkParams.webviewLinkUrl.
        intent.putExtra("webviewLinkUrl", this.params.webviewLinkUrl);

        return intent;
    }

    public WebviewLinkIntentBuilder fillFromIntent(Intent intent) {
        if (intent != null) {

            // A non-null intent without the key sets the URL to null.
            this.params.webviewLinkUrl = intent.getStringExtra("webviewLinkUrl");
        }
        return this;
    }

    public WebviewLinkParams getBean() {
        return this.params;
    }

    public WebviewLinkIntentBuilder setWebviewLinkUrl(String webviewLinkUrl) {
        this.params.webviewLinkUrl = webviewLinkUrl;
        return this;
    }

}
