/*
 * Shows an order's code: bindView reads orderId and orderType from the launching intent and
 * obtains the order service, then loadData requests the order detail, whose reply
 * OrderCodeCallback handles. If either extra is missing the screen closes at once through
 * setRequestCode(0). onFinish cancels the pending request by this presenter's hashCode.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.base.ShowOrderCodePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderVo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.util.StringUtils2;

public class OrderCodePresenter extends ShowOrderCodePresenter {


	private static final String TAG = OrderCodePresenter.class.getSimpleName();

	public static final int REQUEST_LOAD_CODE = 1;
	public static final int REQUEST_REFRESH_CODE = 2;

	/**
	 * Package-private so OrderCodeCallback can store the loaded order here.
	 */
	OrderVo orderVo;

	private String orderId;
	private String orderType;

	@Override
	public void bindView(AShowOrderCodeVInterface view, Bundle savedInstanceState, Intent intent) {
		super.bindView(view, savedInstanceState, intent);

		orderId = intent.getStringExtra("orderId");
		orderType = intent.getStringExtra("orderType");

		initOrderService();

		if(orderId != null && orderType != null){
			initOrderService();
		}else{
			//bindView中的orderId或orderType为null，出现异常
			setRequestCode(0);
		}
	}

	private OrderService orderCodeService;
	private void initOrderService() {
		orderCodeService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderApi.class.getName());
	}


	@Override
	public void initData(Bundle savedInstanceState, Intent intent) {
	}

	@Override
	public void loadData() {
		// No request is sent for an empty orderId; orderType goes to the service as read from the
		// intent.
		if(!StringUtils2.isEmpty(orderId)){
			orderCodeService.getOrderDetail(hashCode(), orderId, orderType, new OrderCodeCallback(this));
		}
	}

	@Override
	public void setRequestCode(int reqeustCode) {
		// Only the default branch exists, so every code, REQUEST_LOAD_CODE and
		// REQUEST_REFRESH_CODE included, closes the view.
		switch (reqeustCode) {
		default:
			getView().close();
			break;

		}
	}

	@Override
	public void onFinish(boolean result) {
		// Cancels whatever the result, and before the base onFinish runs.
		orderCodeService.cancel(hashCode());
		super.onFinish(result);
	}





}
