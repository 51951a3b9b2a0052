/*
 * Shows a member card's transaction records in two tabs: recharge (switcher child 0, request code
 * 0) and consumption (child 1, request code 1). A shared error panel with a refresh button sits
 * beside them. onCreate inflates the layout through data binding, binds the ButterKnife fields and
 * selects the recharge tab. It then creates the presenter and hands it the saved state and the
 * launch intent. The view-interface methods show or dismiss the loading dialog, fill each list
 * through a lazily created adapter, or show the no-data panel. Tab clicks change the visible child
 * and tell the presenter which record type to request, and the presenter's state goes into the
 * saved-state bundle.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.base.MemberCardRecordPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRecordVInterface;
import com.quanonix.ticket.app.presenter.vModel.MemberCardRecordList;
import com.quanonix.ticket.app.ui.adapter.MemberCardRecordAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.MemberCardRecordBinder;

/**
 * 会员卡交易记录Activity
 */
public class MemberCardRecordActivity extends TicketActivity<MemberCardRecordBinder> implements AMemberCardRecordVInterface{
    @Bind(R.id.ifr_error_message)
    TextView          ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button refreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout      ifrRefreshLayout;

    private MemberCardRecordPresenter presenter;
    private MemberCardRecordAdapter   consumptionAdapter;
    private MemberCardRecordAdapter   rechargeAdapter;
    private Animation inFromLeftAnimation;
    private Animation inFromRightAnimation1;
    private Animation outFromLeftAnimation;
    private Animation outFromRightAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is assigned before super.onCreate, so it is already set while the base onCreate
        // runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_record);
        super.onCreate(savedInstanceState);
        // Must follow setContentView, because ButterKnife looks up the @Bind views in the layout
        // that is already inflated.
        ButterKnife.bind(this);
        // The screen opens on the recharge tab, which matches request code 0 and switcher child 0
        // in onClickRechargeRecord.
        binding.consumptionTab.setSelected(false);
        binding.rechargeTab.setSelected(true);

