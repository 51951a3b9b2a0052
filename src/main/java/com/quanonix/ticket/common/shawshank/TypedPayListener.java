/*
 * PayResponseListener variant whose failure reports also carry a typed object parsed from the
 * response's resultData with Gson. The target comes from either a Class or a reflective Type, one
 * per constructor. The casts of callback to OrderCallback hold because both constructors pass an
 * OrderCallback to the super constructor.
 */
package com.quanonix.ticket.common.shawshank;

import android.app.Activity;

import com.prisaro.movie.shawshank.ShawshankListener;
import com.prisaro.movie.shawshank.ShawshankResponse;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.util.JsonUtil;

import java.lang.reflect.Type;

public class TypedPayListener<T extends BaseResponseEx<V>, V extends BasePayMo, Z> extends PayResponseListener<T, V>
    implements ShawshankListener<T> {

    private Class<Z> responseClass;
    private Type responseType;
    public TypedPayListener(OrderCallback<V, Z> callback, Class<Z> responseClass, Activity activity,MemberCardPayRequest request,String payAmount) {
        super(callback, activity, request, payAmount);
        this.responseClass = responseClass;
    }

    public TypedPayListener(OrderCallback<V, Z> callback, Type responseType, Activity activity,MemberCardPayRequest request,String payAmount) {
        super(callback, activity, request, payAmount);
        this.responseType = responseType;
    }

    @Override
    public void onFail(ShawshankResponse<T> t) {
        if (this.callback != null) {
            // The Class target is checked first; with neither target set, no failure is reported
            // at all.
            if (responseClass != null) {
                OrderCallback<V, Z> orderCallback = (OrderCallback<V, Z>) callback;
                orderCallback.onFail(t.resultCode, t.returnCode, t.returnMessage, JsonUtil.getGson().fromJson(t.resultData, responseClass));
            } else if (responseType != null) {
                OrderCallback<V, Z> orderCallback = (OrderCallback<V, Z>) callback;
                // fromJson with a Type allows parameterised targets, such as a list of Z.
                orderCallback.onFail(t.resultCode, t.returnCode, t.returnMessage, JsonUtil.getGson().<Z>fromJson(t.resultData, responseType));
            }
        }
    }

    @Override
    public void notifyError(int code, String message, ShawshankResponse<T> t) {

        // Same message format as the parent, but the typed payload is null because no resultData
        // is parsed here.
        if (message != null) {
            ((OrderCallback<V, Z>) callback).onFail(-200, code, t.model.bizValue.orderId + "|" + message, null);
        } else {
            ((OrderCallback<V, Z>) callback).onFail(-200, code, t.model.bizValue.orderId, null);
        }
    }

}
