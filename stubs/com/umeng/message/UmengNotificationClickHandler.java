// Stand-in for Umeng push's click handler (com.umeng.message.UmengNotificationClickHandler): what
// a tap on a push does; an app may extend it.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

public class UmengNotificationClickHandler {

    public void handleMessage(Context context, UMessage msg) {
        if ("go_custom".equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        } else {
            // Here go_url and go_activity also just open the app, while Umeng opens the URL or the
            // named activity.
            launchApp(context, msg);
        }
    }

    /** Opens the app at its start screen. */
    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** For the app's own actions; the base does nothing with them. */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
