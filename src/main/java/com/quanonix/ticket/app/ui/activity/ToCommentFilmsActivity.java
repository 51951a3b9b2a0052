/*
 * Lists films waiting for a review, using data binding and a CommentFilmsPresenter that the layout
 * receives through setPresenter. onCreate creates the presenter, gives it the growth source parsed
 * from the launch intent, then wires up the list and the binding. onResume reloads the films each
 * time the screen returns to the foreground, so the list is refreshed after returning from another
 * screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.args.GrowthValueIntentBuilder;
import com.quanonix.ticket.app.presenter.home.CommentFilmsPresenter;
import com.quanonix.ticket.databinding.ToCommentFilmsActivityBinding;

/**
 * 待点评电影列表Activity
 */
public class ToCommentFilmsActivity extends TicketActivity<ToCommentFilmsActivityBinding> {

    CommentFilmsPresenter presenter;

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding and the presenter are both set before super.onCreate. As a result,
        // getActivityCallbacks already returns a non-null presenter if the base class asks for it
        // during its own onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_to_comment_films);
        presenter = new CommentFilmsPresenter(this);
        presenter.growthSource = GrowthValueIntentBuilder.parseIntent(getIntent());
        super.onCreate(savedInstanceState);
        binding.listView.setEmptyView(binding.emptyText);
        binding.setCount(R.layout.item_to_comment_film);
        binding.setPresenter(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadFilms();
    }

    public CommentFilmsPresenter getPresenter() {
        return presenter;
    }
}
