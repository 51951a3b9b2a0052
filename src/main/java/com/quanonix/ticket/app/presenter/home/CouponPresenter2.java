/*
 * Backs a screen where the user enters coupon codes for either a regular coupon request or an
 * online coupon request, whichever was supplied. The requests, the full code lists and the lists
 * added on this screen are restored from saved state or from the launching intent's "bundle"
 * extra. They are then extended by addCoupon and addAllCoupons, which append to the added list,
 * the full list and the adapter items together. queryCoupon validates a typed code and sends the
 * regular request through the order service with CouponCallback2. onStart sets an OK result
 * carrying the added lists, and onStop cancels calls tagged with requestCode.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.mvvm.binding.model.ActivityParams;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.ticket.app.presenter.util.PaymentHelper;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponPresenter2 extends ActivityViewModel{
    /**
     * Taken from hashCode() when the object is built. It tags getCoupon calls, so onStop can
     * cancel exactly the calls made with this value.
     */
    private int requestCode = hashCode();
    public ObservableField<ActivityResult> activityResult = new ObservableField<>();
    public ObservableField<ActivityParams> navigateRequest = new ObservableField<>();
    public ObservableField<String> toastMessage = new ObservableField<>();
    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableBoolean loading = new ObservableBoolean(false);

    /**
     * Injected int-keyed lookup tables: activity classes by request key, user-facing text by
     * message key, and biz type values. This class reads them only with literal keys such as 3,
     * 105 or 2001.
     */
    private SparseArray<Class<?>> activityRequestCodes;
    SparseArray<String> messages;
    private SparseArray<Integer> codes;

    /**
     * Coupons added while this screen is open. These lists, not the full ones, are what onStart
     * puts into the result.
     */
    ArrayList<CouponVo> addedCouponList;
    ArrayList<OnlineCouponVo> addedOnlineCouponList;

    /**
     * Every code known for the regular request, including any that arrived with the intent.
     * checkCoupon searches it for duplicates, and accepted coupons are appended to it.
     */
    ArrayList<CouponVo> couponCodeList;
    GetCouponRequestMo couponRequest;
    /**
     * Created in loadArguments and passed to getCoupon, so responses reach CouponCallback2, which
     * calls back into this object.
     */
    private EmptyPayCallback<CouponMo> couponCallback;
    private com.quanonix.ticket.biz.service.OrderService couponService;

    ArrayList<OnlineCouponVo> onlineCouponList;
    GetOnlineCouponRequestMo onlineCouponRequest;
    private EmptyPayCallback<OnlineCouponMo> onlineCouponCallback;

    /**
     * Each holder's items are appended to in step with the matching added and full lists.
     */
    public ObservableField<com.quanonix.mvvm.adapter.binding.ObservableListHolder<OnlineCouponVo>> onlineCouponAdapter;
    public ObservableField<com.quanonix.mvvm.adapter.binding.ObservableListHolder<CouponVo>> couponAdapter;


    public CouponPresenter2(Bundle savedInstanceState,
                            Intent data,
                            SparseArray<Class<?>> activityRequestCodes,
                            SparseArray<String> messages,
                            SparseArray<Integer> codes){
        this.activityRequestCodes = activityRequestCodes;
        this.messages = messages;
        this.codes=codes;
        // The added lists are created before loadArguments, so they stay non-null when saved state
        // holds no entry for them.
        addedCouponList = new ArrayList<>();
        addedOnlineCouponList = new ArrayList<>();
        loadArguments(savedInstanceState, data);
    }

    /**
     * Resolves the order service, fills the fields from saved state or else from the intent, then
     * builds the adapters and callbacks. Every later method depends on this having run.
     */
    private void loadArguments(Bundle savedInstanceState,Intent data){
        // The service is looked up by the OrderService interface name, with OrderApi given as the
        // implementation class name.
        couponService = (com.quanonix.ticket.biz.service.OrderService) ShawshankServiceManager.getSafeShawshankService(com.quanonix.ticket.biz.service.OrderService.class.getName(),OrderApi.class.getName());
        // Saved state wins over the launching intent. The added lists are restored here as well.
        if (savedInstanceState != null) {
            Serializable addedCouponParam = savedInstanceState
                    .getSerializable("addedCouponList");
            // Each saved key is applied only when present, so a missing entry keeps the value set
            // by the constructor, or null.
            if (addedCouponParam != null) {
                addedCouponList = (ArrayList<CouponVo>) addedCouponParam;
            }

            Serializable addedOnlineCouponParam = savedInstanceState
                    .getSerializable("addedOnlineCouponList");
            if (addedOnlineCouponParam != null) {
                addedOnlineCouponList = (ArrayList<OnlineCouponVo>) addedOnlineCouponParam;
            }

            Serializable couponListParam = savedInstanceState
                    .getSerializable("allCouponCodeList");
            if (couponListParam != null) {
                couponCodeList = (ArrayList<CouponVo>) couponListParam;
            }

            Serializable requestParam = savedInstanceState
                    .getSerializable("getCouponRequest");
            if (requestParam != null) {
                couponRequest = (GetCouponRequestMo) requestParam;
            }

            Serializable onelineCouponListParam = savedInstanceState
                    .getSerializable("allOnlineCouponList");

            if (onelineCouponListParam != null) {
                onlineCouponList = (ArrayList<OnlineCouponVo>) onelineCouponListParam;
            }

            Serializable onelineRequstParam = savedInstanceState
                    .getSerializable("getOnlineCouponRequest");
            if (onelineRequstParam != null) {
                onlineCouponRequest = (GetOnlineCouponRequestMo) onelineRequstParam;
            }

        }else if(data!=null){
            // From the intent, both request fields are assigned even when their keys are absent,
            // which leaves them null. getPromptText, getBizType and queryCoupon test couponRequest
            // first, so if both requests are set the regular one wins.
            Bundle bundle = data.getBundleExtra("bundle");
            if (bundle.getSerializable("allCouponCodeList") != null) {
                couponCodeList = (ArrayList<CouponVo>) bundle
                        .getSerializable("allCouponCodeList");
            }
            couponRequest = (GetCouponRequestMo) bundle.getSerializable("getCouponRequest");

            if (bundle.getSerializable("allOnlineCouponList") != null) {
                onlineCouponList = (ArrayList<OnlineCouponVo>) bundle
                        .getSerializable("allOnlineCouponList");
            }

            onlineCouponRequest = (GetOnlineCouponRequestMo) bundle.getSerializable("getOnlineCouponRequest");

        }

        // Both adapters are created here, after the lists. addCoupon and addAllCoupons dereference
        // couponAdapter.get(), so they rely on this step.
        couponAdapter=new ObservableField<>(new ObservableListHolder<>(null,41,37));
        onlineCouponAdapter=new ObservableField<>(new ObservableListHolder<>(null,125,145));

        // Each callback keeps a reference to this object and reads its package-private fields when
        // a response arrives.
        initCouponCallback();
        initOnlineCouponCallback();
    }



    /**
     * Returns message 116 for a regular request or 117 for an online one. When neither request is
     * set it returns the empty string.
     */
    public String getPromptText(){
        String promptText = "";
        if (couponRequest != null) {
            promptText = messages.get(116);
        } else if (onlineCouponRequest != null) {
            promptText = messages.get(117);
        }
        return promptText;
    }

    /**
     * Uses the same precedence as getPromptText: codes 2001, then 2002, and 0 when neither request
     * is set.
     */
    public int getBizType(){
        int bizType = 0;
        if (couponRequest != null) {
            bizType = codes.get(2001);
        } else if (onlineCouponRequest != null) {
            bizType = codes.get(2002);
        }
        return bizType;
    }

    private void initCouponCallback() {
        couponCallback = new CouponCallback2(this);
    }

    private void initOnlineCouponCallback(){
        onlineCouponCallback=new OnlineCouponCallback2(this);
    }

    /**
     * Generic over coupon type T and request type M, so both callbacks share it. A coupon is
     * accepted only when it and the request are non-null and PaymentHelper.isUsableForRequest
     * approves. It is then appended to the added list, the full list and the adapter items,
     * keeping the three in step. Otherwise the message keyed by invalid is set: 108 from
     * CouponCallback2, 115 from OnlineCouponCallback2.
     */
    final <T,M> void addCoupon(ArrayList<T> addedCouponList,ArrayList<T> couponCodeList,
                               ObservableField<ObservableListHolder<T>> couponAdapter,
                               T coupon,M mRequest,int invalid){
        if(coupon!=null&&mRequest!=null&&PaymentHelper.isUsableForRequest(coupon,mRequest)){
            addedCouponList.add(coupon);
            couponCodeList.add(coupon);
            couponAdapter.get().items.add(coupon);
        }else{
            CommonHelper.getInstance().setObservableText(errorMessage,messages.get(invalid));
        }
    }

    /**
     * Bulk form of addCoupon with no usability check. A list that isEmpty3 judges empty changes
     * nothing; any other list is appended to all three targets.
     */
    private <T> void addAllCoupons(ArrayList<T> list,ArrayList<T> addedCouponList,ArrayList<T> couponCodeList,
                               ObservableField<ObservableListHolder<T>> couponAdapter){
        if(!CommonHelper.getInstance().isEmpty3(list)){
            addedCouponList.addAll(list);
            couponCodeList.addAll(list);
            couponAdapter.get().items.addAll(list);
        }
    }

    /**
     * Packs the requests, and only the non-empty full lists, under the same keys loadArguments
     * reads from the intent bundle. It then asks the view to open the activity stored under key 3.
     * The same value 3 is passed in ActivityParams and is the only case onActivityResult handles.
     */
    public void launchCouponSelection(){
        Bundle bundle = new Bundle();
        if (couponRequest != null) {
            bundle.putSerializable("getCouponRequest", couponRequest);
        }
        if (onlineCouponRequest != null) {
            bundle.putSerializable("getOnlineCouponRequest", onlineCouponRequest);
        }

        if (!CommonHelper.getInstance().isEmpty3(couponCodeList)) {
            bundle.putSerializable("allCouponCodeList", couponCodeList);
        }
        if (!CommonHelper.getInstance().isEmpty3(onlineCouponList)) {
            bundle.putSerializable("allOnlineCouponList", onlineCouponList);
        }

        navigateRequest.set(new ActivityParams(
                activityRequestCodes.get(3),
                null, bundle, true, 3, null));

    }

    /**
     * Chooses the regular request before the online one. The matching list is created when
     * missing, so checkCoupon can search it and addCoupon can later append to it. With neither
     * request set, message 105 is shown and nothing is sent.
     */
    public void queryCoupon(String couponCode){
        if (couponRequest != null) {
            if (couponCodeList == null) {
                couponCodeList = new ArrayList<CouponVo>();
            }
            checkCoupon(couponCode,couponCodeList,couponRequest,103,104);

        } else if (onlineCouponRequest != null) {
            if (onlineCouponList == null) {
                onlineCouponList = new ArrayList<OnlineCouponVo>();
            }
            checkCoupon(couponCode,onlineCouponList,onlineCouponRequest,113,114);

        } else {
            CommonHelper.getInstance()
                    .setObservableText(errorMessage, messages.get(105));
        }
    }

    /**
     * The checks run in order: an empty code sets message empty, a code already in the list sets
     * message duplicate, and only then is the request type checked. For a GetCouponRequestMo the
     * code is written into that same request object, which is then sent with requestCode and
     * couponCallback. Later reads of couponRequest therefore carry the last code sent.
     */
    private <T,M> void checkCoupon(String couponCode,ArrayList<T> couponCodeList
            ,M mRequest,int empty,int duplicate){
        if (CommonHelper.getInstance()
                .isEmpty3(couponCode)) {
            CommonHelper.getInstance()
                    .setObservableText(errorMessage, messages.get(empty));
        } else if (PaymentHelper.containsCouponCode(couponCodeList, couponCode)) {
            CommonHelper.getInstance()
                    .setObservableText(errorMessage, messages.get(duplicate));
        } else if(GetCouponRequestMo.class.isInstance(mRequest)) {
            GetCouponRequestMo cRequest=(GetCouponRequestMo)mRequest;
            cRequest.setCouponCode(couponCode);
            couponService.getCoupon(requestCode, cRequest, couponCallback);

        }else if(GetOnlineCouponRequestMo.class.isInstance(mRequest)){
            GetOnlineCouponRequestMo onoRequest=(GetOnlineCouponRequestMo)mRequest;
        }

    }

    /**
     * Sets RESULT_OK each time the screen starts, with whichever added lists are non-null.
     * finishActivity instead sets RESULT_CANCELED with no data.
     */
    @Override
    public void onStart(){
        Intent data = new Intent();
        if (addedCouponList != null) {
            data.putExtra("addedCouponList", addedCouponList);
        }
        if (addedOnlineCouponList != null) {
            data.putExtra("addedOnlineCouponList", addedOnlineCouponList);
        }
        activityResult.set(new ActivityResult(Activity.RESULT_OK,data));
    }

    @Override
    public Bundle saveInstanceState(Bundle outState) {
        if (addedCouponList != null) {
            outState.putSerializable("addedCouponList", addedCouponList);
        }
        if (addedOnlineCouponList != null) {
            outState.putSerializable("addedOnlineCouponList",
                    addedOnlineCouponList);
        }
        if (!CommonHelper.getInstance().isEmpty3(couponCodeList)) {
            outState.putSerializable("allCouponCodeList", couponCodeList);
        }
        if (!CommonHelper.getInstance().isEmpty3(onlineCouponList)) {
            outState.putSerializable("allOnlineCouponList", onlineCouponList);
        }
        return outState;
    }

    /**
     * Acts only on RESULT_OK for request 3. When both extras are present, only the regular coupons
     * are merged. couponCodeList is created first because addAllCoupons appends to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case 3:
                    Serializable serializableExtra = data.getSerializableExtra("addedCouponList");
                    Serializable serializableExtra2 = data.getSerializableExtra("addedOnlineCouponList");
                    if (serializableExtra != null) {
                        if (couponCodeList == null) {
                            couponCodeList = new ArrayList<CouponVo>();
                        }
                        addAllCoupons((ArrayList<CouponVo>) serializableExtra,addedCouponList,couponCodeList,couponAdapter);
                    } else if (serializableExtra2 != null) {
                        addAllCoupons((ArrayList<OnlineCouponVo>) serializableExtra2,addedOnlineCouponList,onlineCouponList,onlineCouponAdapter);
                    }
                    break;
            }
        }
    }

    /**
     * Once the base stop has run, cancels the pending service calls tagged with this instance's
     * requestCode.
     */
    @Override
    public void onStop(){
        super.onStop();
        couponService.cancel(requestCode);
    }

    @Override
    public void finishActivity() {
        activityResult.set(new ActivityResult(Activity.RESULT_CANCELED,null));
    }
}
