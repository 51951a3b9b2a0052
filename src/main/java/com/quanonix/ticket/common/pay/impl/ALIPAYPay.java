/*
 * Runs an Alipay payment on a background AsyncTask and maps the returned status text to callback
 * events. A static list holds the pending callback. pay queues a callback only when the list is
 * empty, and otherwise fails the new request at once, so only one payment runs at a time. When the
 * task finishes or is cancelled, the callback is taken out of the list, which frees it for the
 * next payment.
 */
package com.quanonix.ticket.common.pay.impl;

import android.app.Activity;
import android.os.AsyncTask;

import com.alipay.sdk.app.d;
import com.quanonix.ticket.common.pay.PayProvider;
import com.quanonix.ticket.common.pay.callback.PayCallback;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ALIPAYPay implements PayProvider<BasePayMo> {
    /**
     * Shared by every instance; holds the callback of the payment in progress and is empty when
     * none is running.
     */
    private static List<PayCallback> pendingCallbacks = new ArrayList<PayCallback>();


    public static final int CODE_SUCCESS = 9000;        // 代表支付成功
    public static final int CODE_PROCESSING = 8000;     // 代表支付结果确认中
    /**
     * Reported for a missing SDK result, a cancelled task, a busy queue, or a status that cannot
     * be parsed.
     */
    public static final int CODE_DEFAULT_FAILURE = 6003;// 默认失败码

    /**
     * Removes the pending callback so each result reaches it once; returns null when nothing is
     * pending.
     */
    public static PayCallback getCallBack() {
        if (pendingCallbacks != null && !pendingCallbacks.isEmpty()) {
            return pendingCallbacks.remove(0);
        }

        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quanonix.ticket.common.pay.PayProvider#pay(android.app.Activity,
     * com.quanonix.ticket.common.pay.model.BasePayMo,
     * com.quanonix.ticket.common.pay.callback.PayCallback)
     */
    @Override
    public void pay(final Activity activity, final BasePayMo mo,
            final PayCallback callback) {
        boolean isEmpty = false;
        // The check and the add happen under the list lock, so two concurrent calls cannot both
        // see an empty list and both queue.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.isEmpty()) {
                isEmpty = true;
                pendingCallbacks.add(callback);
            }

            pendingCallbacks.notify();
        }
        // Only the caller that queued its callback starts the task; the SDK call runs on the
        // thread pool and its result is handled in onPostExecute on the UI thread.
        if (isEmpty) {
            new AsyncTask<Void, Void, String>() {
                protected void onPostExecute(String result) {
                    handleResult(result);
                }

                protected void handleResult(String result) {
                    // A null here means the callback was already taken, and the result is dropped.
                    PayCallback pendingCallback = ALIPAYPay.getCallBack();
                    if (pendingCallback != null) {
                        if (result != null) {
                            // The status decides the event: 9000 calls onSuccess, 8000 calls
                            // onProcessing, and any other code, including 6003 from a failed
                            // parse, goes to deliverMessage.
                            int statusCode = parseResultCode(result.toString());
                            if (CODE_SUCCESS == statusCode) {
                                // 代表支付成功
                                pendingCallback.onSuccess();
                            } else if (CODE_PROCESSING == statusCode) {
                                // 交易进行中
                                pendingCallback.onProcessing();
                            } else {
                                // 其它状态码表示出错
                                deliverMessage(activity, statusCode, callback);
                            }
                        } else {
                            // sdk未返回结果，按默认失败处理
                            pendingCallback.onFailure(CODE_DEFAULT_FAILURE, null);
                        }
                    }
                }

                protected void onCancelled() {
                    super.onCancelled();
                    // Cancelling also empties the pending slot, so later payments can start.
                    PayCallback callback = ALIPAYPay.getCallBack();
                    if (callback != null) {
                        callback.onFailure(CODE_DEFAULT_FAILURE, null);
                    }
                }

                protected String requestResult(Void... params) {
                    String r = null;
                    d alipay = new d(activity);
                    try {
                        // Any exception from this call is swallowed and r stays null, which
                        // handleResult reports as failure code 6003.
                        r = alipay.凤凰佳影(mo.result);
                    } catch (Exception e) {
                        // do nothing
                    }

                    return r;
                }

                @Override
                protected String doInBackground(Void... params) {
                    return requestResult(params);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // Another payment is still pending, so this one fails at once with 6003 and its
            // callback is never queued.
            callback.onFailure(CODE_DEFAULT_FAILURE, null);
        }
    }
    /**
     * Looks up a string resource named "ali_" plus the code; for example, code 4000 looks for
     * ali_4000, and getIdentifier returns 0 when there is none, which makes the message null.
     */
    final void deliverMessage(Activity activity, int code, PayCallback callback) {
        int resId = activity.getResources().getIdentifier("ali_" + String.valueOf(code), 
                                                                "string", activity.getPackageName());
        callback.onFailure(code, 
                (0 != resId)? activity.getString(resId) : null);
    }
    final int parseResultCode(String result) {
        // Parses the result into a map, using the separators ";" and "=\\{" passed to the helper,
        // then reads the resultStatus entry.
        Map<String, String> map = CommonHelper.getInstance().parseKeyValueMap(result, ";", "=\\{");
        int returnVal = CODE_DEFAULT_FAILURE;
        if (map.containsKey("resultStatus")) {
            // Strips any braces left around the value before the checks.
            String val = CommonHelper.getInstance().removeAll(map.get("resultStatus"), new String[]{"{", "}"});
            // Only values that pass one of the helper checks are parsed, and parseInt still
            // rejects non-numeric text, which falls back to 6003; a missing resultStatus key also
            // returns 6003.
            if (CommonHelper.getInstance().isAllDigits(val) || CommonHelper.getInstance().isAllSameChar(val)) {
                try {
                    returnVal = Integer.parseInt(val);
                } catch (NumberFormatException e) {
                    returnVal = CODE_DEFAULT_FAILURE;
                }
            }
        }
        return returnVal;
    }
}
