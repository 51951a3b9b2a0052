/*
 * Puts a ViewModelRequestHolder's view model class and request into an Intent under "vmClz" and
 * "req", and reads both back. readFromIntent replaces viewModelClass with whatever the intent
 * yields for its key. A holder rebuilt from an intent therefore depends on what was written, not
 * on the ModifyPasswordViewModel default. The builder mutates and returns one shared holder, and
 * the Bundle methods go through a fresh Intent.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.home.ChangePasswordViewModel;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class ViewModelRequestIntentBuilder implements IntentProvider {
    public static final String EXTRA_VMCLZ = "vmClz";
    public static final String EXTRA_REQ = "req";
    private ViewModelRequestHolder holder = new ViewModelRequestHolder();

    public static ViewModelRequestIntentBuilder newBuilder() {
        return new ViewModelRequestIntentBuilder();
    }

    public static ViewModelRequestIntentBuilder wrap(ViewModelRequestHolder holder) {
        return new ViewModelRequestIntentBuilder().setHolder(holder);
    }

    public Bundle toBundle() {
        return getIntent().getExtras();
    }

    public ViewModelRequestIntentBuilder fromBundle(Bundle bundle) {
        return bundle != null ? readFromIntent(new Intent().putExtras(bundle)) : this;
    }

    public static ViewModelRequestHolder extractFromBundle(Bundle bundle) {
        return new ViewModelRequestIntentBuilder().fromBundle(bundle).build();
    }

    public ViewModelRequestIntentBuilder setHolder(ViewModelRequestHolder holder) {
        this.holder = holder;
        return this;
    }

    public static ViewModelRequestHolder extractFromIntent(Intent intent) {
        return new ViewModelRequestIntentBuilder().readFromIntent(intent).build();
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent();
        // Class implements Serializable, so the class object itself travels as the extra.
        intent.putExtra(EXTRA_VMCLZ, holder.viewModelClass);
        intent.putExtra(EXTRA_REQ, holder.request);
        return intent;
    }

    public ViewModelRequestIntentBuilder readFromIntent(Intent intent) {
        if (intent != null) {
            // getExtra is given the raw Class.class, so this assignment to the bounded field is an
            // unchecked conversion, and the bound is not checked at this point.
            holder.viewModelClass = ExtrasUtil.getExtra(intent, EXTRA_VMCLZ, Class.class);
            // The request is read the same way, with BaseRequest.class.
            holder.request = ExtrasUtil.getExtra(intent, EXTRA_REQ, BaseRequest.class);
        }

        return this;
    }

    public ViewModelRequestHolder build() {
        return holder;
    }

    // setters
    public ViewModelRequestIntentBuilder setViewModelClass(
            Class<? extends ChangePasswordViewModel> viewModelClass) {
        holder.viewModelClass = viewModelClass;
        return this;
    }

    public ViewModelRequestIntentBuilder setRequest(BaseRequest request) {
        holder.request = request;
        return this;
    }
}
