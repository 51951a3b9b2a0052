/*
 * Shows the article list through an ArticleListPresenter, which is bound to the layout as its view
 * model and returned as the activity callbacks.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.ArticleListPresenter;
import com.quanonix.ticket.databinding.ActivityNewArticleListBinding;

public class NewArticleListActivity extends TicketActivity<ActivityNewArticleListBinding> {
    ArticleListPresenter presenter;
    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       // super.onCreate runs before the presenter and binding exist, so getActivityCallbacks returns null
       // during it.
       super.onCreate(savedInstanceState);

        presenter = new ArticleListPresenter(this);
        // Unlike NearbyActivity, the layout is set after super.onCreate, so binding is also null
        // while the base class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_article_list);
        binding.setViewModel(presenter);
    }

    public ArticleListPresenter getPresenter() {
        return presenter;
    }
}
