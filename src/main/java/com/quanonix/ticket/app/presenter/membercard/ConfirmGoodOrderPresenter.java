/*
 * Drives the confirmation screen for a goods order: it takes the chosen cinema and goods from the
 * arguments, asks the order service for payment info, and turns the returned privileges, coupons
 * and member card into prices and a pay tool choice on the view. Setup in loadArguments must run
 * first, because it creates orderService, the callbacks and the price state objects that every
 * later step reads. After payment info arrives, refreshOrderView restores the selections through
 * PaymentHelper and recomputes payableAmount. The view then calls showPayToolDialog and
 * onPayToolConfirm, and chooseSubmitPath sends the order down the coupon, online coupon, member
 * card or plain pay tool path. Selection state such as selectedPrivilege, couponList, memberCard,
 * onlineCouponVoList, selectedPayTool and payableAmount is shared by all of these steps, and
 * saveState writes part of it back into a Bundle.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.base.BasePresenter;
import com.quanonix.ticket.app.presenter.price.CouponComState;
import com.quanonix.ticket.app.presenter.price.DiscountComState;
import com.quanonix.ticket.app.presenter.price.PriceComState;
import com.quanonix.ticket.app.presenter.price.PriceInfo;
import com.quanonix.ticket.app.presenter.selection.SelectionBase;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.util.PaymentHelper;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.requestMo.CreateGoodsOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.shawshank.OrderCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.log.LogUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds every selection for one goods order across view changes, so each view call reads and
 * writes the same shared fields rather than passing values along.
 */
public class ConfirmGoodOrderPresenter extends BasePresenter {
    private OrderService orderService;
    /**
     * Every service request carries this identity hash as its tag, so onExit can cancel all of
     * this presenter's pending requests with one call.
     */
    private int cancelTag = hashCode();

    /**
     * The next three fields are package-private, so other classes in this package can read or set
     * them; refreshOrderView does nothing until payInfo holds at least one privilege.
     */
    PayInfoVo payInfo;
    PayToolListVo payToolList;
    OrderResultMo orderResult;

    private CinemaVo selectedCinema;
    /**
     * goodsParamsJson is the copy sent to the server. When the presenter starts from an Intent, it
     * is goodsDisplayJson with each entry's itemsNames and name set to null.
     */
    private String goodsParamsJson;
    String goodsDisplayJson;

    private ArrayList<CouponMo> couponMoList;
    private ArrayList<OnlineCouponMo> onlineCouponMoList;
    private ArrayList<OnlineCouponVo> onlineCouponVoList;
    private ArrayList<CouponVo> allCouponList;
    private ArrayList<CouponVo> couponList;
    private ArrayList<OnlineCouponVo> allOnlineCouponList;
    /**
     * Derived from couponList by groupCouponsByCard in restoreCouponStates and cleared along with
     * it; onCardInfoChanged passes it on so the entered password reaches the grouped coupons.
     */
    HashMap<String, List<CouponVo>> couponsByType;
    MemberCardVo memberCard;

    /**
     * These four start as empty placeholders and are swapped for the objects that
     * restoreSelections returns, so they are never null once loadArguments has run.
     */
    private PriceInfo priceInfo;
    private PriceComState priceState;
    private CouponComState couponState;
    private DiscountComState discountState;

    PrivilegeVo selectedPrivilege;
    private PayToolVo selectedPayTool;
    private String initPayToolId;
    /**
     * Set from priceInfo in refreshOrderView. A value of 0 means the order is created without a
     * pay step, a positive value opens the pay tool selector, and -1 is rejected in
     * submitWithBalance.
     */
    private long payableAmount;
    private List<PayToolVo> payToolVos;
    private ArrayList<String> selectedGoodsIds;

