/*
 * Backs the goods-selection screen. It turns a GoodsMo into grouped GoodsGroupList data for an
 * expandable list and into a flat goodsList of GoodVo items. From each item's select count it
 * derives the confirm label, the selection summary and the total price. Bindable setters notify
 * data-binding observers only when a value really changes. binding must be set before
 * initGoodsAdapter or either animation method is called, because they use its views directly. The
 * summary panel's show and hide animations are loaded once and then reused.
 */
package com.quanonix.ticket.app.presenter.home;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.booking.GoodsOrderPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.util.ExpandableListUtils;
import com.quanonix.ticket.app.presenter.util.ObjectUtils;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroup;
import com.quanonix.ticket.app.presenter.vModel.GoodsGroupList;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.app.ui.adapter.GoodSummaryAdapter;
import com.quanonix.ticket.app.ui.adapter.GoodsExpandableAdapter;
import com.quanonix.ticket.app.ui.widget.countdown.CountDownItem;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.databinding.ActivityGoodsListMvvmBinding;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.List;

import rx.Observable;

public class GoodsViewModel extends ActivityViewModel {
    /**
     * The interned string literal is shared by every GoodsViewModel, so adapter creation is
     * serialized across all instances, not just within this one.
     */
    private static final String ADAPTER_LOCK = "adapter_lock";
    @Bindable
    public boolean enabled = true;
    public CountDownItem loadingHelper = new CountDownItem();
    public GoodsExpandableAdapter goodsAdapter;
    public LockSeatsVo lockSeats;

    @Bindable
    public GoodsMo goods;

    @Bindable
    public List<GoodVo> goodsList = new ObservableArrayList();

    public CinemaVo cinema;
    @Bindable
    public GoodsGroupList goodsGroup;
    public ActivityGoodsListMvvmBinding binding;
    Animation showSummaryAnim;
    Animation fadeInAnim;
    Animation hideSummaryAnim;
    Animation fadeOutAnim;
    public GoodsOrderPresenter goodsSelector;
    public ScheduleVo schedule;
    public GoodSummaryAdapter scheduleAdapter;
    public GoodVo selectedGood;
    public PageState messageModel = new PageState();
    /**
     * A scratch total rebuilt by refreshGoodsCount; it is only meaningful right after that call.
     */
    int goodsCount = 0;
    @Bindable
    public boolean selectable;
    @Bindable
    public int titleResId = R.string.good_price_label_up;

    /**
     * Sets the empty-state title that messageModel shows when there are no goods.
     */
    public GoodsViewModel() {
        this.messageModel.setTitle(TicketBaseApplication.getResString(R.string.has_no_good));
    }

    public String getSelectGoodHint() {
        return TicketApplication.getResString(R.string.select_good);
    }

    /**
     * Without locked seats, the label is a plain confirm. Otherwise, a count of zero selected
     * goods gives the no-goods label, and any positive count gives the ready label. Counting goes
     * through refreshGoodsCount, so this getter also overwrites goodsCount.
     */
    @Bindable
    public String getConfirmText() {
        if (this.lockSeats == null) {
            return TicketBaseApplication.getResString(R.string.ensure);
        }
        return this.refreshGoodsCount() <= 0 ? TicketBaseApplication.getResString(R.string.not_need_goods)
                : TicketBaseApplication.getResString(R.string.select_good_ready);
    }

    /**
     * Uses double-checked creation, so the adapter is built and attached to the expandable list
     * only once. Every call, including the first, then pushes the current goodsGroup and expands
     * all groups. goodsGroup may be null here, in which case the adapter starts with null groups.
     */
    public void initGoodsAdapter(Context context, GoodsOrderPresenter presenter) {
        if (this.goodsAdapter == null) {
            synchronized (ADAPTER_LOCK) {
                List<GoodsGroup> groups = null;
                if (this.goodsGroup != null) {
                    groups = this.goodsGroup.getGroups();
                }
                if (this.goodsAdapter == null) {
                    this.goodsAdapter = new GoodsExpandableAdapter(context, presenter, groups);
                    this.binding.aplPosListExpandableListView.setAdapter(this.goodsAdapter);
                }
            }
        }
        this.goodsAdapter.setGroupData(this.goodsGroup);
        ExpandableListUtils.expandAllGroups(this.binding.aplPosListExpandableListView, this.goodsAdapter.getGroupCount());
    }

