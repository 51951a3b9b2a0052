/*
 * Scans barcodes from a camera surface and checks them as coupons. The scanner base class delivers
 * each decoded Result to onScanResult, which passes its text to a CouponPresenter. The presenter
 * answers through loading, loadingSuccess, showMessage and back, and saves its state into the
 * instance bundle. The back button and the system back key both go through presenter.refresh; the
 * activity finishes only in back.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.SurfaceView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.base.BarcodePresenter;
import com.quanonix.ticket.app.presenter.membercard.CouponPresenter;
import com.quanonix.ticket.app.presenter.vInterface.ABarcodeVInterface;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;
import com.quanonix.ticket.common.barcode.BarcodeBaseActivity;
import com.quanonix.ticket.common.util.CommonHelper;

public class BarcodeActivity extends BarcodeBaseActivity implements ABarcodeVInterface {
    @Bind(R.id.ab_surfaceView)
    SurfaceView abSurfaceView;

    private SparseArray<String> errorMessages;
    private OrderInfoCallbackMarker scanDialogListener;
    private Dialog loadingDialog;
    private AbsoluteSizeSpan largeSizeSpan;
    private AbsoluteSizeSpan smallSizeSpan;
    private ForegroundColorSpan colorSpan;
    BarcodePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barcode);
        ButterKnife.bind(this);
        // The message table must exist before initPresenter, because attachView receives it. The
        // views must be bound before initSurfaceAndSpans uses abSurfaceView.
        initErrorMessages();
        initPresenter(savedInstanceState, getIntent());
        initSurfaceAndSpans();
        initDialogListener();
    }

    private void initErrorMessages() {
        errorMessages = new SparseArray<>();
        // SparseArray keeps one value per key, so for a code appended twice, as 107 is, the later
        // string is kept.
        errorMessages.append(104, getString(R.string.has_coupon));
        errorMessages.append(106, getString(R.string.get_coupon));
        errorMessages.append(107, getString(R.string.get_coupon_fail));
        errorMessages.append(103, getString(R.string.empty_coupon));

        errorMessages.append(114, getString(R.string.has_online_coupon));
        errorMessages.append(111, getString(R.string.check_online_coupon));
        errorMessages.append(107, getString(R.string.get_online_coupon_fail));
        errorMessages.append(113, getString(R.string.online_coupon_empty));
        errorMessages.append(105, getString(R.string.illegalValue));
    }

    private void initDialogListener() {
        scanDialogListener = new BarcodeDialogListener(this);
    }

    private void initPresenter(Bundle savedInstanceState, Intent intent) {
        presenter = new CouponPresenter();
        presenter.attachView(this, savedInstanceState, intent, errorMessages);
    }

    private void initSurfaceAndSpans() {
        // Registers this activity as the SurfaceHolder callback, so it is told when the preview
        // surface is created and destroyed.
        abSurfaceView.getHolder().addCallback(this);
        // The sizes are 16 dp and 13 dp converted to pixels, and these span objects are reused for
        // every success dialog.
        largeSizeSpan = new AbsoluteSizeSpan(CommonHelper.getInstance().dp2px(16, this));
        smallSizeSpan = new AbsoluteSizeSpan(CommonHelper.getInstance().dp2px(13, this));
        colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.import_text));
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        // Dismisses both the success dialog and the shared loading dialog, so neither stays up
        // while the screen is in the background.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        DialogHelper.getInstance().dismissLoading();
        super.onPause();
    }



    @Override
    protected void onDestroy() {
        presenter.detachView(false);
        super.onDestroy();
    }

    @OnClick(R.id.ab_back)
    public void onClickBack() {
        if (null != presenter) {
            presenter.refresh();
        }
    }

    @Override
    public Point getScreenSize() {
        // Uses the app-wide display metrics, giving the full display size in pixels rather than
        // this view's bounds.
        DisplayMetrics dm = CommonHelper.getAppDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    @Override
    public void onScanResult(Result result) {
        if (null != presenter) {
            presenter.loadBarcode(result.getText());
        }
    }

    @Override
    public void onBackPressed() {
        if (null != presenter) {
            presenter.refresh();
        }
    }

    @Override
    public void back(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void loading(String msg) {
        DialogHelper.getInstance().showLoading(this, msg, false);
    }

    @Override
    public void loadingSuccess(String msg, boolean canUse) {
        DialogHelper.getInstance().dismissLoading();
        String s = getString(R.string.scan_success);
        String codeString = s + "\n" + msg + "\n";
        if (canUse) codeString += getString(R.string.can_use);
        else codeString += getString(R.string.cant_use);
        SpannableString spannableString = new SpannableString(codeString);
        // The large span covers the success line, its newline and msg; the small size and color
        // spans start at the second newline. For example, with s of length 7 and msg of length 3,
        // the large span is 0 to 11 and the other two run from 11 to the end.
        spannableString.setSpan(largeSizeSpan, 0, s.length() + msg.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(smallSizeSpan, s.length() + msg.length() + 1, codeString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, s.length() + msg.length() + 1, codeString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loadingDialog = DialogHelper.getInstance().showSpannableDialog(this, spannableString, this.getString(R.string.go_on_scan), this.getString(R.string.finish), scanDialogListener, false);
        loadingDialog.show();
    }

    @Override
    public void showMessage(String msg1, String msg2) {
        DialogHelper.getInstance().dismissLoading();
        // The friendly hint msg2 is shown whenever it is not empty; otherwise msg1 is shown.
        if (!CommonHelper.getInstance().isEmpty3(msg2)) {
            //有友好提示显示友好提示
            CommonHelper.getInstance().showToast(this, msg2);
        } else {
            CommonHelper.getInstance().showToast(this, msg1);
        }
        onMessageShown();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter adds its state to outState before it is saved; on recreation it gets that
        // state back through attachView.
        super.onSaveInstanceState(presenter.extractBundle(outState));
    }

}
