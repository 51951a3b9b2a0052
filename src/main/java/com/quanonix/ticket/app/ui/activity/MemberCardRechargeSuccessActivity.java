/*
 * Shows the outcome of a member-card recharge as the view side of a presenter. onCreate inflates
 * the layout, binds the confirm button, caches the package name and dialog callback, and then
 * binds the presenter with the saved state and the extras the recharge screen passed in. The
 * presenter reports query progress through qryRecharging, card details through
 * receiveRechargeSuccessMessage and failures through qryRechargeFail, which opens a retry/cancel
 * dialog. Confirm and Back both return RESULT_OK, which makes the recharge screen finish as well.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.base.MemberCardRechargeSuccessPresenter;
import com.quanonix.ticket.app.presenter.base.impl.MemberCardRechargeSuccessPresenterImpl;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeSuccessVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.MemberCardRechargeSuccessBinder;

public class MemberCardRechargeSuccessActivity extends TicketActivity<MemberCardRechargeSuccessBinder> implements AMemberCardRechargeSuccessVInterface{
    /**
     * Last dialog opened by qryRechargeFail, closed in onDestroy.
     */
    private Dialog rechargeDialog;
    private OrderInfoCallbackMarker dialogListener;
    /**
     * Cached for the resource-name lookup in qryRechargeFail.
     */
    private String packageName;
    /**
     * Replaced by a new listener on each getClickListener call.
     */
    private View.OnClickListener clickListener;
    private MemberCardRechargeSuccessBinder binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_recharge_success);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        fillTitleText();
        packageName = getPackageName();
        initDialogListener();
        initPresenterExtras(savedInstanceState, getIntent());
    }

    private void fillTitleText(){
        binding.setTitle(getString(R.string.recharge_success));
    }

    MemberCardRechargeSuccessPresenter presenter;


    private void initPresenterExtras(Bundle savedInstanceState, Intent intent) {
        if (presenter == null){
            presenter = new MemberCardRechargeSuccessPresenterImpl();
        }
        presenter.bindView(this, savedInstanceState, intent);
    }

    private void initDialogListener() {
        dialogListener = new RechargeSuccessDialogCallback(this);
    }

    @Override
    public void qryRechargeFail(String mes, boolean isType) {
        DialogHelper.getInstance().dismissLoading();
        if (!CommonHelper.getInstance().isEmpty3(mes)) {
            if(isType){
                // With isType set, mes is a code looked up as the string resource named
                // card_order_type_ plus mes; for example, mes "3" looks up card_order_type_3.
                // getIdentifier returns 0 when no such resource exists, which falls back to the
                // generic query-failure text. Without isType, mes itself is shown, and an empty
                // mes also gets the generic text.
                int id = getResources().getIdentifier("card_order_type_" + mes, "string", packageName);
                if(id!=0){
                    rechargeDialog = DialogHelper.getInstance().showConfirmDialog(this, getString(id),
                            getString(R.string.retry), getString(R.string.cancel), dialogListener, false);
                }else {
                    rechargeDialog = DialogHelper.getInstance().showConfirmDialog(MemberCardRechargeSuccessActivity.this,
                            getString(R.string.qry_recharge_fail), getString(R.string.retry),
                            getString(R.string.cancel), dialogListener, false);
                }
            }
            else{
                rechargeDialog = DialogHelper.getInstance().showConfirmDialog(MemberCardRechargeSuccessActivity.this, mes, getString(R.string.retry),
                        getString(R.string.cancel), dialogListener, false);
            }
        } else {
            rechargeDialog = DialogHelper.getInstance().showConfirmDialog(MemberCardRechargeSuccessActivity.this,
                    getString(R.string.qry_recharge_fail), getString(R.string.retry),
                    getString(R.string.cancel), dialogListener, false);
        }
        // Every branch above assigns rechargeDialog, so there is always a dialog to show here.
        rechargeDialog.show();
    }

    @Override
    public Activity getContext() {
        return MemberCardRechargeSuccessActivity.this;
    }

    @Override
    public View.OnClickListener getClickListener() {
        // Creates a new close listener each time it is asked for one and keeps the latest in
        // clickListener.
        clickListener = new RechargeSuccessCloseClick(MemberCardRechargeSuccessActivity.this);
        return clickListener;
    }

    @OnClick(R.id.amcrs_ensure_bt)
    public void onClickEnsure(){
        // Both confirm and Back return RESULT_OK, the one result that makes the recharge screen
        // finish itself.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog, cancels requests and dismisses any retry dialog before
        // teardown, since a dialog still showing on a destroyed activity leaks its window.
        DialogHelper.getInstance().dismissLoading();
        presenter.cancelRequests(false);
        if(rechargeDialog!=null){
            rechargeDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void receiveRechargeSuccessMessage(MemberCardVo vo) {
        DialogHelper.getInstance().dismissLoading();
        // A null vo leaves the screen as it is. Card number, user name and amount are set only
        // when isEmpty3 reports content, so blanks keep the layout's text, while the balance is
        // always set. The amount is shown as the money label followed by the formatted value.
        if (vo != null) {
            if (!CommonHelper.getInstance().isEmpty3(vo.getCardNumber())) {
                binding.cardNumberView.setText(vo.getCardNumber());
            }
            if (!CommonHelper.getInstance().isEmpty3(vo.getCardUserName())) {
                binding.cardUserNameView.setText(vo.getCardUserName());
            }
            if (!CommonHelper.getInstance().isEmpty3(vo.getRechargeMoney())) {
                binding.rechargeMoneyView.setText(getString(R.string.money)+
                        NumberFormatter.getInstance().formatAmount(vo.getRechargeMoney()));
            }
            binding.showBalanceView.setText(vo.getShowBalance());
        }
    }

    @Override
    public void qryRecharging() {
        // Opens the query-progress dialog that receiveRechargeSuccessMessage and qryRechargeFail
        // later close.
        DialogHelper.getInstance().showLoadingWithCancel(this, getString(R.string.qry_recharge_result), false, false);
    }
}
