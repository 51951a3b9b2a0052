/*
 * Builds three lookup tables (request code to target activity class, business-type code to display
 * message, layout type to item layout resource) and hands them, with the saved state and the
 * launching intent, to a CouponPresenter2. That presenter then acts as the data-binding view
 * model, as the source of the prompt text and business type shown in the header, and as the
 * activity's callbacks. The tables and presenter are built before the content view is set and
 * before super.onCreate runs, so getActivityCallbacks already returns a non-null presenter by
 * then.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.CouponPresenter2;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.CouponLayoutBinding;

public class CouponAddActivity extends TicketActivity<CouponLayoutBinding> {
	
	private CouponPresenter2 presenter;
	
	private SparseArray<Class<?>> activityMap;    //<requestCode, targetActivityClass>
	private SparseArray<String> messageMap;    //<bizType, message>
	private SparseArray<Integer> layoutMap; //<layoutType,layoutId>
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		initActivityMap();
		initMessageAndLayoutMaps();

		// Built here, ahead of super.onCreate, because getActivityCallbacks hands back this field
		// and would return null until it is assigned.
		presenter = new CouponPresenter2(savedInstanceState, getIntent(), activityMap, messageMap, layoutMap);

		// The base class's binding field is filled before super.onCreate, so it is already in
		// place while the base class's onCreate executes.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_layout);
		super.onCreate(savedInstanceState);

		binding.setCouponText(presenter.getPromptText());
		// A business type of 0 leaves the coupon count at the binding's default; any other value
		// is passed through as the count.
		if(presenter.getBizType()!=0){
			binding.setCouponCount(presenter.getBizType());
		}

		binding.couponList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
		binding.setViewModel(presenter);
	}
	
	/**
	 * Fills messageMap and layoutMap; the presenter depends on both.
	 */
	private void initMessageAndLayoutMaps() {
		// SparseArray.append keeps keys sorted even when they arrive out of order, such as 108
		// before 104, by falling back to a sorted insert; a repeated key would overwrite the
		// earlier message.
		messageMap = new SparseArray<>();
		//优惠券
		messageMap.append(103, getString(R.string.empty_coupon));
		messageMap.append(108, getString(R.string.coupon_cant_use));
		messageMap.append(104, getString(R.string.has_coupon));
		messageMap.append(105, getString(R.string.illegalValue));
		messageMap.append(106, getString(R.string.get_coupon));
		messageMap.append(107, getString(R.string.get_coupon_fail));
		messageMap.append(116, getString(R.string.add_vou));
		//第三方优惠券
		messageMap.append(113, getString(R.string.online_coupon_empty));
		messageMap.append(115, getString(R.string.online_coupon_cant_use));
		messageMap.append(114, getString(R.string.has_online_coupon));
		messageMap.append(111, getString(R.string.check_online_coupon));
		messageMap.append(112, getString(R.string.get_online_coupon_fail));
		messageMap.append(117,getString(R.string.add_online_coupon));

		// The layout-type keys 2001 and 2002 are the only item layouts the presenter can resolve
		// from this table.
		layoutMap = new SparseArray<>();
		//优惠券
		layoutMap.append(2001,R.layout.adapter_coupon);
		//第三方优惠券
		layoutMap.append(2002,R.layout.adapter_online_coupon_layout);
	}
	
	private void initActivityMap() {
		// Holds a single mapping, request code 3 to BarcodeActivity.
		activityMap = new SparseArray<>();
		activityMap.append(3, BarcodeActivity.class);
	}
	
	@Override
	public ActivityCallbacks getActivityCallbacks() {
		return presenter;
	}
	
	@Override
	public void onPause() {
		// The soft keyboard is dismissed before pausing so it does not stay open over whatever
		// comes to the foreground.
		CommonHelper.getInstance().hideSoftInput(this);
		super.onPause();	
	}
}
