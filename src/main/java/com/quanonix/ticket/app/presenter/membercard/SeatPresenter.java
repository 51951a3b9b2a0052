/*
 * Drives a seat selection screen: it reads cinema and schedule from saved state or the launching
 * intent, fetches the seat map, tracks the chosen seats and locks them before moving on to goods
 * or payment. Network results arrive through the four callback classes in this package, which read
 * and write the package-visible fields here (selectedSeats, lockSeatsVo, flagSeatMaps,
 * seatService). Every request is tagged with hashCode(), which onDestroy uses to cancel them.
 * bindView must run first, since it creates the services and callbacks the other methods use.
 */
package com.quanonix.ticket.app.presenter.membercard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.prisaro.movie.seat.SeatLayoutProcessor;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.app.presenter.args.OrderSelectionBridge;
import com.quanonix.ticket.app.presenter.util.SeatFlagHelper;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequest;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.biz.service.impl.OrderApi;
import com.quanonix.ticket.biz.service.impl.SeatServiceImpl;
import com.quanonix.ticket.common.callbackDiscreteness.SafeHandler;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.shawshank.EmptyPayCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SeatPresenter extends com.quanonix.ticket.app.presenter.base.SeatPresenter {
    /**
     * Filled by handleIntent and written back by extractBundle under the same keys.
     */
    ScheduleVo scheduleVo;
    CinemaVo cinemaVo;

    SeatService seatService;
    private OrderService orderService;
    private ServiceCallback<SeatMapMo> seatMapCallback;
    ServiceCallback<LockSeatsMo> lockSeatsCallback;

    private ServiceCallback<BaseMo> cancelOrderCallback;

    /**
     * Set once a lock succeeds; it holds the locked seat ids and the lock order id that
     * unlockSeats sends.
     */
    LockSeatsVo lockSeatsVo;

    /**
     * selectSeats replaces this with the view's own list, and it is cleared on every new seat map
     * and section change.
     */
    public List<FlagSeatMo> selectedSeats = new ArrayList<>();
    @Override
    public void bindView(ASeatVInterface view, Bundle savedInstanceState, Intent intent, SafeHandler delayHandler) {
        // Services and callbacks are created before super.bindView, so both exist for any later
        // refresh, lock or cancel.
        seatService = (SeatService) ShawshankServiceManager.getSafeShawshankService(SeatService.class.getName(),
                SeatServiceImpl.class.getName());

        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService
                (OrderService.class.getName(), OrderApi.class.getName());
        initSeatMapCallback();
        initLockSeatsCallback();
        initCancelOrderCallback();
        super.bindView(view, savedInstanceState, intent, delayHandler);
    }

    private void initSeatMapCallback() {
        seatMapCallback = new SeatMapCallback(this);
    }

    /**
     * Only the first order counts, and only if it has both orderId and orderType. It becomes
     * currentOrder, which showError cancels and showProgress opens.
     */
    void checkUnPaidOrders(List<OrderMo> item) {
        if (CommonHelper.getInstance().isEmpty(item)
                || item.get(0) == null
                || CommonHelper.getInstance().isEmpty(item.get(0).orderId)
                || CommonHelper.getInstance().isEmpty(item.get(0).orderType)) {
            return;
        }
        currentOrder = item.get(0);
        getView().showUnPaidOrder();
    }

    private void initLockSeatsCallback() {
        lockSeatsCallback = new LockSeatsCallback(this);
    }

    private void initCancelOrderCallback() {
        cancelOrderCallback = new CancelOrderCallback2(this);
    }

    private EmptyPayCallback<BaseMo> createCheckSeatCallback(final boolean shouldUnlockSeat) {
        return new CheckSeatCallback(this, shouldUnlockSeat);
    }

    List<FlagSeatMap> flagSeatMaps;
    private SeatLayoutProcessor flagSeatHelper;
    /**
     * The user level comes from preferences (default 0), and the server time difference is passed
     * along. The new processor replaces flagSeatHelper, so the selection checks, level filtering
     * and section switches that use it follow the latest map.
     */
    List<FlagSeatMap> computeFlagSeats(SeatMap item) {
        int levelNum = PreferenceHelper.getPreferences(getView().getContext()).getInt("LEVEL_NUMBER", 0);
        flagSeatHelper = new SeatLayoutProcessor(item, getView().getContext().getApplicationContext(), levelNum, ServerTime.getTimeDiff());
        List<FlagSeatMap> flagSeatList = flagSeatHelper.buildSections();
        return flagSeatList;
    }

    @Override
    public void showBuyDialog() {
        // Nothing is shown before a seat map has built a processor.
        if (null == flagSeatHelper) {
            return;
        }
        int levelNum = PreferenceHelper.getPreferences(getView().getContext()).getInt("LEVEL_NUMBER", 0);
        // The level-filtered list replaces flagSeatMaps. A section is shown only if
        // selectedSectionIndex is in range; for example, index 1 needs at least two sections.
        flagSeatMaps = flagSeatHelper.filterByLevel(flagSeatMaps, levelNum);
        if (flagSeatMaps != null && flagSeatMaps.size() > selectedSectionIndex) {
            List<FlagSeatMap> rlist = flagSeatHelper.filterByLevel(flagSeatMaps, levelNum);
            getView().showSectionSeat(rlist.get(selectedSectionIndex));
        }
    }

    private boolean hasLoverSeat(SeatMap seatMap) {
        for (SeatMo seat : seatMap.seats) {
            if (seat.isLover()) { // 有情侣座
                return true;
            }
        }
        return false;
    }

    @Override
    protected void handleIntent(Bundle savedInstanceState, Intent intent, SafeHandler delayHandler) {
        // Saved state takes precedence over the intent, and fields that are already set are kept.
        // The keys match those written by extractBundle.
        if (savedInstanceState != null) {
            if (cinemaVo == null) {
                cinemaVo = (CinemaVo) savedInstanceState.get("selectCinema");
            }
            if (scheduleVo == null) {
                scheduleVo = (ScheduleVo) savedInstanceState.get("schudele");
            }
        } else if (intent != null) {
            cinemaVo = (CinemaVo) intent.getSerializableExtra("selectCinema");
            scheduleVo = (ScheduleVo) intent.getSerializableExtra("schudele");
        }

        // selectSeats and setRequestCode post through this handler, and onDestroy releases it.
        this.delayHandler = delayHandler;
    }

    @Override
    public void loadData() {
        if (isViewAttached()) {
            if (scheduleVo != null) {
                if (!CommonHelper.getInstance().isEmpty(scheduleVo.getFilmName())) { //名称
                    getView().receiveFilmName(scheduleVo.getFilmName());
                }
                if (scheduleVo.getShowTime() != 0) { //放映时间
                    getView().receiveDateTime(scheduleVo.getShowTime(), scheduleVo.getShowTime());
                    // When isDifferentDay is true for the show time, the time and the flag are
                    // stored so that showNoticeIfNeeded later passes the time to
                    // isNotTodaySchedule.
                    if (DateUtils.isDifferentDay(scheduleVo.getShowTime())) {
                        //不是今天
                        showTimeMillis = scheduleVo.getShowTime();
                        isShowToday = true;
                    }
                }
                if (!CommonHelper.getInstance().isEmpty(scheduleVo.getFilmLang()) && !CommonHelper.getInstance().isEmpty(scheduleVo.getFilmVersion())) {
                    getView().receiveLanguageAndVision(String.valueOf(scheduleVo.getFilmLang()), String.valueOf
                            (scheduleVo.getFilmVersion())); // 语言
                }
                if (!CommonHelper.getInstance().isEmpty(scheduleVo.getHallName())) { //影厅名
                    getView().receiveHallName(scheduleVo.getHallName());
                }
            }
            if (cinemaVo != null) {
                if (!CommonHelper.getInstance().isEmpty(cinemaVo.getName())) {
                    getView().receiveCinemaName(cinemaVo.getName());
                }
            }
        }
    }

    private long showTimeMillis;
    private boolean isShowToday = false;

    void showNoticeIfNeeded(String notice) {
        if (isViewAttached()) {

            if (isShowToday) {
                getView().isNotTodaySchedule(showTimeMillis);
            }
            // The notice shows unless cancelSeat has set show_notice to false (default true). Pipe
            // characters in it become line breaks.
            boolean showNotice = PreferenceHelper.getPreferences(getView().getContext()).getBoolean("show_notice", true);
            if (showNotice && !CommonHelper.getInstance().isEmpty(notice)) {
                getView().showNotice(CommonHelper.getInstance().replacePipeWithNewline(notice));
            }
        }
    }

    @Override
    public void refresh() {
        // A request goes out only when the cinema link id, schedule id and schedule key are all
        // present, and its reply goes to SeatMapCallback.
        if (cinemaVo != null && scheduleVo != null && cinemaVo.getCinemaLinkId() != null && scheduleVo.getScheduleId() != null && scheduleVo.getScheduleKey() != null) {
            seatService.getSeatMap(
                    hashCode(),
                    cinemaVo.getCinemaLinkId(),
                    scheduleVo.getHallId(),
                    scheduleVo.getScheduleId(),
                    scheduleVo.getScheduleKey(),
                    seatMapCallback);
        }
    }

    @Override
    public void showLoading() {
        // The processor decides whether the selection is allowed; a selection it rejects gets
        // cantSelectCast instead of a lock.
        if (flagSeatHelper.isValidSelection(selectedSeats)) {
            confirmSelectedSeats();
        } else {
            getView().cantSelectCast();
        }
    }

    private void confirmSelectedSeats() {
        if (!CommonHelper.getInstance().isEmpty(selectedSeats)) {
            // checkSeatPairing picks the path. 1 locks directly. 2 unlocks the old lock first, and
            // CheckSeatCallback relocks on success. Any other value, which is 3, reuses the
            // existing lock.
            int checkResult = checkSeatPairing();
            if (checkResult == 1) {
                // 1.锁定
                seatService.lockSeats(hashCode(),
                        cinemaVo.getCinemaLinkId(),
                        scheduleVo.getScheduleId(),
                        SeatFlagHelper.getInstance().seatIdsJoined(selectedSeats),
                        scheduleVo.getScheduleKey(),
                        lockSeatsCallback);
            } else if (checkResult == 2) {
                unlockSeats(true);//先解锁之前锁过的座位
            } else {
                getView().lockSeatSuccess(); //已经是锁过的座位
            }
        } else if (isViewAttached()) {
            getView().selectSeatIsEmpty();
        }
    }

    /**
     * A lover seat counts as two seats. Example: locked ids "11|12" and one selected seat with id
     * 11 whose lover partner is 12 give a size of 2, equal to the set size. Removing both ids
     * empties the set, so the result is 3 when getEndTime() is above 60000. The same lock against
     * one plain seat gives a size of 1, so the result is 2.
     */
    private int checkSeatPairing() {
        if (lockSeatsVo == null || CommonHelper.getInstance().isEmpty(lockSeatsVo.selectedSeatIds)) {
            return 1; //返回 1 表示没有锁定需要重新锁定
        }
        boolean sameSeat = false;
        String[] seatids = lockSeatsVo.selectedSeatIds.split("\\|");
        HashSet<String> hashSet = new HashSet<>();
        for (int i = 0; i < seatids.length; i++) {
            hashSet.add(seatids[i]);
        }
        int size = 0;
        for (int j = 0; j < selectedSeats.size(); j++) {
            if (selectedSeats.get(j).getLoverFlagSeatMo() != null) {
                size += 2;
            } else {
                size += 1;
            }
        }
        if (hashSet.size() == size) {
            for (int j = 0; j < selectedSeats.size(); j++) {
                if (selectedSeats.get(j).getLoverFlagSeatMo() != null) {
                    hashSet.remove(selectedSeats.get(j).getLoverFlagSeatMo().seatMo.seatId);
                }
                hashSet.remove(selectedSeats.get(j).seatMo.seatId);
            }
            if (hashSet.size() == 0 && lockSeatsVo.getEndTime() > 1000 * 60) { //座位相同且锁定时间超过60秒，则可以直接复用
                sameSeat = true;
            }
        }
        if (sameSeat) {
            return 3; //不需要重新锁定，可以直接复用
        } else {
            return 2; //需要先解锁之前锁过的座位再重新锁定
        }
    }

    @Override
    public void selectSeats(List<FlagSeatMo> selectedSeats, int totSelect) {
        this.selectedSeats = selectedSeats;
        if (isViewAttached()) {
            getView().refreshSelectSeatCount(totSelect);
            // Pending messages are dropped so only the latest selection is reported, 200 ms later,
            // as what 2000 with obj true when at least one seat is chosen.
            delayHandler.removeCallbacksAndMessages(null);
            Message message = new Message();
            message.what = 2000;
            if (totSelect > 0) {
                message.obj = true;
            } else {
                message.obj = false;
            }
            delayHandler.sendMessageDelayed(message, 200);

        }
    }

    private void unlockSeats(boolean shouldCheck) {
        // This needs a lock order id from a prior successful lock. With shouldCheck true,
        // CheckSeatCallback relocks afterwards; with false it only releases the lock.
        seatService.unlockSeats(hashCode(), cinemaVo.getCinemaLinkId(), lockSeatsVo.getLockOrderId(), createCheckSeatCallback(shouldCheck));
    }

    @Override
    public boolean isSeatValid() {
        // While a lock is held, the view is asked to confirm the unlock and false is returned.
        if (isViewAttached() && lockSeatsVo != null) {
            getView().backWillUnLockSeat();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showEmpty() {
        // Releases the current lock without relocking or showing check progress.
        unlockSeats(false);
    }

    @Override
    public void showError() {
        // If the order service was not obtained at bind time, it is registered and fetched here.
        // currentOrder must have been set by checkUnPaidOrders, and the reply goes to
        // CancelOrderCallback2.
        if (orderService == null) {
            ShawshankServiceManager.registerShawshankService(OrderService.class.getName(),
                    OrderApi.class.getName(), true);
            orderService = (OrderService) ShawshankServiceManager.getShawshankService
                    (OrderService.class.getName());
        }
        CancelOrderRequest request = new CancelOrderRequest(currentOrder.orderId, currentOrder.orderType);
        orderService.cancelOrder(hashCode(), request, cancelOrderCallback);
    }

    @Override
    public void showProgress() {
        // Opens currentOrder's detail page; CancelOrderCallback2 also calls this after a failed
        // cancel.
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", currentOrder.orderId);
            bundle.putString("orderType", currentOrder.orderType);
            getView().gotoOrderDetail(bundle);

        }
    }

    @Override
    public Bundle extractBundle(Bundle extras) {
        extras.putSerializable("selectCinema", cinemaVo);
        extras.putSerializable("schudele", scheduleVo);
        return extras;
    }

    @Override
    public void hideProgress() {
        if (isViewAttached()) {
            // A cinema with goods goes to the goods step with the lock, cinema and schedule; any
            // other cinema goes straight to payment with the same three values in a bundle.
            if (isCinemaGoodable()) {
                getView().goToGood(OrderSelectionBridge.create().setLockSeats(lockSeatsVo).setCinema(cinemaVo).setSchedule(scheduleVo));
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("lockSeatBack", lockSeatsVo);
                bundle.putSerializable("selectCinema", cinemaVo);
                bundle.putSerializable("schudele", scheduleVo);
                getView().goToPay(bundle);
            }
        }
    }

    @Override
    public void showNetworkError() {
        // Selects the last section when there are at least two; for example, three sections select
        // index 2.
        if (flagSeatMaps != null && flagSeatMaps.size() > 1) {
            setRequestCode(flagSeatMaps.size() - 1);
        }
    }

    /**
     * Index in flagSeatMaps of the section on screen; it changes only through setRequestCode.
     */
    private int selectedSectionIndex = 0;

    @Override
    public void setRequestCode(int requestCode) {
        // The selection is cleared and a delayed 2000 message with obj false is sent even if the
        // index is unchanged or too large.
        selectedSeats.clear();

        if (isViewAttached()) {
            Message message = new Message();
            message.what = 2000;
            message.obj = false;
            delayHandler.sendMessageDelayed(message, 200);

            // Indexes above 3 are ignored, so with five sections the index 4 from showNetworkError
            // only clears the selection.
            if (requestCode > 3) {
                return;
            }
            // Switching points the processor at the new section, passes the section to
            // SeatFlagHelper.unlockSeats and shows it.
            if (requestCode != selectedSectionIndex) {
                selectedSectionIndex = requestCode;
                flagSeatHelper.setFlagSeatMap(flagSeatMaps.get(selectedSectionIndex));
                SeatFlagHelper.getInstance().unlockSeats(flagSeatMaps.get(selectedSectionIndex));
                getView().showSectionSeat(flagSeatMaps.get(selectedSectionIndex));
            }
        }

    }

    @Override
    public void cancelSeat() {
        if (isViewAttached()) {
            // Turns the notice off for later seat maps, since showNoticeIfNeeded reads this
            // preference.
            PreferenceHelper.getPreferences(getView().getContext()).setBoolean("show_notice", false);
        }
    }

    private boolean isCinemaGoodable() {
        if (cinemaVo != null && cinemaVo.isGoodable()) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy(boolean isfinishing) {
        super.onDestroy(isfinishing);
        if (delayHandler != null) {
            delayHandler.release();
        }
        // Seat and order requests tagged with this presenter's hashCode are cancelled, and
        // seatService is cleared after its cancel.
        seatService.cancel(hashCode());
        seatService = null;
        orderService.cancel(hashCode());
    }

    private SafeHandler delayHandler;
    private OrderMo currentOrder;
}
