/*
 * Shows the seat map for one screening, lets the user switch between seat sections, and hands
 * every seat choice to a presenter. onCreate inflates the data-bound layout, creates a
 * SeatPresenterImpl and binds it to this view, then wires the SeatTable listeners, animations and
 * dialog callbacks. The presenter pushes results back through the ASeatVInterface methods, which
 * fill text views, swap the seat map and the error panel, and open dialogs. SeatTable selection,
 * message and thumbnail events flow the other way, back to the presenter. Each dialog is built on
 * first use, reused afterwards, and dismissed in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.seat.SeatTable;
import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.OrderSelectionBridge;
import com.quanonix.ticket.app.presenter.base.SeatPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.common.callbackDiscreteness.Callback;
import com.quanonix.ticket.common.callbackDiscreteness.CallbackCondition;
import com.quanonix.ticket.common.callbackDiscreteness.SafeHandler;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.databinding.SeatBinder;
import com.quanonix.ticket.factory.ComponentFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts only as the view layer: it holds no seat or order state of its own and forwards decisions
 * to seatPresenter, which must be bound before any click or SeatTable callback arrives.
 */
public class SeatActivity extends TicketActivity<SeatBinder>
        implements SeatTable.ThumbnailListener, SeatTable.SelectionListener, ASeatVInterface {

    /**
     * Request codes compared in onActivityResult; REQUEST_ORDER_DETAIL is the code used when
     * opening MyOrderDetailActivity.
     */
    private static final int REQUEST_ORDER_DETAIL = 200;
    private static final int REQUEST_LOGIN = 201;

    /** 选座逻辑 */
    SeatPresenter seatPresenter;

    /** 刷新布局 */
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout layoutRefresh;
    /** 错误提示信息 */
    @Bind(R.id.ifr_error_message)
    TextView tvErrorMessage;
    /** 标题栏名称 */
    @Bind(R.id.ihb_tv_name)
    TextView tvTitleName;

    /** 非当天场次提示对话框 */
    private Dialog notTodayDialog;
    /** 未支付订单对话框 */
    private Dialog unPaidOrderDialog;
    /** 返回确认对话框 */
    private Dialog backUnlockSeatDialog;
    /** 提示对话框 */
    private Dialog noticeDialog;
    /** 返回确认回调函数 */
    private OrderInfoCallbackMarker ensureBackListener;
    /** 未支付订单回调函数 */
    private OrderInfoCallbackMarker unPaidOrderListener;
    /** 提示对话框回调函数 */
    private OrderInfoCallbackMarker noticeListener;

    /** 显示动画 */
    private TranslateAnimation showAnimation;
    /** 隐藏动画 */
    private TranslateAnimation hideAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The binding is assigned before super.onCreate runs, so it is already set when the base
        // class initialises.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seat);

        super.onCreate(savedInstanceState);
        // Must follow setContentView, because the @Bind fields are looked up in the layout
        // inflated just above.
        ButterKnife.bind(this);

        //Init
        SafeHandler mSafeHandler = new SafeHandler<>(this);
        // The presenter is bound first so that it exists before the seat table listeners that call
        // into it are attached.
        initPresenter(savedInstanceState, getIntent(), mSafeHandler);
        initSeatTable();
        initAnimations();
        initListeners();
    }

    /**
     * Starts in the loaded state, with the refresh panel hidden and the seat container shown;
     * receiveSeatListFail and receiveEmptySeatList reverse this.
     */
    private void initSeatTable() {
        layoutRefresh.setVisibility(View.GONE);
        binding.seatContainer.setVisibility(View.VISIBLE);
        binding.seatTable.addSelectionListener(this);
        binding.seatTable.setOnThumbnailsListener(this);
    }

    @Override
    public void refreshSkin() {
        super.refreshSkin();
        // The sold-seat image is only loaded when the skin names one. The SeatBitmapLoader step
        // runs on an io thread, and SeatSoldBitmapCallback receives its result back on the main
        // thread, where views may be touched.
        if (!CommonHelper.getInstance().isEmpty(skin.seat_sold)) {
            Observable.just(skin.seat_sold)
                    .subscribeOn(Schedulers.io())
                    .map(new SeatBitmapLoader(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SeatSoldBitmapCallback(this));
        }
    }

    private void initAnimations() {
        // Vertical slides over 108dp and 200 ms each: the show animation moves the tip from 108dp
        // below up to its resting place, and the hide animation moves it from there down by the
        // same distance.
        showAnimation = new TranslateAnimation(0, 0, CommonHelper.getInstance().dp2px(108, SeatActivity.this), 0);
        showAnimation.setDuration(200);
        showAnimation.setAnimationListener(new SeatShowAnimationListener(this));
        hideAnimation = new TranslateAnimation(0, 0, 0, CommonHelper.getInstance().dp2px(108, SeatActivity.this));
        hideAnimation.setDuration(200);
        hideAnimation.setAnimationListener(new SeatHideAnimationListener(this));
    }

    /**
     * These callbacks are only handed to the back, unpaid-order and notice dialogs when each
     * dialog is first built.
     */
    private void initListeners() {
        ensureBackListener = new SeatFinishDialogListener(this);
        unPaidOrderListener = new SeatRetryDialogListener(this);
        noticeListener = new SeatStopDialogListener(this);
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent, SafeHandler safeHandler) {
        // Creates an implementation only when none is set, then always rebinds; the saved state
        // and intent let the presenter restore its data or read the screening it was started for.
        if (seatPresenter == null) {
            seatPresenter = new com.quanonix.ticket.app.presenter.base.impl.SeatPresenterImpl();
        }
        seatPresenter.bindView(this, savedInstanceState, intent, safeHandler);
    }

    /**
     * Supplies the base class with the back-button handler for the title bar, kept separate from
     * onBackPressed below.
     */
    @Override
    public View.OnClickListener getClickListener() {
        return new SeatBackClickListener(this);
    }

    //Click

    /**
     * Android系统返回按钮事件
     */
    @Override
    public void onBackPressed() {
        // The system back key closes the screen only when the presenter reports isSeatValid;
        // otherwise the press is swallowed and the presenter decides what happens next.
        if (seatPresenter.isSeatValid()) {
            finish();
        }
    }

    /**
     * Each section handler leaves exactly one of the four buttons selected. The code passed to
     * setRequestCode matches the list index that receiveSeatList used for that button's label:
     * first is 0, second is 1, third is 2.
     */
    @OnClick(R.id.sr_btn_section_first)
    public void onClickSelectSectionFirst() {
        seatPresenter.setRequestCode(0);
        binding.sectionFirstBtn.setSelected(true);
        binding.sectionLastBtn.setSelected(false);
        binding.sectionSecondBtn.setSelected(false);
        binding.sectionThirdBtn.setSelected(false);
    }

    /**
     * Selects the button labelled with the final section in receiveSeatList, which is index 3 for
     * four sections, 2 for three and 1 for two.
     */
    @OnClick(R.id.sr_btn_section_last)
    public void onClickSelectSectionLast() {
        seatPresenter.showNetworkError();
        binding.sectionFirstBtn.setSelected(false);
        binding.sectionLastBtn.setSelected(true);
        binding.sectionSecondBtn.setSelected(false);
        binding.sectionThirdBtn.setSelected(false);
    }

    @OnClick(R.id.sr_btn_section_addition_first)
    public void onClickSelectSectionAddition1() {
        seatPresenter.setRequestCode(1);
        binding.sectionFirstBtn.setSelected(false);
        binding.sectionLastBtn.setSelected(false);
        binding.sectionSecondBtn.setSelected(true);
        binding.sectionThirdBtn.setSelected(false);
    }

    @OnClick(R.id.sr_btn_section_addition_second)
    public void onClickSelectSectionAddition2() {
        seatPresenter.setRequestCode(2);
        binding.sectionFirstBtn.setSelected(false);
        binding.sectionLastBtn.setSelected(false);
        binding.sectionSecondBtn.setSelected(false);
        binding.sectionThirdBtn.setSelected(true);
    }

    /**
     * 点击确认选择
     */
    @OnClick(R.id.sr_btn_ensure_select)
    public void onClickEnsureSelect() {
        seatPresenter.showLoading();
    }

    /**
     * 刷新重试
     */
    @OnClick(R.id.sr_tv_error_refresh)
    public void onClickRefresh() {
        // Bound to the retry text inside the refresh panel, which is only visible after a failed
        // or empty seat load.
        seatPresenter.refresh();
    }

    @Override
    public void receiveFilmName(String filmName) {
        binding.setFilmName(filmName);
    }

    @Override
    public void receiveCinemaName(String cinemaName) {
        binding.cinemaNameText.setText(cinemaName);
    }

    @Override
    public void receiveDateTime(long unixDate, long unixTime) {
        // A date of -1 means none is known, so the text keeps its previous value; otherwise it
        // reads as the smart date, a space, then the time.
        if (unixDate != -1) {
            binding.dateTimeText.setText(DateUtils.formatSmartDate(unixDate, false) + " " + DateUtils.formatTime(unixTime));
        }
    }

    @Override
    public void loginCancel() {
        //用户取消登录
        finish();
    }

    @Override
    public void receiveLanguageAndVision(String language, String vision) {
        // Shown in brackets with a space between the two values, for example "(A B)" for language
        // A and vision B.
        binding.languageText.setText("(" + language + " " + vision + ")");
    }

    @Override
    public void receiveHallName(String hallName) {
        binding.hallNameText.setText(hallName);
    }

    @Override
    public void receiveSeatList(List<FlagSeatMap> list) {
        DialogHelper.getInstance().dismissLoading();
        layoutRefresh.setVisibility(View.GONE);
        binding.seatContainer.setVisibility(View.VISIBLE);

        // The section count decides which buttons carry labels. With four or more, first, second,
        // third and last take indices 0, 1, 2 and 3. With three, first, second and last take 0, 1
        // and 2, and the third and fourth buttons are hidden. With two, only the main row shows,
        // with indices 0 and 1. With one, the whole section row is hidden. Any entries past the
        // fourth get no button.
        if (list.size() > 3) {
            binding.sectionRow.setVisibility(View.VISIBLE);
            binding.extraSectionRow.setVisibility(View.VISIBLE);
            binding.sectionFirstBtn.setText(list.get(0).sectionName);
            binding.sectionLastBtn.setText(list.get(3).sectionName);
            binding.sectionSecondBtn.setText(list.get(1).sectionName);
            binding.sectionThirdBtn.setText(list.get(2).sectionName);
            binding.sectionFirstBtn.setSelected(true);
            binding.sectionLastBtn.setSelected(false);
            binding.sectionSecondBtn.setSelected(false);
            binding.sectionThirdBtn.setSelected(false);
        } else if (list.size() > 2) {
            binding.sectionRow.setVisibility(View.VISIBLE);
            binding.extraSectionRow.setVisibility(View.VISIBLE);
            binding.sectionThirdBtn.setVisibility(View.GONE);
            binding.sectionFourthBtn.setVisibility(View.GONE);
            binding.sectionFirstBtn.setText(list.get(0).sectionName);
            binding.sectionLastBtn.setText(list.get(2).sectionName);
            binding.sectionSecondBtn.setText(list.get(1).sectionName);
            binding.sectionFirstBtn.setSelected(true);
            binding.sectionLastBtn.setSelected(false);
            binding.sectionSecondBtn.setSelected(false);
        } else if (list.size() > 1) {
            binding.sectionRow.setVisibility(View.VISIBLE);
            binding.extraSectionRow.setVisibility(View.GONE);
            binding.sectionFirstBtn.setText(list.get(0).sectionName);
            binding.sectionLastBtn.setText(list.get(1).sectionName);
            binding.sectionFirstBtn.setSelected(true);
            binding.sectionLastBtn.setSelected(false);
        } else {
            binding.sectionRow.setVisibility(View.GONE);
        }
        // Always opens on the first section, matching the first button selected above, and keeps
        // any existing selection; the list must hold at least one entry.
        binding.seatTable.setSeatsMapKeepSelection(list.get(0), true);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void refreshSelectSeatCount(int count) {
        List<String> params = new ArrayList<>();
        params.add(count + "");
        // The count is the only placeholder argument, so with 3 seats chosen the resource text is
        // filled in with "3".
        String tip = CommonHelper.getInstance().replacePlaceholders(getString(R.string.has_select_seat_count), "", params);
        binding.selectedCountText.setText(tip);
    }

    @Override
    public void cantSelectCast() {
        CommonHelper.getInstance().showToast(SeatActivity.this, getString(R.string.cant_select_seat));
    }

    @Override
    public void receiveSeatListFail(String message) {
        DialogHelper.getInstance().dismissLoading();
        layoutRefresh.setVisibility(View.VISIBLE);
        binding.seatContainer.setVisibility(View.GONE);
        binding.seatTip.setVisibility(View.GONE);
        // An empty message from the presenter falls back to the generic load-failure text.
        if (CommonHelper.getInstance().isEmpty(message)) {
            tvErrorMessage.setText(getText(R.string.load_seat_fail));
        } else {
            tvErrorMessage.setText(message);
        }
    }

    @Override
    public void receiveEmptySeatList() {
        DialogHelper.getInstance().dismissLoading();
        layoutRefresh.setVisibility(View.VISIBLE);
        binding.seatContainer.setVisibility(View.GONE);
        binding.seatTip.setVisibility(View.GONE);
        tvErrorMessage.setText(getText(R.string.no_seats));
    }

    @Override
    public void loadingSeat() {
        DialogHelper.getInstance().showLoading(this, String.valueOf(getText(R.string.load_seat)), false);
    }

    @Override
    public void lockingSeat() {
        // Unlike loadingSeat, this uses the variant that takes a cancel option; both boolean flags
        // are passed as false.
        DialogHelper.getInstance().showLoadingWithCancel(this, this.getString(R.string.lock_seat), false, false);
    }

    @Override
    public void lockSeatSuccess() {
        DialogHelper.getInstance().dismissLoading();
        seatPresenter.hideProgress();
    }

    @Override
    public void lockSeatFail(String message) {
        DialogHelper.getInstance().dismissLoading();
        if (!CommonHelper.getInstance().isEmpty(message)) {
            CommonHelper.getInstance().showToast(this, message);
        } else {
            CommonHelper.getInstance().showToast(this, this.getString(R.string.lock_seat_fail));
        }
    }

    @Override
    public void backWillUnLockSeat() {
        // The dialog is built once with ensureBackListener and reused on every later back attempt.
        if (backUnlockSeatDialog == null) {
            backUnlockSeatDialog = DialogHelper.getInstance().showActionDialog(
                    this,
                    this.getString(R.string.back_will_unlock_seat),
                    this.getString(R.string.ensure_back),
                    this.getString(R.string.cancel),
                    ensureBackListener
            );
        }
        backUnlockSeatDialog.show();
    }

    @Override
    public void selectSeatIsEmpty() {
        CommonHelper.getInstance().showToast(SeatActivity.this, this.getString(R.string.select_no_seat_tip));
    }

    @Override
    public void goToGood(OrderSelectionBridge bridge) {
        ComponentFactory.createIeActivity().params(bridge).go(this);
    }

    @Override
    public void goToPay(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, ConfirmOrderActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void isCheckSeat() {
        DialogHelper.getInstance().showLoading(this, this.getString(R.string.is_checking_seat), false);
    }

    @Override
    public void isCheckSeatSuccess() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void isCheckSeatFail() {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(SeatActivity.this, this.getString(R.string.is_checking_seat_fail));
    }

    @Override
    public void isNotTodaySchedule(long unixDate) {
        // Built only on the first call, so later calls show the dialog with the date formatted
        // that first time.
        if (notTodayDialog == null) {
            String date = DateUtils.formatDate(unixDate);
            Spannable spannable = new SpannableString(getString(R.string.is_not_today).replace("{0}", date));
            ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.import_text));
            // The span colours date.length() characters starting at index 5, which assumes the {0}
            // placeholder sits at offset 5 in the resource text; for a 10-character date it covers
            // offsets 5 to 15.
            spannable.setSpan(color, 5, date.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            notTodayDialog = DialogHelper.getInstance().showSpannableDialog(this, spannable, this.getString(R.string.i_know), null, null, true);
        }
        notTodayDialog.show();
    }

    @Override
    public void showUnPaidOrder() {
        // Cached like the other dialogs; its two buttons are cancel order and pay now, both routed
        // to unPaidOrderListener.
        if (unPaidOrderDialog == null) {
            unPaidOrderDialog = DialogHelper.getInstance().showConfirmDialog(
                    this,
                    SeatActivity.this.getString(R.string.has_not_paid_order),
                    SeatActivity.this.getString(R.string.cancel_order),
                    SeatActivity.this.getString(R.string.pay_now),
                    unPaidOrderListener,
                    false
            );
        }
        unPaidOrderDialog.show();
    }

    @Override
    public void gotoOrderDetail(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, MyOrderDetailActivity.class);
        // Started for a result, so that RESULT_OK coming back from the order detail screen closes
        // this screen as well.
        startActivityForResult(intent, REQUEST_ORDER_DETAIL);
    }

    @Override
    public void showCancelOrderLoading() {
        DialogHelper.getInstance().showLoadingWithCancel(this, this.getString(R.string.cancel_order), false, false);
    }

    @Override
    public void cancelOrderFail(String message) {
        DialogHelper.getInstance().dismissLoading();
        if (!CommonHelper.getInstance().isEmpty(message)) {
            CommonHelper.getInstance().showToast(this, message);
        } else {
            CommonHelper.getInstance().showToast(this, this.getString(R.string.cancel_order_fail));
        }
    }

    @Override
    public void cancelOrderSuccess() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void showSectionSeat(FlagSeatMap seatMap) {
        DialogHelper.getInstance().dismissLoading();
        layoutRefresh.setVisibility(View.GONE);
        binding.seatContainer.setVisibility(View.VISIBLE);
        binding.seatTable.setSeatsMap(seatMap);
    }

    @Override
    public void showNotice(String message) {
        // The message is captured only when the dialog is first created; later calls reuse it and
        // show the first message again.
        if (noticeDialog == null) {
            noticeDialog = DialogHelper.getInstance().showConfirmDialog(
                    this,
                    message,
                    this.getString(R.string.not_show_again),
                    this.getString(R.string.cancel),
                    noticeListener,
                    false
            );
        }
        noticeDialog.show();
    }

    @Callback(condition = @CallbackCondition(timeout = 2000, times = 1), enabled = "true")
    public void animateSeatTipVisibility(Boolean state) {
        // The visibility checks keep an animation from restarting when the tip is already in the
        // requested state. state is unboxed, so passing null throws.
        if (state) {
            if (binding.seatTip.getVisibility() != View.VISIBLE) {
                binding.seatTip.startAnimation(showAnimation);
            }
        } else {
            if (binding.seatTip.getVisibility() != View.GONE) {
                binding.seatTip.startAnimation(hideAnimation);
            }
        }
    }

    @Override
    public void onSelectionChanged(List<FlagSeatMo> seatList, int count) {
        // Every selection change from the seat table is passed straight on with its count; the
        // presenter decides what to show, including refreshSelectSeatCount.
        seatPresenter.selectSeats(seatList, count);
    }

    @Override
    public void onMessage(String message) {
        showMessageDialog(message);
    }

    public void showMessageDialog(String message) {
        // Used for messages raised by the seat table; the dialog takes the current skin and a
        // SeatCardClickListener for its button.
        DialogHelper.getInstance().showLevelBuyTipDialog(this, message,new SeatCardClickListener(this), skin);
    }

    @Override
    public void onThumbnailReady(Bitmap cachedImage, boolean isAnimate) {
        // A true flag shows the thumbnail view, and a false flag hides it. A null or recycled
        // bitmap is skipped, because Android cannot draw a recycled bitmap; the view then keeps
        // its previous image.
        if (isAnimate) {
            binding.seatThumbnail.setVisibility(View.VISIBLE);
            if (cachedImage != null && !cachedImage.isRecycled()) {
                binding.seatThumbnail.setImageBitmap(cachedImage);
            }
        } else {
            binding.seatThumbnail.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState, and the bundle it returns is what the
        // framework saves, which initPresenter later passes back to bindView.
        super.onSaveInstanceState(seatPresenter.extractBundle(outState));
    }

    @Override
    protected void onDestroy() {
        // Shuts down the presenter and releases the seat table before dismissing the dialogs.
        // Dismissing any dialog still showing keeps the destroyed activity from leaking its
        // window.
        seatPresenter.onDestroy(false);
        binding.seatTable.release();
        if (backUnlockSeatDialog != null) {
            backUnlockSeatDialog.dismiss();
        }
        if (notTodayDialog != null) {
            notTodayDialog.dismiss();
        }
        if (unPaidOrderDialog != null) {
            unPaidOrderDialog.dismiss();
        }
        if (noticeDialog != null) {
            noticeDialog.dismiss();
        }
        DialogHelper.getInstance().dismissLoading();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result reaches super.onActivityResult. For any other result,
        // REQUEST_LOGIN makes the presenter show its buy dialog, and every other request code is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_ORDER_DETAIL) {
                finish();
            }
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            if (requestCode == REQUEST_LOGIN) {
                seatPresenter.showBuyDialog();
            }
        }
    }

}
