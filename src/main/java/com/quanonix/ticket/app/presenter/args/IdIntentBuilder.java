/*
 * Sends a single String id through an IdParams bean as the Intent extra "id" and reads it back.
 * getIntent and toBundle write the key, while fillFromIntent, fromBundle and the parse methods
 * read it. MyPointIntentBuilder uses the same "id" key.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class IdIntentBuilder implements IntentProvider {
    private IdParams params = new IdParams();

    public static IdIntentBuilder newInstance() {
        return new IdIntentBuilder();
    }

    public static IdIntentBuilder fromBean(IdParams argBean) {
        return new IdIntentBuilder().setBean(argBean);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public IdIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? fillFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static IdParams parseBundle(Bundle bundle) {
        // Returns an empty bean with a null id when the bundle is null.
        return new IdIntentBuilder().fromBundle(bundle).getBean();
    }

    /**
     * bean
     */
    public IdIntentBuilder setBean(IdParams argBean) {
        this.params = argBean;
        return this;
    }

    public static IdParams parseIntent(Intent intent) {
        return new IdIntentBuilder().fillFromIntent(intent).getBean();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("id", this.params.id);

        return intent;
    }

    public IdIntentBuilder fillFromIntent(Intent intent) {
        if (intent != null) {

            // A non-null intent without "id" sets id to null, replacing any earlier setId.
            this.params.id = intent.getStringExtra("id");
        }
        return this;
    }

    public IdParams getBean() {
        return this.params;
    }

    /**
     * id
     */
    public IdIntentBuilder setId(String id) {
        this.params.id = id;
        return this;
    }

}
