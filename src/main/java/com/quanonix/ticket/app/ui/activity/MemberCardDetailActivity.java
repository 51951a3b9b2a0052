/*
 * Shows one member card's details and routes user actions through a MemberCardDetailPresenter.
 * onCreate sets the data-binding layout, binds the click handlers, builds the two dialog listeners
 * and then binds the presenter. The presenter reports back through the view-interface callbacks
 * here: card info, loading state, unbind outcome and navigation requests. Every click handler and
 * lifecycle hook uses the presenter, so it must be bound before any of them runs. The unbind
 * dialog is built once and reused, and both it and the password dialog are dismissed in onDestroy.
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
import com.quanonix.ticket.app.presenter.base.MemberCardDetailPresenter;
import com.quanonix.ticket.app.presenter.base.impl.MemberCardDetailPresenterImpl;
import com.quanonix.ticket.app.presenter.home.ModifyMemberCardPasswordViewModel;
import com.quanonix.ticket.app.presenter.args.ViewModelRequestIntentBuilder;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.common.pay.PasswordDialogFactory;
import com.quanonix.ticket.common.pay.callback.PassInputCallback;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.MemberCardDetailBinding;
import com.quanonix.ticket.factory.ComponentFactory;

public class MemberCardDetailActivity extends TicketActivity<MemberCardDetailBinding> implements AMemberCardDetailVInterface, PassInputCallback {

    /**
     * Cached once in onCreate for the getIdentifier lookups in receiveBaseMemberCardInfo.
     */
    private String packageName;
    /**
     * Handed to the unbind confirmation dialog; retryListener below goes to the load-failure
     * dialog.
     */
    private OrderInfoCallbackMarker unbindListener;
    private OrderInfoCallbackMarker retryListener;
    private Dialog unbindDialog;
    private Dialog loadFailDialog;
    private Dialog passwordDialog;
    /**
     * Passed to startActivityForResult for recharge and matched again in onActivityResult.
     */
    private int rechargeRequestCode = 200;

    /**
     * Only created in initPresenter when still null, so an instance assigned earlier is kept and
     * rebound.
     */
    MemberCardDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind, otherwise the required views the
        // binder looks up would not exist and binding would fail.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_detail);

        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        packageName = this.getPackageName();

        initDialogListeners();

        // The listeners are created first, so any dialog the presenter raises while binding
        // already has its listener.
        initPresenter(savedInstanceState, getIntent());
    }


    private void initDialogListeners() {
        unbindListener = new DetailDialogConfirmListener(this);
        retryListener = new DetailDialogOtherListener(this);
    }


    /**
     * The saved bundle reaches the presenter here; it pairs with extractBundle in
     * onSaveInstanceState.
     */
    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        if (presenter == null) {
            presenter = new MemberCardDetailPresenterImpl();
        }
        presenter.bindView(this, savedInstanceState, intent);
    }


    @OnClick(R.id.acmd_recharge_consume_record_layout)
    public void onClickRechageRecord() {
        presenter.showLoading();
    }

    @OnClick(R.id.acmd_modify_pwd)
    public void modifyPwd() {
        // The presenter must already hold a card, otherwise the next lines fail on a null cardVo.
        MemberCardVo cardVo = presenter.getCardVo();
        ModifyMemberCardPasswordRequest request = new ModifyMemberCardPasswordRequest();
        request.cardNumber = cardVo.getCardNumber();
        request.cinemaLinkId = cardVo.getCardCinemaLinkId();
        ComponentFactory.WEEX()
                .params(ViewModelRequestIntentBuilder.newBuilder()
                        .setViewModelClass(ModifyMemberCardPasswordViewModel.class)
                        .setRequest(request))
                .go(this);
    }

    @OnClick(R.id.acmd_unbind_layout)
    public void onClickUnBind() {
        // Built on the first tap only; later taps show the same dialog.
        if (unbindDialog == null) {
            unbindDialog = DialogHelper.getInstance().showActionDialog(this, getString(R.string.ensure_unbind),
                    getString(R.string.ensure), getString(R.string.cancel), unbindListener);
        }
        unbindDialog.show();

    }

    @OnClick(R.id.amcd_recharge_bt)
    public void onClickRecharge() {
        presenter.refresh();
    }

    @OnClick(R.id.acmd_coupon_layout)
    public void onClickCouponLayout() {
        presenter.showError();
    }

    @Override
    public void receiveBaseMemberCardInfo(String cardNo, String cardNoPrefix, String userName,
                                          String phone, String birthDay, String id_card, String cardTypeName,
                                          String cardStatus, String memo, String validate, String balance, String
                                                  point, int cardType) {
        // For example, prefix "VIP" and number "1001" give the title "VIP-1001".
        binding.setHeaderTitle(cardNoPrefix + "-" + cardNo);
        binding.userNameText.setText(getString(R.string.activity_member_card_bind_name) + " " + userName);
        binding.phoneText.setText(getString(R.string.activity_member_card_bind_mobile) + " " + phone);
        binding.birthdayText.setText(getString(R.string.activity_personal_info_birthday) + " " + birthDay);
        binding.idCardText.setText(getString(R.string.activity_member_card_bind_id_card) + " " + id_card);
        binding.cardDescriptionText.setText(memo);
        // The string resource is found by name, so cardTypeName "gold" looks up tv_card_type_gold.
        // getIdentifier returns 0 when no such resource exists, and then the text is left as it
        // was. cardTypeName must be non-null because of the toString call.
        int cardTypeMessage = this.getResources().getIdentifier("tv_card_type_" + cardTypeName.toString(), "string", packageName);
        if (cardTypeMessage != 0) {
            binding.cardTypeText.setText(getString(cardTypeMessage));
        }

        // An unmatched status falls back to the generic unknown string instead of keeping the old
        // text.
        int statusResId = this.getResources().getIdentifier("card_status_" + cardStatus, "string", packageName);
        if (statusResId != 0) {
            binding.cardStatusText.setText(statusResId);
        } else {
            binding.cardStatusText.setText(getString(R.string.unknow));
        }
        // The int card type selects the balance label, so cardType 2 looks up card_type_2.
        int cardTypeId = this.getResources().getIdentifier("card_type_" + String.valueOf(cardType), "string",
                packageName);
        if (cardTypeId != 0) {
            binding.balanceLabel.setText(cardTypeId);
        }
        binding.validateText.setText(getString(R.string.card_effective_months) + " " + validate);
        binding.balanceText.setText(balance);
        binding.pointText.setText(getString(R.string.point) + " " + point);
    }

    @Override
    public void gotoChangeMemberCardPassword(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void gotoMemberCardRecharge(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRecharegeActivity.class);
        intent.putExtras(bundle);
        // The result comes back through onActivityResult with this request code.
        startActivityForResult(intent, rechargeRequestCode);
    }

    @Override
    public void gotoMemberCardRecord(Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, MemberCardRecordActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void unBinding() {
        // This loading dialog stays up until unBindSuccess or unBindFail dismisses it.
        DialogHelper.getInstance().showLoadingWithCancel(this, getString(R.string.unbinding), false, false);


    }

    @Override
    public void unBindSuccess() {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(this, getText(R.string.un_bind_success).toString());
        // After a successful unbind the screen closes.
        this.finish();
    }

    @Override
    public void unBindFail(String msg) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(this, getText(R.string.un_bind_fail).toString());
    }

    @Override
    public void showCantRecharge() {
        binding.actionButton.setVisibility(View.GONE);
    }

    @Override
    public void loadMemberCardFail(String msg) {
        DialogHelper.getInstance().dismissLoading();
        // A null message falls back to the generic load-failure text. A new dialog is built on
        // every call and replaces the field.
        if (msg == null) {
            loadFailDialog = DialogHelper.getInstance().showActionDialog(this, getString(R.string.load_member_card_list_fail),
                    getString(R.string.retry), getString(R.string.cancel), retryListener);
        } else {
            loadFailDialog = DialogHelper.getInstance().showActionDialog(this, msg, getString(R.string.retry),
                    getString(R.string.cancel), retryListener);
        }
        loadFailDialog.show();

    }

    @Override
    public void loadingMemberCard() {
        DialogHelper.getInstance().showLoading(this, getText(R.string.loading_member_card).toString(), false);
    }


    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void gotoCouponList(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(this, CouponListActivity.class);
        startActivity(intent);
    }


    @Override
    public void popupInputPassWindow(String orderNo) {
        // A fresh dialog is built per call. Password entry comes back to intputPass on this
        // activity, which is registered as the PassInputCallback.
        passwordDialog = PasswordDialogFactory.getInstance().createPasswordDialog(this, orderNo,false, this);
        passwordDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The superclass saves whatever bundle presenter.extractBundle returns, so the presenter's
        // state travels with the activity state.
        super.onSaveInstanceState(presenter.extractBundle(outState));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are dropped entirely, including the superclass call. A
        // successful recharge result triggers presenter.showEmpty.
        if (resultCode == RESULT_OK) {
            if (requestCode == rechargeRequestCode) {
                presenter.showEmpty();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown dismisses the shared loading dialog, cancels the presenter's pending requests
        // and closes the tracked dialogs before the superclass is destroyed.
        DialogHelper.getInstance().dismissLoading();
        presenter.cancelPendingRequests(false);
        if (unbindDialog != null) {
            unbindDialog.dismiss();
        }
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void intputPass(String password) {
        // The password typed into the dialog goes straight to the presenter.
        presenter.loadCardNo(password);
    }

    @Override
    public void cancel() {

    }

    @Override
    public void rememberPass(boolean rememberPass) {

    }

}
