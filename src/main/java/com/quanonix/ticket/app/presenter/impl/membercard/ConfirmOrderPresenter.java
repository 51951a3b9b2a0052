/*
 * Runs the confirm-order screen for a ticket purchase that may include goods. It restores the
 * cinema, schedule, locked seats and goods JSON from a saved Bundle or the launching Intent, then
 * asks OrderService for pay info. loadPayTools, which handleIntent calls, selects the privilege,
 * coupons, online coupons and member card, computes payAmount and pushes prices to the view.
 * showProgress checks that the order is ready, then opens the pay tool selector or submits at
 * once. submitByPayTool picks a route by what is selected, and every route that reaches the server
 * ends in submitPay, which creates the order. requestCode is passed with each OrderService call,
 * and onDestroyWithCancel uses it to cancel them.
 */
package com.quanonix.ticket.app.presenter.impl.membercard;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.selection.CouponSelector;
import com.quanonix.ticket.app.presenter.selection.MemberCardSelector;
import com.quanonix.ticket.app.presenter.selection.OnlineCouponPresenter;
import com.quanonix.ticket.app.presenter.selection.PrivilegePresenter;
import com.quanonix.ticket.app.presenter.selection.SelectionBase;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.util.PaymentHelper;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolListVo;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.TicketOrderMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.shawshank.OrderCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has the same simple name as the base presenter it extends, so the superclass has to be written
 * fully qualified.
 */
public class ConfirmOrderPresenter extends com.quanonix.ticket.app.presenter.base.ConfirmOrderPresenter {
	/**
	 * Passed to getPayInfo and createTicketOrder and later to cancel, so cancelling in
	 * onDestroyWithCancel targets the calls this instance started.
	 */
	private int requestCode = hashCode();
	private OrderService orderService;
	/**
	 * Both callbacks are created in initCallbacks and stay null until initData runs, so setEnabled
	 * and submitPay must not run before initData.
	 */
	private EmptyPayCallback<PayInfoMo> payInfoCallback;
	private OrderCallback<OrderResultMo, List<MemberCardMo>> orderResultCallback;

	/**
	 * Index into payTools. showProgress sets it from findSelectedIndex and onItemClick sets it
	 * when a tool is tapped; showLoading and hideLoading read it.
	 */
	private int selectedPayToolIndex;
	/**
	 * While true, loadData resets payTools and may request pay info. handleIntent sets it to false
	 * when it recomputes prices itself from the returned data.
	 */
	private boolean needRefresh = true;

	
	private CinemaVo cinema;
	private ScheduleVo schedule;
	private LockSeatsVo lockSeats;
	/**
	 * Goods sent to the server. On the intent path it is the display JSON with each item's name
	 * and itemsNames set to null; when non-empty, orderType becomes the ticket-plus-goods type.
	 */
	private String goodsParamsJson;
	String goodsParamsDisplayJson;
	/**
	 * These fields are package-private, so they can be reached from other classes in this package
	 * as well as from handleIntent and loadPayTools here.
	 */
	PayInfoVo payInfo;
	PayToolListVo payToolList;
	OrderResultMo orderResult;
	MemberCardVo memberCard;
	private List<PayToolVo> payTools;
	private PayToolVo selectedPayTool;
	PrivilegeVo privilege;
	private PrivilegePresenter privilegePresenter;
	/**
	 * Each starts as an object built with null arguments in initPayTools and is replaced in
	 * selectPayToolFromSeat when setupPresenters returns an entry for its key.
	 */
	private CouponSelector couponPayTool;
	private OnlineCouponPresenter memberCardPayTool;
	private MemberCardSelector onlinePayTool;
	private String[] seatNumbers;
	private String orderType;
	private int ticketCount;
	private int goodsCount;
	private int goodsCategoryCount;
	private String phoneNum;
	/**
	 * Each Vo list and its Mo list are assigned together in selectPrivilegeTools. The Mo lists are
	 * what submitPay sends, and the Vo lists decide which submit route is taken.
	 */
	private ArrayList<CouponVo> coupons;
	private ArrayList<OnlineCouponVo> onlineCoupons;
	private ArrayList<CouponMo> couponMos;
	private ArrayList<OnlineCouponMo> onlineCouponMos;
	/**
	 * needLoadCoupon and needLoadOnlineCoupon are each sent once in the privilege screen bundle
	 * and then cleared; handleIntent sets them again when the returning intent asks for it.
	 */
	private ArrayList<CouponVo> allCoupons;
	private boolean needLoadCoupon = true;
	private ArrayList<OnlineCouponVo> allOnlineCoupons;
	private boolean needLoadOnlineCoupon = true;
	/**
	 * Read from the map built by buildPrivilegeParams. It is used to filter pay tools and to label
	 * the pay tool dialog.
	 */
	private String initPayToolId;
	/**
	 * Payable amount read from privilegePresenter in loadPayTools. A value of 0 sends coupon-only
	 * or card-only orders straight to submitPay, and payWithMemberCard treats -1 as invalid.
	 */
	private long payAmount;
	private TicketOrderInfoVo ticketOrderInfo;
	
