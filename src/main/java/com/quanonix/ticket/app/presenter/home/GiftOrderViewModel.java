/*
 * Loads a gift order by the id from the launching intent and exposes it to bindings;
 * GiftOrderCallback fills order when the query succeeds. Loading starts only when loadOrder is
 * called. Until then the id and date texts show "---" placeholders.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.Bindable;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.IdIntentBuilder;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.service.GiftOrderService;
import com.quanonix.ticket.biz.service.impl.GiftOrderServiceApi;
import com.quanonix.mvvm.ActivityViewModel;

public class GiftOrderViewModel extends ActivityViewModel {

    @Bindable
    public GiftOrderVo order;
    public PageState loadingState=new PageState();
    public DiscoveryItemViewModel titleBar=new DiscoveryItemViewModel(View.VISIBLE,
            TicketApplication.getResString(R.string.iconf_xiangzuojiantou),View.GONE,null,
            TicketApplication.getResString(R.string.point_order_detail));
    String orderId;
    GiftOrderService orderService;

    public GiftOrderViewModel(Activity activity) {
        super(activity);
        orderId= IdIntentBuilder.parseIntent(activity.getIntent()).id;
        orderService= (GiftOrderService) ShawshankServiceManager.getSafeShawshankService(
                GiftOrderService.class.getName(), GiftOrderServiceApi.class.getName());
    }

    /**
     * Tagged with this.hashCode(), the same value onStop passes to cancel.
     */
    public void loadOrder(){
        orderService.execute(this.hashCode(),orderService.buildOrderQuery(orderId),
                new GiftOrderCallback(this));
    }

    @Bindable
    public String getOrderIdText(){
        // Before the order arrives, the text is built with "---" in place of the id, so the
        // binding always has a value.
        return order!=null?
                TicketApplication.getResString(R.string.point_order_id,order.getId()):
                TicketApplication.getResString(R.string.point_order_id,"---");
    }

    @Bindable
    public String getOrderDateText(){
        // Uses the same placeholder rule as getOrderIdText, applied to the creation time.
        return order!=null?
                TicketApplication.getResString(R.string.point_order_date,order.getCreateTime()):
                TicketApplication.getResString(R.string.point_order_date,"---");
    }


    @Override
    public void onStop() {
        // Cancels by the tag used in loadOrder and dismisses every dialog, including the loading
        // dialog.
        orderService.cancel(this.hashCode());
        DialogHelper.getInstance().dismissAll();
    }
}
