/*
 * Loads one level order by id, exposes its detail and status flags to data binding, and runs pay,
 * cancel and countdown actions on it. loadOrder stores the id that fetchOrder and pay use, and the
 * callback then fills orderDetail and may call startCountDown. Requests carry this object's hash
 * code as a tag, so onStop can cancel all of them at once.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequest;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.pay.PayManager;
import com.quanonix.ticket.common.widget.TimerTextView;

public class CardLevelOrderViewModel extends ActivityViewModel {
    static final String TAG = CardLevelOrderViewModel.class.getSimpleName();
    public ObservableBoolean isWaitLevel = new ObservableBoolean(false);
    public ObservableBoolean isCountingDown = new ObservableBoolean(false);
    public ObservableField<CardLevelOrderDetailVo> orderDetail = new ObservableField<>();
    private String orderId;
    private OrderService orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), com.quanonix.ticket.biz.service.impl.OrderApi.class.getName());;
    /**
     * Supplied by setTimer; startCountDown uses it directly, so it must be set before an order in
     * the waiting state arrives.
     */
    TimerTextView timer;
    public CardLevelOrderViewModel(Activity activity) {
        super(activity);
    }

    /**
     * 设置倒计时控件
     */
    public void setTimer(TimerTextView timer) {
        this.timer = timer;
    }

    public void loadOrder(String orderId){
        this.orderId = orderId;
        fetchOrder();
    }

    private void fetchOrder(){
        // hashCode() is the request tag, matching the cancel call in onStop.
        orderService.getLevelOrderDetail(hashCode(),orderId,new CardLevelOrderCallback(this));
    }

    public void pay(){
        // The pay method comes from the loaded order detail, so this expects a successful fetch to
        // have run first.
        PayManager.getInstance().pay(activity, String.valueOf(orderId), orderDetail.get().getPayInfo().payMethod, null, null, new OrderPayCallback2(this));
    }

    // 开始倒计时
    public void startCountDown(long expiredTimeMillis) {
        timer.reset();
        timer.setTimerHint(R.string.count_down_time_tips);
        timer.setOnTimeoutListener(new TimerCallback(this));
        timer.start(expiredTimeMillis);
    }

    public void cancelOrder(){
        // Id and type come from the loaded detail, not from the stored orderId.
        CancelOrderRequest request = new CancelOrderRequest(orderDetail.get().getOrderId(),orderDetail.get().getOrderType());
        orderService.cancelOrder(hashCode(),request,new OrderConfirmCallback(this));
    }

    @Override
    public void onStop() {
        super.onStop();
        orderService.cancel(hashCode());
    }
}
