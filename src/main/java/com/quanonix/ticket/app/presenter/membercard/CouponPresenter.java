/*
 * Drives a barcode screen that collects coupon codes for an order: a scanned or typed code is
 * checked locally, sent to the order service, and the result is added to this session's lists by a
 * callback. initData must run first, since it fetches the service, restores the requests and
 * lists, and creates the two callbacks. State survives through extractBundle and initData, and
 * refresh hands the accepted coupons back to the calling screen in an Intent. Each request carries
 * requestTag so onFinish can cancel them together.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.base.BarcodePresenter;
import com.quanonix.ticket.app.presenter.util.PaymentHelper;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;

public class CouponPresenter extends BarcodePresenter {
    /**
     * Coupons accepted during this session; never null after initData, and returned to the caller
     * by refresh.
     */
    ArrayList<CouponVo> addedCouponList;
    ArrayList<OnlineCouponVo> addedOnlineCouponList;
    /**
     * Every coupon code known for the order, searched by checkAndAddCoupon to reject duplicates;
     * created lazily by loadBarcode if nothing restored it.
     */
    ArrayList<CouponVo> allCouponCodeList;
    ArrayList<OnlineCouponVo> allOnlineCouponList;
    private EmptyPayCallback<CouponMo> couponCallback;
    private OrderService couponService;
    /**
     * Request template reused for each lookup: checkAndAddCoupon writes the scanned code into it
     * before sending.
     */
    GetCouponRequestMo getCouponRequest;
    GetOnlineCouponRequestMo getOnlineCouponRequest;
    /**
     * Message texts keyed by integer ids, supplied by the caller of initData and read by the
     * callbacks as well.
     */
    SparseArray<String> messages;
    private EmptyPayCallback<OnlineCouponMo> onlineCouponCallback;
    private int requestTag;

    public CouponPresenter() {
        // The identity hash serves as a tag grouping this presenter's service calls, so onFinish
        // can cancel them in one call.
        this.requestTag = hashCode();
    }

    @Override
    protected void initData(Bundle extractBundle, Intent extractIntent, SparseArray<String> messages) {
        this.couponService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderApi.class.getName());
        this.messages = messages;
        // A saved-state bundle takes priority over the launching intent; only the bundle path
        // restores the added lists, so a fresh launch starts them empty.
        if (extractBundle != null) {
            Object obj = extractBundle.get("getCouponRequest");
            if (obj != null) {
                this.getCouponRequest = (GetCouponRequestMo) obj;
            }
            obj = extractBundle.get("allCouponCodeList");
            if (obj != null) {
                this.allCouponCodeList = (ArrayList) obj;
            }
            obj = extractBundle.get("addedCouponList");
            if (obj != null) {
                this.addedCouponList = (ArrayList) obj;
            }
            obj = extractBundle.get("getOnlineCouponRequest");
            if (obj != null) {
                this.getOnlineCouponRequest = (GetOnlineCouponRequestMo) obj;
            }
            obj = extractBundle.get("allOnlineCouponList");
            if (obj != null) {
                this.allOnlineCouponList = (ArrayList) obj;
            }
            obj = extractBundle.get("addedOnlineCouponList");
            if (obj != null) {
                this.addedOnlineCouponList = (ArrayList) obj;
            }
        } else if (extractIntent != null) {
            // A fresh launch passes its data inside a nested Bundle extra named "bundle"; when it
            // is absent all these fields stay null.
            Bundle bundleExtra = extractIntent.getBundleExtra("bundle");
            if (bundleExtra != null) {
                Object serializedRequest = bundleExtra.getSerializable("getCouponRequest");
                if (serializedRequest != null) {
                    this.getCouponRequest = (GetCouponRequestMo) serializedRequest;
                }
                Object extra = bundleExtra.getSerializable("allCouponCodeList");
                if (extra != null) {
                    this.allCouponCodeList = (ArrayList) extra;
                }
                extra = bundleExtra.get("getOnlineCouponRequest");
                if (extra != null) {
                    this.getOnlineCouponRequest = (GetOnlineCouponRequestMo) extra;
                }
                extra = bundleExtra.get("allOnlineCouponList");
                if (extra != null) {
                    this.allOnlineCouponList = (ArrayList) extra;
                }
            }
        }
        // Defaulting to empty lists lets refresh, extractBundle and the callbacks add to them
        // without null checks.
        if (this.addedCouponList == null) {
            this.addedCouponList = new ArrayList();
        }
        if (this.addedOnlineCouponList == null) {
            this.addedOnlineCouponList = new ArrayList();
        }
        // The callbacks read messages and the lists from this presenter, so they are built only
        // after those fields are set.
        initCouponCallback();
        initOnlineCouponCallback();
    }

    private void initCouponCallback() {
        this.couponCallback = new CouponRequestCallback(this);
    }

    private void initOnlineCouponCallback() {
        this.onlineCouponCallback = new OnlineCouponCallback(this);
    }

    /**
     * Adds the result to both lists only when it and the request exist and PaymentHelper accepts
     * it for that request, yet always calls loadingSuccess so the loading state ends even when the
     * coupon is rejected; finish is passed to the view unchanged.
     */
    final <T, M> void addToListAndFinish(ArrayList<T> usedList, ArrayList<T> allList, T obj, M requestMo, String code, boolean finish) {
        if (obj != null && requestMo != null && PaymentHelper.isUsableForRequest(obj, requestMo)) {
            usedList.add(obj);
            allList.add(obj);
        }
        getView().loadingSuccess(code, finish);
    }

    @Override
    public void loadBarcode(String code) {
        if (isViewAttached()) {
            // The coupon request wins when both are set; with neither, message 105 is shown and
            // nothing is sent.
            if (this.getCouponRequest != null) {
                if (this.allCouponCodeList == null) {
                    this.allCouponCodeList = new ArrayList();
                }
                checkAndAddCoupon(code, this.allCouponCodeList, this.getCouponRequest, 103, 104);
            } else if (this.getOnlineCouponRequest != null) {
                if (this.allOnlineCouponList == null) {
                    this.allOnlineCouponList = new ArrayList();
                }
                checkAndAddCoupon(code, this.allOnlineCouponList, this.getOnlineCouponRequest, 113, 114);
            } else {
                getView().showMessage(null, this.messages.get(105));
            }
        }
    }

    /**
     * Checks run in order: an empty code shows emptyMessage, a code already in list shows
     * duplicateMessage, and only then is a request considered. For example, scanning the same code
     * twice for a coupon request shows message 104 the second time and makes no service call.
     */
    private <T, M> void checkAndAddCoupon(String code, ArrayList<T> list, M requestMo, int emptyMessage, int duplicateMessage) {
        if (CommonHelper.getInstance().isEmpty(code)) {
            getView().showMessage(null, this.messages.get(emptyMessage));
        } else if (PaymentHelper.containsCouponCode(list, code)) {
            getView().showMessage(null, this.messages.get(duplicateMessage));
        } else if (GetCouponRequestMo.class.isInstance(requestMo)) {
            GetCouponRequestMo couponRequestMo = (GetCouponRequestMo) requestMo;
            // The code is written into the shared request object, so the request saved later by
            // extractBundle holds the last code sent.
            couponRequestMo.setCouponCode(code);
            this.couponService.getCoupon(this.requestTag, couponRequestMo, this.couponCallback);
        } else if (GetOnlineCouponRequestMo.class.isInstance(requestMo)) {
            GetOnlineCouponRequestMo onlineRequestMo = (GetOnlineCouponRequestMo) requestMo;
        }
    }

    @Override
    public void refresh() {
        if (isViewAttached()) {
            Intent intent = new Intent();
            // Empty lists are left out, so the receiver sees a missing extra rather than an empty
            // list.
            if (!CommonHelper.getInstance().isEmpty(this.addedCouponList)) {
                intent.putExtra("addedCouponList", this.addedCouponList);
            }
            if (!CommonHelper.getInstance().isEmpty(this.addedOnlineCouponList)) {
                intent.putExtra("addedOnlineCouponList", this.addedOnlineCouponList);
            }
            getView().back(intent);
        }
    }

    @Override
    public Bundle extractBundle(Bundle bundle) {
        // Both the coupon-side and the online-side state are saved, so they survive a state
        // restore.
        if (this.getCouponRequest != null) {
            bundle.putSerializable("getCouponRequest", this.getCouponRequest);
        }
        if (!CommonHelper.getInstance().isEmpty(this.allCouponCodeList)) {
            bundle.putSerializable("allCouponCodeList", this.allCouponCodeList);
        }
        if (!CommonHelper.getInstance().isEmpty(this.addedCouponList)) {
            bundle.putSerializable("addedCouponList", this.addedCouponList);
        }
        if (this.getOnlineCouponRequest != null) {
            bundle.putSerializable("getOnlineCouponRequest", this.getOnlineCouponRequest);
        }
        if (!CommonHelper.getInstance().isEmpty(this.allOnlineCouponList)) {
            bundle.putSerializable("allOnlineCouponList", this.allOnlineCouponList);
        }
        if (!CommonHelper.getInstance().isEmpty(this.addedOnlineCouponList)) {
            bundle.putSerializable("addedOnlineCouponList", this.addedOnlineCouponList);
        }
        return bundle;
    }

    @Override
    public void onFinish(boolean clear) {
        // Cancels the requests issued under requestTag before the base class finishes its own
        // teardown.
        this.couponService.cancel(this.requestTag);
        super.onFinish(clear);
    }
}
