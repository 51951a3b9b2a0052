/*
 * Lists gift orders. loadOrders sends a request tagged with hashCode(), GiftOrdersCallback fills
 * the observable orders list and the page state, and onStop cancels any pending request with the
 * same tag. Tapping a row opens the order detail screen by that order's id.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.IdIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.biz.service.GiftOrderService;
import com.quanonix.ticket.biz.service.impl.GiftOrderServiceApi;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class PointHistoryViewModel extends ActivityViewModel {
  public PageState emptyState = new PageState();
  // 79: data-binding variable id of the list item
  public ItemView itemBinding =
      ItemView.of(79, R.layout.item_point_history);
  public List<GiftOrderVo> orders = new ObservableArrayList<>();

  public DiscoveryItemViewModel titleBar = new DiscoveryItemViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
      View.GONE, null, TicketApplication.getResString(R.string.point_history));

  GiftOrderService giftService;

  public PointHistoryViewModel(Activity activity) {
    super(activity);

    giftService = (GiftOrderService) ShawshankServiceManager.getSafeShawshankService(GiftOrderService.class.getName(), GiftOrderServiceApi.class.getName());
  }

  public void loadOrders() {
    giftService.getGiftOrders(hashCode(), new GiftOrdersCallback(this));
  }

  public void openOrderDetail(int i) {
    // Index i must be a position in orders as currently listed; the order id is the only value
    // passed on.
    GiftOrderVo order = orders.get(i);

    ComponentFactory.createPointOrderDetailActivity().params(IdIntentBuilder.newInstance().setId(order.getId())).go(activity);
  }

  @Override public void onStop() {
    // Matches the tag that loadOrders sent, so the cancel targets that request.
    int tag = hashCode();
    giftService.cancel(tag);
  }
}
