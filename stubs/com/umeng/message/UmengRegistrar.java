// Stand-in for Umeng push's registrar (com.umeng.message.UmengRegistrar): the device token that
// PushAgent.enable registered on this device.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
    /** The device token, or "" before push was first enabled. */
    public static String getRegistrationId(Context context) {
        return PushAgent.prefs(context).getString(PushAgent.KEY_TOKEN, "");
    }
}
