/*
 * Carries an id and a points value, both Strings, between a MyPointParams bean and Intent extras
 * keyed "id" and "myPoint". Setters fill the bean, and getIntent or toBundle write both keys.
 * fillFromIntent, fromBundle and the static parse methods read them into a bean. The parse methods
 * start from a new builder, so their result is not shared.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class MyPointIntentBuilder implements IntentProvider {
    private MyPointParams params = new MyPointParams();

    public static MyPointIntentBuilder newInstance() {
        return new MyPointIntentBuilder();
    }

    public static MyPointIntentBuilder fromBean(MyPointParams argBean) {
        return new MyPointIntentBuilder().setBean(argBean);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public MyPointIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? fillFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static MyPointParams parseBundle(Bundle bundle) {
        return new MyPointIntentBuilder().fromBundle(bundle).getBean();
    }

    /**
     * bean
     */
    public MyPointIntentBuilder setBean(MyPointParams argBean) {
        this.params = argBean;
        return this;
    }

    public static MyPointParams parseIntent(Intent intent) {
        return new MyPointIntentBuilder().fillFromIntent(intent).getBean();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();

        intent.putExtra("id", this.params.id);
        // myPoint travels as text, so a receiver that needs a number must parse it itself.
        intent.putExtra("myPoint", this.params.myPoint);

        return intent;
    }

    public MyPointIntentBuilder fillFromIntent(Intent intent) {
        if (intent != null) {

            // Both fields are overwritten for any non-null intent, and absent keys become null.
            this.params.id = intent.getStringExtra("id");
            this.params.myPoint = intent.getStringExtra("myPoint");
        }
        return this;
    }

    public MyPointParams getBean() {
        return this.params;
    }

    /**
     * id
     */
    public MyPointIntentBuilder setId(String id) {
        this.params.id = id;
        return this;
    }

    /**
     * myPoint
     */
    public MyPointIntentBuilder setMyPoint(String myPoint) {
        this.params.myPoint = myPoint;
        return this;
    }

}