	/**
	 * Coupons grouped by card. submitOrder passes it to setCardPassword so that a password entered
	 * in the dialog reaches the bound coupons.
	 */
	HashMap<String, List<CouponVo>> couponMap;

	/**
	 * Restores state in one of two ways. A non-null bundle is saved state written by extractBundle
	 * under the same keys, and there most fields are filled only while still null. Otherwise the
	 * launch intent supplies the values directly.
	 */
	@Override
	protected void initData(Bundle bundle,Intent intent) {
		// Must run before loadData, setEnabled, submitPay or onDestroyWithCancel, because each of
		// them uses orderService.
		orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(),OrderApi.class.getName());
		if (bundle != null) {
			if (cinema == null) {
				cinema = (CinemaVo) bundle.get("selectCinema");
			}
			if (schedule == null) {
				// The key "schudele" is spelled the same way in extractBundle, refresh and
				// cancelOrder, and the spellings must stay identical for the value to round-trip.
				schedule = (ScheduleVo) bundle.get("schudele");
			}
			if (goodsParamsJson == null) {
				goodsParamsJson = (String) bundle.get("goodsParamsJson");
			}
			if( goodsParamsDisplayJson==null ){
				goodsParamsDisplayJson = (String) bundle.get("goodsParamsDisplayJson");
			}

			if (lockSeats == null) {
				lockSeats = (LockSeatsVo) bundle.get("lockSeatBack");
			}
			if (allCoupons == null || !allCoupons.isEmpty()) {
				allCoupons = (ArrayList<CouponVo>) bundle.get("allCouponCodeList");
			}
			// The online coupon list is read from the bundle only when none is held yet or the
			// held list is empty.
			if (allOnlineCoupons == null || allOnlineCoupons.isEmpty()) {
				allOnlineCoupons = (ArrayList<OnlineCouponVo>) bundle.get("allOnlineCouponList");
			}
		} else if(intent!=null){
			 cinema = (CinemaVo)intent.getSerializableExtra("selectCinema");
			 schedule = (ScheduleVo) intent.getSerializableExtra("schudele");
			 lockSeats = (LockSeatsVo) intent.getSerializableExtra("lockSeatBack");
			 goodsParamsDisplayJson = intent.getStringExtra("goodsParamsJson");
			 if(goodsParamsDisplayJson!=null){
                     // The anonymous type-token class provides the generic List<OrderGoodVO> type
                     // that JsonUtil needs to parse.
                     List<OrderGoodVO> teeee = JsonUtil.fromJson(goodsParamsDisplayJson, new ConfirmOrderGoodListType(this).getType());
                     for (OrderGoodVO orderGoodVO : teeee) {
                         orderGoodVO.itemsNames = null;
                         orderGoodVO.name = null;
                     }
                     goodsParamsJson = JsonUtil.toJson(teeee);
			 }
		}

		// Decided only after both restore paths have run, because either path can be the one that
		// sets goodsParamsJson.
		if (!CommonHelper.getInstance().isEmpty(goodsParamsJson)) {
			orderType = OrderListVo.ticketGoodsType;
		} else {
			orderType = OrderListVo.ticketType;
		}