    @Override
    protected void loadArguments(Bundle bundle, Intent intent) {
        // Any request method relies on orderService, which is first set here, so loadArguments
        // must run before them.
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderApi.class.getName());
        // In the Bundle branch each field is filled only when it is still empty, so values the
        // presenter already holds are not replaced by saved state.
        if (bundle != null) {
            if (selectedCinema == null)
                selectedCinema = (CinemaVo)bundle.get("selectCinema");

            if (goodsParamsJson == null)
                goodsParamsJson = (String) bundle.get("goodsParamsJson");

            if(goodsDisplayJson == null){
                goodsDisplayJson = (String) bundle.get("goodsParamsDisplayJson");
            }

            if (selectedGoodsIds == null) {
                selectedGoodsIds = (ArrayList<String>)bundle.getSerializable("com.quanonix.data.SELECTED_GOODS_ID");
            }

            if (allCouponList == null || !allCouponList.isEmpty()) {
                allCouponList = (ArrayList<CouponVo>) bundle
                        .get("allCouponCodeList");
            }

            if (allOnlineCouponList == null || allOnlineCouponList.isEmpty()) {
                allOnlineCouponList = (ArrayList<OnlineCouponVo>) bundle
                        .get("allOnlineCouponList");
            }

        } else if (intent != null) {
            // The Intent branch is a fresh entry whose "goodsParamsJson" extra carries the display
            // JSON, and both JSON fields are built from it.
            selectedCinema = (CinemaVo)intent.getSerializableExtra("selectCinema");
            goodsDisplayJson = intent.getStringExtra("goodsParamsJson");

            if (goodsDisplayJson != null) {
                // Parses the display JSON as a list of OrderGoodVO, using the list type that
                // OrderGoodListType supplies.
                Type type = new OrderGoodListType(this).getType();
                List<OrderGoodVO> goodList = (List<OrderGoodVO>) JsonUtil.fromJson(goodsDisplayJson, type);

                // Clearing the two name fields before serialising again yields a request copy
                // without display text, while goodsDisplayJson keeps the full version.
                for (OrderGoodVO vo : goodList) {
                    vo.itemsNames = null;
                    vo.name = null;
                }

                goodsParamsJson = JsonUtil.toJson(goodList);
            }

            selectedGoodsIds = (ArrayList<String>)intent.getSerializableExtra("com.quanonix.data.SELECTED_GOODS_ID");

            LogUtil.logMessage(goodsDisplayJson);
            LogUtil.logMessage(goodsParamsJson);
        }

