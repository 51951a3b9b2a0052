/*
 * Connects WebViewNewActivity's fields to its layout views by ID, wires the back button, and
 * clears those fields again on unbind. bind uses ButterKnife's required lookup, so a layout
 * lacking any of the six IDs fails at bind time. castView converts each found view to the field's
 * type, and the quoted strings only name the field in that failure message.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class WebViewNewActivity$$ViewBinder<T extends WebViewNewActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ihb_bt_back, "field 'ihbBtBack' and method 'onClickBack'");
        target.ihbBtBack = finder.castView(view, R.id.ihb_bt_back, "field 'ihbBtBack'");
        // Each back-button click goes to a WebViewBackClickListener that holds both this binder
        // and the activity.
        view.setOnClickListener(new WebViewBackClickListener(this,target));
        target.ihbTvName = finder.castView(finder.findRequiredView(source, R.id.ihb_tv_name, "field 'ihbTvName'"), R.id.ihb_tv_name, "field 'ihbTvName'");
        target.ihbLine = finder.findRequiredView(source, R.id.ihb_line, "field 'ihbLine'");
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.faProgress = finder.castView(finder.findRequiredView(source, R.id.fa_progress, "field 'faProgress'"), R.id.fa_progress, "field 'faProgress'");
        target.faBridgeWebview = finder.castView(finder.findRequiredView(source, R.id.fa_bridge_webview, "field 'faBridgeWebview'"), R.id.fa_bridge_webview, "field 'faBridgeWebview'");
    }

    @Override public void unbind(T target) {
        // Only the activity's fields are cleared; the back button keeps the click listener
        // attached in bind.
        target.ihbBtBack = null;
        target.ihbTvName = null;
        target.ihbLine = null;
        target.toolbar = null;
        target.faProgress = null;
        target.faBridgeWebview = null;
    }
}
