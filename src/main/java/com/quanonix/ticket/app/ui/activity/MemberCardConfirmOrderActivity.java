/*
 * Runs the order confirmation screen for a member card, with a MemberCardConfirmOrderPresenter as
 * the driver. The presenter fills in card details through initViewData and supplies the pay tools
 * shown in the list. It then reports the order and its status query through callbacks that swap
 * loading dialogs, show toasts, or open dialogs wired to the two OrderInfoCallbackMarker listeners
 * built in onCreate. The confirm button calls refresh, and a pay-method row passes its position to
 * setRequestCode. The presenter is told showEmpty on each resume, hideLoading on back, and
 * onHidden(false) on destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.base.MemberCardConfirmOrderPresenter;
import com.quanonix.ticket.app.presenter.base.impl.MemberCardConfirmOrderPresenterImpl;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardConfirmOrderVInterface;
import com.quanonix.ticket.app.presenter.vModel.PayToolVo;
import com.quanonix.ticket.app.ui.adapter.PayToolAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.MemberCardConfirmOrderBinder;

import java.util.List;

/**
 * 会员卡订单确认界面。
 */
public class MemberCardConfirmOrderActivity extends TicketActivity<MemberCardConfirmOrderBinder>
    implements AMemberCardConfirmOrderVInterface {

    /**
     * Cached in onCreate and used to resolve the card_order_type_ string resources in
     * qryApplyMemberCardFail.
     */
    private String packageName;

    /**
     * Handed to the action dialog that loadingPayToolFail opens.
     */
    private OrderInfoCallbackMarker payToolFailDialog;

    /**
     * Handed to every confirm dialog that qryApplyMemberCardFail opens, including the one shown
     * when no retry is requested.
     */
    private OrderInfoCallbackMarker retryDialog;

    /**
     * Created on the first initPayMethods call and reused on later calls.
     */
    private PayToolAdapter payToolAdapter;

    MemberCardConfirmOrderPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_member_card_confirm_order);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        packageName = getPackageName();
        // Builds the two dialog callbacks used later.
        createDialogListeners();
        // packageName and both dialog listeners are set before the presenter is bound, so any
        // callback from bindView onward finds them non-null.
        initPresenter(savedInstanceState, getIntent());
    }

    private void createDialogListeners() {
        payToolFailDialog = new ConfirmOrderConfirmDialogListener(this);
        retryDialog = new ConfirmOrderSecondDialogListener(this);
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        if (presenter == null) {
            presenter = new MemberCardConfirmOrderPresenterImpl();
        }
        presenter.bindView(this, savedInstanceState, intent);
    }

    @Override
    public void onResume() {
        // showEmpty is called each time the screen returns to the foreground, not only on first
        // start.
        presenter.showEmpty();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        presenter.onHidden(false);
        super.onDestroy();
    }

    @Override
    public void initViewData(String memberCardNO, String cardLevel, String cardType,
                             String cardName, String price, String originalPrice, String payAmount, String discount) {
        // Each value is written only when the helper finds it non-empty, so an empty value leaves
        // the view's existing text.
        if (!CommonHelper.getInstance().isEmpty(memberCardNO)) {
            binding.memberCardNoTv.setText(memberCardNO);
        }

        if (!CommonHelper.getInstance().isEmpty(cardLevel)) {
            binding.cardLevelTv.setText(cardLevel);
            // cardLevel also becomes the screen title.
            binding.setTitle(cardLevel);
        }

        if (!CommonHelper.getInstance().isEmpty(cardType)) {
            // Builds a string resource name from the lower-cased type. For example, cardType "ABC"
            // looks up tv_card_type_abc. getIdentifier returns 0 when no such resource exists,
            // which leaves cardTypeTv unchanged.
            int resourceId =
                getResources().getIdentifier("tv_card_type_" + cardType.toLowerCase(), "string",
                    getPackageName());
            if (resourceId != 0) {
                binding.cardTypeTv.setText(getString(resourceId));
            }
        }

        if (!CommonHelper.getInstance().isEmpty(cardName)) {
            binding.cardNameTv.setText(cardName);
        }

        if (!CommonHelper.getInstance().isEmpty(price)) {
            // Each amount is shown as the money string followed by the NumberFormatter output. The
            // same is done for originalPrice, payAmount and discount.
            binding.priceTv
                .setText(getString(R.string.money) + NumberFormatter.getInstance().formatAmount(price));
        }

        if (!CommonHelper.getInstance().isEmpty(originalPrice)) {
            binding.originalPriceTv
                .setText(getString(R.string.money) + NumberFormatter.getInstance().formatAmount(originalPrice));
        }

        if (!CommonHelper.getInstance().isEmpty(payAmount)) {
            binding.payAmountTv
                .setText(getString(R.string.money) + NumberFormatter.getInstance().formatAmount(payAmount));
        }

        if (!CommonHelper.getInstance().isEmpty(discount)) {
            binding.discountTv
                .setText(getString(R.string.money) + NumberFormatter.getInstance().formatAmount(discount));
        }
    }

    @OnClick(R.id.amcco_ensure_bt)
    public void onClickEnsure() {
        presenter.refresh();
    }

    @OnItemClick(R.id.amcco_pay_method_list)
    public void onItemClickPayMethod(AdapterView<?> adapterview, View view, int position, long id) {
        // The row's list position, not its id, is what the presenter receives.
        presenter.setRequestCode(position);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initPayMethods(List<PayToolVo> payTools, int lastSelect) {
        DialogHelper.getInstance().dismissLoading();
        initPayMethodList(payTools, lastSelect);
    }

    private void initPayMethodList(List<PayToolVo> payTools, int lastSelect) {
        // The first call builds the adapter with a null third argument. Later calls swap in the
        // new tools and selection, then call notifyDataSetChanged so the list redraws.
        if (payToolAdapter == null) {
            payToolAdapter = new PayToolAdapter(this, payTools, null, lastSelect);
            binding.payMethodList.setAdapter(payToolAdapter);
        } else {
            payToolAdapter.setPayTools(payTools);
            payToolAdapter.setSelectedIndex(lastSelect);
            payToolAdapter.notifyDataSetChanged();
        }
        // Runs on both the create and update paths, after the adapter holds the current rows.
        CommonHelper.getInstance().setListViewHeightBasedOnChildren(binding.payMethodList);
    }

    @Override
    public void loadingPayTool() {
        DialogHelper.getInstance().showLoading(this, getString(R.string.loading_pay_method), false);
    }

    @Override
    public void loadingPayToolFail(String errorMessage) {
        // Closes the loading dialog, then shows both a toast and an ensure/cancel dialog with the
        // loading_pay_tool_fail text. The dialog's buttons go to payToolFailDialog.
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(this, getString(R.string.loading_pay_tool_fail));
        DialogHelper.getInstance()
            .showActionDialog(this, getString(R.string.loading_pay_tool_fail),
                getString(R.string.ensure), getString(R.string.cancel), payToolFailDialog).show();
    }

    @Override
    public void noSelectPayMethod() {
        CommonHelper.getInstance().showToast(this, getString(R.string.select_pay_method));
    }

    @Override
    public void cancelLoading() {
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void onBackPressed() {
        // hideLoading reaches the presenter before the default back handling runs.
        presenter.hideLoading();
        super.onBackPressed();
    }

    @Override
    public void applyingMemberCard() {
        DialogHelper.getInstance()
            .showLoadingWithCancel(this, getString(R.string.ordering), false, false);
    }

    @Override
    public void applyMemberCardMessageSuccess(String message) {
        DialogHelper.getInstance().dismissLoading();
        // The helper gets both the message and the apply_member_card_success resource. RESULT_OK
        // is then set before finish.
        CommonHelper.getInstance()
            .showToastWithFallback(this, message, R.string.apply_member_card_success);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void payFail(String errorMessage) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToastWithFallback(this, errorMessage, R.string.pay_fail);
    }

    @Override
    public void applyMemberCardFail(String errorMessage) {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance()
            .showToastWithFallback(this, errorMessage, R.string.create_apply_member_card_fail);
    }

    @Override
    public void qryApplyMemberCarding() {
        // The ordering dialog is closed before the query dialog opens.
        DialogHelper.getInstance().dismissLoading();
        DialogHelper.getInstance().showLoadingWithCancel(this, getString(R.string.qry_member_card_apply), false, false)
        ;
    }

    @Override
    public void qryApplyMemberCardFail(String errorMessage, boolean needRetry) {
        DialogHelper.getInstance().dismissLoading();
        // Three cases follow. An empty message shows qry_member_card_apply_fail. A non-empty
        // message with needRetry is treated as a key, so "X1" looks up card_order_type_X1 and
        // falls back to the same generic text if that resource is missing. A non-empty message
        // without needRetry is shown as given. Each case offers retry and cancel through
        // retryDialog.
        if (!CommonHelper.getInstance().isEmpty(errorMessage)) {
            if (needRetry) {
                int resourceId =
                    getResources().getIdentifier("card_order_type_" + errorMessage, "string",
                        packageName);
                if (resourceId != 0) {
                    DialogHelper.getInstance().showConfirmDialog(this, getString(resourceId),
                        getString(R.string.retry), getString(R.string.cancel), retryDialog, false).show();
                } else {
                    DialogHelper.getInstance().showConfirmDialog(this,
                        getString(R.string.qry_member_card_apply_fail),
                        getString(R.string.retry),
                        getString(R.string.cancel), retryDialog, false).show();
                }
            } else {
                DialogHelper.getInstance().showConfirmDialog(this, errorMessage,
                    getString(R.string.retry), getString(R.string.cancel), retryDialog, false).show();
            }
        } else {
            DialogHelper.getInstance().showConfirmDialog(this,
                getString(R.string.qry_member_card_apply_fail),
                getString(R.string.retry),
                getString(R.string.cancel), retryDialog, false).show();
        }
    }
}
