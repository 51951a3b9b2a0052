/*
 * Binds CouponListActivity's error panel and its message text to their fields, and wires the
 * panel's retry button to a CouponListRetryClickListener built from this binder and the activity.
 * unbind clears the two view fields so the activity no longer holds the views. The retry button's
 * listener is left attached.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class CouponListActivity$$ViewBinder<T extends CouponListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout; the string names the field
        // for that failure message.
        view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'errorMessage'");
        target.errorMessage = finder.castView(view, R.id.ifr_error_message, "field 'errorMessage'");
        view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickFailRefresh'");
        view.setOnClickListener(
                new CouponListRetryClickListener(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        // Only the field references are nulled; the click listener set in bind stays on the retry
        // button.
        target.refreshLayout = null;
        target.errorMessage = null;
    }
}
