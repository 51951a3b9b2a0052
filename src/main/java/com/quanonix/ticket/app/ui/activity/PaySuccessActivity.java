/*
 * Shows the outcome of a payment and lets the user move on from it. onCreate inflates the
 * data-bound layout, then creates a presenter and binds it with the saved state and launching
 * intent. The view methods update the screen: loading and failure dialogs, success or pending
 * styling, order-type labels and the film summary. The detail button and back key are forwarded to
 * the presenter, and the presenter's state is folded into the saved bundle before being released
 * on destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.base.PaySuccessPresenter;
import com.quanonix.ticket.app.presenter.base.impl.PaySuccessPresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.APaySuccessVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderListVo;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.widget.IconfontTextView;
import com.quanonix.ticket.databinding.ActivityPaySuccessBinding;

public class PaySuccessActivity extends TicketActivity<ActivityPaySuccessBinding> implements APaySuccessVInterface {

    @Bind(R.id.ihwrt_bt_back)
    IconfontTextView ihwrtBtBack;
    PaySuccessPresenter presenter;
    private View.OnClickListener backClickListener = new PaySuccessClickListener(this);

    private OrderInfoCallbackMarker retryListener;
    private Dialog failDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        super.onCreate(savedInstanceState);
        // Binding with ButterKnife must follow setContentView, because the annotated views are
        // looked up in the inflated layout.
        ButterKnife.bind(this);

        // This creates the retry listener used by the fail dialog; it must run before any fail()
        // call, which would otherwise pass a null listener.
        createRetryListener();

        setupViews();
        initPresenter(savedInstanceState, getIntent());
    }

    private void createRetryListener() {

        retryListener = new PaySuccessDialogListener(this);

    }

    private void setupViews() {
        binding.setSubtitle(getString(R.string.go_back_to_main));
        binding.setTitle(getString(R.string.pay_success));
        binding.setClickListener(backClickListener);
        // The shared header's own back button is hidden, so the header click listener set above is
        // the only header action.
        ihwrtBtBack.setVisibility(View.GONE);
    }

    /**
     * The presenter is reused if one already exists, but bindView runs on every call so the
     * presenter always gets the current saved state and intent.
     */
    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        if (presenter == null) {
            presenter = new PaySuccessPresenterImpl();
        }

        presenter.bindView(this, savedInstanceState, intent);
    }

    @OnClick(R.id.aps_pay_detail_bt)
    public void onClickOrderDetailBt() {
        presenter.showLoading();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its state to the bundle it is given, and that bundle is what the
        // superclass saves. If there is no presenter, outState is saved unchanged.
        super.onSaveInstanceState(presenter != null ? presenter.extractBundle(outState) : outState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is not null-checked here. This relies on onCreate having always created
        // it.
        presenter.release(false);
        // Any fail dialog still showing is dismissed, so its window does not outlive the activity.
        // Only the most recent dialog from fail() is tracked.
        if (failDialog != null) {
            failDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void loadingPayResult() {
        DialogHelper.getInstance().showLoading(this, getString(R.string.get_pay_result), false);
    }

    @Override
    public void loadingPayResultFail() {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(this, getString(R.string.get_pay_result_fail));
    }

    @Override
    public void allsuccess(String type) {

        // Icon and colors are set for any type, but the tip text changes only for the three known
        // order types. Any other type keeps whatever text was there before.
        DialogHelper.getInstance().dismissLoading();

        ((ActivityPaySuccessBinding) binding).payResultIcon.setText(getString(R.string.iconf_roundcheckfill));
        ((ActivityPaySuccessBinding) binding).payResultIcon.setTextColor(getResources().getColor(R.color.member_card_green));
        ((ActivityPaySuccessBinding) binding).payTipMessage.setVisibility(View.GONE);
        ((ActivityPaySuccessBinding) binding).payResultTips.setTextColor(getResources().getColor(R.color.member_card_green));

        if (OrderListVo.ticketType.equals(type) || OrderListVo.ticketGoodsType.equals(type)) {
            ((ActivityPaySuccessBinding) binding).payResultTips.setText(getString(R.string.draw_bill_success));
        } else if (OrderListVo.goodsType.equals(type)) {
            ((ActivityPaySuccessBinding) binding).payResultTips.setText(getString(R.string.draw_good_success));
        }
    }

    @Override
    public void pending(String type) {

        // The pending state shows the tip message that allsuccess hides. Its text, and the result
        // text, are set only for known order types.
        DialogHelper.getInstance().dismissLoading();

        ((ActivityPaySuccessBinding) binding).payResultIcon.setText(getString(R.string.iconf_jinxingzhong));
        ((ActivityPaySuccessBinding) binding).payResultIcon.setTextColor(getResources().getColor(R.color.blue));
        ((ActivityPaySuccessBinding) binding).payTipMessage.setVisibility(View.VISIBLE);
        ((ActivityPaySuccessBinding) binding).payResultTips.setTextColor(getResources().getColor(R.color.blue));

        if (OrderListVo.ticketType.equals(type) || OrderListVo.ticketGoodsType.equals(type)) {
            ((ActivityPaySuccessBinding) binding).payResultTips.setText(getString(R.string.draw_bill_pending));
            ((ActivityPaySuccessBinding) binding).payTipMessage.setText(getString(R.string.draw_bill_pending_tip));
        } else if (OrderListVo.goodsType.equals(type)) {
            ((ActivityPaySuccessBinding) binding).payResultTips.setText(getString(R.string.draw_good_bill_pending));
            ((ActivityPaySuccessBinding) binding).payTipMessage.setText(getString(R.string.draw_good_bill_pending_tip));
        }
    }

    @Override
    public void backToMain() {
        Intent intent = new Intent();
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing main activity in the task is brought forward
        // and the activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, NewMainActivity.class);
        startActivity(intent);
        finish();
        // The loading dialog is dismissed even after finish(), because finish() does not close
        // dialogs that are still open.
        DialogHelper.getInstance().dismissLoading();
    }

    @Override
    public void justBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the back key never closes this screen by itself.
        // The presenter's refresh decides what happens next.
        presenter.refresh();
    }

    @Override
    public void gotoOrderDetail(Bundle extras) {
        Intent intent = new Intent();
        intent.setClass(this, MyOrderDetailActivity.class);
        // The extras bundle from the presenter is passed through unchanged. This activity stays
        // open under the detail screen.
        intent.putExtras(extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void showLoading(String type) {
        // For an unrecognized type, no loading dialog is shown.
        if (OrderListVo.ticketType.equals(type) || OrderListVo.ticketGoodsType.equals(type)) {
            DialogHelper.getInstance().showLoadingWithCancel(this, getString(R.string.get_order_result), false, false);
        } else if (OrderListVo.goodsType.equals(type)) {
            DialogHelper.getInstance().showLoadingWithCancel(this, getString(R.string.get_good_order_result), false, false);
        }
    }

    @Override
    public void fail(String str) {
        DialogHelper.getInstance().dismissLoading();
        // For example, a non-empty str "Timeout" becomes "Timeout" followed by the retry question.
        // An empty str per isEmpty3 gives the generic failure title instead.
        String title = CommonHelper.getInstance().isEmpty3(str) ? getString(R.string.get_order_result_fail) : (str + getString(R.string.retry_or_not));
        // Each call replaces failDialog, and retryListener handles the retry and cancel actions,
        // so it must already exist.
        failDialog = DialogHelper.getInstance().showActionDialog(this, title, getString(R.string.retry),
                getString(R.string.cancel), retryListener);
        failDialog.show();
    }

    @Override
    public void showType(String type) {
        // The button label stays unchanged when the type matches none of the known order types.
        if (OrderListVo.ticketType.equals(type) || OrderListVo.ticketGoodsType.equals(type)) {
            ((ActivityPaySuccessBinding) binding).payDetailBt.setText(getString(R.string.see_ticket_order));
        } else if (OrderListVo.goodsType.equals(type)) {
            ((ActivityPaySuccessBinding) binding).payDetailBt.setText(getString(R.string.see_good_order));
        }
    }

    @Override
    public void showTicketMessage(TicketOrderInfoVo ticketOrderInfoVo, String type) {

        // A null order hides the whole film section.
        if (ticketOrderInfoVo == null) {
            ((ActivityPaySuccessBinding) binding).filmDetailLayout.setVisibility(View.GONE);
        } else {

            ((ActivityPaySuccessBinding) binding).filmDetailLayout.setVisibility(View.VISIBLE);
            ((ActivityPaySuccessBinding) binding).filmName.setText(ticketOrderInfoVo.getFilmName());
            ((ActivityPaySuccessBinding) binding).cinemaName.setText(ticketOrderInfoVo.getCinemaName());
            ((ActivityPaySuccessBinding) binding).showTimeVersion.setText(DateUtils.formatSmartDate(ticketOrderInfoVo.getShowTime(), true) + "-" + DateUtils.formatTime(ticketOrderInfoVo.getEndTime()) + " (" + ticketOrderInfoVo.getFilmLang() + ticketOrderInfoVo.getFilmVision() + ")");
            ((ActivityPaySuccessBinding) binding).seat.setText(ticketOrderInfoVo.getSeatName());

            // Only a combined ticket-and-goods order shows the goods row. A ticket-only order
            // hides it.
            if (OrderListVo.ticketGoodsType.equals(type)) {
                ((ActivityPaySuccessBinding) binding).good.setVisibility(View.VISIBLE);
            } else {
                ((ActivityPaySuccessBinding) binding).good.setVisibility(View.GONE);
            }
        }
    }

}
