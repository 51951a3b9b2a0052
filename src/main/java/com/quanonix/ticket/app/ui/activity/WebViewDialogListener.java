/*
 * Dialog listener for WebViewNewActivity. Confirming reports the payment as cancelled and then
 * closes the activity; cancelling does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

class WebViewDialogListener implements OrderInfoCallbackMarker {
  final WebViewNewActivity activity;

  WebViewDialogListener(WebViewNewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm() {
    activity.notifyPayCancelled();
    activity.finish();
  }

  @Override
  public void onCancel() {
  }
}
