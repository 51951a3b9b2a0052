/*
 * Builds the result screen shown after points are spent, using the CouponParams parsed from the
 * launching Intent. Whether a coupon code is present decides the title and status text, and the
 * price is formatted into the description. The two navigation methods open the history screen or
 * return to the home screen.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.CouponIntentBuilder;
import com.quanonix.ticket.app.presenter.args.CouponParams;
import com.quanonix.ticket.app.ui.binding.PriceFormatter;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.factory.ComponentFactory;

public class PointConsumeViewModel extends ActivityViewModel {
  public DiscoveryItemViewModel titleBar;
  public String titleText;
  public CouponParams consumeInfo;
  public String statusText;

  public PointConsumeViewModel(Activity activity) {
    super(activity);
    consumeInfo = CouponIntentBuilder.parseIntent(activity.getIntent());
    // An empty or missing coupon code shows the waiting text as both title and status; otherwise
    // the title reads success and the status shows the code itself.
    titleText = TextUtils.isEmpty(consumeInfo.couponCode)
        ? TicketBaseApplication.getResString(R.string.point_consume_waiting_coupon)
        : TicketBaseApplication.getResString(R.string.point_consume_success);
    titleBar = new DiscoveryItemViewModel(android.view.View.GONE, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), android.view.View.VISIBLE,
        TicketApplication.getResString(R.string.point_home_label), titleText);

    statusText = TextUtils.isEmpty(consumeInfo.couponCode)
        ? TicketBaseApplication.getResString(R.string.point_consume_waiting_coupon)
        : consumeInfo.couponCode;
  }

  public Spanned getDescription() {
    return PriceFormatter.format(consumeInfo.price);
  }

  public void navigateToPage() {
    ComponentFactory.createPointHistoryActivity().go(activity);
  }

  public void openHomeClearTop() {
    // FLAG_ACTIVITY_CLEAR_TOP brings an existing home activity in the task to the front and
    // removes the activities above it.
    ComponentFactory.createPointHomeActivity().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).go(activity);
  }
}
