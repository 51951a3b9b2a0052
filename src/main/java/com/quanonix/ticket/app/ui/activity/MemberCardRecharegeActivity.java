/*
 * Runs the member-card recharge screen as the view side of a presenter. onCreate inflates the
 * data-binding layout, binds click handlers, installs the amount filter and text watcher, and then
 * creates the presenter and binds it with the saved state and the launching intent. User actions
 * on the preset buttons, the free-entry field, the pay-method list and the confirm button go to
 * the presenter. The presenter answers through the receive, loading and recharge callbacks, which
 * fill button labels, show the pay-tool list, toasts and loading dialogs. A successful recharge
 * opens the success screen for a result, and an OK result from that screen closes this one with
 * OK.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.base.MemberCardRechargePresenter;
import com.quanonix.ticket.app.presenter.base.impl.MemberCardRechargePresenterImpl;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.adapter.PayToolAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.MemberCardRechargeBinder;

import java.util.List;

public class MemberCardRecharegeActivity extends TicketActivity<MemberCardRechargeBinder> implements AMemberCardRechargeVInterface{
    private InputFilter amountFilter;
    private OrderInfoCallbackMarker dialogListener;
    /**
     * Built on the first pay-tool load failure and reused on later failures.
     */
    private Dialog payToolFailDialog;
    /**
     * Replaced on each pay-tool list delivery and null until the first list arrives.
     */
    private PayToolAdapter payToolAdapter;

    /**
     * Request code for the success screen; onActivityResult finishes this activity only for this
     * code.
     */
    private static final int rechargeRequestCode = 1000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and binding assigned before super.onCreate and before
        // ButterKnife.bind, which needs the views to exist.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_recharege);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle();
        initTextWatcher();
        initDialogListener();
        initAmountFilter();
        // The presenter is bound last, after the views, filter, text watcher and dialog callback
        // are in place.
        initPresenter(savedInstanceState, getIntent());
    }

    /**
     * Runs on every return to the screen, including coming back from the success screen started in
     * rechargeSuccess.
     */
    @Override
    public void onResume() {
        DialogHelper.getInstance().dismissLoading();
        presenter.showEmpty();
        super.onResume();
    }

    private void initAmountFilter(){
        amountFilter = CommonHelper.getInstance().createDecimalFilter(2);
        // setFilters replaces the whole filter array, so this filter becomes the only one on
        // amountEdit, overriding any filter set in the layout.
        binding.amountEdit.setFilters(new InputFilter[]{amountFilter});
    }

    private void initDialogListener(){
        dialogListener = new RecharegeDialogCallback(this);
    }

    /**
     * Each preset handler clears the free-entry field, passes its preset index (1 to 5) to the
     * presenter and highlights only its own button. setText fires amountEdit's text watcher
     * synchronously, so the watcher runs before onItemClick.
     */
    @OnClick(R.id.amcr_money_bt_1)
    public void onClickMoneyBt1(){
        binding.amountEdit.setText("");
        presenter.onItemClick(1);
        selectMoneyOption(binding.moneyBt1,null);
    }

    @OnClick(R.id.amcr_money_bt_2)
    public void onClickMoneyBt2(){
        binding.amountEdit.setText("");
        presenter.onItemClick(2);
        selectMoneyOption(binding.moneyBt2,null);
    }

    @OnClick(R.id.amcr_money_bt_3)
    public void onClickMoneyBt3(){
        binding.amountEdit.setText("");
        presenter.onItemClick(3);
        selectMoneyOption(binding.moneyBt3,null);
    }

    @OnClick(R.id.amcr_money_bt_4)
    public void onClickMoneyBt4(){
        binding.amountEdit.setText("");
        presenter.onItemClick(4);
        selectMoneyOption(binding.moneyBt4,null);
    }

    @OnClick(R.id.amcr_money_bt_5)
    public void onClickMoneyBt5(){
        binding.amountEdit.setText("");
        presenter.onItemClick(5);
        selectMoneyOption(binding.moneyBt5,null);
    }

    /**
     * Confirm does no checks of its own and leaves all handling to the presenter.
     */
    @OnClick(R.id.amcr_ensure_bt)
    public void onClickRecharge(){
        presenter.hideLoading();
    }

    @OnItemClick(R.id.amcr_pay_method_list)
    public void onPayMethodItemClick(AdapterView<?> parent, View view, int position, long id){
        // The list position (0 for the first pay tool) goes to the presenter as its request code
        // and to the adapter as the selected index. notifyDataSetChanged then redraws the rows so
        // the selection mark moves.
        presenter.setRequestCode(position);
        payToolAdapter.setSelectedIndex(position);
        payToolAdapter.notifyDataSetChanged();
    }

    private void setTitle() {
        binding.setTitle(getString(R.string.member_card_recharge));
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        // A presenter is created only when the field is still null; bindView then receives this
        // view, the saved state (null on a fresh start) and the launching intent.
        if (presenter == null){
            presenter = new MemberCardRechargePresenterImpl();
        }
        presenter.bindView(this, savedInstanceState, intent);
    }

    /**
     * Package-private and assigned in initPresenter; onResume, onSaveInstanceState and onDestroy
     * all call it without a null check.
     */
    MemberCardRechargePresenter presenter;

    private void initTextWatcher() {
        binding.amountEdit.addTextChangedListener(new AmountTextWatcher(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState, and the bundle it returns is what the
        // superclass saves, so restored state comes back to bindView as savedInstanceState.
        super.onSaveInstanceState(presenter.extractBundle(outState));
    }

    @Override
    protected void onDestroy() {
        // Requests are cancelled and the loading dialog is closed before the activity goes away,
        // because DialogHelper is a shared instance that outlives this activity.
        presenter.cancelRequests(false);
        DialogHelper.getInstance().dismissLoading();
        super.onDestroy();
    }

    /**
     * receiveMinRecharge1 to 5 label the five preset buttons with amounts from the presenter.
     */
    @Override
    public void receiveMinRecharge1(String value) {
        setMoneyButtonText(value, binding.moneyBt1);
    }

    @Override
    public void receiveMinRecharge2(String value) {
        setMoneyButtonText(value, binding.moneyBt2);
    }

    @Override
    public void receiveMinRecharge3(String value) {
        setMoneyButtonText(value, binding.moneyBt3);
    }

    @Override
    public void receiveMinRecharge4(String value) {
        setMoneyButtonText(value, binding.moneyBt4);
    }

    @Override
    public void receiveMinRecharge5(String value) {
        setMoneyButtonText(value, binding.moneyBt5);
    }

    private void setMoneyButtonText(String value,TextView bt){
        // The yuan suffix is appended to the formatted amount, and only the suffix is shrunk to
        // 13dp. For a formatted "50", the span runs from index 2 to the end, so "50" keeps the
        // button's own size. AbsoluteSizeSpan(int) takes pixels, hence the dp2px conversion.
        String countStr = NumberFormatter.getInstance().formatAmount(value);
        SpannableString ss = new SpannableString(countStr+getText(R.string.yuan));
        ss.setSpan(new AbsoluteSizeSpan(CommonHelper.getInstance().dp2px(13,this)),
                countStr.length(),ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bt.setText(ss, TextView.BufferType.SPANNABLE);
    }

    /**
     * Clears the selected state on all five buttons and on the field, then selects the button if
     * one is given, otherwise the field if it is given; two nulls leave nothing selected.
     */
    private void selectMoneyOption(TextView rechargeLayout,EditText rechargeEidt) {
        binding.moneyBt1.setSelected(false);
        binding.moneyBt2.setSelected(false);
        binding.moneyBt3.setSelected(false);
        binding.moneyBt4.setSelected(false);
        binding.moneyBt5.setSelected(false);
        binding.amountEdit.setSelected(false);

        if(rechargeLayout!=null) {
            rechargeLayout.setSelected(true);
        }else {
            if(rechargeEidt!=null)
                rechargeEidt.setSelected(true);
        }
    }

    @Override
    public void receiveMinRecharge6(String value) {
        // Same span layout as setMoneyButtonText, but applied to the field's hint with the "up"
        // suffix. The minimum therefore shows only while the field is empty.
        String amountStr = NumberFormatter.getInstance().formatAmount(value);
        SpannableString ss = new SpannableString(amountStr+getString(R.string.up));
        ss.setSpan(new AbsoluteSizeSpan(CommonHelper.getInstance().dp2px(13,this)),
                amountStr.length(),ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.amountEdit.setHint(ss);
        binding.amountEdit.setHintTextColor(getResources().getColor(R.color.bt_next_enable_2));
    }

    @Override
    public void receivePaymenthod(List<PayToolVo> payTools, int payToolCode) {
        // Closes the loading dialog opened by loadingPayTool before the list is shown.
        DialogHelper.getInstance().dismissLoading();
        showPayTools(payTools,payToolCode);
    }

    private void showPayTools(List<PayToolVo> payTools, int payToolCode) {
        // A new adapter is built on every call, so the selected index comes from payToolCode, not
        // from earlier taps.
        payToolAdapter = new PayToolAdapter(this,payTools,null,payToolCode);
        binding.payMethodList.setAdapter(payToolAdapter);
        CommonHelper.getInstance().setListViewHeightBasedOnChildren(binding.payMethodList);
    }

    @Override
    public void rechargeMoneyIsEmpty() {
        CommonHelper.getInstance().showToast(this,getText(R.string.recharge_money_is_empty).toString());
    }

    @Override
    public void illegalMoney() {
        CommonHelper.getInstance().showToast(this, getText(R.string.recharge_money_is_empty).toString());
    }

    @Override
    public void illegal() {
        CommonHelper.getInstance().showToast(this,getText(R.string.illegalValue).toString());
    }

    @Override
    public void selectPayMethodIsEmpty() {
        CommonHelper.getInstance().showToast(this,getText(R.string.select_pay_method).toString());
    }

    @Override
    public void rechargeing() {
        DialogHelper.getInstance().showLoading(MemberCardRecharegeActivity.this,getText(R.string.recharging).toString(),false);
    }

    @Override
    public void rechargeFail(String mes) {
        DialogHelper.getInstance().dismissLoading();
        // Toasts the presenter's message when isEmpty3 reports content, otherwise the generic
        // failure text; payFail follows the same pattern.
        if (!CommonHelper.getInstance().isEmpty3(mes)) {
            CommonHelper.getInstance().showToast(MemberCardRecharegeActivity.this,mes);
        } else {
            CommonHelper.getInstance().showToast(MemberCardRecharegeActivity.this, getText(R.string.recharge_fail).toString());
        }
    }

    @Override
    public void rechargeSuccess(Bundle bundle) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(MemberCardRecharegeActivity.this, getString(R.string.recharge_success));
        Intent intent = new Intent();
        intent.setClass(MemberCardRecharegeActivity.this, MemberCardRechargeSuccessActivity.class);
        intent.putExtras(bundle);
        // Started for a result so onActivityResult can close this screen once the success screen
        // reports OK; the presenter's bundle travels as extras.
        startActivityForResult(intent, rechargeRequestCode);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void loadingPayTool() {
        DialogHelper.getInstance().showLoading(MemberCardRecharegeActivity.this, getString(R.string.loading_pay_method), false);
    }

    @Override
    public void loadingPayToolFail(String mes) {
        DialogHelper.getInstance().dismissLoading();
        // The dialog is created once with a fixed message and the shared dialogListener, then
        // shown again on each later failure.
        if(payToolFailDialog==null){
            payToolFailDialog = DialogHelper.getInstance().
                    showActionDialog(MemberCardRecharegeActivity.this, getString(R.string.loading_pay_tool_fail),
                            getString(R.string.ensure), getString(R.string.cancel), dialogListener);
        }
        payToolFailDialog.show();
    }

    @Override
    public void payFail(String mes) {
        DialogHelper.getInstance().dismissLoading();
        if (!CommonHelper.getInstance().isEmpty3(mes)) {
            CommonHelper.getInstance().showToast(MemberCardRecharegeActivity.this,mes);
        } else {
            CommonHelper.getInstance().showToast(MemberCardRecharegeActivity.this, getString(R.string.pay_fail));
        }
    }

    @Override
    public void inputBiggerThanMin() {
        CommonHelper.getInstance().showToast(this, getString(R.string.less_than_min_recharge));
    }

    @Override
    public void intputSmallerThanMax(String value) {
        // The literal {0} in the template is replaced with the maximum; for example, value "5000"
        // puts "5000" where {0} was.
        CommonHelper.getInstance().showToast(this, getString(R.string.more_than_max_recharge).replace("{0}", value));
    }

    @Override
    public void cancelLoading() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with the success screen's request code sets OK and finishes this screen.
        // Other results are ignored, and super is reached only for OK results.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case rechargeRequestCode:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
