/*
 * Runs the member card binding screen, with a MemberCardBindPresenter driving it through the
 * AMemberCardBindVInterface callbacks implemented here. Taps on the location and cinema rows, the
 * apply button and the ensure button go to the presenter. The ensure button sends it the five
 * entered texts. The presenter answers with validation toasts that move focus, loading dialogs,
 * visibility toggles, picker launches, and success or failure. Pickers run for a result under two
 * request codes, and onActivityResult routes their results back to the presenter. The presenter is
 * bound in onCreate after the views exist, and it is released in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.base.MemberCardBindPresenter;
import com.quanonix.ticket.app.presenter.base.impl.MemberCardBindPresenterImpl;
import com.quanonix.ticket.app.presenter.home.FlagFilterViewModel;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardBindVInterface;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.MemberCardBindBinder;

public class MemberCardBindActivity extends TicketActivity<MemberCardBindBinder>
    implements AMemberCardBindVInterface {

    /**
     * Request code 0x65 (101) tags the SelectCityActivity launch from gotoSelectCity so that
     * onActivityResult can tell its result apart.
     */
    private final int selectCityRequestCode = 0x65;

    /**
     * Request code 0x66 (102) tags the SelectItemActivity launch from startSelectItem, whose
     * "selectItem" extra onActivityResult reads.
     */
    private final int selectItemRequestCode = 0x66;

    @Bind(R.id.iaobl_card_tip_tv) TextView iaoblCardTipTv;

    @Bind(R.id.iaobl_card_bt) TextView iaoblCardBt;

    @Bind(R.id.amcb_apply_layout) ViewGroup amcbApplyLayout;

    private MemberCardBindPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The data-binding layout is assigned before super.onCreate. ButterKnife.bind must follow
        // setContentView and precede fillTitleAndApplyCardTexts, which writes to iaoblCardTipTv
        // and iaoblCardBt and would hit null fields otherwise.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_bind);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Fills the title and the apply-card tip and button texts.
        fillTitleAndApplyCardTexts();
        // The presenter is bound last, once the views and texts are ready, with the saved state
        // and the launching intent.
        initPresenter(savedInstanceState, getIntent());
    }

    @Override
    protected void onDestroy() {
        // Tells the presenter via onHidden(false) before the framework's own onDestroy runs.
        presenter.onHidden(false);
        super.onDestroy();
    }

    private void fillTitleAndApplyCardTexts() {
        binding.setTitle(getString(R.string.bind_member_card_text));
        iaoblCardTipTv.setText(getText(R.string.can_apply));
        iaoblCardBt.setText(getText(R.string.apply_now));
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        // Creates the presenter only when none exists, so a repeat call reuses it, while bindView
        // runs every time.
        if (presenter == null) {
            presenter = new MemberCardBindPresenterImpl();
        }
        presenter.bindView(this, savedInstanceState, intent);
    }

    @OnClick(R.id.amcb_location_layout)
    public void onClickMBCLocationLayout() {
        // Location taps go to loadData and cinema taps go to refresh. What follows, such as
        // gotoSelectCity or loadingCinema, is decided by the presenter through the callbacks
        // below.
        presenter.loadData();
    }

    @OnClick(R.id.amcb_cinema_layout)
    public void onClickMBCCinemaLayout() {
        presenter.refresh();
    }

    @OnClick(R.id.iaobl_card_bt)
    public void onClickApply() {
        Intent intent = presenter.getResultIntent();
        // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in this task, the
        // activities above it are closed instead of a further copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.amcb_ensure)
    public void onClickEnsureBind() {
        // The texts go in a fixed order: card number, password, name, ID card, phone. All five are
        // Strings, so swapping two would still compile but send the wrong values.
        presenter.submitBind(
            binding.cardNumEt.getText().toString(),
            binding.passwordEt.getText().toString(),
            binding.nameEt.getText().toString(),
            binding.idCardEt.getText().toString(),
            binding.phoneEt.getText().toString()
        );
    }

    @Override
    public void showApplyLayout(boolean show) {
        // Uses GONE rather than INVISIBLE so the hidden layout takes no space. showMemberName,
        // showMobile, showIdCard and canBind follow the same pattern.
        if (show) {
            amcbApplyLayout.setVisibility(View.VISIBLE);
        } else {
            amcbApplyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMemberName(boolean show) {
        if (show) {
            binding.memberNameTv.setVisibility(View.VISIBLE);
        } else {
            binding.memberNameTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMobile(boolean show) {
        if (show) {
            binding.mobileTv.setVisibility(View.VISIBLE);
        } else {
            binding.mobileTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showIdCard(boolean show) {
        if (show) {
            binding.idCardTv.setVisibility(View.VISIBLE);
        } else {
            binding.idCardTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void gotoSelectCity() {
        Intent intent = new Intent();
        intent.setClass(this, SelectCityActivity.class);
        startActivityForResult(intent, selectCityRequestCode);
    }

    @Override
    public void canBind(boolean bind) {
        if (bind) {
            binding.bindBt.setVisibility(View.VISIBLE);
        } else {
            binding.bindBt.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadingCinema() {
        DialogHelper.getInstance().showLoading(this,
            getText(R.string.loading_cinema).toString(), false);
    }

    @Override
    public void loadingCinemaFail(String errorMessage) {
        // Closes the loading dialog, then shows errorMessage if it is non-empty. For example, an
        // empty message falls back to the get_cinema_fail text.
        DialogHelper.getInstance().dismissLoading();
        if (!CommonHelper.getInstance().isEmpty(errorMessage)) {
            CommonHelper.getInstance().showToast(this, errorMessage);
        } else {
            CommonHelper.getInstance()
                .showToast(this, getText(R.string.get_cinema_fail).toString());
        }
    }

    @Override
    public void noCinemaData() {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(this, getText(R.string.no_cinema_data).toString());
    }

    @Override
    public void obtainCinema(Bundle bundle) {
        DialogHelper.getInstance().dismissLoading();
        // The loadingCinema dialog is dismissed on each outcome: failure, no data, or data, which
        // opens SelectItemActivity with cinemaFlag.
        startSelectItem(bundle, FlagFilterViewModel.cinemaFlag, selectItemRequestCode);
    }

    private void startSelectItem(Bundle bundle, String filterFlag, int requestCode) {
        Intent intent = new Intent();
        // The flag is written into the caller's bundle before its entries go into the intent, so
        // SelectItemActivity receives the presenter's data and "flag" together.
        bundle.putString("flag", filterFlag);
        intent.putExtras(bundle);
        intent.setClass(this, SelectItemActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void memberCardNumIsEmpty() {
        CommonHelper.getInstance()
            .showToast(this, getText(R.string.member_card_num_is_empty).toString());
        // Focus moves to the field the message is about. Each validation callback below does the
        // same for its own field.
        binding.cardNumEt.requestFocus();
    }

    @Override
    public void passIsEmpty() {
        CommonHelper.getInstance().showToast(this, getText(R.string.pass_is_empty).toString());
        binding.passwordEt.requestFocus();
    }

    @Override
    public void passIsSimple() {
        CommonHelper.getInstance().showToast(this, getString(R.string.pass_is_simple));
        binding.passwordEt.requestFocus();
    }

    @Override
    public void needMemberName() {
        CommonHelper.getInstance().showToast(this, getString(R.string.need_name));
        binding.nameEt.requestFocus();
    }

    @Override
    public void binding() {
        // This loading dialog stays up until bindSuccess or bindFail dismisses it.
        DialogHelper.getInstance().showLoading(this, getText(R.string.binding).toString(), false);
    }

    @Override
    public void needIdCarNum() {
        CommonHelper.getInstance().showToast(this, getString(R.string.need_id_card));
        binding.idCardEt.requestFocus();
    }

    @Override
    public void needPhone() {
        CommonHelper.getInstance().showToast(this, getString(R.string.need_phone));
        binding.phoneEt.requestFocus();
    }

    @Override
    public void bindSuccess() {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(this, getText(R.string.bind_success).toString());
        // Setting RESULT_OK before finish lets the launching screen see that a card was bound.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void bindFail(String errorMessage) {
        DialogHelper.getInstance().dismissLoading();
        if (!CommonHelper.getInstance().isEmpty(errorMessage)) {
            CommonHelper.getInstance().showToast(this, errorMessage);
        } else {
            CommonHelper.getInstance().showToast(this, getText(R.string.bind_fail).toString());
        }
    }

    @Override
    public void selectLocation(String text) {
        binding.locationTv.setText(text);
    }

    @Override
    public void selectCienma(String text) {
        binding.cinemaTv.setText(text);
    }

    @Override
    public Intent getGoToApplyIntentBase() {
        // Returns a bare intent to MemberCardApplyActivity with no extras.
        Intent intent = new Intent();
        intent.setClass(this, MemberCardApplyActivity.class);
        return intent;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The Bundle returned by extractBundle is the one the framework saves. It comes back as
        // savedInstanceState in onCreate, which hands it to bindView.
        super.onSaveInstanceState(presenter.extractBundle(outState));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and super.onActivityResult runs only for those. A
        // city result calls showLoading. An item result passes the "selectItem" extra to
        // setRequestCode, or -1 when that extra is absent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == selectCityRequestCode) {
                presenter.showLoading();
            } else if (requestCode == selectItemRequestCode) {
                presenter.setRequestCode(data.getIntExtra("selectItem", -1));
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
