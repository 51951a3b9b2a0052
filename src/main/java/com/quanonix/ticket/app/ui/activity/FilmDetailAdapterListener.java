package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.paging.AdapterItemListener;

/**
 * Opens the tapped actor poster in the pager through the presenter.
 */
class FilmDetailAdapterListener implements AdapterItemListener {
   final FilmDetailActivity activity;

   FilmDetailAdapterListener(FilmDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadPage(int page) {
      this.activity.presenter.loadDataForPage(page);
   }
}
