/*
 * Backs the online coupon list screen. The constructor builds a bound adapter over the coupons
 * list and registers CouponItemClickListener. requestCoupons asks AccountService for coupons, and
 * CouponsCallback fills coupons and isEmpty. onStart opens the coupon-code input dialog and keeps
 * its EditText, so a barcode scanned later through onActivityResult can fill it. onStop cancels
 * requests issued under this instance's hashCode key.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;
import android.widget.EditText;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.mvvm.adapter.listener.AdapterItemListener;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.service.AccountService;
import com.quanonix.ticket.biz.service.impl.AccountServiceImpl;
import com.quanonix.ticket.common.barcode.BarCodeLauncher;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class CouponPresenter extends ActivityViewModel {

    private EditText codeInput;
    /**
     * Passed to the input dialog in onStart, so setSkin must be called before onStart for the skin
     * to apply.
     */
    private Skin skin;
    public ObservableField<String> emptyText = new ObservableField<>();

    public List<OnlineCouponVo> coupons = new ArrayList<>();

    public ObservableBoolean isEmpty = new ObservableBoolean(true);

    public PageState loadingState = new PageState();

    public ObservableField<ObservableListHolder<OnlineCouponVo>> adapter;

    AccountService couponService = (AccountService) ShawshankServiceManager.getSafeShawshankService(AccountService.class
            .getName(), AccountServiceImpl.class.getName());

    public CouponPresenter(Activity activity) {
        super(activity);
        initAdapter();
    }

    public void initAdapter() {
        // The holder wraps the same coupons list that CouponsCallback refills, which then calls
        // replaceItems to push the change.
        adapter = new ObservableField<>(new ObservableListHolder<>(coupons, 41, 80));
        SparseArray<AdapterItemListener> clickHandler = new SparseArray<>();
        clickHandler.append(118, new CouponItemClickListener(this));
        adapter.get().setViewTypeAdapters(clickHandler);
    }

    public void requestCoupons() {
        if (couponService != null) {
            // CouponsCallback writes its results back into this presenter.
            couponService.getOnlineCoupons(hashCode(), new CouponsCallback(this));
        }
    }

    public void onItemClick(int position) {
        if (activity != null) {
            // The position must be within coupons. The dialog receives a clone() of the item
            // instead of the list element.
            DialogHelper.getInstance().showCouponDialog(activity, coupons.get(position).clone());
        }
    }

    @Override
    public void finishActivity(){
        if(activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    public void onRefresh(){
        requestCoupons();
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
    }

    @Override
    public void onStart() {
        // codeInput stays null until this runs, and onActivityResult writes into it.
        codeInput = DialogHelper.getInstance().showCouponInputDialog(activity, skin, new CouponSubmitListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result of the barcode request is used. An empty scan result leaves any
        // typed code in place.
        if (requestCode == BarCodeLauncher.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String barCode = data.getStringExtra("KEY_BAR_CODE_RESULT");
            if(!StringUtils2.isEmpty(barCode)){
                codeInput.setText(barCode);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        couponService.cancel(hashCode());
    }

}
