/*
 * Backs a cinema detail screen whose data comes from a PoiInfoHolder in the launching intent. It
 * builds a title bar from that holder's title, opens the phone dialer with the stored number, and
 * shows a dialog with the name and address whose copy button, through AddressDialogListener, puts
 * the address on the clipboard and confirms with a toast.
 */
package com.quanonix.ticket.app.presenter.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.mvvm.ActivityViewModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.args.PoiInfoHolder;
import com.quanonix.ticket.app.presenter.args.PoiInfoIntentBuilder;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.common.util.CommonHelper;

public class CinemaAddressPresenter extends ActivityViewModel {

    public DiscoveryItemViewModel titleBar;
    public PoiInfoHolder cinemaInfo;
    public String address;

    public CinemaAddressPresenter(Activity activity) {
        super(activity);
        cinemaInfo = PoiInfoIntentBuilder.extractFromIntent(activity.getIntent());
        // address stays null when there are no pictures; otherwise it takes the first entry of
        // poiPics.
        if (cinemaInfo.poiPics != null && cinemaInfo.poiPics.length > 0)
            address = cinemaInfo.poiPics[0];
        titleBar = new DiscoveryItemViewModel(0, TicketApplication.getResString(R.string.iconf_xiangzuojiantou), 8, null,
                cinemaInfo.title);
    }

    public void dialPhone() {
        // ACTION_DIAL only fills the dialer with the number; the user still has to start the call.
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + cinemaInfo.poiTel));
        activity.startActivity(phoneIntent);
    }

    public void showAddressDialog() {
        // The dialog text joins name and address with a newline, and the copy button uses the
        // nearby_copy_addr label.
        DialogHelper.getInstance().showListDialog(activity,
                cinemaInfo.poiName + "\n" + cinemaInfo.poiAddr,
                TicketApplication.getResString(R.string.cancel),
                null,
                TicketApplication.getResString(R.string.nearby_copy_addr),
                new AddressDialogListener(this), true).show();
    }

    void copyAddress() {
        copyToClipboard(TicketApplication.getResString(R.string.nearby_copy_addr_label), cinemaInfo.poiAddr);
    }

    void copyToClipboard(String label, String copyString) {
        ClipData myClip = ClipData.newPlainText(label, copyString);
        ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        myClipboard.setPrimaryClip(myClip);
        CommonHelper.getInstance().showToast(activity,
                TicketApplication.getResString(R.string.nearby_copied));
    }
}