        // Callbacks must exist before any request can be made, and the placeholder states before
        // refreshOrderView. loadUserPhone only fills the field when a view is attached.
        initCallbacks();
        initStateObjects();
        loadUserPhone();
    }

    private EmptyPayCallback<PayInfoMo> payInfoCallback;
    private OrderCallback<OrderResultMo,List<MemberCardMo>> orderCallback;
    private void initCallbacks() {
        payInfoCallback = new PayInfoCallback(this);
        orderCallback = new CreateOrderCallback(this);
    }

    private void initStateObjects() {
        // The null and zero arguments only give restoreSelections non-null starting objects to
        // pass along.
        priceInfo = new PriceInfo(null, null);
        priceState = new PriceComState(null, null, null, 0);
        couponState = new CouponComState(null, null);
        discountState = new DiscountComState(null, null, null, 0);
    }

    /**
     * Reads the saved phone from preferences into userPhone, and pushes it to the view only when
     * it is non-empty.
     */
    private void loadUserPhone() {
        if (!isAttached()) return;

        userPhone = PreferenceHelper.getString(getView().getContext(), "userPhone");
        if (!StringUtils2.isEmpty(userPhone)) {
            getView().updatePhoneNum(userPhone);
        }
    }

    //------------------------------------  页面更新 --------------------------------//

    void updateAttentionState(String needAttention) {
        // Nothing is updated while no view is attached.
        if (!isAttached()) return;
        // An empty notice still reaches the view, with the flag false, after the pipe to newline
        // conversion.
        if (isAttached() && !CommonHelper.getInstance().isEmpty3(needAttention)) {
            getView().updateAttentionBuyDetail(
                    CommonHelper.getInstance().replacePipeWithNewline(needAttention), true);
        } else {
            getView().updateAttentionBuyDetail(
                    CommonHelper.getInstance().replacePipeWithNewline(needAttention), false);
        }
    }

    /**
     * Opens the order detail page for a GOODS order. should_back_to_main is true, so leaving that
     * page returns to the main screen.
     */
    final void gotoOrderDetail(String orderId) {
        if (!isAttached()) return;
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("orderType", "GOODS");
        bundle.putBoolean("should_back_to_main", true);
        getView().gotoMyOrderDetail(bundle);
    }
    /**
     * Rebuilds the whole price view from payInfo. It returns early when there are no privileges,
     * for example right after loadArguments before any pay info has arrived.
     */
    final void refreshOrderView() {
        if (payInfo == null || payInfo.getPrivileges() == null
                || payInfo.getPrivileges().size() == 0) {
            return;
        }

        // The order matters: restoreCouponStates reads the priceInfo that restorePresenterStates
        // has just replaced, and every later step reads the privilege and coupons restored here.
        restorePresenterStates();
        restoreCouponStates();

        int priority = MemberCardPresenter.getInstance().getPriority(selectedPrivilege);

        refreshPrivilegeItem();
        initPayToolId = getInitPayToolId(selectedPrivilege, couponList);
        if (selectedPrivilege != null && selectedPrivilege.getGoodsInfos().size() > 0) {
            // Shows the first goods entry's name with the summed count of all entries; entries
            // with counts 2 and 3 show 5.
            getView().updateGoodsInfo(((GoodVo) selectedPrivilege.getGoodsInfos().get(0)).getName(),
                    countGoods(selectedPrivilege.getGoodsInfos()), 100);
            updateGoodsDetail2(selectedPrivilege, priority);
        }

        updateGoodsPrice2(selectedPrivilege, priority);
        updateTotalPrice2();

        // payableAmount is only read after the restore, so it matches the current privilege and
        // coupons.
        payableAmount = priceInfo.getPayableAmount();
        updateEnsureText(payableAmount);

        // The filtered list here is local and only picks the default pay tool; showPayToolDialog
        // filters again into the payToolVos field.
        List<PayToolVo> payToolVos = PaymentHelper.filterPayTools(
                payToolList, selectedPrivilege, initPayToolId, couponList,
                memberCard, onlineCouponVoList, payableAmount);
        selectPayTool(payToolVos, payableAmount);
    }

    /**
     * restoreSelections returns a SparseArray keyed 11 to 14. Each key replaces its state object
     * only when present, so a missing key keeps the previous object.
     */
    private void restorePresenterStates() {
        SparseArray<SelectionBase> restoredStates = PaymentHelper.restoreSelections(
                priceInfo, priceState, couponState, discountState,
                payInfo, allCouponList, allOnlineCouponList, 0);
        if (restoredStates.get(11) != null)
            priceInfo = (PriceInfo) restoredStates.get(11);
        if (restoredStates.get(12) != null)
            priceState = (PriceComState) restoredStates.get(12);
        if (restoredStates.get(13) != null)
            couponState = (CouponComState) restoredStates.get(13);
        if (restoredStates.get(14) != null)
            discountState = (DiscountComState) restoredStates.get(14);
    }

    /**
     * The first privilege in payInfo goes in as the fallback. Key 1 replaces selectedPrivilege
     * only when present, while keys 2, 3 and 4 clear their coupon, member card and online coupon
     * fields when absent.
     */
    private void restoreCouponStates() {
        SparseArray<Object> restoredState = PaymentHelper.restorePrivilegeState(
                priceInfo, (PrivilegeVo) payInfo.getPrivileges().get(0));
        if (restoredState.get(1) != null)
            selectedPrivilege = (PrivilegeVo) restoredState.get(1);
        if (restoredState.get(2) != null) {
            couponList = (ArrayList<CouponVo>) restoredState.get(2);
            // The Mo list and the grouped map are derived right away so they always match
            // couponList.
            couponMoList = PaymentHelper.toCouponMos(couponList);
            couponsByType = PaymentHelper.groupCouponsByCard(couponList);
        } else {
            couponList = null;
            couponMoList = null;
            couponsByType = null;
        }

        if (restoredState.get(4) != null) {
            onlineCouponVoList = (ArrayList<OnlineCouponVo>) restoredState.get(4);
            onlineCouponMoList = PaymentHelper.toOnlineCouponMos(onlineCouponVoList);
        } else {
            onlineCouponVoList = null;
            onlineCouponMoList = null;
        }

        if (restoredState.get(3) != null)
            memberCard = (MemberCardVo) restoredState.get(3);
        else memberCard = null;
    }

    private String getInitPayToolId(PrivilegeVo selectedPrivilege, ArrayList<CouponVo> couponList) {
        // Takes the initial pay tool id from the map that buildPrivilegeParams builds, under the
        // key "initPayTooId".
        return (String) PaymentHelper.buildPrivilegeParams(
                selectedPrivilege, couponList, onlineCouponVoList).get("initPayTooId");
    }

    private void refreshPrivilegeItem() {
        if (!isAttached() || priceInfo == null) 
            return;

        // Any real privilege gets a "*" prefix; discount text "X" becomes "*X", while
        // "PRIVILEGE_NONE_" shows the text unchanged.
        if (!"PRIVILEGE_NONE_".equals(selectedPrivilege.getPrivilegeId())) {
            String text = "*" + priceInfo.getDiscountText();
            getView().updatePrivilegeItem(text, 100);
        } else {
            getView().updatePrivilegeItem(priceInfo.getDiscountText(), 100);
        }
    }

    /**
     * findUsablePayToolIndex returns -1 when no tool fits the amount. selectedPayTool is then
     * cleared, and -1 is still passed on so that no entry is marked selected.
     */
    private void selectPayTool(List<PayToolVo> payTools, long payableAmount) {
        int selectedIndex = PaymentHelper.findUsablePayToolIndex(payTools, payableAmount);
        if (selectedIndex != -1) {
            selectedPayTool = payTools.get(selectedIndex);
        } else {
            selectedPayTool = null;
        }
        PayToolListVo.selectPayTool(payTools, selectedIndex);
    }

    private void updateGoodsPrice2(PrivilegeVo selectedPrivilege, int type) {
        // A missing or empty goods list sends empty price values with 403 and 200 instead of 100.
        if (selectedPrivilege == null
                || selectedPrivilege.getGoodsInfos() == null) {
            getView().updateGoodsPrice(null, -1, null, "",
                    403, 200);
            return;
        }
        if (selectedPrivilege.getGoodsInfos().size() > 0) {
            String originalPrice = selectedPrivilege.getOriginalGoodsTotalPrice();
            // Only priority 402 passes the card's point discount; every other priority shows the
            // goods cost without it.
            if (type == 402) {
                getView().updateGoodsPrice(originalPrice,
                        -1, selectedPrivilege.getGoodsCost(),
                        selectedPrivilege.getCardInfo().getPointDiscount(),
                        402, 100);
            } else {
                getView().updateGoodsPrice(originalPrice, -1,
                        selectedPrivilege.getGoodsCost(), "",
                        403, 100);
            }
        } else {
            getView().updateGoodsPrice(null, -1, null, "",
                    403, 200);
        }
    }

    /**
     * The flag is true for any amount of 0 or less; 0 gives true and 1 gives false.
     */
    private void updateEnsureText(long paidAmount) {
        if (isAttached()) {
            getView().changeEnsureText(paidAmount <= 0);
        }
    }

    /**
     * Sums getGoodsCount over all entries; an empty list gives 0.
     */
    private int countGoods(List<GoodVo> goodsInfos) {
        int count = 0;

        for (int i = 0; i < goodsInfos.size(); i++)
            count += goodsInfos.get(i).getGoodsCount();

        return count;
    }

    private void updateTotalPrice2() {
        if (isAttached() && priceInfo != null) {
            getView().updateTotalPrice(priceInfo.getPayableText(), 100);
        }
    }

    private void updateGoodsDetail2(PrivilegeVo selectedPrivilege, int priority) {
        if (selectedPrivilege == null || selectedPrivilege.getGoodsInfos().size() <= 0) return;

        // Priorities 401 and 402 show the card's consume count and point discount; any other
        // priority shows -1, an empty discount and 403.
        if (priority == 402
                || priority == 401) {
            ((AConfirmGoodOrderVInterface) getView()).updateGoodsDetail(selectedCinema.getName(),
                    selectedPrivilege.getGoodForDisplay(), selectedPrivilege.getCardInfo().getConsumeTm(),
                    selectedPrivilege.getCardInfo().getPointDiscount(), priority);
        } else {
            ((AConfirmGoodOrderVInterface) getView()).updateGoodsDetail(selectedCinema.getName(),
                    selectedPrivilege.getGoodForDisplay(), -1,
                    "", 403);
        }
    }

    //------------------------------------  界面回调 --------------------------------//
    @Override
    public void gotoPrivilegeSelector() {
        // Without attached view or privileges there is nothing to choose from.
        if (!isAttached() || payInfo == null
                || CommonHelper.getInstance().isEmpty3(payInfo.getPrivileges())) {
            return;
        }

        Bundle arguments = new Bundle();
        arguments.putSerializable("payinfo", payInfo);
        arguments.putSerializable("selectCinema", selectedCinema);
        // The load flags are one-shot: each goes into the arguments once and is then cleared, so
        // later openings skip the reload unless restoreFromIntent sets them again.
        if (needLoadCoupon) {
            arguments.putSerializable("needLoadCoupon", needLoadCoupon);
            needLoadCoupon = false;
        }

        if (needLoadOnlineCoupon) {
            arguments.putSerializable("needLoadOnlineCoupon", needLoadOnlineCoupon);
            needLoadOnlineCoupon = false;
        }

        if (allCouponList != null) {
            arguments.putSerializable("allCouponCodeList", allCouponList);
        }

        if (allOnlineCouponList != null) {
            arguments.putSerializable("allOnlineCouponList", allOnlineCouponList);
        }

        // The goods JSON and ids are forwarded so the selector works on the same goods as this
        // order.
        arguments.putSerializable("goodsParamsJson", goodsParamsJson);
        arguments.putSerializable("com.quanonix.data.SELECTED_GOODS_ID", selectedGoodsIds);

        getView().gotoSelectPrivilege(arguments);
    }

    @Override
    public void gotoBindCard() {
        if (!isAttached()) return;

        Bundle arguments = new Bundle();
        arguments.putSerializable("selectCinema", selectedCinema);
        getView().gotoBind(arguments);
    }

    @Override
    public void onCardInfoChanged(String passwd, String bindPhoneNum) {

        // Applies the entered password and bound phone to the privilege, member card and grouped
        // coupons, then runs the same submit choice again, so a path that stopped to ask for a
        // password can go on.
        PaymentHelper.setCardPassword(selectedPrivilege, memberCard, couponsByType, passwd, bindPhoneNum);

        chooseSubmitPath();
    }

    @Override
    public void restoreFromIntent(Intent data) {
        // A missing payinfo extra keeps the current payInfo, but missing coupon lists clear the
        // stored ones.
        Serializable payinfo = data.getSerializableExtra("payinfo");
        if (payinfo != null) {
            payInfo = (PayInfoVo) payinfo;
        }

        Serializable allCoupons = data.getSerializableExtra("allCouponCodeList");
        if (allCoupons != null) {
            allCouponList = (ArrayList<CouponVo>) allCoupons;
        } else {
            allCouponList = null;
        }

        Serializable allOnlineCoupons = data.getSerializableExtra("allOnlineCouponList");
        if (allOnlineCoupons != null) {
            allOnlineCouponList = (ArrayList<OnlineCouponVo>) allOnlineCoupons;
        } else {
            allOnlineCouponList = null;
        }

        // When needRefresh is set, the screen is not redrawn here; the next loadPayTools requests
        // fresh pay info, and coupons are reloaded on the next selector opening.
        if (data.getBooleanExtra("needRefresh", false)) {
            needRefresh = true;
            needLoadCoupon = true;
        } else {
            if (data.getBooleanExtra("needLoadCoupon", false))
                needLoadCoupon = true;
            if (data.getBooleanExtra("needLoadOnlineCoupon", false))
                needLoadOnlineCoupon = true;

            // Otherwise the returned payInfo and coupon lists are applied at once through
            // refreshOrderView.
            needRefresh = false;
            refreshOrderView();
        }
    }

    @Override
    public void showPrivilegeDetail() {
        // Priorities 401 and 402 show card consume and point details without coupon text; the rest
        // show coupon label and discount text.
        if (!isAttached() || priceInfo == null) return;
        int priority = MemberCardPresenter.getInstance().getPriority(selectedPrivilege);
        if (priority == 402
                || priority == 401) {
            getView().showOrderDetail(
                    selectedPrivilege, null, null,
                    selectedPrivilege.getCardInfo().getConsumeTm(),
                    selectedPrivilege.getCardInfo().getPointDiscount(),
                    priority, 100);
        } else {
            getView().showOrderDetail(selectedPrivilege,
                    priceInfo.getCouponLabel(), priceInfo.getDiscountText(),
                    -1, "", 403, 100);
        }
    }

    /**
     * -1 means no tool chosen in the dialog, and onPayToolConfirm ignores the confirm in that
     * state.
     */
    private int selectedPayToolIndex = -1;

    @Override
    public void onPayToolSelected(int curIndex) {
        if (!isAttached()) return;
        // A tap is accepted only when the index is in range, the card allows paying payableAmount
        // and the tool is usable; otherwise nothing changes.
        if (payToolVos.size() > curIndex
                && MemberCardPresenter.getInstance().isPayAllowed(payableAmount,
                payToolVos.get(curIndex).getMemberCardVo())
                && payToolVos.get(curIndex).isCanUse()) {
            selectedPayToolIndex = curIndex;
            PayToolListVo.selectPayTool(payToolVos, selectedPayToolIndex);
            getView().notifyPayToolSelect();
            Map<String, Object> toolParams = buildPayToolParams();
            // The map values are cast and unboxed, so the "consumeTimes" and "type" entries must
            // be present as integers.
            getView().updateDialogTotal(MemberCardPresenter.getInstance().formatPayValue(
                    (String) toolParams.get("totalPrice"),
                    (int) toolParams.get("consumeTimes"),
                    (String) toolParams.get("pointDiscount"),
                    (int) toolParams.get("type")));
        }
    }

    /**
     * Builds the dialog figures from the chosen index, the current tool list, the privilege and
     * payableAmount.
     */
    private Map<String, Object> buildPayToolParams() {
        return PaymentHelper.buildPayParams(
                selectedPayToolIndex, payToolVos, selectedPrivilege, payableAmount);
    }

    @Override
    public void onRechargeClicked() {
        // Acts on the tool last chosen in the dialog.
        rechargeMemberCard(selectedPayToolIndex);
    }

    @Override
    public void rechargeMemberCard(int index) {
        if (!isAttached()) return;

        // Only a card flagged "Y" opens recharge with that card; any other value shows the
        // cannot-recharge message.
        if ("Y".equals(payToolVos.get(index).getMemberCardVo().getCanChargeFlg())) {
            Bundle args = new Bundle();
            args.putSerializable("memberCard", payToolVos.get(index).getMemberCardVo());
            getView().goMemberCardRechargeView(args);
        } else {
            getView().cantRecharge();
        }
    }

    //----------------------------------- 界面刷新 ------------------------------//

    private boolean needRefresh = true;

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    @Override
    public void loadPayTools() {
        // Each call clears the service cache and empties payToolVos, so the dialog list must be
        // rebuilt before it is used.
        orderService.clearCache();

        payToolVos = new ArrayList<>();

        loadUserPhone();

        // Pay info is requested only before any order result exists and while a refresh is
        // pending; the flag is cleared first so later calls do not request it again.
        if (orderResult == null && needRefresh) {
            needRefresh = false;
            requestPayInfo();
        } else if (orderResult != null && orderResult.isWEIXINNeedToBackCheck) {
            // If an order already exists and its isWEIXINNeedToBackCheck flag is set, the user is
            // sent to its detail page instead.
            gotoOrderDetail(orderResult.orderId);
        }
    }

    /**
     * Both start true so the first privilege selector opening asks for coupons and online coupons.
     */
    private boolean needLoadCoupon = true;
    private boolean needLoadOnlineCoupon = true;


    /**
     * 请求payInfo
     */
    @Override
    public void requestPayInfo() {
        // A request needs the cinema and goods JSON; without either the view is told the values
        // are illegal.
        if (selectedCinema == null || CommonHelper.getInstance().isEmpty3(goodsParamsJson)) {
            getView().illegalValue();
            return;
        }
        // Only the cinema link id and the goods JSON are filled; the three middle fields stay
        // null.
        GetPayInfoRequestMo mo = new GetPayInfoRequestMo(
                selectedCinema.getCinemaLinkId(),
                null,
                null,
                null,
                goodsParamsJson);
        orderService.getPayInfo(cancelTag, mo, payInfoCallback);
    }

    //------------------------------------支付相关接口--------------------------//

    @Override
    public synchronized void showPayToolDialog() {
        // Synchronized so the checks and the rebuilt tool list are not mixed across calls. There
        // are three outcomes: the full selector, the simple selector, or direct submission.
        if (!isAttached()) return;

        if (!checkOrderValid()) return;

        // The full selector needs selectable tools and an amount above 0. The list and selected
        // index are rebuilt here because loadPayTools empties them.
        if (payToolList != null && payToolList.canSelectPayTool() && payableAmount > 0) {
            payToolVos = PaymentHelper.filterPayTools(
                    payToolList, selectedPrivilege, initPayToolId, couponList,
                    memberCard, onlineCouponVoList, payableAmount);
            selectedPayToolIndex = PaymentHelper.findSelectedIndex(payToolVos);

            Map<String, Object> confirmDialogMap = buildPayToolParams();
            String totalVal = (String) confirmDialogMap.get("totalPrice");
            Integer consumeTimes = (Integer) confirmDialogMap.get("consumeTimes");
            String pointDiscount = (String) confirmDialogMap.get("pointDiscount");
            Integer type = (Integer) confirmDialogMap.get("type");

            // Label text is looked up by initPayToolId; the description comes from the current
            // privilege, coupons and card.
            String couponGiftCode = PaymentHelper.getResourceStringByName(initPayToolId);
            String couponGiftDesc = PaymentHelper.getDiscountLabel(
                    selectedPrivilege, couponList, memberCard, onlineCouponVoList);
            ((AConfirmGoodOrderVInterface) getView()).showPayToolSelector(totalVal, consumeTimes, pointDiscount,
                    type, couponGiftCode, couponGiftDesc, payToolVos);
        } else if ((memberCard == null
                && CommonHelper.getInstance().isEmpty3(couponList)
                && CommonHelper.getInstance().isEmpty3(onlineCouponVoList))
                || payableAmount != 0) {
            if (selectedPrivilege != null) {
                ((AConfirmGoodOrderVInterface) getView()).showPayToolSelector(
                        selectedPrivilege.getPrivilegeTotalPrice(),
                        -1, "", 403, null, null, null);
            }
        } else {
            // Reached only when a card or coupon is selected and payableAmount is 0, so the order
            // is submitted without a pay tool.
            chooseSubmitPath();
        }
    }

    @Override
    public void onPayToolConfirm() {
        // Confirm needs a chosen index that is still inside the current tool list.
        if (!isAttached()
                || selectedPayToolIndex == -1
                || payToolVos.size() <= selectedPayToolIndex) {
            return;
        }

        selectedPayTool = payToolVos.get(selectedPayToolIndex);

        chooseSubmitPath();
    }

    private String userPhone;
    /**
     * The phone typed in the view wins: a changed non-empty value is saved to preferences, and an
     * empty field clears userPhone.
     */
    private boolean checkOrderValid() {
        if (isAttached()) {
            if (!CommonHelper.getInstance().isEmpty3(getView().getPhoneNum())
                    && !getView().getPhoneNum().equals(userPhone)) {
                userPhone = getView().getPhoneNum();
                PreferenceHelper.putString(getView().getContext(), "userPhone", userPhone);
            } else if (CommonHelper.getInstance().isEmpty3(getView().getPhoneNum())) {
                userPhone = "";
            }
        }

        // Checks run in order: phone, privilege, some means of payment, cinema. The first failure
        // tells the view and returns false.
        if (CommonHelper.getInstance().isEmpty3(userPhone)) {
            getView().hasNoPhone();
            return false;
        }

        if (selectedPrivilege == null) {
            getView().hasNoPrivilege();
            return false;
        }

        // Coupons, online coupons, a member card or a chosen pay tool each count as a means of
        // payment.
        if (CommonHelper.getInstance().isEmpty3(couponList)
                && memberCard == null
                && CommonHelper.getInstance().isEmpty3(onlineCouponVoList)
                && selectedPayTool == null) {
            getView().hasNoPayMethod();
            return false;
        }

        if (selectedCinema == null) {
            getView().illegalValue();
            return false;
        }

        return true;
    }

    /**
     * Priority order is coupons, online coupons, member card, then plain pay tool; with both
     * coupons and a card, the coupon path is taken.
     */
    final void chooseSubmitPath() {
        if (!CommonHelper.getInstance().isEmpty3(couponList)) {
            submitWithCoupon();
        } else if (!CommonHelper.getInstance().isEmpty3(onlineCouponVoList)) {
            submitWithOnlineCoupon();
        } else if (memberCard != null) {
            submitWithMemberCard();
        } else {
            submitPayTool(null, null, null);
        }
    }

    private void submitWithCoupon() {
        // A coupon still bound to a card needs that card's password first, so the password dialog
        // opens and submission waits for onCardInfoChanged.
        CouponVo bindCouponVo = PaymentHelper.findFirstUnboundCoupon(couponList);
        if (bindCouponVo == null) {
            // Coupons covering everything (amount 0) create the order at once; otherwise the pay
            // tool step carries the coupon Mos.
            if (payableAmount == 0) {
                createOrder(null, null,
                        null, null, null, couponMoList, null, OrderListVo.goodsType);
            } else {
                submitPayTool(null, couponMoList, null);
            }
        } else {
            getView().showInputMemberCardPassDialog(bindCouponVo.getBindCardNumber());
        }
    }

    private void submitWithOnlineCoupon() {
        if (payableAmount == 0) {
            createOrder(null, null,
                    null, null, null, null,
                    onlineCouponMoList, OrderListVo.goodsType);
        } else {
            submitPayTool(null, null, onlineCouponMoList);
        }
    }

    private void submitWithMemberCard() {
        // The card needs credit and non-empty discount price, pay points and amount due; otherwise
        // the view is told the values are illegal.
        if (memberCard.creditIsNotEmpty() &&
                !CommonHelper.getInstance().isEmpty3(memberCard.discountPrice) &&
                !CommonHelper.getInstance().isEmpty3(memberCard.payPoints) &&
                !CommonHelper.getInstance().isEmpty3(memberCard.needToPayPrice)) {
            // An expired card password makes the user enter it again before anything is sent.
            if (memberCard.isPassIsUnExpired()) {
                if (payableAmount == 0)
                    createOrder(null, null,
                            null, null, memberCard,
                            null, null, OrderListVo.goodsType);
                else {
                    submitPayTool(memberCard, null, null);
                }
            } else {
                getView().showInputMemberCardPassDialog(memberCard.getCardNumber());
            }
        } else if (isAttached()) {
            getView().illegalValue();
        }
    }


    private void submitPayTool(MemberCardVo memberCardVo, ArrayList<CouponMo> couponMoList,
                               ArrayList<OnlineCouponMo> onlineCouponMoList) {
        // Reads selectedPayTool's platform type, so a tool must be chosen before this runs. "CARD"
        // pays from card balance.
        if ("CARD".equals(selectedPayTool.getPayToolPlatformType())) {
            submitWithBalance(memberCardVo);
        } else if (selectedPrivilege.getCardInfo() != null
                && "A".equals(selectedPrivilege.getCardInfo().getGradeType())) {
            if (selectedPrivilege.getCardInfo().isPassIsUnExpired()) {
                createOrder(selectedPrivilege.getCardInfo().getCardCinemaLinkId(),
                        null, selectedPrivilege.getCardInfo().getPassword(),
                        selectedPrivilege.getCardInfo().getGradeType(),
                        null,
                        null, null, OrderListVo.goodsType);
            } else {
                getView().showInputMemberCardPassDialog(selectedPrivilege
                        .getCardInfo().getCardNumber());
            }
        } else {
            // Any other tool orders with whatever card or coupons the caller passed in.
            createOrder(null, null,
                    null, null, memberCardVo,
                    couponMoList, onlineCouponMoList, OrderListVo.goodsType);
        }
    }

    private void submitWithBalance(MemberCardVo memberCardVo) {
        // A CARD tool without a member card does nothing.
        if (selectedPayTool.getMemberCardVo() == null) {
            return;
        }

        // -1 for the parsed balance or for payableAmount is rejected. For example, balance 5000
        // against 3000 orders with the card, while balance 1000 against 3000 asks for a recharge
        // if the card allows one, or a change of pay method if not.
        int cardBalance = NumberFormatter.getInstance().toInt(selectedPayTool.getMemberCardVo().getBalance());

        if (cardBalance == -1 || payableAmount == -1) {
            getView().illegalValue();
            return;
        }

        if (cardBalance >= payableAmount) {
            createOrder(selectedPayTool.getMemberCardVo().getCardCinemaLinkId(),
                    selectedPayTool.getMemberCardVo().getCardNumber(),
                    null,
                    null,
                    memberCardVo,
                    null, null, OrderListVo.goodsType);
        } else if ("Y".equals(selectedPayTool.getMemberCardVo().getCanChargeFlg())) {
            getView().notEnoughMoney(selectedPayTool.getMemberCardVo()
                    .getBalance(), selectedPrivilege.getPrivilegeTotalPrice());
        } else {
            getView().changePayMethod();
        }
    }

    @Override
    public void setUserPhone(String phoneNum) {
        userPhone = phoneNum;
        if (isAttached()) {
            getView().updatePhoneNum(userPhone);
        }
    }

    private void createOrder(String cardCinemaLinkId, String cardNumber,
                             String password, String gradeCode, MemberCardVo memberCardVo,
                             ArrayList<CouponMo> couponMoList,
                             ArrayList<OnlineCouponMo> onlineCouponMoList, String goodsType) {

        // Card, pay tool id and platform type are read null-safely, so a submission without a tool
        // sends nulls.
        MemberCardMo cardInfoMo = memberCardVo == null ? null : memberCardVo.getMo();

        String payToolId = selectedPayTool != null && selectedPayTool.getPayToolId() != null ?
                selectedPayTool.getPayToolId() : null;

        String payToolPlatformType = selectedPayTool != null && selectedPayTool.getPayToolPlatformType() != null ?
                selectedPayTool.getPayToolPlatformType() : null;

        // The amount goes out as its decimal string, for example 3000 becomes "3000". Whether a
        // coupon was applied comes from the restored priceInfo.
        CreateGoodsOrderRequestMo requestMo = new CreateGoodsOrderRequestMo(selectedPrivilege.getPrivilegeId(),
                selectedCinema.getCinemaLinkId(),
                userPhone,
                goodsParamsJson,
                payToolId,
                payToolPlatformType,
                String.valueOf(payableAmount),
                cardInfoMo,
                couponMoList,
                onlineCouponMoList,
                cardCinemaLinkId, cardNumber,
                password, gradeCode,
                goodsType,
                priceInfo.isCouponApplied());
        // Invoice info is read from the view at submit time, so the view must be attached.
        requestMo.setInvoiceInfo(getView().getInvoiceInfo());

        // The result goes to orderCallback, and the request is tagged for cancellation in onExit.
        orderService.createGoodsOrder(cancelTag, getView().getContext(), requestMo, String.valueOf(payableAmount), orderCallback);
    }

    @Override
    public void onBack() {
        if (isAttached()) {
            getView().justBack();
        }
    }

    @Override
    public Bundle saveState(Bundle outState) {
        // Cinema, goods JSON, goods ids and coupon lists use the same keys that loadArguments
        // reads back; empty coupon lists are not saved.
        outState.putSerializable("selectCinema",
                selectedCinema);

        outState.putSerializable("goodsParamsJson", goodsParamsJson);
        outState.putSerializable("goodsParamsDisplayJson", goodsDisplayJson);

        if (selectedPayTool != null) {
            outState.putSerializable("selectPayToolVo", selectedPayTool);
        }

        if (selectedPrivilege != null) {
            outState.putSerializable("selectPrivilege", selectedPrivilege);
        }

        if (selectedGoodsIds != null) {
            outState.putSerializable("com.quanonix.data.SELECTED_GOODS_ID", selectedGoodsIds);
        }

        if (allCouponList != null && !allCouponList.isEmpty()) {
            outState.putSerializable("allCouponCodeList", allCouponList);
        }

        if (allOnlineCouponList != null && !allOnlineCouponList.isEmpty()) {
            outState.putSerializable("allOnlineCouponList", allOnlineCouponList);
        }

        return outState;
    }

    /**
     * Opens the success page for a GOODS order with the given id, only while a view is attached.
     */
    final void gotoOrderSuccess(String orderId) {
        if (isAttached()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderId", orderId);
            bundle.putSerializable("orderType",
                    "GOODS");
            getView().gotoSuccess(bundle);
        }
    }

    @Override
    public void onExit(boolean isOnRestoreState) {
        // Pending service requests are cancelled before the base presenter exits.
        orderService.cancel(cancelTag);
        super.onExit(isOnRestoreState);
    }


}
