/*
 * Moves a single order id string between OrderIdParams and Intent extras under the key "orderId".
 * getIntent builds a new Intent on each call and toBundle returns its extras. readIntent and
 * readBundle write values back into the held params object.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class OrderIdBridge implements IntentProvider {

	private OrderIdParams params = new OrderIdParams();

	public static OrderIdBridge create() {
		return new OrderIdBridge();
	}

	public static OrderIdBridge createWith(OrderIdParams params) {
		return new OrderIdBridge().setParams(params);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public OrderIdBridge readBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static OrderIdParams parseBundle(Bundle bundle) {
		return new OrderIdBridge().readBundle(bundle).getParams();
	}

	public OrderIdBridge setParams(OrderIdParams params) {
		this.params = params;
		return this;
	}

	public static OrderIdParams parseIntent(Intent intent) {
		return new OrderIdBridge().readIntent(intent).getParams();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("orderId", params.orderId);
		return intent;
	}

	/**
	 * A null intent changes nothing, but an intent without the key sets orderId to null, since
	 * getStringExtra returns null when the extra is missing.
	 */
	public OrderIdBridge readIntent(Intent intent) {
		if (intent != null) {
			// 影票订单号
			params.orderId = intent.getStringExtra("orderId");
		}
		return this;
	}

	public OrderIdParams getParams() {
		return params;
	}

	public OrderIdBridge setOrderId(String orderId) {
		params.orderId = orderId;
		return this;
	}

}
