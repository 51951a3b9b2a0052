/*
 * Hosts the article list by inflating its data-bound layout and giving it an ArticlesViewModel as
 * the view model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.ArticlesViewModel;
import com.quanonix.ticket.databinding.ActivityArticleListBinding;

public class ArticleListActivity extends TicketActivity<ActivityArticleListBinding> {
    private ArticlesViewModel presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_list);
        super.onCreate(savedInstanceState);
        presenter = new ArticlesViewModel();
        presenter.setActivity(this);
        // Passes the item layout id listitem_articles through setPageNumber.
        binding.setPageNumber(R.layout.listitem_articles);
        binding.setViewModel(presenter);
    }

    /**
     * Returns the same view model, which therefore serves as both the binding source and the
     * ActivityCallbacks object.
     */
    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }
}