    /**
     * Resets the total, then hands each GoodVo to SelectCountAdder. Observable.from without a
     * scheduler emits synchronously, so the returned goodsCount is read after every item has been
     * passed on. A null goodsList returns 0.
     */
    public int refreshGoodsCount() {
        this.goodsCount = 0;
        if (this.goodsList != null) {
            Observable.from(this.goodsList).subscribe(new SelectCountAdder(this));
        }
        return this.goodsCount;
    }

    /**
     * Reuses the existing GoodsGroupList when there is one. It then rebuilds goodsList from
     * scratch by flattening each group through GoodVoMapper into GoodsListUpdater. With no groups,
     * goodsList stays empty.
     */
    public void updateGoods(GoodsMo goods) {
        if (this.goodsGroup == null) {
            this.goodsGroup = new GoodsGroupList(goods, true);
        } else {
            this.goodsGroup.setGoods(goods, true);
        }
        this.goodsList.clear();
        if (this.goodsGroup.getGroups() != null && this.goodsGroup.getGroups().size() > 0) {
            Observable.from(this.goodsGroup.getGroups()).flatMap(new GoodVoMapper(this)).subscribe(
                    new GoodsListUpdater(this));
        }
        // Reapplies the pending selectedGood after new data arrives. A type 2 good with a count of
        // 0 or less gets a candidate and opens the options dialog, which needs goodsSelector to be
        // set. Any other good with a count of 0 or less gets one select added. A good that is
        // already selected is left as it is.
        if (this.selectedGood != null) {
            if (this.selectedGood.getType() == 2 || this.selectedGood.getSelectCount() > 0) {
                if (this.selectedGood.getSelectCount() <= 0) {
                    this.selectedGood.addCandidate();
                    this.goodsSelector.showOptionalDialog(this.selectedGood);
                }
            } else {
                this.selectedGood.addSelectCount();
            }
        }
        notifyPropertyChanged(81);
    }

