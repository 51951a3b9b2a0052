/*
 * Pays with a member card. It shows a password dialog for the card number in the callback's
 * request. Once a password is entered, it sends the request asynchronously through the inherited
 * service and reports the outcome to the callback. The dialog sits in a static field, so opening a
 * new one first dismisses the previous one, and the factory can dismiss it from outside a payment.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.app.Dialog;

import com.prisaro.movie.shawshank.ShawshankDefaultListener;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.pay.PasswordDialogFactory;
import com.quanonix.ticket.common.pay.PayProvider;
import com.quanonix.ticket.common.pay.callback.PassInputCallback;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayResponse;

/**
 * 卡支付
 * 
 */
public class CARDPay extends ShawshankService implements PayProvider<BasePayMo> {
    /**
     * Shared by all instances; replaced on each pay and set back to null by dismissDialog.
     */
    private static Dialog dialog;
    private static final int REQUEST_CODE = 1001;
    public static final int CODE_FAILURE = -1;
    public static int cardPayCode = 2206;

    /**
     * Per-instance id taken from the identity hash and passed to prepareShawshank on each request.
     */
    private int serviceId = hashCode();

    @Override
    public void pay(Activity activity, BasePayMo mo, final PayCallback callback) {
        // The request object comes from the callback and is filled in place: the order id here,
        // and the password later when the dialog reports it.
        final MemberCardPayRequest request = callback.getRequest();
        request.orderId = mo.orderId;
        // Any dialog left from an earlier payment is closed before the checks, so it is gone even
        // when this call fails.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // A missing or finishing activity cannot host the dialog, so the payment fails with
        // CODE_FAILURE and no message.
        if (activity == null || activity.isFinishing()) {
            callback.onFailure(CODE_FAILURE, null);
            return;
        }
        dialog = PasswordDialogFactory.getInstance().createPasswordDialog(activity,
                request.cardNumber, false, new PassInputCallback() {

                    @Override
                    public void intputPass(String password) {
                        // Each password entry sets the field on the same request and sends a new
                        // request.
                        request.cardPassword = password;
                        sendRequest(request, callback);
                    }

                    @Override
                    public void rememberPass(boolean isRemember) {
                        // do nothing
                    }

                    @Override
                    public void cancel() {
                        // Cancelling fails the payment with a localized message, and no request is
                        // sent.
                        callback.onFailure(CODE_FAILURE, activity.getString(AppResources.StringRes.card_cancel));
                    }
                });
        dialog.show();
    }

    final void sendRequest(final MemberCardPayRequest request, final PayCallback callback) {
        prepareShawshank(serviceId).asyncRequest(new ShawshankRequest(request, MemberCardPayResponse.class, true, REQUEST_CODE,
                new ShawshankDefaultListener<MemberCardPayResponse>() {
                    @Override
                    public void onPreExecute() {
                        // The callback is notified first, then the default listener behaviour runs
                        // through super.
                        callback.onStart();
                        super.onPreExecute();
                    }

                    @Override
                    public void onSuccess(
                            ShawshankResponse<MemberCardPayResponse> response) {
                        callback.onSuccess();
                        super.onSuccess(response);
                    }

                    @Override
                    public void onFail(
                            ShawshankResponse<MemberCardPayResponse> response) {
                        // The failure code comes from the numeric bizCode when a model is present;
                        // for example, "2206" gives 2206, while a null or non-numeric bizCode
                        // leaves -1.
                        if (response.model != null) {
                            int code = CODE_FAILURE;
                            try {
                                code = Integer.parseInt(response.model.bizCode);
                            } catch (Exception e) {
                            }
                            callback.onFailure(code, response.returnMessage);
                        } else if (response.returnMessage != null) {
                            // Without a model, the return message is still passed when present;
                            // otherwise the failure has no message.
                            callback.onFailure(CODE_FAILURE,
                                    response.returnMessage);
                        } else {
                            callback.onFailure(CODE_FAILURE,
                                    null);
                        }
                        super.onFail(response);
                    }
                }));
    }
    
    /**
     * Reached through PayFactory.dismissCardDialog to close an open password dialog.
     */
    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
