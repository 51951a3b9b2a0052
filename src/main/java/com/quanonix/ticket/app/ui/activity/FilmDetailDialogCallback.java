package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.app.ui.widget.dialog.OrderInfoCallbackMarker;

/**
 * Order-info dialog callback for FilmDetailActivity. Confirming calls the presenter's showEmpty;
 * cancelling does nothing.
 */
class FilmDetailDialogCallback implements OrderInfoCallbackMarker {
   final FilmDetailActivity activity;

   FilmDetailDialogCallback(FilmDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onConfirm() {
      this.activity.presenter.showEmpty();
   }

   @Override
   public void onCancel() {
   }
}
