/*
 * Drives a member-card recharge screen: it takes the card from saved state or the launching
 * intent, fetches the card's pay tools, offers preset amounts derived from the card's minimum and
 * step, and submits a recharge with the chosen amount and pay tool. initData must run before
 * loadData and hideLoading, because it creates the two services and both callbacks they use. The
 * pay-tool response fills payToolList and preselects the first tool. setRequestCode, onItemClick
 * and loadCardNo then change the selection and the amount, and hideLoading validates them and
 * sends the request. Both services' requests carry requestTag, so cancelRequests can drop them
 * together.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRechargeVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.MemberCardApi;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;

public class MemberCardRechargePresenter2 extends com.quanonix.ticket.app.presenter.base.AMemberCardRechargePresenter{
    /**
     * Built from the pay-info response or restored from saved state; hideLoading reads the entry
     * at selectedPayIndex from its list.
     */
    PayToolListVo payToolList;
    private MemberCardVo memberCard;

    private MemberCardService rechargeService;
    private ServiceCallback<MemberCardRechargeMo> rechargeCallback;

    private OrderService payService;
    private EmptyPayCallback<PayInfoMo> payToolCallback;

    private final int NO_INDEX = -1;
    /**
     * -1 means no pay tool is chosen, and isInputValid refuses to submit in that state;
     * refreshPayMethod sets it to 0 once tools arrive.
     */
    private int selectedPayIndex = -1;

    /**
     * Fallback step for the preset amounts, and also the base amount when the card has no positive
     * minimum.
     */
    private final float defaultStep = 5000;
    /**
     * 500*10000 = 5,000,000. isInputValid rejects amounts at or above it, and the 50000 it reports
     * is this value divided by 100, the factor loadCardNo applies.
     */
    private final float maxAmount = 500*10000;
    /**
     * First preset amount, set by initPayOptions and used by onItemClick as the starting point.
     */
    private float baseAmount;
    /**
     * Lower bound checked by isInputValid; it is 0 when the card gives no positive minimum.
     */
    private float minAmount;
    /**
     * Amount as text, written by loadCardNo or onItemClick and read when validating, submitting
     * and reporting success.
     */
    private String inputAmount;

    /**
     * One tag per presenter instance, so cancelRequests can cancel this presenter's requests by
     * tag.
     */
    private int requestTag = hashCode();

    @Override
    public void loadData() {
        // Without a card there is no cinema link id to ask pay info for, so the view's illegal()
        // is called instead.
        if (memberCard != null) {
            GetPayInfoRequestMo request = new GetPayInfoRequestMo(memberCard.getCardCinemaLinkId(), null,null, null, null);
            payService.getPayInfo(requestTag, request, payToolCallback);
        } else {
            getView().illegal();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState, Intent intent) {
        // Saved state takes priority over the intent, and fields that are already set are kept.
        if(savedInstanceState != null){
            if(memberCard == null){
                memberCard = (MemberCardVo) savedInstanceState.get("memberCard");
            }

            if(payToolList == null){
                payToolList = (PayToolListVo) savedInstanceState.get("payToolList");
            }

        }else if(intent != null){
            Bundle bundle = intent.getExtras();
            if (bundle != null){
                memberCard = (MemberCardVo) bundle.getSerializable("memberCard");
            }
        }

        // Services and callbacks are created here after the card is known; loadData and
        // hideLoading depend on them.
        initServices();
        initCallbacks();
}

    final void refreshPayMethod(){
        // The first tool is preselected. With no card or an empty tool list the index resets to -1
        // and the view is not updated, which isInputValid later reports as no pay method.
        if(memberCard != null && !CommonHelper.getInstance().isEmpty3(payToolList.getListPayToolVo()) ){
            selectedPayIndex = 0;
        }else{
            selectedPayIndex = NO_INDEX;
        }

        if(selectedPayIndex != NO_INDEX){
            getView().receivePaymenthod(payToolList.getListPayToolVo(), selectedPayIndex);
        }
    }

    private void initServices() {
        rechargeService = (MemberCardService)ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardApi.class.getName());
        payService = (OrderService)ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderApi.class.getName());
    }


    private void initCallbacks(){
        createRechargeCallback();
        createPayToolCallback();
    }


    private void createRechargeCallback() {
        this.rechargeCallback = new EmptyPayCallback<MemberCardRechargeMo>(){
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if(isViewAttached()){
                    getView().rechargeing();
                }
            }

            @Override
            public void onFail(int status, int errorCode, String msg) {
                super.onFail(status, errorCode, msg);
                if(isViewAttached()){
                    // Status -200 is handled as a payment failure whose message may carry a
                    // '|'-separated detail: for "A|B" the view gets "B", and for "A" it gets null.
                    // Any other status goes to rechargeFail with the whole message.
                    if(status == -200){
                        String[] failedMsg = msg.split("\\|");
                        if(failedMsg.length > 1){
                            getView().payFail(failedMsg[1]);
                        }else{
                            getView().payFail(null);
                        }
                    }else{
                        getView().rechargeFail(msg);
                    }
                }
            }

            @Override
            public void onSuccess(MemberCardRechargeMo mo) {
                // A result flagged orderSuccessNotPayYet is not reported as a recharge success,
                // but super.onSuccess still runs for every result.
                if(isViewAttached() && !mo.orderSuccessNotPayYet){
                    notifyRechargeSuccess(mo);
                }

                super.onSuccess(mo);
            }
        };
    }


    private void notifyRechargeSuccess(MemberCardRechargeMo mo) {
        Bundle memberCardRechargeBundle = new Bundle();
        // The amount is reported as a whole number; text that Integer.parseInt rejects, including
        // text with a decimal point, is sent as -1.
        int rechargeAmount = -1;
        try {
            rechargeAmount = Integer.parseInt(inputAmount);
        } catch (Exception e) {

        }
        MemberCardRechargeVo vo = new MemberCardRechargeVo(mo, String.valueOf(rechargeAmount), memberCard.getCardCinemaLinkId());
        memberCardRechargeBundle.putSerializable("memberCardRechargeVo", vo);
        getView().rechargeSuccess(memberCardRechargeBundle);
    }

    private void createPayToolCallback() {
        // Loading and failure are shown before the base handler runs; on success the tools are
        // stored and the first is preselected.
        this.payToolCallback = new EmptyPayCallback<PayInfoMo>(){
            @Override
            public void onPreExecute() {
                if(isViewAttached()){
                    getView().loadingPayTool();
                }
                super.onPreExecute();
            }

            @Override
            public void onFail(int status, int errorCode, String msg) {

                if(isViewAttached()){
                    getView().loadingPayToolFail(msg);
                }

                super.onFail(status, errorCode, msg);
            }

            @Override
            public void onSuccess(PayInfoMo vo) {
                // Replaces any restored list, so a fresh fetch overrides saved state.
                payToolList = new PayToolListVo(vo.payTools);
                refreshPayMethod();
                super.onSuccess(vo);
            }
        };


    }

    @Override
    public Bundle extractBundle(Bundle bundle) {

        // Keys match what initData reads back; null fields are skipped.
        if(memberCard != null){
            bundle.putSerializable("memberCard", memberCard);
        }

        if(payToolList != null){
            bundle.putSerializable("payToolList",payToolList);
        }
        return bundle;
    }

    @Override
    protected void initPayOptions(){
        if(isViewAttached() && memberCard != null){
            // parseMinAmount also sets minAmount for isInputValid. Slots 1 and 6 show the base
            // amount, and slots 2 to 5 add one to four steps.
            baseAmount = parseMinAmount(memberCard.getMinInAmt());
            getView().receiveMinRecharge1(formatAmount(baseAmount));
            getView().receiveMinRecharge2(computeAmountText(1, baseAmount, defaultStep, memberCard.getAmtStrp(),memberCard.getIncrementalType()));
            getView().receiveMinRecharge3(computeAmountText(2, baseAmount, defaultStep, memberCard.getAmtStrp(),memberCard.getIncrementalType()));
            getView().receiveMinRecharge4(computeAmountText(3, baseAmount, defaultStep, memberCard.getAmtStrp(),memberCard.getIncrementalType()));
            getView().receiveMinRecharge5(computeAmountText(4, baseAmount, defaultStep, memberCard.getAmtStrp(),memberCard.getIncrementalType()));
            getView().receiveMinRecharge6(formatAmount(baseAmount));
        }
    }

    /**
     * The step comes from the card's step text and falls back to real when that text is empty,
     * unparsable or not positive. "multiple" multiplies the base by step^n, and any other type
     * adds n steps: base 5000, step "2", multiple, n=3 gives 5000*8 = "40000"; base 5000, no step,
     * linear, n=2 gives 5000+2*5000 = "15000".
     */
    private String computeAmountText(int increaseParam, float baseAmount, float real, String step, String type) {
        float defaultStep1 = -1;
        if(!CommonHelper.getInstance().isEmpty3(step)){
            try {
                defaultStep1 = Float.parseFloat(step);
            }catch (Exception e){

            }

            if(defaultStep1 <= 0){
                defaultStep1 = real;
            }
        }else{
            defaultStep1 = real;
        }


        if("multiple".equals(type)){
            float computeAmount = (float) (Math.pow(defaultStep1, increaseParam));
            return formatAmount(baseAmount * computeAmount);
        }else{
            float computeAmount = increaseParam*defaultStep1;
            return formatAmount(baseAmount + computeAmount);
        }
    }


    /**
     * -1 marks unparsable text, which callers treat like any other non-positive value.
     */
    private float parseAmount(String amountStr){
        float value = -1;
        try {
            value = Float.parseFloat(amountStr);
        } catch (Exception e) {

        }
        return value;
    }

    /**
     * A card minimum of "3000" gives base 3000 and minAmount 3000. A missing, unparsable or
     * non-positive minimum gives base 5000 but minAmount 0, so the minimum check then only rejects
     * negative amounts.
     */
    private float parseMinAmount(String amountStr){
        float value = parseAmount(amountStr);
        minAmount = value;
        if((value <= 0)){
            value = defaultStep;
            minAmount = 0;
        }

        return value;
    }

    /**
     * Truncates toward zero, so 1999.9 gives "1999".
     */
    private String formatAmount(float num){
        return String.valueOf((int)num);
    }

    @Override
    public void setRequestCode(int requestCode) {
        // The view passes the chosen pay tool's list index here, and hideLoading reads that entry
        // of payToolList.
        selectedPayIndex = requestCode;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void loadCardNo(String cardNo) {
        // A typed amount is scaled by 100 and truncated, so "12.5" gives "1250"; unparsable text
        // leaves 0 and is stored as "0".
        float amount = 0;
        try {
            amount = Float.parseFloat(cardNo);
            amount *= 100;
        } catch (Exception e) {

        }

        inputAmount = String.valueOf((int)amount);


    }

    @Override
    public void onItemClick(int itemNo) {
        // Item 1 is the base amount. A "multiple" step that cannot be parsed stays 0, so any item
        // above 1 gives 0. The other mode steps by the card's own step, or by defaultStep when
        // that step is missing, unparsable or not positive.
        if("multiple".equals(memberCard.getIncrementalType())){
            float step1 = 0;
            float number;

            try {
                step1 = Float.parseFloat(memberCard.getAmtStrp());
            } catch (Exception e) {

            }

            // With step "2", base 5000 and itemNo 3 this gives 5000*2^2, stored as "20000.0". For
            // items 1 to 5 it matches the slot initPayOptions shows, provided the card's step
            // parses to a positive number.
            number = (float) Math.pow(step1,itemNo-1);
            inputAmount = String.valueOf(baseAmount*number);
        }else{
            float number;
            float step = parseAmount(memberCard.getAmtStrp());
            if(step <= 0){
                step = defaultStep;
            }
            // itemNo 3 with step 5000 and base 5000 gives "15000.0", the same amount slot 3 shows.
            number = (itemNo-1)*step;
            inputAmount = String.valueOf(baseAmount + number);

        }
    }

    @Override
    public void hideLoading() {
        if (isInputValid()) {
            int inputAmount1 = 0;

            try {
                // A value such as "5000.0" from onItemClick becomes 5000 here.
                inputAmount1 = (int) Float.parseFloat(inputAmount);
            } catch (Exception e) {

            }
            if (payToolList != null && memberCard != null) {
                rechargeService.recharge(getView().getActivity(), requestTag, payToolList.getListPayToolVo().get(selectedPayIndex).getPayToolId(),
                        memberCard.getCardCinemaLinkId(), memberCard.getCardNumber(), String.valueOf(inputAmount1),0, rechargeCallback);
            } else {
                getView().illegal();
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: missing view or card (no message), empty
     * amount, below minAmount, at or above 5,000,000, then no pay tool. Each failure after the
     * first tells the view why.
     */
    private boolean isInputValid() {
        if(!isViewAttached()||memberCard==null){
            return false;
        }

        if(CommonHelper.getInstance().isEmpty3(inputAmount)){
            getView().rechargeMoneyIsEmpty();
            return false;
        }

        float inputAmount1 = Float.parseFloat(inputAmount);
        if(inputAmount1 < minAmount) {
            getView().inputBiggerThanMin();
            return false;
        }else{
            if(inputAmount1 >= maxAmount) {
                getView().intputSmallerThanMax(String.valueOf(50000));
                return false;
            }else{
                if(selectedPayIndex == -1){
                    getView().selectPayMethodIsEmpty();
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void showEmpty() {
        // Only the recharge service cache is cleared; the view is not touched.
        rechargeService.clearCache();
    }

    @Override
    public void cancelRequests(boolean isFinished) {
        // Both services use requestTag, so one tag cancels the pay-info fetch and a recharge in
        // flight.
        rechargeService.cancel(requestTag);
        payService.cancel(requestTag);
        super.cancelRequests(isFinished);
    }
}