    /**
     * Compares through ObjectUtils.isEqual, so setting an equal GoodsMo fires no change
     * notification.
     */
    public void setGoods(GoodsMo goods) {
        if (!ObjectUtils.isEqual(this.goods, goods)) {
            this.goods = goods;
            notifyPropertyChanged(148);
        }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            notifyPropertyChanged(32);
        }
    }

    /**
     * Returns an empty string when no seats are locked, so the label binds as blank rather than
     * null.
     */
    public boolean hasLockSeats() {
        return this.lockSeats != null;
    }

    public String getSeatLabel() {
        if (hasLockSeats()) {
            return TicketApplication.getResString(R.string.seat_selection_label, this.lockSeats.getSeatCount());
        }
        return "";
    }

    /**
     * Splits selected quantities by whether isEmpty3 reports the item's categories as empty. For
     * example, plain items with counts 1 and 2 plus a categorised item with count 1 give 3 for the
     * first label and 1 for the second. When both totals are zero, the no-selection text is
     * returned.
     */
    @Bindable
    public String getSelectionSummary() {
        CommonHelper ch = CommonHelper.getInstance();
        int suCount = 0;
        int prod = 0;

        for (GoodVo vo : this.goodsList) {
            if (ch.isEmpty3(vo.getCategories())) {
                suCount += vo.getSelectCount();
            } else {
                prod += vo.getSelectCount();
            }
        }
        if (prod == 0 && suCount == 0) {
            return TicketApplication.getResString(R.string.good_no_selection);
        } else {
            return TicketApplication.getResString(R.string.good_selection_label, suCount) + " / "
                    + TicketApplication.getResString(R.string.group_selection_label, prod);
        }
    }

    /**
     * Also switches the title: a zero total picks good_price_label and any other total picks
     * good_price_label_up. Reading this getter can therefore fire a title change notification.
     */
    @Bindable
    public String getPriceText() {
        long price = this.calculateTotalPrice();
        if (price == 0L) {
            setTitleResId(R.string.good_price_label);
        } else {
            setTitleResId(R.string.good_price_label_up);
        }
        return TicketBaseApplication.getResString(R.string.money) +
                NumberFormatter.getInstance().formatPercent(price);
    }

    /**
     * Any price that Long.parseLong rejects, including null or a decimal such as "12.5", counts as
     * 0.
     */
    long parsePrice(String price) {
        try {
            return Long.parseLong(price);
        } catch (Exception e) {
        }
        return 0L;
    }

    /**
     * For type 0 items, price times count is divided by privilegeMinCount, with 0 treated as 1,
     * and the multiplication happens before the integer division. For example, price 3000, count 3
     * and min 2 give 9000 / 2 = 4500. Other types are simply price times count.
     */
    long calculateTotalPrice() {
        long total = 0L;
        for (GoodVo vo : this.goodsList) {
            if (vo.getType() == 0) {
                int privilegeMinCount = vo.getPrivilegeMinCount();
                if (privilegeMinCount == 0) {
                    privilegeMinCount = 1;
                }
                total = total + (parsePrice(vo.getPrice()) * ((long) vo.getSelectCount()) / ((long) privilegeMinCount));
            } else {
                long selectCount = (long) vo.getSelectCount();
                total = total + (parsePrice(vo.getPrice()) * selectCount);
            }
        }

        return total;
    }

    /**
     * Loads both hide animations on first use only, keyed on hideSummaryAnim, and attaches
     * AnimationEndHider to the slide. Clearing the running animations first lets a repeated call
     * restart cleanly rather than stack on a half-played animation. The title follows whether the
     * total price is above zero.
     */
    public void playHideAnimation() {
        if (this.hideSummaryAnim == null) {
            hideSummaryAnim = AnimationUtils.loadAnimation(this.binding.summaryContainer.getContext(),
                    R.anim.hide_summary);
            fadeOutAnim = AnimationUtils.loadAnimation(this.binding.summaryContainer.getContext(),
                    R.anim.alpha_hide_half_second);
            hideSummaryAnim.setAnimationListener(new AnimationEndHider(this));
        }
        if (calculateTotalPrice() > 0){
            setTitleResId(R.string.good_price_label_up);
        } else {
            setTitleResId(R.string.good_price_label);
        }
        binding.summaryContainer.clearAnimation();
        binding.summaryView.clearAnimation();
        binding.summaryView.startAnimation(hideSummaryAnim);
        binding.summaryContainer.startAnimation(fadeOutAnim);
    }

    /**
     * Makes the container visible before starting, so the fade-in is actually drawn. The title
     * switches to the down label while the summary is open.
     */
    public void playShowAnimation() {
        if (showSummaryAnim == null) {
            showSummaryAnim = AnimationUtils.loadAnimation(
                    this.binding.summaryContainer.getContext(), R.anim.show_summary);
            fadeInAnim = AnimationUtils.loadAnimation(this.binding.summaryContainer.getContext(), R.anim.alpha_show_half_second);
        }

        setTitleResId(R.string.good_price_label_down);
        binding.summaryView.clearAnimation();
        binding.summaryContainer.clearAnimation();
        binding.summaryContainer.setVisibility(View.VISIBLE);
        binding.summaryView.startAnimation(this.showSummaryAnim);
        binding.summaryContainer.startAnimation(fadeInAnim);
    }

    public boolean isSummaryVisible() {
        return binding.summaryContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Notifies only on a real change, so getPriceText and the animation methods can call it
     * freely.
     */
    public void setTitleResId(int titleResId) {
        if (this.titleResId != titleResId) {
            this.titleResId = titleResId;
            notifyPropertyChanged(185);
        }
    }

    /**
     * Re-notifies three bound properties by id, whether or not their values changed.
     */
    public void refreshBindings() {
        notifyPropertyChanged(62);
        notifyPropertyChanged(64);
        notifyPropertyChanged(21);
    }

}
