/*
 * Connects MyOrdersActivity's layout to its fields and click handlers. bind looks up each required
 * view by id in source through the finder, casts it into the matching field on target, and
 * attaches click listeners that receive both this binder and target. ButterKnife reports a missing
 * view using the quoted description. unbind clears the four view fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MyOrdersActivity$$ViewBinder<T extends MyOrdersActivity>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.refreshLayout = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'refreshLayout'"), R.id.ifr_refresh_layout, "field 'refreshLayout'");
        target.errorMessageTv = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.ifr_error_message, "field 'errorMessageTv'"), R.id.ifr_error_message, "field 'errorMessageTv'");
        target.ifrErrorImg = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'"), R.id.ifr_error_img, "field 'ifrErrorImg'");

        // The refresh button is looked up once and used for both the field and its listener, so
        // its description names both the field and the method.
        View view = (View)finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefresh'");

        target.ifrRefreshBt = (Button) finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
        view.setOnClickListener(new MyOrdersRefreshClickListener(this, target));

        // The two tab buttons only get listeners and are stored in no field, so unbind has nothing
        // to clear for them.
        view = (View)finder.findRequiredView(source, R.id.amo_has_buy_bt, "method 'onClickHasBuy'");
        view.setOnClickListener(new MyOrdersHasBuyClickListener(this, target));

        view = (View)finder.findRequiredView(source, R.id.amo_wait_to_pay_bt, "method 'onClickWaitToPay'");
        view.setOnClickListener(new MyOrdersWaitToPayClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // The click listeners stay on the views; only the field references are dropped.
        target.refreshLayout = null;
        target.errorMessageTv = null;
        target.ifrErrorImg = null;
        target.ifrRefreshBt = null;
    }
}
