/*
 * Hooks app-wide behaviour onto an Application: initCallbacks registers MsgReceiver for
 * RECEIVER_ACTION, plus an ActivityLifecycleListener that is handed this object. When a broadcast
 * carries an OrderAboutBeginMo under ORDER_EXTRA_KEY, the receiver shows a ShowOrderInfoDialog on
 * the activity held in the package-private activity field. requestAboutBeginOrder starts a service
 * by action string with an extra value. orderDialog records whether a dialog is already showing.
 */
package com.quanonix.ticket.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.widget.dialog.ShowOrderInfoDialog;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.StringUtils;

/**
 * Application生命周期回调监听
 */
public class ApplicationLifeListener {

    public static final String TAG = ApplicationLifeListener.class.getSimpleName();
    public static final String RECEIVER_ACTION = "com.quanonix.ticket.app.RECEIVER";
    public static final String ORDER_EXTRA_KEY = "OrderAboutBeginMo";

    private Application application;
    private MsgReceiver msgReceiver;
    /**
     * The window used for the order dialog; while it is null, incoming orders are dropped rather
     * than queued.
     */
    Activity activity;
    ShowOrderInfoDialog orderDialog;

    public ApplicationLifeListener(Application application) {
        this.application = application;
    }

    public void initCallbacks() {
        registerMsgReceiver(application.getApplicationContext());
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
    }

    /**
     * 请求待看票
     */
    public void requestAboutBeginOrder() {
        // setPackage limits the action to this app's own service. From Android 5.0, startService
        // rejects implicit service intents, and naming the package meets that rule.
        Intent service = new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER")
                .putExtra("extra", "APP_GET_ABOUT_BEGIN_ORDER")
                .setPackage(application.getPackageName());

        application.startService(service);
    }

    public void registerMsgReceiver(Context context) {
        msgReceiver = new MsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RECEIVER_ACTION);

        // Android 13 (TIRAMISU) added the overload that takes export flags, and
        // RECEIVER_NOT_EXPORTED stops other apps' broadcasts from reaching this receiver. Older
        // versions have only the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(msgReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(msgReceiver, intentFilter);
        }
    }

    public class MsgReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // getSerializableExtra returns null when the extra is absent, and the checks below
            // handle that case.
            final OrderAboutBeginMo aboutBeginMo = (OrderAboutBeginMo) intent.getSerializableExtra(ApplicationLifeListener.ORDER_EXTRA_KEY);

            // Only one dialog is shown at a time: orderDialog is reset to null on dismiss, and
            // broadcasts arriving while it is shown are ignored. The dialog appears only if no preference is stored for the
            // order's confirmationId and an activity is current.
            if (orderDialog == null) {
                if (aboutBeginMo != null && StringUtils.isEmpty(PreferenceHelper.getString(application.getApplicationContext(), aboutBeginMo.confirmationId))) {
                    if (activity != null) {
                        showOrderDialog(activity, aboutBeginMo);
                    }
                }
            }
        }
    }

    private void showOrderDialog(final Context context, final OrderAboutBeginMo aboutBeginMo) {
        // The context is the current activity, because a dialog needs an activity window and the
        // application context would not work.
        orderDialog = new ShowOrderInfoDialog(context);

        orderDialog.setOrderInfo(aboutBeginMo);
        orderDialog.setDismissListener(new DialogDismissListener() {
            @Override
            public void uiDismiss() {
                orderDialog = null;
            }
        });
        orderDialog.show();
    }

    /**
     * Matches the simple class name exactly: "NewMainActivity" gives true, a package-qualified
     * name gives false, and null throws NullPointerException.
     */
    public boolean isMainActivityName(String name) {
        return name.equals(NewMainActivity.class.getSimpleName());
    }
}
