package com.quanonix.ticket.app.ui.activity;

import com.quanonix.mvvm.adapter.paging.AdapterItemListener;

/**
 * Loads the requested comment page through the presenter when the adapter asks for more.
 */
class FilmDetailAdapterListener implements AdapterItemListener {
   final FilmDetailActivity activity;

   FilmDetailAdapterListener(FilmDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onLoadPage(int page) {
      this.activity.presenter.loadCommentPage(page);
   }
}
