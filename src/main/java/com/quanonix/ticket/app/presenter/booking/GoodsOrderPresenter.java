/*
 * Runs a goods selection screen for NewGoodListActivity. It fetches the goods for the chosen
 * cinema, schedule and locked seats, checks each selection against purchase and privilege limits,
 * and opens a dialog for goods with optional categories. It also keeps a summary list adapter in
 * sync and opens the matching confirm-order screen. Alongside, a seat-lock countdown runs, and
 * when it ends the user is offered the way back to seat selection. The public activity and
 * goodsView fields are assigned from outside and read by these methods and the helper callbacks,
 * so both must be set first.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.home.GoodsViewModel;
import com.quanonix.ticket.app.presenter.util.ExpandableListUtils;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderActivity;
import com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity;
import com.quanonix.ticket.app.ui.activity.NewGoodListActivity;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter2;
import com.quanonix.ticket.app.ui.widget.countdown.CountdownTimer;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.service.GoodsService;
import com.quanonix.ticket.biz.service.impl.GoodsServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.databinding.PopupChooseOptionalFoodBinding;

import java.util.ArrayList;
import java.util.List;
import rx.Observable;


public class GoodsOrderPresenter {

    public NewGoodListActivity activity;
    public GoodsViewModel goodsView;
    /**
     * Created once at field initialisation and passed to every fetchGoods call.
     */
    ServiceCallback<GoodsMo> goodsCallback = new GoodsLoadCallback(this);
    GoodsService goodsService = (GoodsService) ShawshankServiceManager.getSafeShawshankService(GoodsService.class.getName(), GoodsServiceImpl.class.getName());
    Dialog popupDialog;
    /**
     * Although named as selection types, these serve as the result codes of checkSelectLimit in
     * onSelectGood's switch.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_OPTIONAL = 1;
    public static final int TYPE_CANDIDATE = 2;
    public static final int TYPE_LIMITED = 3;

    public void refreshAdapter() {
        // The adapter is built once and afterwards only gets the current goodsList. Expanding
        // every group is redone each time, so groups added by updateGroups open too.
        if (goodsView.scheduleAdapter != null) {
            goodsView.scheduleAdapter.updateGroups(goodsView.goodsList);
            ExpandableListUtils.expandAllGroups(goodsView.binding.selectedGoods, goodsView.scheduleAdapter.getGroupCount());
            return;
        }
        goodsView.scheduleAdapter = new GoodSummaryAdapter(this, goodsView.goodsList);
        goodsView.binding.selectedGoods.setAdapter(goodsView.scheduleAdapter);
        ExpandableListUtils.setNoGroupCollapse(goodsView.binding.selectedGoods);
        ExpandableListUtils.expandAllGroups(goodsView.binding.selectedGoods, goodsView.scheduleAdapter.getGroupCount());
    }

    public void reloadGoods() {
        fetchGoods();
    }

    public void startLockCountdown() {
        // Only a lock whose end time is above 1000 starts the countdown. A lock at or below that
        // goes straight to the timeout dialog, and no lock does nothing.
        if (goodsView.lockSeats != null && goodsView.lockSeats.getEndTime() > 1000) {
            goodsView.loadingHelper.setVisible(true);
            // The static timer is created only when none exists, so an existing instance is reused
            // with the end time it was made with. The start call reads CountdownTimer.instance and
            // relies on create having set it.
            if (CountdownTimer.instance == null) {
                CountdownTimer.create(goodsView.lockSeats.getEndTime());
            }
            CountdownTimer.instance.start(goodsView.loadingHelper, new GoodsDialogCallback(this));
        } else if (goodsView.lockSeats != null) {
            showLockTimeout();
        }
    }

    void showLockTimeout() {
        // Skipped while the activity is finishing, so no dialog is shown over a closing window.
        if (!activity.isFinishing()) {
            DialogHelper.getInstance().showConfirmDialog(activity, activity.getString(R.string.lock_seat_timeout), activity.getString(R.string.i_know), null, new SeatNavigator(this), false).show();
        }
    }

    public void fetchGoods() {
        // A missing lock or schedule sends null for the seats or schedule id. cinema is
        // dereferenced and must be set.
        String selectedSeats = goodsView.lockSeats != null ? goodsView.lockSeats.selectedSeatIds : null;
        String selectedTime = goodsView.schedule != null ? goodsView.schedule.getScheduleId() : null;
        goodsService.getGoods(hashCode(), goodsView.cinema.getCinemaLinkId(), selectedTime, selectedSeats, goodsCallback);
    }

    public void checkAndProceed() {
        // Toggles the summary panel. It hides the panel when it is shown, and otherwise shows it
        // only when refreshGoodsCount returns a positive count, then rebuilds the adapter from the
        // current selections.
        if (goodsView.isSummaryVisible()) {
            goodsView.playHideAnimation();
        } else if (goodsView.refreshGoodsCount() > 0) {
            goodsView.playShowAnimation();
            refreshAdapter();
        }
    }

    public void loadGoodsList(GoodSummaryAdapter.GoodGroup categoryRef) {
        // The filter and subscriber run synchronously over goodsList for the given group, so the
        // bindings refresh after all items are handled.
        Observable.from(goodsView.goodsList).filter(new GoodsSelectionHandler(this, categoryRef)).subscribe(new GoodsSelectionErrorHandler(this, categoryRef));
        goodsView.refreshBindings();
    }

    public void showOptionalDialog(GoodVo goodVo) {
        // Any open popup is closed first, so popupDialog holds at most one dialog.
        dismissPopup();
        popupDialog = new Dialog(activity, R.style.custom_dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_choose_optional_food, null);
        popupDialog.setContentView(view);
        popupDialog.getWindow().setLayout(-1, DialogHelper.MAX_DIALOG_HEIGHT);
        PopupChooseOptionalFoodBinding binding = PopupChooseOptionalFoodBinding.bind(view);
        binding.setGood(goodVo);
        binding.setPresenter(this);
        binding.setVariable(172, TicketBaseApplication.getInstance().skin);
        ExpandableListUtils.setNoGroupCollapse(binding.selectionList);
        GoodsExpandableAdapter2 candidateAdapter = new GoodsExpandableAdapter2(goodVo, activity);
        binding.selectionList.setAdapter(candidateAdapter);
        ExpandableListUtils.expandAllGroups(binding.selectionList, candidateAdapter.getGroupCount());
        popupDialog.show();
    }

    public void confirmOptional(GoodVo goodVo) {
        dismissPopup();
        // The popup closes before the good's optional state changes. clearOptional below follows
        // the same order.
        goodVo.confirmOptionalCandidate();
        goodsView.refreshBindings();
    }

    public void clearOptional(GoodVo goodVo) {
        dismissPopup();
        goodVo.clearOptional();
        goodsView.refreshBindings();
    }

    public void goToConfirmOrder() {
        List goodVos = new ArrayList<>();
        ArrayList selectedGoodsId = new ArrayList<>();
        // The filter and collector run synchronously, so goodVos and selectedGoodsId are complete
        // by the next line.
        Observable.from(goodsView.goodsList).filter(new EmptySelectionHandler(this)).subscribe(new GoodsSelectionCollector(this, goodVos, selectedGoodsId));
        Intent intent = null;
        // No goods and no lock gives only a toast. No goods with a lock opens ConfirmOrderActivity
        // with just the locked seats. Goods without a lock open ConfirmGoodOrderActivity. Goods
        // with a lock open ConfirmOrderActivity. Any selected goods also travel as JSON plus their
        // id list.
        if (goodVos.isEmpty()) {
            if (goodsView.lockSeats == null) {
                CommonHelper.getInstance().showToast(this.activity, TicketBaseApplication.getStringRes(R.string.please_choose_to_good));
            } else {
                intent = new Intent(this.activity, ConfirmOrderActivity.class);
            }
        } else {
            if (goodsView.lockSeats == null) {
                intent = new Intent(this.activity, ConfirmGoodOrderActivity.class);
            } else {
                intent = new Intent(this.activity, ConfirmOrderActivity.class);
            }
            intent.putExtra("goodsParamsJson", JsonUtil.toJson(goodVos));
            intent.putExtra("com.quanonix.data.SELECTED_GOODS_ID", selectedGoodsId);
        }
        if (intent != null) {
            // Cinema, schedule and lock are added to every intent even when null. SeatNavigator
            // uses the same keys, spelled exactly as here.
            intent.putExtra("selectCinema", goodsView.cinema);
            intent.putExtra("schudele", goodsView.schedule);
            intent.putExtra("lockSeatBack", goodsView.lockSeats);
            this.activity.startActivity(intent);
        }
    }

    // 0: can be added, 1: purchase limit reached, 2: different privilege goods mixed, 3: privilege limit exceeded
    int checkSelectLimit(GoodVo goodVo) {
        // Example with maxCanBuy 4: a good with selectCount 4 returns 1 here. For a good without
        // privilege tags and selectCount 2, a privilege-tagged entry with the same goodsId and
        // selectCount 2 raises the total to 4, so it also returns 1.
        if (goodVo.getSelectCount() >= goodVo.getMaxCanBuy()) {
            return 1;
        }
        int selectedCount = goodVo.getSelectCount();
        CommonHelper helper = CommonHelper.getInstance();
        if (helper.isEmpty(goodVo.getPrivilegeTags())) {
            for (GoodVo item : goodsView.goodsList) {
                selectedCount = !helper.isEmpty(item.getPrivilegeTags()) && goodVo.getGoodsId().equals(item.getGoodsId()) ? selectedCount + item.getSelectCount() : selectedCount;
            }
            if (selectedCount >= goodVo.getMaxCanBuy()) {
                return 1;
            }
            return 0;
        }
        // For a good with privilege tags, the first selected, privilege-tagged, type-0 entry with
        // another goodsId returns 2. The same goodsId returns 3 when selectCount plus
        // privilegeMinCount exceeds privilegeMaxCount, e.g. 2 + 2 > 3. Other selected entries with
        // the same goodsId add to selectedCount.
        for (GoodVo item2 : goodsView.goodsList) {
            if (item2.getSelectCount() > 0 && !helper.isEmpty(item2.getPrivilegeTags()) && item2.getType() == 0) {
                if (goodVo.getGoodsId().equals(item2.getGoodsId())) {
                    if (goodVo.getSelectCount() + goodVo.getPrivilegeMinCount() > goodVo.getPrivilegeMaxCount()) {
                        return 3;
                    }
                } else {
                    return 2;
                }
            } else if (item2.getSelectCount() > 0 && goodVo.getGoodsId().equals(item2.getGoodsId())) {
                selectedCount += item2.getSelectCount();
            }
        }
        if (selectedCount + goodVo.getPrivilegeMinCount() > goodVo.getMaxCanBuy()) {
            return TYPE_NORMAL;
        }
        return TYPE_NORMAL;
    }

    public void onSelectGood(GoodVo goodVo) {
        switch (checkSelectLimit(goodVo)) {
            case TYPE_NORMAL:
                // Goods without categories are counted directly. Goods with categories get a
                // candidate and open the optional dialog, where confirmOptional or clearOptional
                // settles the choice.
                if (isListEmpty(goodVo.getCategories())) {
                    goodVo.addSelectCount();
                } else {
                    goodVo.addCandidate();
                    showOptionalDialog(goodVo);
                }
                goodsView.refreshBindings();
                break;
            case TYPE_OPTIONAL:
                CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getStringRes(R.string.select_too_much));
                break;
            case TYPE_CANDIDATE:
                CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getStringRes(R.string.select_not_same_privilege));
                break;
            case TYPE_LIMITED:
                CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getStringRes(R.string.select_too_much_privielge));
                break;
        }
    }

    public void onDeselectGood(GoodVo goodVo) {
        // Goods with categories are not decremented here and only show a toast, yet the bindings
        // still refresh.
        if (isListEmpty(goodVo.getCategories())) {
            goodVo.minusSelectCount();
        } else {
            CommonHelper.getInstance().showToast(activity, TicketBaseApplication.getStringRes(R.string.optional_good_delete_tip));
        }
        goodsView.refreshBindings();
    }

    boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    void dismissPopup() {
        // The field is nulled so later calls, including the one at the start of
        // showOptionalDialog, do nothing until a new popup exists.
        if (popupDialog != null) {
            popupDialog.dismiss();
            popupDialog = null;
        }
    }

    public void cancelRequests() {
        // The timer is the static CountdownTimer.instance, shared with any other code using it.
        // Goods requests are cancelled by this presenter's hashCode tag.
        if (CountdownTimer.instance != null) {
            CountdownTimer.instance.cancel();
        }
        goodsService.cancel(hashCode());
    }
}
