/*
 * Runs the confirm-order screen for a goods purchase as the view side of a presenter. Clicks, back
 * presses, lifecycle events and activity results go to the presenter, which calls back into the
 * update, show and goto methods here to fill texts, open dialogs and start other screens. Payment
 * starts from the confirm button through the presenter's pay-tool dialog; ordering() disables that
 * button and the failure callbacks turn it back on. A pay-detail panel over a dimmed view opens
 * through the showOrderDetail callback and closes through collapseOrderDetail, or without
 * animation in onPause. Dialogs are kept in fields so each can be dismissed before it is replaced,
 * and again on pause and destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.quanonix.ticket.app.presenter.base.BasePresenter;
import com.quanonix.ticket.app.presenter.membercard.ConfirmGoodOrderPresenter;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderGoodVO;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.app.ui.adapter.OrderGoodAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogDismissGuard;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.pay.PasswordDialogFactory;
import com.quanonix.ticket.common.pay.callback.PassCallbackAdapter;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.ActivityConfirmGoodOrderBinding;

import java.util.List;

/**
 * 确认订单
 */
public class ConfirmGoodOrderActivity extends TicketActivity<ActivityConfirmGoodOrderBinding> implements AConfirmGoodOrderVInterface {

    /**
     * Created in initPresenter only when still null. Every view event is forwarded to it, and
     * onActivityResult casts it to ConfirmGoodOrderPresenter for the refresh result.
     */
    BasePresenter presenter;
    @Bind(R.id.igml_cinema_name_tv)
    TextView igmlCinemaNameTv;
    @Bind(R.id.igml_good_name_tv)
    TextView igmlGoodNameTv;
    @Bind(R.id.igml_good_count_tv)
    TextView igmlGoodCountTv;
    @Bind(R.id.igml_good_list)
    ListView igmlGoodList;
    @Bind(R.id.ibntkl_buy_attention_detail_tv)
    TextView ibntklBuyAttentionDetailTv;
    @Bind(R.id.acgo_invoice_information_layout)
    LinearLayout acgoInvoiceInformationLayout;
    @Bind(R.id.acgo_invoice_information_line)
    View acgoInvoiceInformationLine;
    @Bind(R.id.acgo_invoice_information_tv)
    TextView acgoInvoiceInformationTv;

    /**
     * Created once, on the first call to updatePayToolList. notifyPayToolSelect needs it, so that
     * method only works after a pay-tool selector has been shown and before onDestroy clears it.
     */
    private BaseRecycleViewAdapter payToolAdapter;
    /**
     * Rebuilt on every updatePayToolList call, so it always wraps the latest pay-tool list.
     */
    private ObservableListHolder<PayToolVo> payToolListAdapter;
    /**
     * Delegate listeners keyed by the ids 118 and 123. They are shared by each new list holder and
     * removed again in onDestroy.
     */
    private SparseArray<AdapterItemListener> viewTypeDelegates;
    /**
     * These listener objects each hold this activity. They are built once in initCallbacks, before
     * any dialog that uses them can be created.
     */
    private DialogDismissGuard payToolCallback;
    private PassCallbackAdapter passwordCallback;
    private Dialog payToolDialog;
    private Dialog promptDialog;
    private OrderInfoCallbackMarker rechargeDialogListener;
    private Dialog memberCardPassDialog;
    /**
     * Built in onCreate as "-", then the money string, then the digit 0. When updatePrivilegeItem
     * receives exactly this text, it shows the "not joined" wording instead.
     */
    private String noPrivilegeText;
    private int screenHalfHeight;
    private OrderGoodAdapter goodListAdapter;
    @Bind(R.id.ppdd_good_content_layout)
    LinearLayout ppddGoodContentLayout;
    @Bind(R.id.ppdd_line)
    View line;
    @Bind(R.id.ihb_tv_name)
    TextView ihbTvName;
    @Bind(R.id.ppdd_good_list)
    ListView ppddGoodList;
    @Bind(R.id.ppdd_good_fee_tv)
    TextView ppddGoodFeeTv;
    @Bind(R.id.ppdd_good_fee_layout)
    LinearLayout ppddGoodFeeLayout;
    @Bind(R.id.ppdd_ticket_content_layout)
    LinearLayout ppddTicketContentLayout;
    @Bind(R.id.ppdd_favourable_text)
    TextView ppddFavourableText;
    @Bind(R.id.ppdd_favourable_price)
    TextView ppddFavourablePrice;
    @Bind(R.id.ppdd_other_favourable_layout)
    LinearLayout ppddFavourableLayout;
    /**
     * The two fades run on the dim view and the two summary animations run on the pay-detail
     * panel. Each animation has a listener that holds this activity.
     */
    private Animation fadeInAnim;
    private Animation fadeOutAnim;
    private Animation showSummaryAnim;
    private Animation hideSummaryAnim;
    /**
     * Half the display height in pixels; for example, 1920 gives 960. showOrderDetail caps the
     * panel height at this value.
     */
    private int maxContentHeight;
    /**
     * Request codes used for startActivityForResult. onActivityResult branches on them.
     */
    final int REQUEST_SELECT_PRIVILEGE = 102;
    final int REQUEST_INVOICE = 4001;
    final int REQUEST_REFRESH = 4002;
    private InvoiceInfo invoiceInfo;

