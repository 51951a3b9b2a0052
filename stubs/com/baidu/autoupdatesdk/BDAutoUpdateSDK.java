// Stand-in for Baidu auto-update's entry point (com.baidu.autoupdatesdk.BDAutoUpdateSDK). The
// stand-in knows of no update: a check shows nothing and completes at once.
package com.baidu.autoupdatesdk;

import android.content.Context;

public final class BDAutoUpdateSDK {

    /**
     * Checks for a newer version and, were there one, asks the user in the SDK's own dialog; the
     * callback hears when the check is over.
     */
    public static void uiUpdateAction(Context context, UICheckUpdateCallback callback) {
        callback.onCheckComplete();
    }
}
