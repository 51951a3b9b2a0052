/*
 * Screen for applying for a member card. It forwards clicks and form text to a presenter and
 * implements the view-interface callbacks that the presenter uses to show loading dialogs, toasts,
 * field focus and the chosen values. onCreate needs a strict order: set the data-binding layout,
 * bind the ButterKnife fields, fill their texts, then create the presenter and bind it with this
 * activity, the saved state and the launching intent. City, cinema and grade choices and order
 * confirmation open child screens for a result. The four request codes route those results back to
 * the presenter or close this screen. The presenter also adds to the saved state and has its
 * requests cancelled on destroy.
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
import com.quanonix.ticket.app.presenter.base.MemberCardApplyPresenter;
import com.quanonix.ticket.app.presenter.home.FlagFilterViewModel;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardApplyVInterface;
import com.quanonix.ticket.app.presenter.vModel.PrefabCardDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.MemberCardApplyBinder;

/**
 * 申请会员卡
 */
public class MemberCardApplyActivity extends TicketActivity<MemberCardApplyBinder> implements AMemberCardApplyVInterface {

    /**
     * Each child screen gets its own request code so onActivityResult can tell the results apart.
     */
    private static final int REQUEST_CONFIRM_ORDER = 100;
    private static final int REQUEST_SELECT_CITY = 101;
    private static final int REQUEST_SELECT_CINEMA = 102;
    private static final int REQUEST_SELECT_GRADE = 103;

    /**
     * Created in initPresenter and used by nearly every method, including onDestroy and
     * onSaveInstanceState, so it must be set once onCreate ends.
     */
    private MemberCardApplyPresenter presenter;

    @Bind(R.id.iaobl_card_tip_tv)
    TextView iaoblCardTipTv;

    @Bind(R.id.iaobl_card_bt)
    TextView iaoblCardBt;