		// countGoods and loadPhoneNum do nothing when no view is attached, so the goods counts
		// keep their earlier values in that case.
		countGoods();
		loadPhoneNum();
		initPayTools();
		initCallbacks();
	}

	/**
	 * Fallback selection objects built with null arguments. ticketCount passes the count held at
	 * that moment, and that field is assigned only in buildTicketOrderInfo.
	 */
	private void initPayTools() {
		privilegePresenter = new PrivilegePresenter(null, null);
		couponPayTool = new CouponSelector(null, null, null,ticketCount);
		onlinePayTool = new MemberCardSelector(null,null);
		memberCardPayTool = new OnlineCouponPresenter(null, null, null,ticketCount);
	}

	/**
	 * Reads the phone number saved under "userPhone". It is shown only when non-empty, and
	 * checkPayReady later writes any edited number back under the same key.
	 */
	public void loadPhoneNum() {
		if (isViewAttached()) {
			phoneNum = PreferenceHelper.getString(getView().getContext(), "userPhone");
			if (!StringUtils2.isEmpty(phoneNum))
				getView().updatePhoneNum(phoneNum);
		}
	}

	/**
	 * Starts both counts from zero on each run, but only when a view is attached and
	 * goodsParamsJson is non-empty. Otherwise the previous counts remain.
	 */
	private void countGoods() {
		if (isViewAttached()) {
			if (!CommonHelper.getInstance().isEmpty(goodsParamsJson)) {
				// The quantity of an entry with a categoryId counts toward goodsCount, that of every
				// other entry toward goodsCategoryCount. For example, popcorn x1 and cola x2, neither
				// with a categoryId, give goodsCount 0 and goodsCategoryCount 3.
				ArrayList<OrderGoodVO> goods = JsonUtil.fromJson(goodsParamsJson, new ConfirmOrderGoodArrayListType(this).getType());

				goodsCount = 0;
				goodsCategoryCount = 0;
				for (int i=0; i<goods.size(); i++){
					OrderGoodVO currentGood = goods.get(i);

					if(currentGood.categoryId!=null){
						goodsCount += NumberFormatter.getInstance().toInt(currentGood.quantity);
					} else {
						goodsCategoryCount += NumberFormatter.getInstance().toInt(currentGood.quantity);
					}
				}
			}
		}
	}

	/**
	 * Gives the view the seat lock's end time so it can show the time left.
	 */
	private void refreshTimeLeft() {
		if (isViewAttached()) {
			if (lockSeats != null) {
				getView().updateTimeLeft(lockSeats.getEndTime());
			}
		}
	}

	private void initCallbacks() {
		payInfoCallback = new ConfirmOrderPayInfoCallback(this);
		orderResultCallback = new ConfirmOrderCallback(this);
	}

	/**
	 * Converts pipe separators to newlines for the view. The boolean tells the view whether there
	 * is any content; with no view attached, nothing is done.
	 */
	void updateAttentionDetail(String content) {
		if (isViewAttached() && !CommonHelper.getInstance().isEmpty(content)) {
			getView().updateAttentionBuyDetail(CommonHelper.getInstance().replacePipeWithNewline(content), true);
		} else if (isViewAttached()) {
			getView().updateAttentionBuyDetail(CommonHelper.getInstance().replacePipeWithNewline(content), false);
		}
	}

	/**
	 * Sends the view back with the cinema and the film id. schedule is dereferenced without a
	 * check, so it must be set before this call.
	 */
	final void gotoLoginCancel() {
		if (isViewAttached()) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("selectCinema", cinema);
			bundle.putSerializable("filmId", schedule.getFilmId());
			getView().loginCancel(bundle);
		}
	}

	/**
	 * Opens the detail of an existing order, with should_back_to_main set to true.
	 */
	void gotoOrderDetail(String orderId) {
		if (isViewAttached()) {
			Bundle bundle = new Bundle();
			bundle.putString("orderId", orderId);
			bundle.putString("orderType", orderType);
			bundle.putBoolean("should_back_to_main", true);
			getView().gotoMyOrderDetail(bundle);
		}
	}

	/**
	 * Carries ticketOrderInfo, which is the value set by the last buildTicketOrderInfo call, or
	 * null if that method has not run.
	 */
	void gotoSuccess2(String orderId) {
		if (isViewAttached()) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("orderId", orderId);
			bundle.putSerializable("orderType", orderType);
			bundle.putSerializable("ticketOrder", ticketOrderInfo);
			getView().gotoSuccess(bundle);
		}
	}

	/**
	 * Also updates ticketCount and seatNumbers, which submitPay later sends. Seat ids are split on
	 * "|", so "101|102|103" gives three seats and a ticketCount of 3. Empty ids leave ticketCount
	 * at 0 and keep the earlier seatNumbers.
	 */
	final TicketOrderInfoVo buildTicketOrderInfo() {
		TicketOrderMo ticketOrderMo = new TicketOrderMo();
		if ( cinema != null ){
			ticketOrderMo.cinemaName = cinema.getName();
		}
        if (schedule != null) {
            ticketOrderMo.filmName = schedule.getFilmName();
            ticketOrderMo.hallName = schedule.getHallName();
            ticketOrderMo.showDate = schedule.getShowTime();
		    ticketOrderMo.filmLanguage = schedule.getFilmLang();
		    ticketOrderMo.filmVersion = schedule.getFilmVersion();
		    ticketOrderMo.endTime = schedule.getEndTime();
        }

		ticketCount = 0;
		if (lockSeats != null) {
			ticketOrderMo.seatNames = lockSeats.selectedSeatNames;
			if (!CommonHelper.getInstance().isEmpty(lockSeats.selectedSeatIds)) {
				seatNumbers = lockSeats.selectedSeatIds.split("\\|");
				ticketCount = seatNumbers.length;
			}
		}
		ticketOrderInfo = new TicketOrderInfoVo(ticketOrderMo);
		ticketOrderInfo.setTicketCount(ticketCount);

		return ticketOrderInfo;
	}


	@Override
	public Bundle extractBundle(Bundle bundle) {
		bundle.putSerializable("selectCinema", cinema);
		bundle.putSerializable("schudele", schedule);
		bundle.putSerializable("lockSeatBack", lockSeats);
		if (!CommonHelper.getInstance().isEmpty(goodsParamsJson)) {
			bundle.putSerializable("goodsParamsJson", goodsParamsJson);
		}
		if( !CommonHelper.getInstance().isEmpty( goodsParamsDisplayJson ) ){
			bundle.putSerializable("goodsParamsDisplayJson", goodsParamsDisplayJson);
		}
		if (allCoupons != null && !allCoupons.isEmpty()) {
			bundle.putSerializable("allCouponCodeList", allCoupons);
		}
		if (allOnlineCoupons != null && !allOnlineCoupons.isEmpty()) {
			bundle.putSerializable("allOnlineCouponList", allOnlineCoupons);
		}
		return bundle;
	}

	public void setNeedRefresh(boolean needRefresh) {
		this.needRefresh = needRefresh;
	}

	/**
	 * Clears the service cache and refreshes the phone number and the timer on every call. Pay
	 * info is requested only when needRefresh is set, the seats are still locked and no order
	 * result exists yet. If an existing result has isWEIXINNeedToBackCheck set, the order detail
	 * opens instead.
	 */
	@Override
	public void loadData() {
		orderService.clearCache();
		loadPhoneNum();
		refreshTimeLeft();
		if (needRefresh) {
			payTools = new ArrayList<PayToolVo>();

			if (lockSeats != null && lockSeats.getEndTime() > 0) {
				if (orderResult == null)
					setEnabled(false);
				else
					if (orderResult.isWEIXINNeedToBackCheck) {
						gotoOrderDetail(orderResult.orderId);
					}

			}
		}
	}

	/**
	 * Requests pay info for the locked seats and goods, and the reply goes to payInfoCallback. If
	 * the cinema, schedule or seats are missing, the view gets illegalValue instead.
	 */
	@Override
	public void setEnabled(boolean enable) {
		if (cinema != null && schedule != null && lockSeats != null) {
			GetPayInfoRequestMo request = new GetPayInfoRequestMo(cinema.getCinemaLinkId(), schedule.getScheduleId(), schedule.getScheduleKey(), lockSeats.selectedSeatIds, goodsParamsJson);
			this.orderService.getPayInfo(requestCode, request, payInfoCallback);
		} else {
			getView().illegalValue();
		}
	}

	/**
	 * Runs only when payInfo has at least one privilege. The order matters: selectors are set up
	 * first, then the privilege is chosen, its priority is read and prices are shown. payAmount is
	 * read after the prices are applied. The filtered list is used only to mark the default pay
	 * tool and is not stored in payTools, which showProgress rebuilds.
	 */
	final void loadPayTools() {
		if ( payInfo != null && payInfo.getPrivileges() != null && payInfo.getPrivileges().size() > 0 ) {
			// 选择当前选中的支付方式
			selectPayToolFromSeat();

			// 选择默认的特权
			selectPrivilegeTools();

			int priority = MemberCardPresenter.getInstance().getPriority(privilege);

			updatePrivilegePrice();

			initPayToolId = resolveInitPayToolId(privilege, coupons, onlineCoupons);
			applyTicketPrice(privilege, priority);
			applyGoodsPrice(privilege, priority);
			updateTotalPrice3();

			applyInvoice(privilege);
			payAmount = privilegePresenter.getPayableAmount();
			updateEnsureText(payAmount);


			selectDefaultPayTool(PaymentHelper.filterPayTools(payToolList, privilege, initPayToolId, coupons, memberCard, onlineCoupons, payAmount), payAmount);
		}
	}

	/**
	 * Keys 11 to 14 map to the four selection objects. A key with no entry keeps the object
	 * already held.
	 */
	private void selectPayToolFromSeat() {
		SparseArray<SelectionBase> toolSelectedResult = PaymentHelper.setupPresenters(privilegePresenter, couponPayTool,
				onlinePayTool, memberCardPayTool, payInfo, allCoupons, allOnlineCoupons, ticketCount);

		if (toolSelectedResult.get(11) != null) {
			privilegePresenter = (PrivilegePresenter) toolSelectedResult.get(11);
		}

		if (toolSelectedResult.get(12) != null) {
			couponPayTool = (CouponSelector) toolSelectedResult.get(12);
		}

		if (toolSelectedResult.get(13) != null) {
			onlinePayTool = (MemberCardSelector) toolSelectedResult.get(13);
		}

		if (toolSelectedResult.get(14) != null) {
			memberCardPayTool = (OnlineCouponPresenter) toolSelectedResult.get(14);
		}
	}

	/**
	 * Uses the first privilege in payInfo. Key 1 holds the privilege, 2 the coupons, 3 the member
	 * card and 4 the online coupons. A missing key 2, 3 or 4 clears that selection, while a
	 * missing key 1 keeps the earlier privilege.
	 */
	private void selectPrivilegeTools() {
		SparseArray<Object> privilegeTools = PaymentHelper.buildSelectedItems(privilegePresenter, payInfo.getPrivileges().get(0));

		if (privilegeTools.get(1) != null) {
			privilege = (PrivilegeVo) privilegeTools.get(1);
		}

		if (privilegeTools.get(2) != null) {
			coupons = (ArrayList<CouponVo>) privilegeTools.get(2);
			couponMos = PaymentHelper.toCouponMos(coupons);
			couponMap = PaymentHelper.groupCouponsByCard(coupons);
		} else {
			coupons = null;
			couponMos = null;
			couponMap = null;
		}
		if (privilegeTools.get(4) != null) {
			onlineCoupons = (ArrayList<OnlineCouponVo>) privilegeTools.get(4);
			onlineCouponMos = PaymentHelper.toOnlineCouponMos(onlineCoupons);
		} else {
			onlineCoupons = null;
			onlineCouponMos = null;
		}

		if (privilegeTools.get(3) != null) {
			memberCard = (MemberCardVo) privilegeTools.get(3);
		} else {
			memberCard = null;
		}

	}

	/**
	 * privilege must be non-null here. When a real privilege is chosen, that is, any id other than
	 * "PRIVILEGE_NONE_", the discount text is prefixed with "*", so "10 off" is shown as "*10
	 * off".
	 */
	private void updatePrivilegePrice() {
		if (isViewAttached() && privilegePresenter != null) {
			if (!"PRIVILEGE_NONE_".equals(privilege.getPrivilegeId())) {
				getView().updatePrivilegeItem("*" + privilegePresenter.getDiscountText(),
						100);
			} else {
				getView().updatePrivilegeItem( privilegePresenter.getDiscountText(),
						100);
			}
		}
	}

	/**
	 * Looks up the key exactly as written, "initPayTooId". If the map has no such entry, the
	 * result is null.
	 */
	private String resolveInitPayToolId(PrivilegeVo privilege, ArrayList<CouponVo> coupons, ArrayList<OnlineCouponVo> onlineCoupons) {
		Map<String, String> resourceInfo = PaymentHelper.buildPrivilegeParams(privilege, coupons, onlineCoupons);
		String initPayToolId = (String) resourceInfo.get("initPayTooId");
		return initPayToolId;
	}

	/**
	 * A result of -1 means no usable tool, which leaves selectedPayTool null. checkPayReady then
	 * reports hasNoPayMethod unless coupons, online coupons or a member card are selected.
	 */
	private void selectDefaultPayTool(List<PayToolVo> payTools, long payAmount) {
		int defaultPayToolIndex = PaymentHelper.findUsablePayToolIndex(payTools, payAmount);
		if (defaultPayToolIndex != -1) {
			selectedPayTool = payTools.get(defaultPayToolIndex);
		} else {
			selectedPayTool = null;
		}

		PayToolListVo.selectPayTool(payTools, defaultPayToolIndex);
	}

	/**
	 * For priorities 401 and 402, the card's consume times and point discount are shown. Any other
	 * priority shows -1, an empty discount and type 403.
	 */
	private void applyTicketPrice(PrivilegeVo privilege, int priority) {
		if (privilege != null) {
			String ticketTotal = privilege.getOriginalTicketTotalPrice();
			if (priority == 402 || priority == 401) {
				getView()
						.updateTicketPrice(ticketTotal, privilege.getCardInfo().getConsumeTm(),
								privilege.getTicketCost(), privilege.getCardInfo().getPointDiscount(), priority, 100);
			} else {
				getView().updateTicketPrice(ticketTotal, -1,
						privilege.getTicketCost(), "", 403, 100);
			}
		}
	}

	private void applyInvoice(PrivilegeVo privilege) {
		if (isViewAttached()) {
			if (privilege != null) {
				getView().updateInvoiceInfo(privilege);
			}
		}
	}

	/**
	 * The point discount is shown only for priority 402; here, unlike ticket prices, 401 takes the
	 * plain branch. With no goods infos, or an empty list, the total is null and the last argument
	 * is 200 instead of 100.
	 */
	private void applyGoodsPrice(PrivilegeVo privilege, int priority) {
		if( privilege != null && privilege.getGoodsInfos() != null ) {
			if( privilege.getGoodsInfos().size() > 0 ) {
				String goodsTotal = privilege.getOriginalGoodsTotalPrice();
				if (priority == 402) {
					getView().updateGoodsPrice(goodsTotal, -1,
							goodsCategoryCount, goodsCount, privilege.getCardInfo().getPointDiscount(), 402, 100);
				} else {
					getView().updateGoodsPrice(goodsTotal, -1,
							goodsCategoryCount, goodsCount, "", 403, 100);
				}
			} else {
				getView().updateGoodsPrice(null, -1,
						goodsCategoryCount, goodsCount, "", 403, 200);
			}
		} else {
			getView().updateGoodsPrice(null, -1,
					goodsCategoryCount, goodsCount, "", 403, 200);
		}
	}

	/**
	 * Tells the view whether the amount is zero or less, for example when coupons cover the whole
	 * price.
	 */
	private void updateEnsureText(long payAmount) {
		if (isViewAttached()) {
			getView().changeEnsureText(payAmount <= 0);
		}
	}

	@Override
	public void refresh() {
		if(  isViewAttached() && payInfo!=null && !CommonHelper.getInstance().isListEmpty(payInfo.getPrivileges()) ){
			Bundle bundle = new Bundle();
			bundle.putSerializable("payinfo", payInfo);
			bundle.putSerializable("lockSeatBack", lockSeats);
			bundle.putSerializable("selectCinema", cinema);
			bundle.putSerializable("schudele", schedule);

			if (needLoadCoupon) {
				bundle.putBoolean("needLoadCoupon", needLoadCoupon);
				needLoadCoupon = false;
			}

			if (needLoadOnlineCoupon) {
				bundle.putBoolean("needLoadOnlineCoupon", needLoadOnlineCoupon);
				needLoadOnlineCoupon = false;
			}

			if (allCoupons != null) {
				bundle.putSerializable("allCouponCodeList", allCoupons);
			}
			if (!CommonHelper.getInstance().isEmpty(goodsParamsJson)) {
				bundle.putSerializable("goodsParamsJson", goodsParamsJson);
			}
			if (allOnlineCoupons != null) {
				bundle.putSerializable("allOnlineCouponList", allOnlineCoupons);
			}
			getView().gotoSelectPrivilege(bundle);
		}
	}

	private void updateTotalPrice3() {
		if (isViewAttached()) {
			if (privilegePresenter != null) {
				getView().updateTotalPrice(privilegePresenter.getPayableText(), 100);
			}
		}
	}

	@Override
	public void hideLoading() {
		setRequestCode(selectedPayToolIndex);
	}

	@Override
	public void setRequestCode(int requestCode) {
		if( isViewAttached() ) {
			if ( "Y".equals( payTools.get(requestCode).getMemberCardVo().getCanChargeFlg() ) ) {
				Bundle data = new Bundle();
				data.putSerializable("memberCard", payTools.get(requestCode).getMemberCardVo());
				getView().goMemberCardRechargeView(data);
			}
		}
	}

	@Override
	public void showEmpty() {
		
	}

	@Override
	public void showError() {
		
	}

	@Override
	public void showLoading() {
		if ( isViewAttached() ) {
            if( selectedPayToolIndex != -1 && payTools.size() > selectedPayToolIndex ) {
                selectedPayTool = payTools.get(selectedPayToolIndex);

                submitByPayTool();
            }
        }
	}

	@Override
	public void showProgress() {
		if (isViewAttached() && checkPayReady()) {
			if (payToolList != null && payToolList.canSelectPayTool() && payAmount > 0) {
				payTools = PaymentHelper.filterPayTools(payToolList, privilege, initPayToolId,
						coupons, memberCard, onlineCoupons, payAmount);

				selectedPayToolIndex = PaymentHelper.findSelectedIndex(payTools);

				Map<String, Object> dialogParams = buildPayDialogParams();

				((AConfirmOrderVInterface) getView()).
						showPayToolSelector((String)
										dialogParams.get("totalPrice"),
								(Integer) dialogParams.get("consumeTimes"),
								(String) dialogParams.get("pointDiscount"),
								(Integer) dialogParams.get("type"),
								PaymentHelper.getResourceStringByName(initPayToolId),
								PaymentHelper.getDiscountLabel(privilege, coupons,
										memberCard, onlineCoupons),
								payTools);
			} else {
				// 不能使用支付，看该订单是没有券 或者 仅使用券
				if ((memberCard != null || !CommonHelper.getInstance().isListEmpty(coupons) || !CommonHelper.getInstance().isListEmpty(onlineCoupons)) &&
						payAmount == 0) {
					submitByPayTool();
				} else {
					if ( privilege != null ) {
						((AConfirmOrderVInterface) getView()).
								showPayToolSelector(privilege.getPrivilegeTotalPrice(),	-1, "", 403, null, null, null);
					}
				}
			}
		}
	}

	/**
	 * First copies the view's phone number into phoneNum and saves any non-empty change. Checks
	 * then run in a fixed order: phone, privilege, pay method, and cinema, schedule and seats. The
	 * first check that fails is reported to the view and the method returns false.
	 */
	private boolean checkPayReady() {
		if (isViewAttached()) {
			// 手机号为空或者手机号发生改变
			if (CommonHelper.getInstance().isEmpty(getView().getPhoneNum()) || !getView().getPhoneNum().equals(phoneNum)) {
				if (CommonHelper.getInstance().isEmpty(getView().getPhoneNum())) {
					phoneNum = "";
				} else {
					phoneNum = getView().getPhoneNum();
					// 记录phone
					PreferenceHelper.putString(getView().getContext(), "userPhone", phoneNum);
				}
			}
		}

		// 检查手机号是否为空
		if (CommonHelper.getInstance().isEmpty(phoneNum)) {
			getView().hasNoPhone();
			return false;
		}

		// 检查是否选择了特权
		if (privilege == null) {
			getView().hasNoPrivilege();
			return false;
		}

		// 检查是否缺少支付的必要参数
		if (CommonHelper.getInstance().isListEmpty(coupons) && memberCard == null && CommonHelper.getInstance().isListEmpty(onlineCoupons)
				&& selectedPayTool == null) {
			getView().hasNoPayMethod();
			return false;
		}

		if (cinema == null || schedule == null || lockSeats == null) {
			getView().illegalValue();
			return false;
		}
		return true;
	}

	/**
	 * Only one route is taken, with coupons first, then online coupons, then the member card. For
	 * example, if both coupons and a member card are selected, the coupon route runs and the card
	 * is not sent.
	 */
	final void submitByPayTool() {
		if (!CommonHelper.getInstance().isListEmpty(coupons)) {
			submitCoupon();
		} else if (!CommonHelper.getInstance().isListEmpty(onlineCoupons)) {
			submitOnlineCoupon();
		} else if (memberCard != null) {
			submitMemberCard();
		} else {
			// 无券无卡
			submitMemberCardPay((MemberCardVo)null,
                    (ArrayList<CouponMo>) null,
                    (ArrayList<OnlineCouponMo>) null);
		}
	}

	/**
	 * A "CARD" pay tool pays from that card's balance. Otherwise, a privilege card of grade "A"
	 * pays with its own number and password, or asks for the password if it has expired. Any other
	 * case submits with the pay tool and the given coupons.
	 */
	private void submitMemberCardPay(MemberCardVo memberCard, ArrayList<CouponMo> coupons, ArrayList<OnlineCouponMo> onlineCoupons) {
		if (selectedPayTool != null) {
			if ("CARD".equals(selectedPayTool.getPayToolPlatformType())) {
				payWithMemberCard(memberCard);
			} else if (privilege.getCardInfo() != null && "A".equals(privilege.getCardInfo().getGradeType())) {
				if (privilege.getCardInfo().isPassIsUnExpired()) {
					submitPay(null, privilege.getCardInfo().getCardNumber(), privilege.getCardInfo().getPassword(),
							privilege.getCardInfo().getGradeType(), null, null, privilege.getCardInfo().getCardCinemaLinkId(), orderType, String.valueOf(payAmount));
				} else {
					getView().showInputMemberCardPassDialog(privilege.getCardInfo().getCardNumber());
				}
			} else {
                submitPay(memberCard, null, null, null, coupons, onlineCoupons,null, orderType, String.valueOf(payAmount));
			}
		} else {
			getView().hasNoPayMethod();
		}
	}

	/**
	 * The card is rejected when it has no credit or is missing discountPrice, payPoints or
	 * needToPayPrice. An expired password opens the dialog, and submitOrder later sets the
	 * password and resubmits.
	 */
	private void submitMemberCard() {
		if (!memberCard.creditIsNotEmpty() ||
				(CommonHelper.getInstance().isEmpty(memberCard.discountPrice) || CommonHelper.getInstance().isEmpty(memberCard.payPoints) || CommonHelper.getInstance().isEmpty(memberCard.needToPayPrice))) {
			if (isViewAttached()) {
				getView().illegalValue();
			}
		} else if (memberCard.isPassIsUnExpired()) {
			if (payAmount == 0) {
				submitPay(memberCard, null, null, null, null, null, null, orderType, String.valueOf(payAmount));
			} else {
                submitMemberCardPay(memberCard,
                        null,
                        null);
			}
		} else {
			getView().showInputMemberCardPassDialog(memberCard.getCardNumber());
		}
	}

	/**
	 * balance and payAmount are compared as whole numbers. For example, a balance of "5000"
	 * against 3000 submits; a balance of "2000" opens notEnoughMoney when the card is chargeable
	 * and otherwise does nothing.
	 */
	private void payWithMemberCard(MemberCardVo memberCard) {
		if (selectedPayTool.getMemberCardVo() != null) {
			int balance = NumberFormatter.getInstance().toInt(selectedPayTool.getMemberCardVo().getBalance());
			if (balance == -1 || payAmount == -1) {
				getView().illegalValue();
			} else if (balance >= payAmount) {
				submitPay(memberCard, selectedPayTool.getMemberCardVo().getCardNumber(), null, null, null, null,  selectedPayTool.getMemberCardVo().getCardCinemaLinkId(), orderType, String.valueOf(payAmount));
			} else if ("Y".equals(selectedPayTool.getMemberCardVo().getCanChargeFlg())) {
				getView().notEnoughMoney( selectedPayTool.getMemberCardVo().getBalance(), String.valueOf(payAmount));
			}
		}
	}

	/**
	 * When findFirstUnboundCoupon returns a coupon, the password dialog opens for that coupon's
	 * bind card number. Otherwise the coupons are submitted alone if payAmount is 0, or together
	 * with a pay tool.
	 */
	private void submitCoupon() {
		// 遍历出可能的绑定卡密码
		CouponVo r = PaymentHelper.findFirstUnboundCoupon((List) coupons);

		if ( r == null ) {
			if ( payAmount == 0 ) {
				submitPay(null, null, null, null, couponMos, null, null, orderType, String.valueOf(payAmount));
			} else {
				submitMemberCardPay((MemberCardVo)null, couponMos, (ArrayList<OnlineCouponMo>)null);
			}
		} else {
			// 彈框輸入
			getView().showInputMemberCardPassDialog(r.getBindCardNumber());
		}
	}
	
	/**
	 * With payAmount 0, only the online coupons are sent; otherwise they go with the selected pay
	 * tool.
	 */
	private void submitOnlineCoupon() {
		if ( payAmount == 0 ) {
			submitPay(null, null, null, null, null, onlineCouponMos, null, orderType, String.valueOf(payAmount));
		} else {
			submitMemberCardPay((MemberCardVo)null, (ArrayList<CouponMo>)null, onlineCouponMos);
		}
	}
	
	/**
	 * privilege, cinema, schedule, lockSeats and privilegePresenter are dereferenced here and must
	 * be set. The tool id and platform type become null when no tool is selected. The result comes
	 * back through orderResultCallback under requestCode.
	 */
	private void submitPay(MemberCardVo memberCard, String cardNumber, String cardPass, String gradeType, 
			ArrayList<CouponMo> coupons, ArrayList<OnlineCouponMo> onlineCoupons, String cinemaLinkId, String orderType, String totalPrice) {
		MemberCardMo card = memberCard == null ? null : memberCard.getMo();
		String payToolId = selectedPayTool != null && selectedPayTool.getPayToolId() != null ? selectedPayTool.getPayToolId() : null;
		String payPlatType = selectedPayTool != null && selectedPayTool.getPayToolPlatformType() != null ?
				selectedPayTool.getPayToolPlatformType() : null;
		CreateTicketOrderRequestMo request = new CreateTicketOrderRequestMo(privilege.getPrivilegeId(), cinema.getCinemaLinkId(),
				schedule.getScheduleId(), schedule.getScheduleKey(),
				lockSeats.getLockOrderId(), seatNumbers, payToolId, payPlatType,
				card, cardNumber, cardPass,
				gradeType, totalPrice, privilege.getTicketCost(), phoneNum, goodsParamsJson,
				coupons, onlineCoupons, cinemaLinkId,
				orderType, privilegePresenter.isCouponApplied(),
				privilege.getTicketCost() );
		
		request.setInvoiceInfo(getView().getInvoiceInfo());
		this.orderService.createTicketOrder(requestCode, getView().getContext(), request, totalPrice, orderResultCallback);
	}

	/**
	 * Taps past the end of payTools, or made while no view is attached, are ignored.
	 */
	@Override
	public void onItemClick(int index) {
		if (isViewAttached() && payTools.size() > index) {
			// A tap only changes the selection when isPayAllowed returns true for that card and
			// the tool can be used. The dialog total is then recalculated for the new tool.
			if (MemberCardPresenter.getInstance().isPayAllowed(payAmount, payTools.get(index).getMemberCardVo())) {
				if (payTools.get(index).isCanUse()) {
					selectedPayToolIndex = index;

					PayToolListVo.selectPayTool(payTools, selectedPayToolIndex);

					getView().notifyPayToolSelect();

					// 改变支付金额的显示
					Map<String, Object> dialogParams = buildPayDialogParams();

					getView().updateDialogTotal(MemberCardPresenter.getInstance().formatPayValue((String)
							dialogParams.get("totalPrice"),
							(Integer) dialogParams.get("consumeTimes"),
							(String) dialogParams.get("pointDiscount"),
							(Integer) dialogParams.get("type") ));
				}
			}
		}
	}

	@Override
	public void showPayDialog() {
		if (isViewAttached()) {
			if (!cinema.isGoodable()) {
				getView().backShouldCancelTimer();
			} else {
				getView().justBack();
			}
		}
	}

	@Override
	public void hideProgress() {
		if (isViewAttached() && privilegePresenter != null) {
			int priority = MemberCardPresenter.getInstance().getPriority(privilege);
			if (priority == 402 || priority == 401) {
				getView().showOrderDetail(privilege, null, null,
						privilege.getCardInfo().getConsumeTm(), privilege.getCardInfo().getPointDiscount(), priority, 100);
			} else {
				getView().showOrderDetail(privilege, privilegePresenter.getCouponLabel(), privilegePresenter.getDiscountText(),
						-1, "", 403, 100);
			}
		}
	}


	@Override
	public void showNetworkError() {
		
	}

	@Override
	public void cancelOrder() {
		if (isViewAttached()) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("schudele", schedule);
			bundle.putSerializable("selectCinema", cinema);
			getView().gotoSelectSeatActivity(bundle);
		}
	}

	/**
	 * Produces the keys totalPrice, consumeTimes, pointDiscount and type. showProgress and
	 * onItemClick cast these values to String and Integer, so their types must not change.
	 */
	private Map<String, Object> buildPayDialogParams() {
		return PaymentHelper.buildPayParams(selectedPayToolIndex, payTools,
				privilege, payAmount);
	}

	@Override
	public void submitOrder(String verifyCode, String phone) {
		PaymentHelper.setCardPassword(privilege, memberCard, couponMap, verifyCode, phone);
		submitByPayTool();
	}

	@Override
	public void handleIntent(Intent intent) {
		Serializable temp = intent.getSerializableExtra("payinfo");
        if( temp != null ) {
            payInfo = (PayInfoVo) temp;
        }

		temp = intent.getSerializableExtra("allCouponCodeList");
		if (temp != null ) {
			allCoupons = (ArrayList<CouponVo>) temp;
		} else {
			allCoupons = null;
		}
		
		temp = intent.getSerializableExtra("allOnlineCouponList");
		if (temp != null) {
			allOnlineCoupons = (ArrayList<OnlineCouponVo>) temp;
		} else {
			allOnlineCoupons = null;
		}
		
		if (intent.getBooleanExtra("needRefresh", false)) {
			needRefresh = true;
			needLoadCoupon = true;
		} else {
			if (intent.getBooleanExtra("needLoadCoupon", false)) {
				needLoadCoupon = true;
			}
			if (intent.getBooleanExtra("needLoadOnlineCoupon", false)) {
				needLoadOnlineCoupon = true;
			}
			needRefresh = false;
			loadPayTools();
		}
	}

	@Override
	public void onDestroyWithCancel(boolean urgently) {
		orderService.cancel(requestCode);
		super.onDestroyWithCancel(urgently);
	}
}
