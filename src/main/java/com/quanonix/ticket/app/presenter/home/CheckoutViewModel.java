/*
 * Holds the state of a checkout page where privileges, point-paying member cards, vouchers and
 * online coupons can be combined for one ticket or goods order. On creation it restores payment
 * info, cinema, locked seats, schedule and goods parameters from a saved Bundle or else from the
 * launch Intent, builds one ObservableListHolder per discount kind the payment info allows, and
 * gives each list a SelectionCallback that also holds the other three presenters and lists.
 * Presenters are chained member card, voucher, online coupon, then privilege, to produce the
 * discount text. Coupons are fetched through OrderService under requestId, and results and
 * launches of other screens go out through the activityResult and navigationEvent fields.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.binding.model.ActivityParams;
import com.quanonix.mvvm.binding.model.ActivityResult;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.selection.CouponSelector;
import com.quanonix.ticket.app.presenter.selection.MemberCardSelector;
import com.quanonix.ticket.app.presenter.selection.OnlineCouponPresenter;
import com.quanonix.ticket.app.presenter.selection.PrivilegePresenter;
import com.quanonix.ticket.app.presenter.selection.SelectionBase;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.app.presenter.vModel.DialogModel;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponList;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckoutViewModel extends ActivityViewModel {
    public ObservableField<ObservableListHolder<MemberCardVo>> memberCardList;
    public ObservableField<ObservableListHolder<CouponVo>> couponList;
    public ObservableField<ObservableListHolder<OnlineCouponVo>> onlineCouponList;
    public ObservableField<ObservableListHolder<PrivilegeVo>> privilegeList;
    public ObservableField<PageState> privilegeItem;
    public ObservableField<PageState> ticketItem;
    public ObservableField<View.OnClickListener> couponClickListener;
    public ObservableField<View.OnClickListener> onlineCouponClickListener;
    private OnlineCouponPresenter onlineCouponPresenter;
    private CouponSelector couponPresenter;
    private PrivilegePresenter orderPresenter;
    private MemberCardSelector memberCardPresenter;
    public ObservableField<String> totalPrice;
    public ObservableField<PayInfoVo> payInfo = new ObservableField();
    private CouponsVo couponsVo;
    private OnlineCouponList onlineCouponVo;
    private EmptyPayCallback<List<CouponMo>> couponCallback;
    private EmptyPayCallback<List<OnlineCouponMo>> onlineCouponCallback;
    /**
     * Every OrderService call from this instance carries this id, so the single cancel(requestId)
     * in onStop can cancel all of them.
     */
    private int requestId = this.hashCode();
    /**
     * Starts true, is overwritten from the Intent only on first creation, and becomes false once
     * the voucher picker returns added coupons; it is also written into every result Intent.
     */
    boolean needLoadCoupon = true;
    boolean needLoadOnlineCoupon = true;
    /**
     * Never reassigned here, so in requestCoupons the test needLoadCoupon || !loadLocalCoupon
     * comes down to needLoadCoupon alone.
     */
    boolean loadLocalCoupon = true;
    public ObservableBoolean couponsLoaded = new ObservableBoolean(false);
    public ObservableField<ActivityResult> activityResult = new ObservableField();
    public ObservableField<ActivityParams> navigationEvent = new ObservableField();
    public ObservableField<String> summary = new ObservableField();
    public ObservableBoolean refreshFlag = new ObservableBoolean(false);
    public ObservableBoolean onlineCouponFlag = new ObservableBoolean(false);
    public ObservableBoolean priceLoading = new ObservableBoolean(false);
    public ObservableInt minSeatCount = new ObservableInt(-100);
    public ObservableField<Object> emptyState = new ObservableField();
    private GetCouponRequestMo couponRequest;
    private GetOnlineCouponRequestMo onlineCouponRequest;
    public ObservableBoolean canBindCard = new ObservableBoolean();
    /**
     * Seat ids from lockSeats.selectedSeatIds split on "|"; it stays null when no seats were ever
     * parsed.
     */
    private String[] ticketCodes;
    int seatIndex = 0;
    CinemaVo cinema;
    private ScheduleVo schedule;
    private LockSeatsVo lockSeats;
    private OrderService couponService;
    private int ticketCount;
    /**
     * Keyed by request code: 1 is the voucher picker, 16 the online coupon picker and 2 the screen
     * opened from onStart; onActivityResult switches on the same three codes.
     */
    private SparseArray<Class<?>> activityClasses;
    SparseArray<String> activityTags;
    private String goodsParamsJson;
    private ArrayList<String> selectedGoodsIds;

    /**
     * Both maps are stored before initFromArguments runs, so the navigation methods can use them
     * once construction finishes.
     */
    public CheckoutViewModel(Bundle savedInstanceState, Intent initParams, SparseArray<Class<?>> intentActivityCodes, SparseArray<String> tags) {
        this.activityClasses = intentActivityCodes;
        this.activityTags = tags;
        this.initFromArguments(savedInstanceState, initParams);
    }

    /**
     * A saved Bundle takes priority over the Intent and the two are never mixed. After either
     * branch a fixed sequence builds requests, lists, adapters, the price text, click listeners
     * and callbacks, and finally starts the fetches. The sequence reads cinema, payInfo and the
     * first privilege unconditionally, so one of the two sources must have supplied them.
     */
    private void initFromArguments(Bundle state, Intent initParams) {
        // The service is looked up first because requestCoupons and requestOnlineCoupons at the
        // end of this method call it.
        this.couponService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderApi.class.getName());
        Serializable addOnlineCoupons;
        Serializable addCoupons;
        if (state != null) {
            this.payInfo.set((PayInfoVo) state.getSerializable("payinfo"));
            addCoupons = state.getSerializable("allCouponCodeList");
            this.cinema = (CinemaVo) state.getSerializable("selectCinema");
            // payInfo and cinema are assigned before this call because addCoupons reads both.
            this.lockSeats = (LockSeatsVo) state.getSerializable("lockSeatBack");
            // ticketCount must be known before addCoupons, which passes it to the CouponSelector
            // it creates on first use.
            this.parseSeats();
            // Restored vouchers are only re-added when the payment still allows vouchers;
            // otherwise the saved list is dropped.
            if (addCoupons != null && this.payInfo.get().canUseVou()) {
                this.addCoupons((ArrayList) addCoupons);
            }

            addOnlineCoupons = state.getSerializable("allOnlineCouponList");
            if (addOnlineCoupons != null && this.payInfo.get().canUseOnlineCoupon()) {
                this.addOnlineCoupons((ArrayList) addOnlineCoupons);
            }

            addOnlineCoupons = state.getSerializable("lockSeatBack");
            if (addOnlineCoupons != null) {
                this.lockSeats = (LockSeatsVo) addOnlineCoupons;
            }

            // The key must match the spelling saveInstanceState writes, "schudele".
            addOnlineCoupons = state.getSerializable("schudele");
            if (addOnlineCoupons != null) {
                this.schedule = (ScheduleVo) addOnlineCoupons;
            }

            // When absent, goodsParamsJson stays null and that null is passed into every coupon
            // request built later.
            String goodsParams = state.getString("goodsParamsJson");
            if (goodsParams != null) {
                this.goodsParamsJson = goodsParams;
            }
            // These goods ids are only used by the goods-only voucher request in requestCoupons.
            Serializable selectedGoods = state.getSerializable("com.quanonix.data.SELECTED_GOODS_ID");
            if (selectedGoods != null) {
                this.selectedGoodsIds = (ArrayList)selectedGoods;
            }
        } else if (initParams != null) {
            this.payInfo.set((PayInfoVo) initParams.getSerializableExtra("payinfo"));
            this.cinema = (CinemaVo) initParams.getSerializableExtra("selectCinema");
            this.lockSeats = (LockSeatsVo) initParams.getSerializableExtra("lockSeatBack");
            this.parseSeats();
            addCoupons = initParams.getSerializableExtra("allCouponCodeList");
            if (addCoupons != null && this.payInfo.get().canUseVou()) {
                this.addCoupons((ArrayList) addCoupons);
            }

            addOnlineCoupons = initParams.getSerializableExtra("allOnlineCouponList");
            if (addOnlineCoupons != null && this.payInfo.get().canUseOnlineCoupon()) {
                this.addOnlineCoupons((ArrayList) addOnlineCoupons);
            }

            addOnlineCoupons = initParams.getSerializableExtra("lockSeatBack");
            if (addOnlineCoupons != null) {
                this.lockSeats = (LockSeatsVo) addOnlineCoupons;
            }

            addOnlineCoupons = initParams.getSerializableExtra("schudele");
            if (addOnlineCoupons != null) {
                this.schedule = (ScheduleVo) addOnlineCoupons;
            }
            String goodsParams = initParams.getStringExtra("goodsParamsJson");
            if (goodsParams != null) {
                this.goodsParamsJson = goodsParams;
            }
            Serializable selectedGoods = initParams.getSerializableExtra("com.quanonix.data.SELECTED_GOODS_ID");
            if (selectedGoods != null) {
                this.selectedGoodsIds = (ArrayList)selectedGoods;
            }
            // A missing extra gives false, so a caller must ask for loading explicitly. The
            // restore branch never reads these flags, so they keep their default true there.
            this.needLoadCoupon = initParams.getBooleanExtra("needLoadCoupon", false);
            this.needLoadOnlineCoupon = initParams.getBooleanExtra("needLoadOnlineCoupon", false);
        }

        // Parsed again because lockSeats may have been replaced by the second "lockSeatBack" read,
        // and because on the Intent path this recomputes ticketCount from the final value.
        this.parseSeats();
        // Both request builders read ticketCodes, so they must run after parseSeats.
        this.prepareCouponRequest();
        this.prepareOnlineRequest();
        this.canBindCard.set(this.cinema.canBindCard());
        // Runs before bindAdapters and updateTotalPrice, which use orderPresenter and
        // privilegeList without null checks.
        this.initPrivilegeState();
        this.initMemberCards();
        // With null, addCoupons only creates the voucher presenter and an empty list holder, if
        // vouchers are allowed and not already created. This guarantees a holder exists even when
        // nothing was restored.
        this.addCoupons(null);
        this.addOnlineCoupons(null);
        // Adapters are bound only after every holder that will exist has been created, since
        // bindAdapters passes null for holders that are still missing.
        this.bindAdapters();
        this.updateTotalPrice();
        this.initTicketItems();
        // Callbacks must exist before the two request methods below hand them to the service.
        this.initCouponCallback();
        this.initOnlineCallback();
        this.requestCoupons();
        this.requestOnlineCoupons();
    }

    private void initPrivilegeState() {
        this.orderPresenter = new PrivilegePresenter((SelectionBase)null, (ObservableArrayList)null);
        this.privilegeList = new ObservableField(new ObservableListHolder(this.payInfo.get().getPrivileges(), 140, 143));
    }

    /**
     * Example: selectedSeatIds "A1|A2|A3" gives ticketCodes {"A1","A2","A3"} and ticketCount 3.
     * The pipe is escaped because split takes a regular expression. With null or empty seat ids
     * ticketCount becomes 0 and ticketCodes keeps its previous value.
     */
    private void parseSeats() {
        this.ticketCount = 0;
        if (this.lockSeats != null && !CommonHelper.getInstance().isEmpty(this.lockSeats.selectedSeatIds)) {
            this.ticketCodes = this.lockSeats.selectedSeatIds.split("\\|");
            this.ticketCount = this.ticketCodes.length;
        }

    }

    /**
     * Does nothing unless payInfo allows vouchers. The first non-empty batch becomes the full
     * CouponsVo and is shown as is. Each later batch is first filtered by getListNotInAllCoupons
     * against the current selection state, and only the returned entries are appended, both to
     * couponsVo and to the visible list. Every path with coupons reads the first privilege, so
     * getPrivileges must not be empty.
     */
    void addCoupons(ArrayList<CouponVo> coupons) {
        if (this.payInfo.get().canUseVou()) {
            List list;
            if (this.couponList == null) {
                // The presenter and the holder are created together, so a null couponPresenter
                // always means couponList is null as well.
                this.couponPresenter = new CouponSelector((SelectionBase)null, (ObservableArrayList)null, this.payInfo.get(), this.ticketCount);
                this.couponList = new ObservableField(new ObservableListHolder(null, 35, 40));
            }

            if (!CommonHelper.getInstance().isEmpty(coupons)) {
                if (this.couponsVo == null) {
                    this.couponsVo = new CouponsVo(coupons, this.cinema, (PrivilegeVo)this.payInfo.get().getPrivileges().get(0), this.couponPresenter.isThresholdReached(), this.couponPresenter.hasPendingGoodsCoupon());
                    list = this.couponsVo.getCouponVos();
                    // Reset to false whenever a first batch arrives.
                    this.couponsLoaded.set(false);
                } else {
                    // The presenter is attached to the current items with no predecessor, so
                    // threshold and pending-goods state reflect only the voucher selection.
                    this.couponPresenter.attach((SelectionBase)null, this.couponList.get().items);
                    this.couponPresenter.configure(this.payInfo.get(), this.ticketCount);
                    // The result is discarded. The call runs before isThresholdReached and
                    // hasPendingGoodsCoupon are read for the filter.
                    this.couponPresenter.getSelectedItems();
                    list = this.couponsVo.getListNotInAllCoupons(coupons, this.cinema, (PrivilegeVo)this.payInfo.get().getPrivileges().get(0), this.couponPresenter.isThresholdReached(), this.couponPresenter.hasPendingGoodsCoupon());
                    // Cleared once the filter has its inputs, as updateTotalPrice also clears
                    // orderPresenter after reading it.
                    this.couponPresenter.clear();
                    this.couponsVo.getCouponVos().addAll(list);
                }

                this.couponList.get().items.addAll(list);
            }
        }

    }

    /**
     * When points cannot be paid with a card, memberCardPresenter and memberCardList stay null;
     * bindAdapters, updateTotalPrice and onStop all check for that.
     */
    private void initMemberCards() {
        if (this.payInfo.get().canUsePointCanUseCard()) {
            this.memberCardPresenter = new MemberCardSelector((SelectionBase)null, (ObservableArrayList)null);
            this.memberCardList = new ObservableField(new ObservableListHolder(((PayInfoVo)this.payInfo.get()).getPointCanUseCards(), 93, 96));
        }

    }

    /**
     * Works like addCoupons for online coupons, but without a configure step and without touching
     * couponsLoaded. The first batch is wrapped in OnlineCouponList and shown unfiltered; later
     * batches go through filterCoupons using the presenter's current threshold and pending-goods
     * state.
     */
    void addOnlineCoupons(List<OnlineCouponVo> coupons) {
        if (this.payInfo.get().canUseOnlineCoupon()) {
            List coupons2;
            if (this.onlineCouponList == null) {
                this.onlineCouponPresenter = new OnlineCouponPresenter((SelectionBase)null, (ObservableArrayList)null, this.payInfo.get(), this.ticketCount);
                this.onlineCouponList = new ObservableField(new ObservableListHolder(null, 125, 128));
            }

            if (!CommonHelper.getInstance().isEmpty(coupons)) {
                if (this.onlineCouponVo == null) {
                    this.onlineCouponVo = new OnlineCouponList(coupons, (PrivilegeVo)this.payInfo.get().getPrivileges().get(0));
                    coupons2 = this.onlineCouponVo.getCoupons();
                } else {
                    this.onlineCouponPresenter.attach((SelectionBase)null, this.onlineCouponList.get().items);
                    this.onlineCouponPresenter.getSelectedItems();
                    coupons2 = this.onlineCouponVo.filterCoupons(coupons, (PrivilegeVo)this.payInfo.get().getPrivileges().get(0), this.onlineCouponPresenter.isThresholdReached(), this.onlineCouponPresenter.hasPendingGoodsCoupon());
                    this.onlineCouponPresenter.clear();
                    this.onlineCouponVo.getCoupons().addAll(coupons2);
                }

                this.onlineCouponList.get().items.addAll(coupons2);
            }
        }

    }

    /**
     * Each existing list gets its own SparseArray whose SelectionCallback takes that list's
     * presenter and holder as the first pair and the other three as the rest. A missing list
     * contributes null for both. The privilege, voucher and online coupon lists also get one extra
     * select listener; the member card list gets none.
     */
    private void bindAdapters() {
        ObservableListHolder ct = this.memberCardList == null ? null : this.memberCardList.get();
        ObservableListHolder cl = this.couponList == null ? null : this.couponList.get();
        ObservableListHolder ol = this.onlineCouponList == null ? null : this.onlineCouponList.get();
        SparseArray fisrt = this.buildItems(118,this.orderPresenter, this.memberCardPresenter, this.couponPresenter, this.onlineCouponPresenter, this.privilegeList.get(), ct, cl, ol, this.payInfo.get(), this.ticketCount);
        this.bindCouponItems(fisrt);
        this.privilegeList.get().setViewTypeAdapters(fisrt);
        if (this.couponList != null) {
            SparseArray second = this.buildItems(114, this.couponPresenter, this.memberCardPresenter, this.orderPresenter, this.onlineCouponPresenter, this.couponList.get(), ct, this.privilegeList.get(), ol, this.payInfo.get(), this.ticketCount);
            this.bindCouponList(second);
            this.couponList.get().setViewTypeAdapters(second);
        }

        if (this.memberCardList != null) {
            this.memberCardList.get().setViewTypeAdapters(this.buildItems(121, this.memberCardPresenter, this.couponPresenter, this.orderPresenter, this.onlineCouponPresenter, this.memberCardList.get(), cl, this.privilegeList.get(), ol, this.payInfo.get(), this.ticketCount));
        }

        if (this.onlineCouponList != null) {
            SparseArray third = this.buildItems(105, this.onlineCouponPresenter, this.orderPresenter, this.memberCardPresenter, this.couponPresenter, this.onlineCouponList.get(), this.privilegeList.get(), ct, cl, this.payInfo.get(), this.ticketCount);
            this.bindOnlineCouponItems(third);
            this.onlineCouponList.get().setViewTypeAdapters(third);
        }

    }

    /**
     * Adds a second entry to the same array, so the privilege list carries both the
     * SelectionCallback and this listener.
     */
    private void bindCouponItems(SparseArray<AdapterItemListener> items) {
        items.append(141, new FirstListSelectListener(this));
    }

    private void bindCouponList(SparseArray<AdapterItemListener> items) {
        items.append(38, new SecondListSelectListener(this));
    }

    private void bindOnlineCouponItems(SparseArray<AdapterItemListener> items) {
        items.append(126, new ThirdListSelectListener(this));
    }

    // The callback registered for one list also updates the other three lists on selection.
    private SparseArray<AdapterItemListener> buildItems(int pageKey, SelectionBase first, SelectionBase second, SelectionBase third, SelectionBase fourth, ObservableListHolder firstAdapter, ObservableListHolder secondAdapter, ObservableListHolder thiredAdapter, ObservableListHolder fourthAdapter, PayInfoVo payProduct, int ticketCount) {
        SparseArray items = new SparseArray();
        items.append(pageKey, new SelectionCallback(this, second, secondAdapter, payProduct, ticketCount, third, thiredAdapter, fourth, fourthAdapter, first, firstAdapter));
        return items;
    }

    // Chains the presenters so the privilege presenter sees every earlier selection.
    private void updateTotalPrice() {
        SelectionBase lastSelection = null;
        if (this.memberCardPresenter != null) {
            this.memberCardPresenter.attach(lastSelection, this.memberCardList.get().items);
            lastSelection = this.memberCardPresenter;
        }

        if (this.couponPresenter != null) {
            this.couponPresenter.attach(lastSelection, this.couponList.get().items);
            lastSelection = this.couponPresenter;
        }

        if (this.onlineCouponPresenter != null) {
            this.onlineCouponPresenter.attach(lastSelection, this.onlineCouponList.get().items);
            lastSelection = this.onlineCouponPresenter;
        }

        this.orderPresenter.attach(lastSelection, this.privilegeList.get().items);
        this.orderPresenter.getSelectedItems();
        String price = this.orderPresenter.getDiscountText();
        if (CommonHelper.getInstance().isEmpty(price)) {
            price = "-" + TicketBaseApplication.getResString(R.string.money) + "0";
        }

        // A new ObservableField object is assigned here rather than calling set on an existing
        // one.
        this.totalPrice = new ObservableField(price);
        this.orderPresenter.clear();
    }

    /**
     * Both page states are marked non-empty. The voucher button gets a ConfirmClickListener and
     * the online coupon button an ApplyClickListener, each holding this view model.
     */
    private void initTicketItems() {
        PageState privilege = new PageState();
        privilege.setEmpty(false);
        this.privilegeItem = new ObservableField(privilege);
        View.OnClickListener coupon = new ConfirmClickListener(this);
        this.couponClickListener = new ObservableField(coupon);
        PageState ticket = new PageState();
        ticket.setEmpty(false);
        this.ticketItem = new ObservableField(ticket);
        View.OnClickListener online = new ApplyClickListener(this);
        this.onlineCouponClickListener = new ObservableField(online);
    }

    private void initCouponCallback() {
        this.couponCallback = new CouponCallback(this);
    }

    private void initOnlineCallback() {
        this.onlineCouponCallback = new OnlineCouponCallback(this);
    }

    /**
     * A fetch happens only when vouchers are allowed and the list is still empty; a restored or
     * picker-filled list suppresses it. Because presenter and list are created together, a null
     * presenter short-circuits before couponList.get() is read. When loading is not requested,
     * couponsLoaded is set to true without a call.
     */
    final void requestCoupons() {
        if (this.payInfo.get().canUseVou() && (this.couponPresenter == null || this.couponList.get() == null || CommonHelper.getInstance().isEmpty(this.couponList.get().items))) {
            if (this.needLoadCoupon || !this.loadLocalCoupon) {
                // If the first privilege has ticket infos, this is a seat order and the request
                // uses the first ticket's privilege price, the lock order and the schedule.
                // Otherwise it is a goods-only order, fetched with the selected goods ids.
                if (!CommonHelper.getInstance().isEmpty(((PrivilegeVo)this.payInfo.get().getPrivileges().get(0)).getTicketInfos())) {
                    String price = ((TicketOrderInfoVo)((PrivilegeVo)this.payInfo.get().getPrivileges().get(0)).getTicketInfos().get(0)).getTicketPrivilegePrice();
                    // lockSeats and schedule must be non-null on this path.
                    GetCouponsRequestMo request = new GetCouponsRequestMo(this.cinema.getCinemaLinkId(), this.lockSeats.getLockOrderId(), this.schedule.getScheduleId(), this.schedule.getScheduleKey(), price, this.lockSeats.selectedSeatIds, this.goodsParamsJson);
                    this.couponService.getCoupons(this.requestId, request, this.couponCallback);
                } else {
                    this.couponService.getGoodsCoupons(this.requestId, this.cinema.getCinemaLinkId(), this.selectedGoodsIds, this.couponCallback);
                }
            } else {
                this.couponsLoaded.set(true);
            }
        }

    }

    /**
     * Built once during initialisation and later passed to the voucher picker. With seats it
     * carries the first seat code and the first ticket's privilege price; without seats only the
     * cinema link id, the "VOUCHER" type and the goods JSON are set.
     */
    private void prepareCouponRequest() {
        if (this.ticketCodes != null && this.ticketCodes.length > 0) {
            this.couponRequest = new GetCouponRequestMo(this.cinema.getCinemaLinkId(), "VOUCHER", (String)null, this.lockSeats.getLockOrderId(), this.schedule.getScheduleId(), this.schedule.getScheduleKey(), this.ticketCodes[0], ((TicketOrderInfoVo)((PrivilegeVo)this.payInfo.get().getPrivileges().get(0)).getTicketInfos().get(0)).getTicketPrivilegePrice(), this.goodsParamsJson);
        } else {
            this.couponRequest = new GetCouponRequestMo(this.cinema.getCinemaLinkId(), "VOUCHER", (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, this.goodsParamsJson);
        }

    }

    /**
     * Same gate as requestCoupons but checks only needLoadOnlineCoupon. Example: two locked seats
     * send ticket count "2" with the first ticket's price. When loading is skipped,
     * onlineCouponFlag is set instead.
     */
    final void requestOnlineCoupons() {
        if (this.payInfo.get().canUseOnlineCoupon() && (this.onlineCouponList == null || this.onlineCouponList.get() == null || CommonHelper.getInstance().isEmpty(this.onlineCouponList.get().items))) {
            if (this.needLoadOnlineCoupon) {
                GetAvailableOnlineCouponsRequestMo request;
                if (!CommonHelper.getInstance().isEmpty(((PrivilegeVo)this.payInfo.get().getPrivileges().get(0)).getTicketInfos())) {
                    request = new GetAvailableOnlineCouponsRequestMo(this.cinema.getCinemaLinkId(), this.schedule.getFilmId(), this.schedule.getFilmVersion(), String.valueOf(this.ticketCount), ((TicketOrderInfoVo)((PrivilegeVo)this.payInfo.get().getPrivileges().get(0)).getTicketInfos().get(0)).getTicketPrivilegePrice(), this.goodsParamsJson);
                } else {
                    request = new GetAvailableOnlineCouponsRequestMo(this.cinema.getCinemaLinkId(), (String)null, (String)null, (String)null, (String)null, this.goodsParamsJson);
                }

                this.couponService.getAvailableOnlineCoupons(this.requestId, request, this.onlineCouponCallback);
            } else {
                this.onlineCouponFlag.set(true);
            }
        }

    }

    /**
     * Mirrors prepareCouponRequest: film id, version and first ticket price only when seats exist;
     * the first argument is always null.
     */
    private void prepareOnlineRequest() {
        if (this.ticketCodes != null && this.ticketCodes.length > 0) {
            this.onlineCouponRequest = new GetOnlineCouponRequestMo((String)null, this.schedule.getFilmId(), this.schedule.getFilmVersion(), ((TicketOrderInfoVo)((PrivilegeVo)this.payInfo.get().getPrivileges().get(0)).getTicketInfos().get(0)).getTicketPrivilegePrice(), this.goodsParamsJson);
        } else {
            this.onlineCouponRequest = new GetOnlineCouponRequestMo((String)null, (String)null, (String)null, (String)null, this.goodsParamsJson);
        }

    }

    /**
     * Leaving the page returns the caller's coupon state without asking for a refresh.
     */
    @Override
    public void finishActivity() {
        this.finishWithResult(false);
    }

    /**
     * Always reports result code -1, which is Activity.RESULT_OK. With needRefresh only the
     * refresh flag is sent. Otherwise the caller gets the list from rollBackSelectList and the
     * selected online coupons, in place of the current items. Both load flags are sent in either
     * case.
     */
    private void finishWithResult(boolean needRefresh) {
        Intent intent = new Intent();
        if(needRefresh){
            intent.putExtra("needRefresh", needRefresh);
        }else{
            if (this.couponList != null && this.couponList.get().items != null) {
                if (this.couponsVo != null) {
                    intent.putExtra("allCouponCodeList", this.couponsVo.rollBackSelectList());
                }
            }


            if (this.onlineCouponList != null && this.onlineCouponList.get().items != null) {
                if (this.onlineCouponVo != null) {
                    intent.putExtra("allOnlineCouponList", this.onlineCouponVo.getSelectedCoupons());
                }
            }
        }
        intent.putExtra("needLoadCoupon", this.needLoadCoupon);
        intent.putExtra("needLoadOnlineCoupon", this.needLoadOnlineCoupon);
        this.activityResult.set(new ActivityResult(-1, intent));
    }

    /**
     * Unlike finishWithResult, this sends the full current item lists and the payment info back
     * with RESULT_OK.
     */
    public void submitCoupons() {
        Intent intent = new Intent();
        if (this.couponList != null && this.couponList.get().items != null) {
            intent.putExtra("allCouponCodeList", this.couponList.get().items);
        }

        if (this.onlineCouponList != null && this.onlineCouponList.get().items != null) {
            intent.putExtra("allOnlineCouponList", this.onlineCouponList.get().items);
        }

        intent.putExtra("needLoadCoupon", this.needLoadCoupon);
        intent.putExtra("needLoadOnlineCoupon", this.needLoadOnlineCoupon);
        intent.putExtra("payinfo", this.payInfo.get());
        this.activityResult.set(new ActivityResult(-1, intent));
    }

    /**
     * Request code 1 ties the picker's result to the first case in onActivityResult. The current
     * items and the prepared voucher request travel in the Bundle.
     */
    public void openCouponPicker() {
        Bundle bundle = new Bundle();
        if (this.couponList != null && this.couponList.get().items != null) {
            bundle.putSerializable("allCouponCodeList", this.couponList.get().items);
        }

        bundle.putSerializable("getCouponRequest", this.couponRequest);
        this.navigationEvent.set(new ActivityParams((Class)this.activityClasses.get(1), null, bundle, true, 1, null));
    }

    /**
     * Request code 16 routes the result to the online coupon case of onActivityResult.
     */
    public void openOnlineCouponPicker() {
        Bundle bundle = new Bundle();
        if (this.onlineCouponList != null && this.onlineCouponList.get().items != null) {
            bundle.putSerializable("allOnlineCouponList", this.onlineCouponList.get().items);
        }

        bundle.putSerializable("getOnlineCouponRequest", this.onlineCouponRequest);
        this.navigationEvent.set(new ActivityParams((Class)this.activityClasses.get(16), null, bundle, true, 16, null));
    }

    /**
     * Each onStart launches the screen mapped to code 2 with the selected cinema; when that screen
     * returns RESULT_OK, onActivityResult finishes this page with a refresh request.
     */
    @Override
    public void onStart() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectCinema", this.cinema);
        this.navigationEvent.set(new ActivityParams((Class)this.activityClasses.get(2), null, bundle, true, 2, null));
    }

    public void clearCanBindCard() {
        this.canBindCard.set(Boolean.valueOf(false));
    }

    /**
     * Online coupons and the two load flags are not saved, so after a restore the online list
     * starts empty and needLoadOnlineCoupon is true again, which makes requestOnlineCoupons fetch
     * again. A restored non-empty voucher list stops requestCoupons from fetching.
     */
    @Override
    public Bundle saveInstanceState(Bundle outBundle) {
        if (this.lockSeats != null) {
            outBundle.putSerializable("lockSeatBack", this.lockSeats);
        }

        outBundle.putSerializable("selectCinema", this.cinema);
        if (this.cinema != null) {
            // The key must match the one initFromArguments reads.
            outBundle.putSerializable("schudele", this.schedule);
        }

        outBundle.putSerializable("payinfo", (Serializable)this.payInfo.get());
        if (this.couponList != null && this.couponList.get().items != null) {
            outBundle.putSerializable("allCouponCodeList", this.couponList.get().items);
        }
        if (this.goodsParamsJson != null) {
            // Stored as a Serializable, and read back in initFromArguments with getString, which
            // accepts the stored String.
            outBundle.putSerializable("goodsParamsJson", this.goodsParamsJson);
        }
        if (this.selectedGoodsIds != null) {
            outBundle.putSerializable("com.quanonix.data.SELECTED_GOODS_ID", this.selectedGoodsIds);
        }

        return outBundle;
    }

    /**
     * Only RESULT_OK results are handled. Added coupons are appended through the same add methods
     * used at start-up. The matching load flag is then set to false, so a later request call marks
     * the list as loaded instead of fetching.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            switch(requestCode) {
                case 1:
                    this.addCoupons((ArrayList)data.getSerializableExtra("addedCouponList"));
                    this.needLoadCoupon = false;
                    break;
                case 2:
                    this.finishWithResult(true);
                    break;
                case 16:
                    this.addOnlineCoupons((ArrayList) data.getSerializableExtra("addedOnlineCouponList"));
                    this.needLoadOnlineCoupon = false;
            }
        }

    }

    /**
     * Drops binding references so views and listeners are not held after the page stops. A voucher
     * presenter implies a voucher list, so checking the presenter protects the couponList access.
     * Any coupon requests still running under requestId are cancelled last.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.emptyState.set(new DialogModel());
        this.couponClickListener.set(null);
        this.couponClickListener = null;
        this.privilegeList.get().setViewTypeAdapters((SparseArray)null);
        if (this.couponPresenter != null) {
            this.couponList.get().setViewTypeAdapters((SparseArray)null);
        }

        if (this.memberCardList != null) {
            this.memberCardList.get().setViewTypeAdapters((SparseArray)null);
        }

        this.couponService.cancel(this.requestId);
    }
}
