// Stand-in for Umeng's analytics (com.umeng.analytics.MobclickAgent): no statistics are sent from
// here, so recording a screen does nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }
}