    /**
     * Set true when a collapse starts and false when the panel is opened. While true, further taps
     * on the detail tag do not start another hide animation.
     */
    boolean orderDetailExpanded = false;
    /**
     * Holds the summary text returned by the invoice editor. It is shown in the invoice row.
     */
    private String invoiceTips = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already set while the base
        // class's onCreate runs. ButterKnife binds afterwards, once the content view exists.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_good_order);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A tap on the dim over the order closes the opened pay details, as on the ticket order.
        binding.darkView.setOnClickListener(v -> onClickShowOrderDetail());
        // The presenter is initialized before the callbacks and animations exist. Nothing that the
        // presenter triggers in initialize should rely on them.
        initPresenter(savedInstanceState, getIntent());
        noPrivilegeText = "-" + getString(R.string.money) + 0;
        initCallbacks();
        initTitle();
        applyLedSetting();
        initAnimations();
    }

    private void initAnimations() {
        // Same half-height value that initPresenter computes; it is kept here as the panel's
        // maximum height.
        maxContentHeight = (CommonHelper.getInstance().getDisplayMetrics(this)).heightPixels / 2;
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_show_half_second);
        fadeInAnim.setAnimationListener(new ConfirmGoodOrderOverlayShowListener(this));
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_hide_half_second);
        fadeOutAnim.setAnimationListener(new ConfirmGoodOrderOverlayHideListener(this));
        showSummaryAnim = AnimationUtils.loadAnimation(this, R.anim.show_summary);
        showSummaryAnim.setAnimationListener(new ConfirmGoodOrderPanelShowListener(this));
        hideSummaryAnim = AnimationUtils.loadAnimation(this, R.anim.hide_summary);
        hideSummaryAnim.setAnimationListener(new ConfirmGoodOrderPanelHideListener(this));
    }

    //=============================== Click event ================================

    @OnClick(R.id.confirm_button)
    public void onClickEnsure(){
        // Goes through the presenter, which decides whether to show the pay-tool selector or
        // report missing data through hasNoPhone, hasNoPayMethod or illegalValue.
        presenter.showPayToolDialog();
    }

    @OnClick(R.id.pppl_privilege_select_layout)
    public void onClickSelectFavLayout(){
        presenter.gotoPrivilegeSelector();
    }

    @Override
    public void onBackPressed() {
        // The back key is only forwarded here. The activity closes only when the presenter calls
        // justBack, which runs the default back behaviour.
        presenter.onBack();
    }
    @OnClick(R.id.acgo_invoice_information_layout)
    public void onClick(){
        Intent intent = new Intent();
        intent.setClass(this,InvoiceEditActivity.class);
        intent.putExtra("InvoiceInfo",invoiceInfo);
        startActivityForResult(intent,REQUEST_INVOICE);
    }

    private void initCallbacks() {
        payToolCallback = new GoodOrderDialogListener(this);
        rechargeDialogListener = new GoodOrderDialogCallback(this);
        passwordCallback = new GoodOrderPayCallback(this);
        // The submit listener is bound through data binding, separately from the ButterKnife
        // confirm-button click.
        binding.setSubmitListener(new GoodOrderLoginClickListener(this));
    }

    private void initTitle(){
        binding.setHeaderTitle(getString(R.string.ensure_order));
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        screenHalfHeight = (CommonHelper.getInstance().getDisplayMetrics(this)).heightPixels/2;
        if (null == presenter){
            presenter = new ConfirmGoodOrderPresenter();
        }
        presenter.initialize(this, savedInstanceState, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pay tools are reloaded on every resume, including after returning from the recharge,
        // bind or privilege screens.
        presenter.loadPayTools();
    }

    @Override
    public void loadingPayInfo() {
        DialogHelper.getInstance().showLoading(this, getString(R.string.get_pay_info), false);
    }

    @Override
    public void payInfoFail(String errorMsg) {
        // Closes the loading shown by loadingPayInfo and re-enables the confirm button. The toast
        // uses errorMsg or the fallback string resource.
        DialogHelper.getInstance().dismissLoading();
        binding.confirmButton.setEnabled(true);
        CommonHelper.getInstance().showToastWithFallback(this, errorMsg, R.string.get_pay_info_fail);
    }

    @Override
    public void updateGoodsDetail(String cinemaName, List<OrderGoodVO> goodVOList, int total, String payNoticeInfoDesp, int payNoticeInfoLong) {
        if (!CommonHelper.getInstance().isEmpty(cinemaName)) {
            igmlCinemaNameTv.setText(cinemaName);
        }
        // With a non-empty list, the adapter is created on the first call and reused afterwards.
        // An empty or null list hides the goods layout.
        if (!CommonHelper.getInstance().isEmpty(goodVOList)) {//商品列表判空
            binding.goodLayout.setVisibility(View.VISIBLE);
            if (goodListAdapter == null){
                goodListAdapter = new OrderGoodAdapter(this,goodVOList);
            } else {
                goodListAdapter.setGoods(goodVOList);
                goodListAdapter.notifyDataSetChanged();
            }
            // The adapter is set on every call, so the list shows the latest goods even when the
            // adapter already existed.
            igmlGoodList.setAdapter(goodListAdapter);
        } else {
            binding.goodLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateGoodsInfo(String goodNames, int totalQantity, int totalPrice) {
        // Names get the "and" string appended, and the count shows as "x" plus the number; for
        // example, 3 becomes "x3".
        igmlGoodNameTv.setText(goodNames+getString(R.string.and));
        igmlGoodCountTv.setText("x"+String.valueOf(totalQantity));
    }

    @Override
    public void updateAttentionBuyDetail(String remark, boolean isPay) {
        // Only reveals the notice when isPay is true. A false value leaves the earlier visibility
        // unchanged.
        if (isPay){
            binding.rootView.setVisibility(View.VISIBLE);
            ibntklBuyAttentionDetailTv.setText(remark);
        }
    }

    @Override
    public void updateGoodsPrice(String total, int offset, String feeMoney, String payNoticeInfoDesp, int payNoticeInfoLong, int integralPrice) {
        // The goods layout is shown only when integralPrice equals 100. A fee of "0" hides the fee
        // text; any other fee shows as "(", has-fee text, money sign, formatted amount, ")".
        if(100 == integralPrice){
            binding.goodLayout.setVisibility(View.VISIBLE);
            if("0".equals(feeMoney)){
                binding.goodFeeText.setVisibility(View.GONE);
            }else{
                binding.goodFeeText.setVisibility(View.VISIBLE);
                binding.goodFeeText.setText("(" + getString(R.string.has_fee) + getString(R.string.money) + NumberFormatter.getInstance().formatAmount(feeMoney) + ")");
            }
        }else{
            binding.goodLayout.setVisibility(View.GONE);
        }
        // The price text is set in every case, without the minus prefix.
        setPriceText(binding.goodPriceText,total,offset,payNoticeInfoDesp,payNoticeInfoLong,false);
    }

    @Override
    public void updatePhoneNum(String phoneNum) {
        // A null number leaves the field as it was. A non-empty number puts the cursor after its
        // last character.
        if (phoneNum != null){
            binding.remarkInput.setText(phoneNum);
            if (phoneNum.length() > 0) {
                binding.remarkInput.setSelection(phoneNum.length());
            }
        }
    }

    @Override
    public void illegalValue() {
        // Re-enables the confirm button so the user can retry after fixing input. showOrderDetail
        // also calls this when it gets no privilege data.
        binding.confirmButton.setEnabled(true);
        CommonHelper.getInstance().showToast(this, getString(R.string.illegalValue));
    }

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void createTicketOrderFail(String errorMsg) {
        binding.confirmButton.setEnabled(true);
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToastWithFallback(this, errorMsg, R.string.create_order_fail);
    }

    @Override
    public void updateTotalPrice(String total, int offset) {
        binding.totalText.setText(total);
    }

    /**
     * Both branches use the same formatPayValue result; hasPrefix only adds a leading "-".
     */
    private void setPriceText(TextView priceText, String total, int offset, String payNoticeInfoDesp, int payNoticeInfoLong, boolean hasPrefix){
        if (hasPrefix) {
            priceText.setText("-" + MemberCardPresenter.getInstance().formatPayValue(total, offset, payNoticeInfoDesp, payNoticeInfoLong));
        } else {
            priceText.setText(MemberCardPresenter.getInstance().formatPayValue(total, offset, payNoticeInfoDesp, payNoticeInfoLong));
        }
    }

    @Override
    public void goMemberCardRechargeView(Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRecharegeActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void hasNoPhone() {
        CommonHelper.getInstance().showToast(this, getString(R.string.no_phone));
    }

    @Override
    public void hasNoPayMethod() {
        CommonHelper.getInstance().showToast(this, getString(R.string.no_input_paymethod));
    }

    @Override
    public void showPayToolSelector(String total, int offset, String payNoticeInfoDesp, int payNoticeInfoLong, String totalPrice, String amount,List<PayToolVo> payTools) {
        // Any previous selector dialog is dismissed first, so at most one is open and the field
        // always refers to the visible one.
        DialogHelper.getInstance().dismissDialog(payToolDialog);

        // The list holder must be rebuilt before the dialog is created, because the dialog
        // receives payToolAdapter and payToolListAdapter.
        updatePayToolList(payTools);
        String amountS = MemberCardPresenter.getInstance().formatPayValue(total, offset, payNoticeInfoDesp, payNoticeInfoLong);
        payToolDialog = DialogHelper.getInstance().createPayToolDialog(this,
                getString(R.string.select_pay_tool), true, amountS, totalPrice, amount,
                payToolAdapter, payToolListAdapter, DialogHelper.MAX_DIALOG_HEIGHT,
                payToolCallback, skin);
        payToolDialog.show();
    }

    private void updatePayToolList(List<PayToolVo> payTools) {
        if (null == payToolAdapter){
            payToolAdapter = new BaseRecycleViewAdapter(R.layout.listitem_mvvm_paytool);
            viewTypeDelegates = new SparseArray<>();
            viewTypeDelegates.append(118, new GoodOrderAdapterListener(this));
            viewTypeDelegates.append(123, new ConfirmGoodOrderAdapterListener(this));
        }

        // The previous holder is detached from the shared delegate array before the new holder
        // takes it. This way the delegates only serve the latest list.
        if (null != payToolListAdapter) {
            payToolListAdapter.setViewTypeAdapters((SparseArray) null);
        }
        // The numeric arguments are passed through as given to ObservableListHolder.
        payToolListAdapter = new ObservableListHolder<>(payTools, 134, 139, true);
        payToolListAdapter.setViewTypeAdapters(viewTypeDelegates);
    }

    @Override
    public void changePayMethod() {
        String tips;
        tips = getString(R.string.cant_recharge);

        // Shows the same "can't recharge" tip as cantRecharge, but leaves the confirm button's
        // enabled state unchanged.
        promptDialog = DialogHelper.getInstance().showCommonTipsDialog(this, tips, getString(R.string.i_know), null, rechargeDialogListener);
        promptDialog.show();
    }

    @Override
    public void cancelLoading() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void showCanRefund(boolean canRefund) {
        // The refund icon's enabled state mirrors the flag, so the layout can style the two cases
        // differently.
        if(!canRefund){
            binding.refundMessage.setText(getString(R.string.cant_refund));
            binding.refundIcon.setEnabled(false);
        }else{
            binding.refundMessage.setText(getString(R.string.can_refund));
            binding.refundIcon.setEnabled(true);
        }
    }

    @Override
    public void updatePrivilegeItem(String text, int colorId) {
        // Text equal to noPrivilegeText shows "not joined". Other text is shown after the
        // deduction string and two spaces, with every "*" removed; for example, "*5.00" becomes
        // "5.00".
        if (binding.favTypeText != null && !noPrivilegeText.equals(text)) {
            binding.favTypeText.setText(getString(R.string.deduction) + "  " + text.replace("*", ""));
        } else {
            binding.favTypeText.setText(getString(R.string.not_join_activity));
        }
    }

    @Override
    public void gotoBind(Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardBindActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void changeEnsureText(boolean toPay) {
        // True labels the button "pay now"; false labels it "select pay tool".
        if(toPay){
            binding.confirmButton.setText(R.string.pay_now);
        }else{
            binding.confirmButton.setText(R.string.select_pay_tool);
        }
    }

    @Override
    public void gotoSelectPrivilege(Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, SelectPrivilegeActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, REQUEST_SELECT_PRIVILEGE);
    }

    @Override
    public String getPhoneNum() {
        // The phone number is read from the remark input that updatePhoneNum fills.
        return binding.remarkInput.getEditableText().toString();
    }

    @Override
    public void updateDialogTotal(String amountWithFee) {
        // Updates the price only while the selector dialog is showing and the amount is not empty;
        // otherwise the call has no effect.
        if (payToolDialog != null && payToolDialog.isShowing() && !CommonHelper.getInstance().isEmpty(amountWithFee)){
            ((TextView) payToolDialog.findViewById(R.id.pptfl_price)).setText(amountWithFee);
        }
    }

    @Override
    public void notifyPayToolSelect() {
        // Asks the shared pay-tool adapter to redraw the selection state after the presenter
        // changes the chosen tool.
        payToolAdapter.notifySelectChanged();
    }

    @Override
    public void hasNoPrivilege() {
        CommonHelper.getInstance().showToast(this, getString(R.string.no_privilege));
    }

    @Override
    public void showInputMemberCardPassDialog(String cardNo) {
        // Any earlier password dialog is dismissed before a new one is built. The card number is
        // handed to the callback through setPassword.
        DialogHelper.getInstance().dismissDialog(memberCardPassDialog);
        passwordCallback.setPassword(cardNo);
        memberCardPassDialog = PasswordDialogFactory.getInstance().createPasswordDialog(this, cardNo, false, passwordCallback);
        // The factory's result is checked for null before show is called.
        if (null != memberCardPassDialog){
            memberCardPassDialog.show();
        }
    }

    @Override
    public void gotoMyOrderDetail(Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, MyOrderDetailActivity.class);
        intent.putExtras(extras);
        startActivity(intent);
    }

    @Override
    public void payFail(String errorMsg) {
        // The same recovery as the other failure callbacks: re-enable the button, close the
        // loading, then toast errorMsg or the fallback.
        binding.confirmButton.setEnabled(true);
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToastWithFallback(this, errorMsg, R.string.pay_fail);
    }

    @Override
    public void justBack() {
        // Calls the superclass directly, because this class's onBackPressed would only hand the
        // event back to the presenter.
        super.onBackPressed();
    }

    @Override
    public void gotoSuccess(Bundle data) {
        Intent intent = new Intent();
        intent.putExtras(data);
        intent.setClass(this, PaySuccessActivity.class);
        startActivity(intent);
    }

    @Override
    public void notEnoughMoney(String deposit, String diffMoney) {
        binding.confirmButton.setEnabled(true);
        String tips = getString(R.string.recharge_tips);
        // "{0}" is replaced by the formatted deposit and "{1}" by the formatted difference, so the
        // recharge tips string must contain those placeholders.
        tips = tips.replace("{0}", NumberFormatter.getInstance().formatAmount(deposit)).replace
                ("{1}", NumberFormatter.getInstance().formatAmount(diffMoney));
        // Two-button tip with "cancel" and "recharge now". rechargeDialogListener handles both
        // choices.
        promptDialog = DialogHelper.getInstance().showCommonTipsDialog(this, tips,
                getString(R.string.cancel), getString(R.string.recharge_now), rechargeDialogListener);
        promptDialog.show();
    }

    @Override
    public void cantRecharge() {
        binding.confirmButton.setEnabled(true);
        String tips = getString(R.string.cant_recharge);

        promptDialog = DialogHelper.getInstance().showCommonTipsDialog(this, tips, getString(R.string.i_know), null, rechargeDialogListener);
        promptDialog.show();
    }

    @Override
    public void ordering() {
        // Disables the confirm button so an order cannot be submitted twice. The failure
        // callbacks, illegalValue and the balance prompts re-enable it.
        binding.confirmButton.setEnabled(false);
        DialogHelper.getInstance().showLoadingWithCancel(this, getString(R.string.ordering), false, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Cancelled or failed results are ignored entirely, and in that
        // case the superclass is not called either.
        if (-1 == resultCode) {
            if (requestCode == REQUEST_SELECT_PRIVILEGE) {
                presenter.restoreFromIntent(data);
            }
            if(requestCode == REQUEST_INVOICE){
                // The editor's reply is read under the "invoiceTips" and "invoiceInfo" keys. The
                // tip text is shown even when the invoice is then cleared.
                invoiceTips = data.getStringExtra("invoiceTips");
                invoiceInfo = (InvoiceInfo) data.getSerializableExtra("invoiceInfo");
                acgoInvoiceInformationTv.setText(invoiceTips);

                // An invoice whose handle method is the empty string is treated as no invoice, so
                // getInvoiceInfo returns null.
                if(invoiceInfo!=null && "".equals(invoiceInfo.getHandleMethod())){
                    invoiceInfo = null;
                }

            }
            // The cast relies on the presenter having been created as ConfirmGoodOrderPresenter in
            // initPresenter.
            if(requestCode == REQUEST_REFRESH){
                ((ConfirmGoodOrderPresenter)presenter).setNeedRefresh(false);
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void applyLedSetting() {
        // The data-binding "led" variable follows the app-wide config flag.
        binding.setLed(AppConstants.config.isEnabled());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its own state and returns the bundle, and the superclass then saves
        // that returned bundle.
        outState = presenter.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        // Loading, pay-tool and prompt dialogs are closed so they are not left attached while the
        // activity is in the background.
        DialogHelper.getInstance().dismissLoading();
        DialogHelper.getInstance().dismissDialog(payToolDialog);
        DialogHelper.getInstance().dismissDialog(promptDialog);

        // An open pay-detail panel and its dim view are hidden at once, without the hide
        // animation. The arrow is reset to the up icon in either case.
        if(binding.popPayDetail.getContentView().getVisibility() == View.VISIBLE){
            binding.popPayDetail.getContentView().setVisibility(View.GONE);
            binding.darkView.setVisibility(View.GONE);
        }
        binding.detailArrow.setText(getString(R.string.iconf_xiangshangjiantou));

        super.onPause();
    }

    @Override
    public InvoiceInfo getInvoiceInfo() {
        return invoiceInfo;
    }

    @Override
    protected void onDestroy() {
        DialogHelper.getInstance().dismissLoading();
        DialogHelper.getInstance().dismissDialog(payToolDialog);
        DialogHelper.getInstance().dismissDialog(promptDialog);

        // The presenter is told the screen is exiting before the adapter and dialog references are
        // dropped.
        presenter.onExit(false);
        payToolAdapter = null;
        payToolDialog = null;

        // The delegates are created lazily, so they may still be null if no pay-tool selector was
        // ever shown.
        if(null != viewTypeDelegates){
            viewTypeDelegates.remove(118);
            viewTypeDelegates.remove(123);
        }

        super.onDestroy();
    }

    @OnClick(R.id.ocp_detail_tag)
    public void onClickShowOrderDetail() {
        // When the panel is hidden, the arrow flips down and the presenter is asked for the
        // privilege detail; showOrderDetail is the view callback that fills and animates the
        // panel. Otherwise a collapse starts only if none has started since the last open.
        if (binding.popPayDetail.getContentView().getVisibility() == View.GONE) {
            binding.detailArrow.setText(getString(R.string.iconf_xiangxiajiantou));
            presenter.showPrivilegeDetail();
            orderDetailExpanded = false;
        } else if(!orderDetailExpanded) {
            orderDetailExpanded = true;
            collapseOrderDetail();
        }
    }

    public void collapseOrderDetail() {
        binding.detailArrow.setText(getString(R.string.iconf_xiangshangjiantou));
        // Running animations are cleared first, so a show animation still in progress is cut off
        // before the hide animations start.
        binding.darkView.clearAnimation();
        binding.popPayDetail.getContentView().clearAnimation();
        binding.darkView.startAnimation(fadeOutAnim);
        binding.popPayDetail.getContentView().startAnimation(hideSummaryAnim);
    }

    private int fillGoodList(PrivilegeVo privilegeInfo, int total, String payNoticeInfoDesp, int offset){
        // The panel list shares goodListAdapter with the main goods list, replacing its goods with
        // the privilege's display goods.
        if (goodListAdapter == null) {
            goodListAdapter = new OrderGoodAdapter(this, privilegeInfo.getGoodForDisplay());
        } else {
            goodListAdapter.setGoods(privilegeInfo.getGoodForDisplay());
        }
        ppddGoodList.setAdapter(goodListAdapter);
        goodListAdapter.notifyDataSetChanged();

        // Estimates the list height by hand from 10 dp padding and 20 dp lines, and then fixes the
        // list to that height.
        int padding = CommonHelper.getInstance().dp2px(10, this);
        int textHeight = CommonHelper.getInstance().dp2px(20, this);

        int fullHeight = 0;
        // Each good adds one line plus padding, and one more line per element of items.get(0) when
        // items is not empty. At density 2, a good without items gives 40+20=60 px, and a good
        // whose first item has length 2 gives 40+80+20=140 px.
        for (int i = 0; i < goodListAdapter.getCount(); i++) {
            OrderGoodVO good = goodListAdapter.getGood(i);
            if (good.items == null || good.items.isEmpty()) {
                fullHeight += textHeight;
            } else {
                fullHeight += textHeight + textHeight * good.items.get(0).length;
            }
            fullHeight += padding;
        }
        ViewGroup.LayoutParams lp = ppddGoodList.getLayoutParams();
        lp.height = fullHeight;
        ppddGoodList.setLayoutParams(lp);
        // The goods fee row is shown only when the cost converts to a positive int; zero or a
        // negative value hides it.
        int goodFeeAmount = NumberFormatter.getInstance().toInt(privilegeInfo.getGoodsCost());
        if(goodFeeAmount > 0) {
            ppddGoodFeeTv.setText(MemberCardPresenter.getInstance().formatPayValue(privilegeInfo.getGoodsCost(), total, payNoticeInfoDesp, offset));
            ppddGoodFeeLayout.setVisibility(View.VISIBLE);
        } else{
            ppddGoodFeeLayout.setVisibility(View.GONE);
        }
        return fullHeight;
    }


    @Override
    public void showOrderDetail(PrivilegeVo privilegeInfo, String discount, String discountPrice, int total, String payNoticeInfoDesp, int offset, int padLong) {
        // Sets the panel header, empties the remark, and labels the price button "close". The
        // retry listener is attached only the first time.
        binding.setSubtitle(getString(R.string.pay_detail));
        binding.setRemark("");
        binding.setPriceText(getString(R.string.close));
        if(null == binding.getPayListener()){
            binding.setPayListener(new ConfirmGoodOrderRetryClickListener(this));
        }

        if (privilegeInfo != null) {
            int favourableLayoutHeight = 0;
            int goodListHeight = 0;
            // This screen sells goods only, so the ticket section is always hidden. The goods
            // section appears only when the privilege has goods infos.
            ppddTicketContentLayout.setVisibility(View.GONE);
            if (!CommonHelper.getInstance().isEmpty(privilegeInfo.getGoodsInfos())) {
                ppddGoodContentLayout.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                goodListHeight = fillGoodList(privilegeInfo, total, payNoticeInfoDesp, offset);
            } else {
                ppddGoodContentLayout.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            if (!CommonHelper.getInstance().isEmpty(discount)) {
                ppddFavourableLayout.setVisibility(View.VISIBLE);
                ppddFavourableText.setText(discount);
                ppddFavourablePrice.setText(discountPrice);
                favourableLayoutHeight = CommonHelper.getInstance().dp2px(38, this);
            } else {
                ppddFavourableLayout.setVisibility(View.GONE);
            }
            // The estimate adds the goods list, 38 dp for the discount row when one is shown, and
            // 168 dp for the rest of the panel. At density 2 with 200 px of goods and a discount,
            // that is 612 px; on a 1080-pixel screen this exceeds 540, so the panel is capped at
            // 540.
            if (goodListHeight + favourableLayoutHeight + CommonHelper.getInstance().dp2px(168, this) > maxContentHeight) {
                binding.popPayDetail.getContentView().getLayoutParams().height = maxContentHeight;
            }

            // Any animation still running is cleared first, then the dim fade and the panel slide
            // start together.
            binding.darkView.clearAnimation();
            binding.popPayDetail.getContentView().clearAnimation();
            binding.darkView.startAnimation(fadeInAnim);
            binding.popPayDetail.getContentView().startAnimation(showSummaryAnim);
        }else {
            illegalValue();
        }
    }
}
