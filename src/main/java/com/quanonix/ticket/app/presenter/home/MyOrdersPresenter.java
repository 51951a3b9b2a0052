/*
 * Backs the level orders list screen. The screen must set listView and skin before results arrive.
 * On the first refresh refreshAdapter builds a TicketAdapter with that skin and attaches it to
 * listView; later refreshes reuse the adapter through setOrders. Clicking an item opens the order
 * detail by its order id. onStop dismisses every dialog and cancels requests under this instance's
 * hashCode key.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.OrderIdBridge;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.app.ui.adapter.TicketAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.List;

public class MyOrdersPresenter extends ActivityViewModel {

    public Skin skin;

    public ListView listView;

    public PageState loadingState = new PageState();

    /**
     * Null until a non-empty result arrives, and reset to null by an empty one.
     */
    OrderListVo orderListVm;

    OrderService orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class
            .getName(), OrderApi.class.getName());

    TicketAdapter adapter;

    public DiscoveryItemViewModel titleBar = new DiscoveryItemViewModel(0, TicketApplication.getResString(R
            .string.iconf_xiangzuojiantou), 8, null, TicketApplication.getResString(R.string.my_orders));

    public MyOrdersPresenter(Activity activity) {
        super(activity);
    }

    public void loadOrders() {
        LevelOrdersRequest request = new LevelOrdersRequest();
        // The request is sent with a freshly built LevelOrdersRequest, with no field set here.
        orderService.getLevelOrders(hashCode(), request, new MyOrdersCallback(this));
    }

    void refreshAdapter() {
        List<OrderVo> items = null;
        if (orderListVm != null) {
            items = orderListVm.items;
        }
        // The adapter is created and attached once. Later calls only swap its orders.
        if (adapter == null) {
            adapter = new TicketAdapter(activity, items, skin);
            listView.setAdapter(adapter);
        } else {
            adapter.setOrders(items);
        }
        adapter.notifyDataSetChanged();
    }

    public void onItemClick(int position) {
        // Indexes the loaded order list, so a click is only valid once orders have arrived.
        final OrderVo orderVo = orderListVm.items.get(position);
        ComponentFactory.createOrderDetailActivity().params(OrderIdBridge.create()
                .setOrderId(orderVo.getOrderId())).go(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
        DialogHelper.getInstance().dismissAll();
        orderService.cancel(hashCode());
    }

}
