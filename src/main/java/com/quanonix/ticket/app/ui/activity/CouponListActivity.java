/*
 * Shows the user's coupons in a swipe-to-refresh list, driven by a CouponListPresenterImpl that
 * reports back through the ACouponListVInterface methods. Depending on the outcome, the screen
 * switches between the list and an error panel (refreshLayout with errorMessage): refreshAdapter
 * shows the list, while loadCouponFail and emptyCoupon show the panel. Pull-to-refresh calls
 * loadCoupons(true) and the panel's retry button calls loadCoupons(false). Leaving by back calls
 * release(true) on the presenter, and onDestroy calls detachView(false).
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.membercard.CouponListPresenter;
import com.quanonix.ticket.app.presenter.membercard.impl.CouponListPresenterImpl;
import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.ui.adapter.CouponListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.CouponListBinding;

import java.util.List;

public class CouponListActivity extends TicketBaseActivity<Skin> implements SwipeRefreshLayout.OnRefreshListener,
        ACouponListVInterface {


    @Bind(R.id.ifr_refresh_layout)
    LinearLayout refreshLayout;

    @Bind(R.id.ifr_error_message)
    TextView errorMessage;

    CouponListPresenter presenter;

    private CouponListBinding binding;
    private CouponListAdapter couponAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list);
        super.onCreate(savedInstanceState);
        // ButterKnife binds only after setContentView, since its required-view lookups fail when
        // the layout is not yet inflated.
        ButterKnife.bind(this);
        initView(savedInstanceState);

        // retryClickListener is a field initializer, so it already holds a
        // CouponListBackClickListener by the time onCreate reaches this line.
        binding.setClickListener(retryClickListener);
    }

    @Override
    public void refreshSkin() {
        binding.setSkin(skin);

    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickFailRefresh() {
        // Passes false, unlike onRefresh, which passes true for a pull gesture.
        presenter.loadCoupons(false);
    }

    public View.OnClickListener retryClickListener = new CouponListBackClickListener(this);

    @Override
    public void onBackPressed() {
        if (presenter != null) {
            // release(true) runs here, before finish, in place of super.onBackPressed.
            presenter.release(true);
        }
        finish();
    }


    private void initView(Bundle savedInstanceState) {
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeResources(R.color.skinThemeColor);

        // The presenter is created and bound here, so every later callback and lifecycle method
        // relies on initView having run during onCreate.
        presenter = new CouponListPresenterImpl();
        presenter.bindView(this, savedInstanceState, getIntent());
        binding.setTitle(getString(R.string.card_coupon));
    }

    @Override
    public void showLoading(boolean bool) {
        // Only a false flag opens the modal loading dialog; true shows nothing here.
        if (!bool) {
            DialogHelper.getInstance().showLoading(this, getString(R.string.get_coupons), false);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadError(Throwable err, boolean isPullToRefresh) {

    }


    @Override
    public void onLoadSuccess(Object t) {

    }

    @Override
    public void setRefreshEnabled(boolean isRefreshEnable) {

    }

    @Override
    public void loadCouponFail(String errorMessage) {
        DialogHelper.getInstance().dismissLoading();
        // The spinner is stopped and the list hidden so the error panel is the only visible
        // content.
        binding.swipeRefresh.setRefreshing(false);
        refreshLayout.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setVisibility(View.GONE);
        // The parameter shadows the field of the same name, so the field needs this. to be
        // reached.
        this.errorMessage.setText(errorMessage);
        // R.string.get_coupons_fail goes along as the fallback text for the toast.
        CommonHelper.getInstance().showToastWithFallback(this, errorMessage, R.string.get_coupons_fail);
    }

    @Override
    public void refreshAdapter(List<CouponVo> coupons) {
        DialogHelper.getInstance().dismissLoading();
        refreshLayout.setVisibility(View.GONE);
        binding.swipeRefresh.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setRefreshing(false);

        // The first result creates and attaches the adapter; later results swap its list and
        // notify, so the existing adapter is reused.
        if (couponAdapter == null) {
            couponAdapter = new CouponListAdapter(this, coupons);
            binding.couponListView.setAdapter(couponAdapter);
        } else {
            couponAdapter.setCoupons(coupons);
            couponAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void emptyCoupon() {
        DialogHelper.getInstance().dismissLoading();
        binding.swipeRefresh.setRefreshing(false);
        binding.swipeRefresh.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        // The error panel is reused for the empty case, with a fixed message in place of a server
        // error.
        errorMessage.setText(getString(R.string.has_not_coupon));
    }

    @Override
    public void onRefresh() {
        presenter.loadCoupons(true);
    }

    @Override
    public void onPause() {
        // The spinner and dialog are cleared on pause so neither is still showing when the screen
        // returns.
        binding.swipeRefresh.setRefreshing(false);
        DialogHelper.getInstance().dismissLoading();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Called without a null check, which relies on initView having assigned the presenter in
        // onCreate.
        presenter.detachView(false);
        super.onDestroy();
    }
}
