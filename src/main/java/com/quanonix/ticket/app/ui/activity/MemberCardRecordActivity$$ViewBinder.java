/*
 * Connects the member card record screen's layout to the activity. It finds each required view by
 * id in the source and casts three of them into the activity's fields. It also attaches click
 * listeners that lead to the refresh and tab handlers. unbind clears only those three fields; the
 * click listeners set in bind stay on their views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MemberCardRecordActivity$$ViewBinder<T extends MemberCardRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.ifrErrorMessage = finder.castView((View) finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'"), R.id.ifr_error_message, "field 'ifrErrorMessage'");
        // One lookup serves both the refreshBt field and its click listener, so the view is found
        // once and reused for both.
        View view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'refreshBt' and method 'onClickRefresh'");
        target.refreshBt = (Button) finder.castView(view, R.id.ifr_refresh_bt, "field 'refreshBt'");
        view.setOnClickListener(new RecordRefreshClick(this, target));
        target.ifrRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'"), R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");

        ((View) finder.findRequiredView(source, R.id.amcr_consumption_bt, "method 'onClickConsumtionRecord'")).setOnClickListener(new RecordConsumptionClick(this, target));
        ((View) finder.findRequiredView(source, R.id.amcr_recharge_bt, "method 'onClickRechargeRecord'")).setOnClickListener(new RecordRechargeClick(this, target));

    }

    @Override
    public void unbind(T target) {
        target.ifrErrorMessage = null;
        target.refreshBt = null;
        target.ifrRefreshLayout = null;
    }
}
