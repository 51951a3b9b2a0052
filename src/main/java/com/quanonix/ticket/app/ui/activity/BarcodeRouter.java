/*
 * Intent builder whose only override names the barcode screen as the activity to launch.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.navigation.ActivityIntentBuilder;

public final class BarcodeRouter extends ActivityIntentBuilder<BarcodeRouter> {

  @Override
  protected Class<BarcodeActivity> getActivityClass() {
    return BarcodeActivity.class;
  }
}
