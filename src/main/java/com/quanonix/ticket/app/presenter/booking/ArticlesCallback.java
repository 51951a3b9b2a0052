/*
 * Applies the result of an articles request to HomePresenter, writing its view and its paging
 * fields. A loading dialog appears only while the fragment has a refresh pending, and success or
 * failure dismisses it. Data replaces the shown articles and paging counts, while empty or failed
 * results show the empty state only for the first page.
 */
package com.quanonix.ticket.app.presenter.booking;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogHelper;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.ServiceCallback;

class ArticlesCallback implements ServiceCallback<ArticlesMo> {
  final HomePresenter presenter;

  ArticlesCallback(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPreExecute() {
    if (presenter.fragment.isPendingRefresh()) {
      DialogHelper.getInstance().showLoading(presenter.activity, TicketBaseApplication.getStr(R.string.loading_articles), false);
    }
  }

  @Override
  public void onHit(boolean success, ArticlesMo input) {
    // An unsuccessful hit is ignored here rather than treated as a failure.
    if (success)
      onSuccess(input);
  }

  @Override
  public void onSuccess(ArticlesMo input) {
    DialogHelper.getInstance().dismissLoading();
    if (input == null) {
      // A null result past the first page leaves the shown list and refresh state untouched.
      if (presenter.currentPage <= 0) {
        presenter.view.setRefreshing(false);
        presenter.view.getItemViewSelector().setEmpty(true);
      }
    } else {
      presenter.view.getItemViewSelector().setEmpty(false);
      presenter.articles = new ArticlesVo(input);
      presenter.view.showArticles(presenter.articles);
      presenter.currentPage = input.currentPage;
      presenter.totalCount = input.totalCount;
      presenter.totalPage = input.totalPage;

      // For example, page 1 of 3 sets refreshing true, while page 3 of 3 sets it false.
      if (presenter.currentPage < presenter.totalPage) {
        // gets more
        presenter.view.setRefreshing(true);
      } else {
        presenter.view.setRefreshing(false);
      }
    }
  }

  @Override
  public void onFail(int errorCode, int subCode, String message) {
    DialogHelper.getInstance().dismissLoading();
    presenter.refreshing = false;
    // Only a failed first page clears the list and shows the empty state; a later page failing
    // keeps the articles already shown, and more can still be asked for.
    if (presenter.currentPage <= 0) {
      presenter.view.showArticles(null);
      presenter.articles = null;
      presenter.view.setRefreshing(false);
      presenter.view.getItemViewSelector().setEmpty(true);
    }
  }
}
