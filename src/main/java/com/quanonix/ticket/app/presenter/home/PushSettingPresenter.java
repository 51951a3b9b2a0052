/*
 * Backs a push-notification setting screen. The switch state is read from AppInfo once, when the
 * presenter is created. togglePush flips it and writes it back, and openPushPage starts another
 * screen from the current activity.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.databinding.ObservableBoolean;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.common.util.AppInfo;
import com.quanonix.ticket.factory.ComponentFactory;

public class PushSettingPresenter extends ActivityViewModel {
    public static final String TAG = "PushSetting";

    public ObservableBoolean pushEnabled = new ObservableBoolean(AppInfo.isPushEnabled());

    public PushSettingPresenter(Activity activity) {
        super(activity);
    }

    public void togglePush() {
        if (pushEnabled.get()) {
            pushEnabled.set(false);
        } else {
            pushEnabled.set(true);
        }
        // The stored value is written after the flip, so storage is left matching the switch.
        AppInfo.setPushEnabled(pushEnabled.get());
    }

    public void openPushPage() {
        ComponentFactory.createActivityHelper().go(activity);
    }
}