    @Bind(R.id.mca_bind_layout)
    ViewGroup mcaBindLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view must be set before ButterKnife.bind can find the annotated views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_apply);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Needs the ButterKnife fields, so it must follow bind or the text setters would hit null
        // fields.
        fillTitleAndBindTexts();
        // Runs last so that any callback made from bindView finds the views bound and their texts
        // set.
        initPresenter(savedInstanceState, getIntent());
    }

    @Override
    protected void onDestroy() {
        presenter.cancelRequests(false);
        super.onDestroy();
    }

    /**
     * Sets the title through data binding and the bind-prompt texts through the ButterKnife views.
     * The bind layout starts GONE until showBindLayout(true) reveals it.
     */
    private void fillTitleAndBindTexts() {
        binding.setTitle(getString(R.string.apply_title_name));
        iaoblCardTipTv.setText(getText(R.string.can_bind));
        iaoblCardBt.setText(getText(R.string.bind_now));
        mcaBindLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        presenter.showProgress();
        super.onBackPressed();
    }

    @OnClick(R.id.mca_location_layout)
    public void onClickMBCLocationLayout() {
        presenter.hideProgress();
    }

    @OnClick(R.id.mca_cinema_layout)
    public void onClickMBCCinemaLayout() {
        presenter.hideLoading();
    }

    @OnClick(R.id.mca_type_layout)
    public void onClickMBCTypeLayout() {
        presenter.showEmpty();
    }

    @OnClick(R.id.iaobl_card_bt)
    public void onClickBind() {
        // Launches whatever intent the presenter returns.
        startActivity(presenter.getResultIntent());
    }

    @OnClick(R.id.mca_ensure)
    public void onClickApply() {
        // Reads all five inputs at click time and passes them in the order password, confirm
        // password, phone, id card, member name. The validation callbacks below each show a toast
        // and focus the field concerned.
        presenter.submitApply(binding.passwordView.getText().toString(), binding.confirmPasswordView.getText().toString(), binding.phoneView.getText().toString(),
                binding.idCardView.getText().toString(), binding.memberNameView.getText().toString());
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        // Keeps an existing presenter instead of replacing it; onCreate is the only caller, so
        // this runs once per instance.
        if (presenter == null) {
            presenter = new com.quanonix.ticket.app.presenter.base.impl.MemberCardApplyPresenterImpl();
        }
        presenter.bindView(this, savedInstanceState, intent);
    }

    @Override
    public Intent getGoToMemberBindIntent() {
        Intent intent = new Intent();
        intent.setClass(MemberCardApplyActivity.this, MemberCardBindActivity.class);
        return intent;
    }

    @Override
    public void gotoSelectCity() {
        Intent intent = new Intent();
        intent.setClass(this, SelectCityActivity.class);
        // The city result comes back under REQUEST_SELECT_CITY.
        startActivityForResult(intent, REQUEST_SELECT_CITY);
    }

    @Override
    public void loadingCardPreFabricatedDetail(){
        // Each loading* callback opens a dialog that its matching obtain, no-data or fail callback
        // dismisses.
        DialogHelper.getInstance().showLoading(this,getString(R.string.loading_card_prefabricated_detail),false);
    }

    @Override
    public void loadingCardPreFabricatedDetailFail(String msg) {
        DialogHelper.getInstance().dismissLoading();
        // A non-empty message from the presenter is shown as is. An empty one falls back to a
        // fixed resource string, so a null or blank msg still gives the user feedback.
        if (!CommonHelper.getInstance().isEmpty3(msg)) {
            CommonHelper.getInstance().showToast(this, msg);
        } else {
            CommonHelper.getInstance().showToast(this, getString(R.string.loading_card_prefabricated_detail_fail));
        }
    }

    @Override
    public void loadingGrades() {
        DialogHelper.getInstance().showLoading(this, getString(R.string.loading_card_grades), false);
    }

    @Override
    public void loadingGradesFail(String msg) {
        DialogHelper.getInstance().dismissLoading();
        if (!CommonHelper.getInstance().isEmpty3(msg)) {
            CommonHelper.getInstance().showToast(this, msg);
        } else {
            CommonHelper.getInstance().showToast(this, getText(R.string.loading_card_grades_fail).toString());
        }
    }

    @Override
    public void obtainCinema(Bundle extras) {
        DialogHelper.getInstance().dismissLoading();
        gotoSelectItem(extras, FlagFilterViewModel.cinemaFlag, REQUEST_SELECT_CINEMA);
    }

    @Override
    public void obtainGrades(Bundle extras) {
        DialogHelper.getInstance().dismissLoading();
        gotoSelectItem(extras, FlagFilterViewModel.gradeTypeFlag, REQUEST_SELECT_GRADE);
    }

    /**
     * One selection screen serves both cinema and grade lists. The "flag" extra chooses the list
     * and the request code tells the results apart. The chosen index returns as the int extra
     * "selectItem".
     */
    private void gotoSelectItem(Bundle extras, String flag, int requestCode) {
        Intent intent = new Intent();
        // Writes into the caller's Bundle and requires it to be non-null.
        extras.putString("flag", flag);
        intent.putExtras(extras);
        intent.setClass(MemberCardApplyActivity.this, SelectItemActivity.class);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void noGradesDate() {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(MemberCardApplyActivity.this, getText(R.string.no_grades_data).toString());
    }

    @Override
    public void loadingCinema() {
        DialogHelper.getInstance().showLoading(MemberCardApplyActivity.this, getText(R.string.loading_cinema).toString(), false);
    }

    @Override
    public void noCinemaData() {
        DialogHelper.getInstance().dismissLoading();
        CommonHelper.getInstance().showToast(MemberCardApplyActivity.this, getText(R.string.no_cinema_data).toString());
    }

    @Override
    public void loadingCinemaFail(String msg) {
        DialogHelper.getInstance().dismissLoading();
        if (!CommonHelper.getInstance().isEmpty3(msg)) {
            CommonHelper.getInstance().showToast(MemberCardApplyActivity.this, msg);
        } else {
            CommonHelper.getInstance().showToast(MemberCardApplyActivity.this, getText(R.string.get_location_fail).toString());
        }
    }

    @Override
    public void memberCardGradeIsNull() {
        CommonHelper.getInstance().showToast(MemberCardApplyActivity.this, getText(R.string.member_card_grade_is_null).toString());
    }

    @Override
    public void selectCinemaIsNull() {
        CommonHelper.getInstance().showToast(this, getString(R.string.cinema_is_null));
    }

    @Override
    public void selectCityIsNull() {
        CommonHelper.getInstance().showToast(this, getString(R.string.city_is_null));
    }

    @Override
    public void goToApplyConfirm(Bundle extras) {
        Intent intent = new Intent();
        intent.putExtras(extras);
        intent.setClass(MemberCardApplyActivity.this, MemberCardConfirmOrderActivity.class);
        startActivityForResult(intent, REQUEST_CONFIRM_ORDER);
    }

    @Override
    public void memberCardGradeInfoIsNull() {
        CommonHelper.getInstance().showToast(this, getString(R.string.member_card_grade_info_is_null));
    }

    @Override
    public void idCardIsNull() {
        CommonHelper.getInstance().showToast(this, getString(R.string.id_card_is_null));
        // After the toast, focus moves to the field that failed.
        binding.idCardView.requestFocus();
    }

    @Override
    public void showBindLayout(boolean isBind) {
        if (isBind) {
            mcaBindLayout.setVisibility(View.VISIBLE);
        } else {
            mcaBindLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void canApply(boolean canApply) {
        // Hides the apply button entirely rather than disabling it.
        if (canApply) {
            binding.applyButton.setVisibility(View.VISIBLE);
        } else {
            binding.applyButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void passIsEmpty() {
        CommonHelper.getInstance().showToast(this, getText(R.string.pass_is_empty).toString());
        binding.passwordView.requestFocus();
    }

    @Override
    public void passIsSimple() {
        CommonHelper.getInstance().showToast(this, getText(R.string.pass_is_simple).toString());
        binding.passwordView.requestFocus();
    }

    @Override
    public void passIsNotSame() {
        CommonHelper.getInstance().showToast(this, getText(R.string.pass_is_not_same).toString());
        binding.confirmPasswordView.requestFocus();
    }

    @Override
    public void phoneNumIsNull() {
        CommonHelper.getInstance().showToast(this, getText(R.string.phone_num_is_null).toString());
        binding.phoneView.requestFocus();
    }

    @Override
    public void memberNameIsNull() {
        CommonHelper.getInstance().showToast(this, getText(R.string.member_card_name_is_null).toString());
        binding.memberNameView.requestFocus();
    }

    @Override
    public void selectLocation(String location, boolean enable) {
        // The text is always updated, but setEnabled runs only when the state changes.
        binding.locationView.setText(location);
        if (binding.locationButton.isEnabled() != enable) {
            binding.locationButton.setEnabled(enable);
        }
    }

    @Override
    public void selectCienma(String cinema, boolean enable) {
        binding.cinemaView.setText(cinema);
        if (binding.cinemaButton.isEnabled() != enable) {
            binding.cinemaButton.setEnabled(enable);
        }
    }

    @Override
    public void selectType(String type, boolean enable) {
        binding.typeView.setText(type);
        if (binding.typeButton.isEnabled() != enable) {
            binding.typeButton.setEnabled(enable);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
    @Override
    public void obtainMemberCardPreFabrivateDetail(PrefabCardDetailVo prefabCardDetailVo) {
        // The loading dialog closes before any outcome. A null detail blanks all four fields.
        DialogHelper.getInstance().dismissLoading();
        if (prefabCardDetailVo != null) {
            // Each amount is the currency resource string followed by the formatted value; the
            // same pattern is used for card cost and minimum amount.
            binding.membershipFeeView.setText(TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatAmount(prefabCardDetailVo.getMembershipFee()));
            binding.cardCostView.setText(TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatAmount(prefabCardDetailVo.getCardCost()));
            // An empty valid date leaves the view's earlier text in place rather than clearing it.
            if (!CommonHelper.getInstance().isEmpty3(prefabCardDetailVo.getValidDate()))
                binding.validDateView.setText(prefabCardDetailVo.getValidDate());
            binding.minAmountView.setText(TicketBaseApplication.getResString(R.string.money) + NumberFormatter.getInstance().formatAmount(prefabCardDetailVo.getMinInAmt()));
        } else {
            binding.membershipFeeView.setText("");
            binding.cardCostView.setText("");
            binding.validDateView.setText("");
            binding.minAmountView.setText("");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The presenter adds its state to the outgoing bundle before super saves the view state.
        // onCreate hands that bundle back through bindView.
        super.onSaveInstanceState(presenter.extractBundle(savedInstanceState));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, and super is then not called either.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CONFIRM_ORDER) {
                // A confirmed order closes this screen.
                finish();
            } else if (requestCode == REQUEST_SELECT_CITY) {
                presenter.showError();
            } else if (requestCode == REQUEST_SELECT_CINEMA) {
                // The child must return a data Intent, or getIntExtra would throw. A missing
                // "selectItem" extra arrives as -1.
                presenter.setRequestCode(data.getIntExtra("selectItem", -1));
            } else if (requestCode == REQUEST_SELECT_GRADE) {
                presenter.onItemClick(data.getIntExtra("selectItem", -1));
            }
            // Called only inside the RESULT_OK branch.
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
