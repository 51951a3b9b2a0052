/*
 * Looks up four required views in the source, casts each to its widget type and stores it in the
 * matching field of the target activity. It also sets a click listener, built from this binder and
 * the target, on the refresh button. unbind sets the same four fields back to null, so the
 * activity no longer holds these views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class SelectCityActivity$$ViewBinder<T extends SelectCityActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
        target.ifrErrorMessage = (TextView) finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
        view = (View) finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
        target.ifrRefreshBt = (Button) finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
        // The listener goes on the found view, which is the same object that was cast into
        // ifrRefreshBt.
        view.setOnClickListener(new RefreshClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
        target.ifrRefreshLayout = (LinearLayout) finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.searchCityLv, "field 'searchCityLv'");
        target.searchCityLv = (ListView) finder.castView(view, R.id.searchCityLv, "field 'searchCityLv'");
    }

    @Override
    public void unbind(T target) {
        target.ifrErrorMessage = null;
        target.ifrRefreshBt = null;
        target.ifrRefreshLayout = null;
        target.searchCityLv = null;
    }
}
