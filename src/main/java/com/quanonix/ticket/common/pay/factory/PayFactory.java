/*
 * Keeps one factory instance and turns a payment type string into a provider by reflection. The
 * class name is built from the impl package, the upper-cased type and the suffix "Pay". It also
 * passes clean-up calls on to the static state that some providers keep.
 */
package com.quanonix.ticket.common.pay.factory;

import com.quanonix.ticket.common.pay.PayProvider;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.pay.impl.CTBCPay;
import com.quanonix.ticket.common.pay.impl.WEIXINPay;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.ReflectionHelper;

/**
 * 第三方快速支付 工厂类
 */
public class PayFactory {
	private String implPackage = "com.quanonix.ticket.common.pay.impl.";

	private PayFactory() {
	}

	/**
	 * The nested holder class creates INSTANCE only when getInstance first touches it.
	 */
	private static class Holder {
		private static PayFactory INSTANCE = new PayFactory();
	}

	public static PayFactory getInstance() {
		return Holder.INSTANCE;
	}

	/**
	 * 
	 * <pre>
	 * 	创建具体第三方支付
	 * </pre>
	 * 
	 * @param paytype 支付类型
	 * @return 对应的支付实现，无法创建时为null
	 */
	public PayProvider<BasePayMo> createPay(String paytype) {
		if (paytype == null || "".equals(paytype)) {
			return null;
		}
		// For example, "weixin" becomes com.quanonix.ticket.common.pay.impl.WEIXINPay, so the type
		// must match a class in that package.
		String className = implPackage + paytype.toUpperCase() + "Pay";
		PayProvider<BasePayMo> pay = null;
		try {
			pay = (PayProvider<BasePayMo>) ReflectionHelper.getInstance()
					.getObject(className);
		} catch (Exception exception) {
			// Any exception while getting the object yields null, the same result as an empty or
			// null type.
			return pay;
		}
		return pay;
	}

	/**
	 * Empties the pending callback lists of these two providers so their next pay call can queue
	 * again.
	 */
	public void clearPayLists() {
		WEIXINPay.clearList();
		CTBCPay.clearList();
	}

	public void dismissCardDialog() {
		CARDPay.dismissDialog();
	}
}
