/*
 * Intent builder whose one customisation is naming BarCodeActivity as the screen it starts.
 */
package com.quanonix.ticket.common.barcode;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class BarCodeActivityConfig extends ActivityIntentBuilder<BarCodeActivityConfig> {

    @Override
    protected Class<BarCodeActivity> getActivityClass() {
        return BarCodeActivity.class;
    }
}