        initAnimations();
        binding.setTitle(getString(R.string.member_card_record));
        initPresenter(savedInstanceState, getIntent());
    }

    private void initAnimations() {
        inFromLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_in_from_left);
        inFromRightAnimation1 = AnimationUtils.loadAnimation(this, R.anim.translate_in_from_right);
        outFromLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_out_from_left);
        outFromRightAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_out_from_right);
    }

    private void initPresenter(Bundle savedInstanceState, Intent settingIntent) {
        if (presenter == null) {
            // Fully qualified because the imported name MemberCardRecordPresenter is the field's
            // declared type; the instance is the membercard implementation.
            presenter = new com.quanonix.ticket.app.presenter.base.membercard.MemberCardRecordPresenter();
        }
        // Every presenter call made later in this class relies on this bind having happened in
        // onCreate.
        presenter.bindView(this,savedInstanceState,settingIntent);
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefresh() {
        // With no records loaded yet, a refresh starts the loading flow again; once records exist
        // it asks the presenter to refresh them instead.
        if (presenter.getRecordCount() == 0) {
            presenter.showLoading();
        } else {
            presenter.refresh();
        }
    }

    @OnClick(R.id.amcr_consumption_bt)
    public void onClickConsumtionRecord() {
        binding.consumptionTab.setSelected(true);
        binding.rechargeTab.setSelected(false);
        // Consumption enters from the right while the current list leaves to the left.
        // onClickRechargeRecord uses the mirrored pair, so each tab switch slides in its own
        // direction.
        binding.recordSwitcher.setInAnimation(inFromRightAnimation1);
        binding.recordSwitcher.setOutAnimation(outFromLeftAnimation);
        binding.recordSwitcher.setDisplayedChild(1);
        // The request code matches the displayed child index: 1 for consumption, 0 for recharge.
        presenter.setRequestCode(1);
    }

    @OnClick(R.id.amcr_recharge_bt)
    public void onClickRechargeRecord() {
        binding.rechargeTab.setSelected(true);
        binding.consumptionTab.setSelected(false);
        binding.recordSwitcher.setInAnimation(inFromLeftAnimation);
        binding.recordSwitcher.setOutAnimation(outFromRightAnimation);
        binding.recordSwitcher.setDisplayedChild(0);
        presenter.setRequestCode(0);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base teardown runs.
        presenter.release(false);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState and returns the bundle, which is then
        // passed on to the base implementation.
        super.onSaveInstanceState(presenter.extractBundle(outState));
    }

    @Override
    public void initViewData(String title) {
    }

    @Override
    public void loadingMemberCardRecord() {
        DialogHelper.getInstance().showLoading(this, getText(R.string.loading_member_card_record).toString(), true);
    }

    @Override
    public void loadMemberCardRecordFail(String errorMessage) {
        DialogHelper.getInstance().dismissLoading();
        // Shows the message given by the caller when isEmpty3 finds it non-empty, and the generic
        // failure string otherwise.
        if (!CommonHelper.getInstance().isEmpty3(errorMessage)) {
            CommonHelper.getInstance().showToast(this, errorMessage);
        } else {
            CommonHelper.getInstance().showToast(this, getText(R.string.load_member_card_record_fail).toString());
        }
    }

    @Override
    public void loadMemberCardRecordSuccess(MemberCardRecordList result) {
        DialogHelper.getInstance().dismissLoading();
        binding.consumptionContainer.setVisibility(View.VISIBLE);
        // Data has arrived, so the error/refresh panel is hidden and the list container takes its
        // place.
        ifrRefreshLayout.setVisibility(View.GONE);
        showConsumptionRecords(result);
    }

    /**
     * The adapter is created on the first non-null result and reused afterwards; a null result
     * leaves the consumption list untouched.
     */
    private void showConsumptionRecords(MemberCardRecordList result) {
        if (consumptionAdapter == null) {
            if (result != null) {
                consumptionAdapter = new MemberCardRecordAdapter(this, result.records);
                binding.consumptionList.setAdapter(consumptionAdapter);
            }
        } else if (result != null) {
            // Later results replace the adapter's records and notify the list, so the adapter
            // created first stays attached to consumptionList.
            consumptionAdapter.setRecords(result.records);
            consumptionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadMemberCardRechargeRecordSuccess(MemberCardRecordList result) {
        DialogHelper.getInstance().dismissLoading();
        binding.rechargeContainer.setVisibility(View.VISIBLE);
        ifrRefreshLayout.setVisibility(View.GONE);
        showRechargeRecords(result);
    }

    /**
     * Works like showConsumptionRecords with the null check on the outside: a null result changes
     * nothing, and the first non-null one creates the adapter.
     */
    private void showRechargeRecords(MemberCardRecordList result) {
        if (result != null) {
            if (rechargeAdapter == null) {
                rechargeAdapter = new MemberCardRecordAdapter(this, result.records);
                binding.rechargeList.setAdapter(rechargeAdapter);
            } else {
                rechargeAdapter.setRecords(result.records);
                rechargeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadMemberCardRecordNoData() {
        DialogHelper.getInstance().dismissLoading();
        binding.consumptionContainer.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        // The shared panel shows no-data text instead of an error, and the consumption container
        // is hidden.
        ifrErrorMessage.setText(getText(R.string.load_member_card_record_no_data));
        // Hides the refresh button, so the panel shows only the no-data message.
        refreshBt.setVisibility(View.GONE);
    }

    @Override
    public void loadingMemberCardRechargeRecord() {
        // Uses the same loading text as the consumption list.
        DialogHelper.getInstance().showLoading(this, getText(R.string.loading_member_card_record).toString(), true);
    }

    @Override
    public void loadMemberCardRechargeRecordNoData() {
        DialogHelper.getInstance().dismissLoading();
        // Mirrors loadMemberCardRecordNoData for the recharge container, with its own no-data
        // string.
        binding.rechargeContainer.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(getText(R.string.load_member_card_recharge_record_no_data));
        refreshBt.setVisibility(View.GONE);
    }

}
