package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;

public class AboutViewModel extends ActivityViewModel {
    public DiscoveryItemViewModel toolbar;

    public AboutViewModel(Activity activity) {
        super(activity);
        toolbar = new DiscoveryItemViewModel(0,
                TicketApplication.getResString(R.string.iconf_xiangzuojiantou),
                8, null,
                TicketApplication.getResString(R.string.about));
    }

    public String getVersionText() {
        String versionName = "";
        // If the package lookup throws, the exception is swallowed and versionName stays empty, so
        // a formatted version line is still returned.
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
        }
        return TicketApplication.getResString(R.string.version_name, versionName);
    }

    public String getCopyrightText() {
        return TicketApplication.getResString(R.string.copyright_notice, TicketApplication.getResString(R.string.copyright_name));
    }
}
