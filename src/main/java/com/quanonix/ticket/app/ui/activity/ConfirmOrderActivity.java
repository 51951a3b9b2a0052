/*
 * Confirm-order screen that shows film, cinema, seat, price, privilege, invoice and phone details
 * for a pending ticket order, then hands payment to a presenter. onCreate binds a
 * ConfirmOrderPresenter, each onResume asks it to load data, and the presenter drives the screen
 * by calling the view methods here. Those methods fill views, open pay-tool, password, recharge
 * and seat-timeout dialogs, or start other activities. A static CountdownTimer shared across
 * screens shows the time left and is released before moving to the success or order-detail
 * screens. A dimmed overlay and a detail panel slide in and out, limited to half the screen
 * height.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.mvvm.adapter.BaseRecycleViewAdapter;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.base.ConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.base.impl.ConfirmOrderPresenterImpl;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.util.PaymentHelper;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.ui.adapter.OrderGoodAdapter;
import com.quanonix.ticket.app.ui.adapter.TicketItemAdapter;
import com.quanonix.ticket.app.ui.widget.countdown.CountdownCallback;
import com.quanonix.ticket.app.ui.widget.countdown.CountdownTimer;
import com.quanonix.ticket.app.ui.widget.dialog.DialogDismissGuard;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.pay.PasswordDialogFactory;
import com.quanonix.ticket.common.pay.callback.PassCallbackAdapter;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.databinding.ActivityConfirmOrderBinding;

import java.util.List;

public class ConfirmOrderActivity extends TicketActivity<ActivityConfirmOrderBinding> implements AConfirmOrderVInterface, CountdownCallback {
    
    /**
     * Keys into holderListeners for the two pay-tool item listeners; onDestroy removes these same
     * keys.
     */
    private static final int ID_CANCEL_LOADING = 118;
    private static final int ID_DISMISS_DIALOG = 123;
    /**
     * Guards the detail-panel collapse so a second tap cannot restart it while it runs; set true
     * before collapseDetailPanel and cleared in this class only by onClickShowOrderDetail's open
     * branch.
     */
    private boolean isAnimating = false;
    
    @Bind(R.id.ibntkl_buy_attention_detail_tv)
    TextView buyAttentionDetailTv;
    @Bind(R.id.ppdd_good_list)
    ListView ppddGoodList;
    @Bind(R.id.ppdd_ticket_list)
    ListView ppddTicketList;
    @Bind(R.id.ppdd_fee_tv)
    TextView ppddFeeTv;
    @Bind(R.id.ppdd_fee_layout)
    LinearLayout ppddFeeLayout;
    @Bind(R.id.ppdd_favourable_text)
    TextView ppddFavourableText;
    @Bind(R.id.ppdd_favourable_price)
    TextView ppddFavourablePrice;
    @Bind(R.id.ppdd_good_fee_layout)
    LinearLayout ppddGoodFeeLayout;
    @Bind(R.id.ppdd_good_fee_tv)
    TextView ppddGoodFeeTv;
    @Bind(R.id.ppdd_other_favourable_layout)
    LinearLayout ppddFavourableLayout;
    @Bind(R.id.ppdd_line)
    View line;
    @Bind(R.id.ppdd_good_content_layout)
    LinearLayout ppddGoodContentLayout;
    @Bind(R.id.ppdd_ticket_content_layout)
    LinearLayout ppddTicketContentLayout;
    private Animation showAnim;
    private Animation hideAnim;
    @Bind(R.id.itml_film_name_tv)
    TextView filmNameTv;
    @Bind(R.id.itml_cinema_name_tv)
    TextView cinemaNameTv;
    @Bind(R.id.itml_show_date_tv)
    TextView showDateTv;
    @Bind(R.id.itml_language_and_vision_tv)
    TextView languageAndVisionTv;
    @Bind(R.id.itml_seat_tv)
    TextView seatTv;
    
    
    /**
     * Request codes matched in onActivityResult; requestRefresh is handled there whatever the
     * result code.
     */
    final int requestSelectPrivilege = 102;
    final int requestInvoice = 4001;
    final int requestRefresh = 4002;
    
    private TicketItemAdapter ticketAdapter;
    private OrderGoodAdapter goodAdapter;
    
    private Dialog payToolDialog;
    private Dialog seatTimeoutDialog;
    private Dialog inputPassDialog;
    private Dialog rechargeDialog;
    private DialogDismissGuard payToolListener;
    private OrderInfoCallbackMarker rechargeListener;
    private PassCallbackAdapter payCallback;
    
    /**
     * Created once by the first showPayToolSelector and then reused; null before that and after
     * onDestroy.
     */
    private BaseRecycleViewAdapter payToolAdapter;
    /**
     * Rebuilt on every showPayToolSelector around the new pay-tool list; holderListeners is
     * attached to whichever holder is current.
     */
    private ObservableListHolder<PayToolVo> payToolListAdapter;
    private SparseArray<AdapterItemListener> holderListeners;
    
    ConfirmOrderPresenter presenter;
    
    @Bind(R.id.times)
    TextView times;
    @Bind(R.id.aco_timeLay)
    LinearLayout timeLay;
    
    /**
     * Privilege text that means "no deduction", built in onCreate as "-" plus the money string
     * plus "0" (a money string M gives "-M0"); updatePrivilegeItem compares against it.
     */
    private String zeroPriceText;
    
    /**
     * Half of the display height in pixels, set in initPresenter; it is both the slide distance of
     * the detail-panel animations and the cap on that panel's height.
     */
    private int halfHeight;
    private TranslateAnimation slideUpAnim;
    private TranslateAnimation slideDownAnim;
    private int screenHeight;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate and before ButterKnife.bind, because
        // ButterKnife finds the @Bind views in the content already set.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must run before setupAnimations: it computes halfHeight, and the TranslateAnimations
        // built there copy that value, so reordering would leave them with zero travel.
        initPresenter(savedInstanceState, getIntent());
        zeroPriceText = "-" + getString(R.string.money) + "0";
        initListeners();
        setEnsureText();
        setupAnimations();


        applyShowDetailSetting();
    }

    @Override
    public View.OnClickListener getClickListener() {
        // A new listener wrapping this activity is built each time the base class asks for one.
        return new OrderButtonClickListener(this);
    }

    private void setupAnimations() {
        showAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        showAnim.setAnimationListener(new OrderShowAnimationListener(this));
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        hideAnim.setAnimationListener(new OrderHideAnimationListener(this));
        // Slide-up moves the panel from halfHeight below its place back to 0; slide-down does the
        // reverse, each over 300 ms.
        slideUpAnim = new TranslateAnimation(0, 0, halfHeight, 0);
        slideUpAnim.setDuration(300);
        slideUpAnim.setAnimationListener(new OrderShowProgressAnimationListener(this));
        slideDownAnim = new TranslateAnimation(0, 0, 0, halfHeight);
        slideDownAnim.setDuration(300);
        slideDownAnim.setAnimationListener(new OrderHideProgressAnimationListener(this));
    }

    private void initListeners() {
        payToolListener = new OrderDialogListener(this);
        rechargeListener = new OrderDialogCallback(this);
        payCallback = new OrderPayCallback(this);
        binding.setConfirmClickListener(new OrderLoginClickListener(this));
    }

    private void setEnsureText() {
        binding.setHeaderTitle(getString(R.string.ensure_order));
    }

    /**
     * Reads screen metrics, then binds the presenter only if none exists yet, passing the saved
     * state and launch intent so it can rebuild its order state.
     */
    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        DisplayMetrics dm = CommonHelper.getInstance().getDisplayMetrics2(this);
        screenHeight = dm.heightPixels;
        halfHeight = screenHeight / 2;

        if (presenter == null) {
            presenter = new ConfirmOrderPresenterImpl();
        }
        presenter.bindView(this, savedInstanceState, intent);
    }
    
    @OnClick(R.id.ppdd_favourable_layout)
    public void onClickSelectPrivilege() {
        presenter.refresh();
    }
    
    @OnClick(R.id.apptl_ensureBt)
    public void onClickEnsureBt() {
        presenter.showProgress();
    }

    private boolean onlyTicketPrice = false;

    @OnClick(R.id.invoice_information_icon)
    public synchronized void onClickInvoiceInformation() {
        if (onlyTicketPrice) {
            String title = TicketBaseApplication.getStrByResId(R.string.free_invoice);
            String content = TicketBaseApplication.getStrByResId(R.string.free_invoice_tips);
            DialogHelper.getInstance().showCommonTipsDialog(this, title, content, null, (View.OnClickListener) null);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, InvoiceEditActivity.class);

            intent.putExtra("InvoiceInfo", invoiceInfo);

            startActivityForResult(intent, requestInvoice);
        }
    }

    @OnClick(2131558633)
    public void onClickShowOrderDetail() {
        if (binding.popPayDetailDialog.getContentView().getVisibility() == View.GONE) {
            binding.showDetailArrow.setText(getString(R.string.iconf_xiangxiajiantou));
            presenter.hideProgress();
            isAnimating = false;
        } else if (!isAnimating) {
            isAnimating = true;
            collapseDetailPanel();
        }
    }
    
    @OnClick(R.id.darkView)
    public void onClickDarkView() {
        if (!isAnimating) {
            isAnimating = true;
            collapseDetailPanel();
        }
    }
    

    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from the privilege, invoice and recharge
        // screens, so the order data is reloaded each time.
        presenter.loadData();
    }
    
    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before destruction so none outlives the activity's window.
        DialogHelper.getInstance().dismissLoading();
        DialogHelper.getInstance().dismissDialog(payToolDialog);
        DialogHelper.getInstance().dismissDialog(seatTimeoutDialog);
        DialogHelper.getInstance().dismissDialog(rechargeDialog);
        DialogHelper.getInstance().dismissDialog(inputPassDialog);
        // Disabling the presenter before views are released keeps its later callbacks from
        // reaching this destroyed view.
        presenter.setEnabled(false);
        payToolAdapter = null;
        payToolDialog = null;
        
        // Removing both entries and detaching the holder drops the listeners, which wrap this
        // activity, from the adapter objects.
        if (holderListeners != null) {
            holderListeners.remove(ID_CANCEL_LOADING);
            holderListeners.remove(ID_DISMISS_DIALOG);
        }
        
        if (payToolListAdapter != null) {
            payToolListAdapter.setViewTypeAdapters((SparseArray<AdapterItemListener>)null);
        }

        super.onDestroy();
    }
    
    @Override
    public void updateTimeLeft(long requiredTime) {
        timeLay.setVisibility(View.VISIBLE);
        if (CountdownTimer.instance == null) {
            CountdownTimer.init(requiredTime);
        }
        CountdownTimer.instance.start(times, this, requiredTime);
    }
    
    @Override
    public void updateTicketInfo(TicketOrderInfoVo tvo) {
        // Any loading dialog is closed first, even when tvo is null.
        DialogHelper.getInstance().dismissLoading();
        if (tvo != null) {
            if (!CommonHelper.getInstance().isEmpty3(tvo.getFilmName())) {
                filmNameTv.setText(tvo.getFilmName());
            }
            // Cinema and hall are joined with a space only when the cinema is present: "A" and "3"
            // give "A 3", only hall "3" gives "3", neither gives "".
            String cinemaName = "";
            if (!CommonHelper.getInstance().isEmpty3(tvo.getCinemaName())) {
                cinemaName = tvo.getCinemaName() + " ";
            }
            if (!CommonHelper.getInstance().isEmpty3(tvo.getHallName())) {
                cinemaName = cinemaName + tvo.getHallName();
            }
            cinemaNameTv.setText(cinemaName);
            if (!CommonHelper.getInstance().isEmpty3(tvo.getShowTime())) {
                showDateTv.setText(PaymentHelper.formatSmartDateTime(tvo.getShowTime()));
            }
            // Language and vision are shown only when both are non-empty; otherwise the view keeps
            // its previous text.
            if (!CommonHelper.getInstance().isEmpty3(tvo.getFilmLang()) && !CommonHelper.getInstance().isEmpty3(tvo.getFilmVision())) {
                languageAndVisionTv.setText(PaymentHelper.joinNonEmpty(tvo.getFilmLang(), tvo.getFilmVision()));
            }
            if (!CommonHelper.getInstance().isEmpty3(tvo.getSeatName())) {
                seatTv.setText(tvo.getSeatName());
            }

        }
    }
    
    @Override
    public void updatePrivilegeItem(String privilege, int count) {
        if (privilege != null && !zeroPriceText.equals(privilege)) {
            String value = privilege.replace("*", "");
            binding.selectFavTypeText.setText(getString(R.string.deduction) + "  " + value);
        } else {
            binding.selectFavTypeText.setText(getString(R.string.not_join_activity));
        }
    }

    private InvoiceInfo invoiceInfo;
    private String invoiceTips = "";
    @Override
    public void updateInvoiceInfo(PrivilegeVo vo) {
        // This flag is also read by onClickInvoiceInformation to choose between the tips dialog
        // and the editor.
        onlyTicketPrice = vo.isOnlyTicketPrice();
        if (onlyTicketPrice) {
            ((ActivityConfirmOrderBinding) binding).invoiceInformationText.setText(TicketBaseApplication.getStrByResId(R.string.free_invoice));
            // Cleared so getInvoiceInfo returns null while only the ticket price is invoiceable.
            invoiceInfo = null;
        }
        else if(StringUtils2.isEmpty(invoiceTips)) {
            ((ActivityConfirmOrderBinding) binding).invoiceInformationText.setText(TicketBaseApplication.getStrByResId(R.string.invoice_information_tips));
        } else {
            ((ActivityConfirmOrderBinding) binding).invoiceInformationText.setText(invoiceTips);
        }
    }

    public void applyShowDetailSetting() {
        binding.setDetailVisible(AppConstants.config.isShowDetail());
    }

    @Override
    public void updateTicketPrice(String ticketPriceStr, int count, String ticketFeeStr, String priceType, int paymentMethodIndex, int preferentialPolicyIndex) {
        if (200 == preferentialPolicyIndex) {
            binding.ticketPriceText.setText("");
            binding.ticketFeeText.setText("");
        } else {
            // The fee string is turned into an int by NumberFormatter, so only a value above zero
            // shows the fee text; zero or less hides that view.
            int tickeFee = NumberFormatter.getInstance().toInt(ticketFeeStr);
            if (tickeFee > 0) {
                binding.ticketFeeText.setText("("+getString(R.string.has_fee) + MemberCardPresenter.getInstance().formatPayValue(ticketFeeStr,count,priceType,paymentMethodIndex) + ")");
            } else {
                binding.ticketFeeText.setVisibility(View.GONE);
            }
            setPriceText(binding.ticketPriceText, ticketPriceStr, count, priceType, paymentMethodIndex, false);
        }
    }

    @Override
    public void updateGoodsPrice(String goodsPriceStr, int count, int ticketsCount, int selectedGoodsCount, String priceType, int paymentMethodIndex, int preferentialPolicyIndex) {
        // Only policy index 100 shows the goods row. A selectedGoodsCount of -1 shows just the
        // tickets label; any other value appends "/" and the group label. The goods price is set
        // in every case.
        if (100 == preferentialPolicyIndex) {
            binding.goodLayout.setVisibility(View.VISIBLE);
            if (selectedGoodsCount != -1) {
                binding.goodDetailText.setText(getString(R.string.good_selection_label, String.valueOf(ticketsCount)) + "/"
                        + getString(R.string.group_selection_label, String.valueOf(selectedGoodsCount)));
            } else {
                binding.goodDetailText.setText(getString(R.string.good_selection_label, String.valueOf(ticketsCount)));
            }
        } else {
            binding.goodLayout.setVisibility(View.GONE);
        }
        setPriceText(binding.goodPriceText, goodsPriceStr, count, priceType, paymentMethodIndex, false);
    }

    private String formatPrice(String value, int count, String priceType, int paymentMethodIndex, boolean flag) {
        // With flag true the formatted value gets a leading "-", so a value formatted as "M5"
        // becomes "-M5"; every caller here passes false.
        return flag ? "-" + MemberCardPresenter.getInstance().formatPayValue(value,count,priceType,paymentMethodIndex) :
                MemberCardPresenter.getInstance().formatPayValue(value,count,priceType,paymentMethodIndex);
    }

    private void setPriceText(TextView priceText, String value, int count, String priceType, int paymentMethodIndex, boolean flag) {
        priceText.setText(formatPrice(value,count,priceType, paymentMethodIndex, flag));
    }
    
    @Override
    public void updateAttentionBuyDetail(String buyMessage, boolean isMemberCard) {
        // The attention text is only shown for member cards; for other payments the view is left
        // unchanged.
        if (isMemberCard) {
            ((ActivityConfirmOrderBinding) binding).rootView.setVisibility(View.VISIBLE);
            buyAttentionDetailTv.setText(buyMessage);
        }
    }

    @Override
    public void updatePhoneNum(String phoneNum) {
        if (phoneNum!=null){
            binding.remarkEdit.setText(phoneNum);
            // Places the cursor after the filled number; an empty string skips the call.
            if (phoneNum.length()>0){
                binding.remarkEdit.setSelection(phoneNum.length());
            }
        }
    }

    @Override
    public void updateTotalPrice(String value, int ticketsize) {
        binding.totalText.setText(value);
    }

    @Override
    public void showOrderDetail(PrivilegeVo privilege, String selectedName, String selectedPrice, int index, String priceType, int paymentMethodIndex, int preferentialPolicyIndex) {
        fillOrderDetail(privilege,selectedName,selectedPrice,index,priceType,paymentMethodIndex);
    }
    
    @Override
    public void gotoSelectPrivilege(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, SelectPrivilegeActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestSelectPrivilege);
    }
    
    @Override
    public void showInputMemberCardPassDialog(String cardNo) {
        DialogHelper.getInstance().dismissDialog(inputPassDialog);
        payCallback.setPassword(cardNo);
        inputPassDialog = PasswordDialogFactory.getInstance().createPasswordDialog(this, cardNo, false, payCallback);
        if (inputPassDialog != null) {
            inputPassDialog.show();
        }
    }
    
    @Override
    public String getPhoneNum() {
        return binding.remarkEdit.getText().toString();
    }
    
    @Override
    public void updateDialogTotal(String totalStr) {
        // Updates the total inside the pay-tool dialog only while that dialog is showing and the
        // total is non-empty.
        if (payToolDialog != null && payToolDialog.isShowing()) {
            if (!CommonHelper.getInstance().isEmpty3(totalStr)) {
                ((TextView) payToolDialog.findViewById(R.id.pptfl_price)).setText(totalStr);
            }
        }
    }
    
    @Override
    public void notifyPayToolSelect() {
        // Valid only after showPayToolSelector has created payToolAdapter; before that or after
        // onDestroy the field is null.
        payToolAdapter.notifyItemsChanged();
    }
    
    @Override
    public void goMemberCardRechargeView(Bundle bnd) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRecharegeActivity.class);
        intent.putExtras(bnd);
        startActivity(intent);
    }
    
    @Override
    public void showPayToolSelector(String totalPriceStr, int count, String priceType, int paymentMethodIndex, String totalSaveStr, String allPayValueStr, List<PayToolVo> payTools) {
        // Any earlier pay-tool dialog is closed first so only one is on screen; the adapters are
        // then rebuilt for the new list before the dialog is created with the formatted total.
        DialogHelper.getInstance().dismissDialog(payToolDialog);
        initPayToolAdapter(payTools);
        payToolDialog = DialogHelper.getInstance().createPayToolDialogWithAnimation(this, getString(R.string.select_pay_tool), null,
                true, MemberCardPresenter.getInstance().formatPayValue(totalPriceStr,count,priceType, paymentMethodIndex), totalSaveStr,
                allPayValueStr, payToolAdapter, payToolListAdapter, DialogHelper.MAX_DIALOG_HEIGHT, payToolListener, -1, skin);
        if (payToolDialog != null) {
            payToolDialog.show();
        }
    }
    
    private void initPayToolAdapter(List<PayToolVo> payTools) {
        // The recycler adapter and its two item listeners are built once, on the first call, and
        // shared by every later list holder.
        if (payToolAdapter == null) {
            payToolAdapter = new BaseRecycleViewAdapter<PayToolVo>(R.layout.listitem_mvvm_paytool);
            holderListeners = new SparseArray<>();
            holderListeners.append(ID_CANCEL_LOADING, new OrderAdapterListener(this));
            holderListeners.append(ID_DISMISS_DIALOG, new OrderItemListener(this));
        }
        // The previous holder is detached from the shared listener array before a new holder takes
        // it, so only the current holder references it.
        if (payToolListAdapter != null) {
            payToolListAdapter.setViewTypeAdapters((SparseArray<AdapterItemListener>)null);
        }
        payToolListAdapter = new ObservableListHolder<PayToolVo>(payTools, 134, 139, true);
        payToolListAdapter.setViewTypeAdapters(holderListeners);
    }

    @Override
    public void showCanRefund(boolean canRefund) {
        if (!canRefund) {
            ((ActivityConfirmOrderBinding)binding).refundMessage.setText(getString(R.string.cant_refund));
            ((ActivityConfirmOrderBinding)binding).refundIcon.setEnabled(false);
        } else {
            ((ActivityConfirmOrderBinding)binding).refundMessage.setText(getString(R.string.can_refund));
            ((ActivityConfirmOrderBinding)binding).refundIcon.setEnabled(true);
        }
    }

    @Override
    public void cancelLoading() {
        DialogHelper.getInstance().dismissLoading();
    }
    
    @Override
    public void changeEnsureText(boolean isNeedPayMoney) {
        if (isNeedPayMoney) {
            ((ActivityConfirmOrderBinding)binding).submitButton.setText(R.string.pay_now);
        } else {
            ((ActivityConfirmOrderBinding)binding).submitButton.setText(R.string.select_pay_tool);
        }
    }
    
    @Override
    public void gotoSelectSeatActivity(Bundle bnd) {
        // Shows a lock-seat timeout notice; the listener receives bnd to carry on with the seat
        // selection.
        seatTimeoutDialog = DialogHelper.getInstance().showConfirmDialog(this, getString(R.string.lock_seat_timeout), getString(R.string.i_know), null, new SeatDialogListener(this, bnd),
                false);
        seatTimeoutDialog.show();
    }
    
    @Override
    public void showPayLoadingDialog() {
        DialogHelper.getInstance().showLoadingWithCancel(this, getString(R.string.ordering), false, false);
    }
    
    @Override
    public void loginCancel(Bundle bnd) {
        Intent intent = new Intent();
        intent.setClass(this, SelectFilmShowActivity.class);
        // CLEAR_TOP brings back an existing SelectFilmShowActivity and clears the activities above
        // it in the task, this one included.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bnd);
        startActivity(intent);
    }

    
    @Override
    public void showLoadingDialog(boolean needPrompt) {
        DialogHelper.getInstance().showLoading(this, getString(R.string.confirm_order_loading), false);
    }

    @Override
    public void hideLoadingDialog() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onRequestFailed(Throwable error, boolean needRefresh) {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void showError(String msg) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToastMessage(msg);
    }
    
    @Override
    public void hasNoPhone() {
        CommonHelper.getInstance().showToast(this, getString(R.string.no_phone));
    }
    
    @Override
    public void hasNoPrivilege() {
        CommonHelper.getInstance().showToast(this, getString(R.string.no_privilege));
    }
    
    @Override
    public void hasNoPayMethod() {
        CommonHelper.getInstance().showToast(this, getString(R.string.no_input_paymethod));
    }
    
    @Override
    public void illegalValue() {
        CommonHelper.getInstance().showToast(this, getString(R.string.illegalValue));
    }
    
    @Override
    public Activity getContext() {
        return this;
    }
    
    @Override
    public void createTicketOrderFail(String message) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToastWithFallback(this, message, R.string.create_order_fail);
    }
    
    @Override
    public void gotoSuccess(Bundle bnd) {
        // The shared countdown is released before leaving, so it does not keep running over the
        // next screen.
        if (CountdownTimer.instance != null) {
            CountdownTimer.instance.release();
        }
        Intent intent = new Intent();
        intent.putExtras(bnd);
        intent.setClass(this, PaySuccessActivity.class);
        startActivity(intent);
    }
    
    @Override
    public void notEnoughMoney(String needVal, String payVal) {
        // Fills the "{0}" and "{1}" placeholders of the recharge text with the formatted needed
        // and paid amounts before showing a two-button dialog.
        String price = getString(R.string.recharge_tips).replace("{0}", NumberFormatter.getInstance().formatAmount(needVal))
                .replace("{1}", NumberFormatter.getInstance().formatAmount(payVal));
        rechargeDialog = DialogHelper.getInstance().showActionDialog(this, price, getString(R.string.cancel), getString(R.string.recharge_now), rechargeListener);
        rechargeDialog.show();
    }
    
    @Override
    public void gotoMyOrderDetail(Bundle bnd) {
        // As in gotoSuccess, the shared countdown is released before leaving for the order detail.
        if (CountdownTimer.instance != null) {
            CountdownTimer.instance.release();
        }
        Intent intent = new Intent();
        intent.setClass(this, MyOrderDetailActivity.class);
        intent.putExtras(bnd);
        startActivity(intent);
    }

    @Override
    public void payFail(String msg) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToastWithFallback(this, msg, R.string.pay_fail);
    }
    
    @Override
    public void backShouldCancelTimer() {
        if (binding.popPayDetailDialog.getContentView().getVisibility() == View.VISIBLE) {
            collapseDetailPanel();
        } else {
            if (CountdownTimer.instance != null) {
                CountdownTimer.instance.release();
            }
            finish();
        }
    }
    
    @Override
    public void justBack() {
        if (binding.popPayDetailDialog.getContentView().getVisibility() == View.VISIBLE) {
            collapseDetailPanel();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        presenter.showPayDialog();
    }

    @Override
    public void onDataLoaded(Object dto) {

    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void onFinish() {
        presenter.cancelOrder();
    }
    
    /**
     * Clearing running animations on both views first stops an unfinished show from overlapping
     * the hide; then the overlay fades out while the panel slides down by halfHeight.
     */
    final void collapseDetailPanel() {
        ((ActivityConfirmOrderBinding)binding).showDetailArrow.setText(getString(R.string.iconf_xiangshangjiantou));
        binding.darkView.clearAnimation();
        binding.popPayDetailDialog.getContentView().clearAnimation();
        binding.darkView.startAnimation(hideAnim);
        binding.popPayDetailDialog.getContentView().startAnimation(slideDownAnim);
    }

    
    /**
     * The count parameter receives the index passed to showOrderDetail and is forwarded to the
     * price formatting in both lists.
     */
    private void fillOrderDetail(PrivilegeVo privilege, String selectedPrivilege, String selectedPrivilegePrice, int count,
            String priceType, int paymentMethodIndex) {
        
        binding.setBottomText(getString(R.string.pay_detail));
        binding.setPrimaryText("");
        binding.setTitleText(getString(R.string.close));

        // The footer listener is attached only once, on the first fill, and reused afterwards.
        if(binding.getFooterClickListener() == null) {
            binding.setFooterClickListener(new OrderSubmitClickListener(this));
        }
        
      
        if (privilege != null) {
            int ticketsHeight = 0;
            if (!CommonHelper.getInstance().isEmpty3(privilege.getTicketInfos())) {
                ppddTicketContentLayout.setVisibility(View.VISIBLE);
                ticketsHeight = fillTicketList(privilege,count,priceType, paymentMethodIndex);
            } else {
                ppddTicketContentLayout.setVisibility(View.GONE);
            }
            int goodsHeight = 0;
            if (!CommonHelper.getInstance().isEmpty3(privilege.getGoodsInfos())) {
                ppddGoodContentLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                goodsHeight = fillGoodList(privilege,count,priceType, paymentMethodIndex);
            } else {
                ppddGoodContentLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            int privilegeHeight = 0;
            if (!CommonHelper.getInstance().isEmpty3(selectedPrivilege)) {
                ppddFavourableLayout.setVisibility(View.VISIBLE);
                ppddFavourableText.setText(selectedPrivilege);
                ppddFavourablePrice.setText(selectedPrivilegePrice);
                // The privilege row is counted as a fixed 38 dp, converted to pixels.
                privilegeHeight = CommonHelper.getInstance().dp2px(38, this);
            } else {
                ppddFavourableLayout.setVisibility(View.GONE);
            }
          
            // limit the detail panel to half the screen height
            if (ticketsHeight + goodsHeight + privilegeHeight + CommonHelper.getInstance().dp2px(168, this) > halfHeight) {
                binding.popPayDetailDialog.getContentView().getLayoutParams().height = halfHeight;
            }
           
            binding.darkView.clearAnimation();
            binding.popPayDetailDialog.getContentView().clearAnimation();
            binding.darkView.startAnimation(showAnim);
            binding.popPayDetailDialog.getContentView().startAnimation(slideUpAnim);
        } else {
            // A null privilege shows the illegal-value toast and leaves the panel untouched.
            illegalValue();
        }
    }

    private int fillTicketList(PrivilegeVo vo,int count, String priceType, int paymentMethodIndex) {
        // The adapter is reused across fills; later fills only swap its tickets and price
        // parameters.
        if (ticketAdapter == null) {
            ticketAdapter = new TicketItemAdapter(this, vo.getTicketInfos(), count, priceType, paymentMethodIndex);
        } else {
            ticketAdapter.setTickets(vo.getTicketInfos());
            ticketAdapter.setPriceParams(count, priceType, paymentMethodIndex);
        }
        ppddTicketList.setAdapter(ticketAdapter);
        ticketAdapter.notifyDataSetChanged();
        // The list is sized to its children so the returned height can count toward the
        // half-screen limit.
        int ticketsHeight = CommonHelper.getInstance().setListViewHeightBasedOnChildren(ppddTicketList);
        // The ticket cost string is parsed to an int, so only a cost above zero shows the fee row.
        if (NumberFormatter.getInstance().toInt(vo.getTicketCost()) > 0) {
            ppddFeeTv.setText(MemberCardPresenter.getInstance().formatPayValue(vo.getTicketCost(),count,priceType, paymentMethodIndex));
            ppddFeeLayout.setVisibility(View.VISIBLE);
        } else {
            ppddFeeLayout.setVisibility(View.GONE);
        }
        return ticketsHeight;
    }

    private int fillGoodList(PrivilegeVo vo,int count, String priceType, int paymentMethodIndex) {
        if (goodAdapter == null) {
            goodAdapter = new OrderGoodAdapter(this, vo.getGoodForDisplay());
        } else {
            goodAdapter.setGoods(vo.getGoodForDisplay());
        }
        ppddGoodList.setAdapter(goodAdapter);
        goodAdapter.notifyDataSetChanged();
        // Goods height is estimated, not measured: each good takes 20 dp, plus 20 dp per element
        // of its first items array, plus 10 dp. At density 2 a good whose first array has 3
        // elements takes 40 + 120 + 20 = 180 px.
        int verticalSpace = CommonHelper.getInstance().dp2px(10, this);
        int verticalSpace2 = CommonHelper.getInstance().dp2px(20, this);
        int goodsHeight = 0;
        for (int i = 0; i < goodAdapter.getCount(); i++) {
            OrderGoodVO goodVo = goodAdapter.getGood(i);
            goodsHeight += verticalSpace2;
            if (goodVo.items != null && !goodVo.items.isEmpty()) {
                goodsHeight += goodVo.items.get(0).length * verticalSpace2;
            }
            goodsHeight += verticalSpace;
        }
        ViewGroup.LayoutParams para;
        para = ppddGoodList.getLayoutParams();
        // The estimate is written back into the list's layout params so it shows every good
        // without scrolling inside the panel.
        para.height = goodsHeight;
        ppddGoodList.setLayoutParams(para);
        if (NumberFormatter.getInstance().toInt(vo.getGoodsCost()) > 0) {
            ppddGoodFeeTv.setText(MemberCardPresenter.getInstance().formatPayValue(vo.getGoodsCost(),count,priceType, paymentMethodIndex));
            ppddGoodFeeLayout.setVisibility(View.VISIBLE);
        } else {
            ppddGoodFeeLayout.setVisibility(View.GONE);
        }
        return goodsHeight;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if(requestCode == requestSelectPrivilege) {
                // The presenter reads the chosen privilege from the returned intent; the reload
                // follows in onResume.
                presenter.handleIntent(data);
            }
            if(requestCode == requestInvoice) {
                invoiceTips = data.getStringExtra("invoiceTips");
                // The returned summary text is kept in invoiceTips so later updateInvoiceInfo
                // calls show it instead of the default prompt.
                invoiceInfo = (InvoiceInfo)data.getSerializableExtra("invoiceInfo");
                ((ActivityConfirmOrderBinding) binding).invoiceInformationText.setText(invoiceTips);
                // An invoice whose handle method is the empty string is treated as none, so
                // getInvoiceInfo returns null.
                if(invoiceInfo != null && "".equals(invoiceInfo.getHandleMethod())) {
                    invoiceInfo = null;
                }
            }
        }
        // Checked for every result code, so any return under requestRefresh clears the presenter's
        // refresh flag.
        if (requestCode == requestRefresh) {
            ((ConfirmOrderPresenterImpl)presenter).setNeedRefresh(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    public void onPause() {
        DialogHelper.getInstance().dismissDialog(payToolDialog);
        // The panel and overlay are hidden directly, without animation, so the screen is collapsed
        // on return; the arrow text is reset to match.
        if (binding.popPayDetailDialog.getContentView().getVisibility() == View.VISIBLE) {
            binding.popPayDetailDialog.getContentView().setVisibility(View.GONE);
            binding.darkView.setVisibility(View.GONE);
        }
        DialogHelper.getInstance().dismissDialog(seatTimeoutDialog);
        DialogHelper.getInstance().dismissDialog(rechargeDialog);
        DialogHelper.getInstance().dismissDialog(inputPassDialog);
        ((ActivityConfirmOrderBinding)binding).showDetailArrow.setText(getString(R.string.iconf_xiangshangjiantou));
        super.onPause();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its order state to the bundle, and that returned bundle is what the
        // superclass saves.
        Bundle bnd = presenter.extractBundle(outState);
        super.onSaveInstanceState(bnd);
    }

    @Override
    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }
}
