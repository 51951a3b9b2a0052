/*
 * Wires the recharge screen's five preset amount buttons, its confirm button and its
 * payment-method list to listener objects that each hold both this binder and the target activity.
 * Every view is fetched by id as a required view, so binding fails if the layout lacks any of
 * these ids. unbind does nothing, so the listeners stay on the views after it runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MemberCardRecharegeActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.MemberCardRecharegeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is only the description the finder puts in its error when the view is
    // absent.
    view = finder.findRequiredView(source, R.id.amcr_money_bt_1, "method 'onClickMoneyBt1'");
    view.setOnClickListener(
      new MoneyBt1ClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.amcr_money_bt_2, "method 'onClickMoneyBt2'");
    view.setOnClickListener(
      new RecharegeMoneyBt2Click(this,target)
      );
    view = finder.findRequiredView(source, R.id.amcr_money_bt_3, "method 'onClickMoneyBt3'");
    view.setOnClickListener(
      new RecharegeMoneyBt3Click(this,target)
      );
    view = finder.findRequiredView(source, R.id.amcr_money_bt_4, "method 'onClickMoneyBt4'");
    view.setOnClickListener(
      new RecharegeMoneyBt4Click(this,target)
      );
    view = finder.findRequiredView(source, R.id.amcr_money_bt_5, "method 'onClickMoneyBt5'");
    view.setOnClickListener(
      new RecharegeMoneyBt5Click(this,target)
      );
    view = finder.findRequiredView(source, R.id.amcr_ensure_bt, "method 'onClickRecharge'");
    view.setOnClickListener(
      new RecharegeButtonClick(this,target)
      );
    // The view is cast to AdapterView so an item-click listener can be set; a view of another type
    // under this id would throw ClassCastException.
    view = finder.findRequiredView(source, R.id.amcr_pay_method_list, "method 'onPayMethodItemClick'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new RecharegePayMethodItemClick(this,target)
      );
  }

  @Override
  public void unbind(T target) {
  }
}
