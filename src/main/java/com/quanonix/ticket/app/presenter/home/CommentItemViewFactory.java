/*
 * Supplies list views with a FilmCommentItemAdapter that carries the ArticleCommentPresenter, so
 * comment rows can reach the presenter.
 */
package com.quanonix.ticket.app.presenter.home;

import android.widget.AdapterView;

import com.quanonix.ticket.app.ui.adapter.FilmCommentItemAdapter;

class CommentItemViewFactory implements me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory {
        final ArticleCommentPresenter presenter;

        CommentItemViewFactory(ArticleCommentPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public <T> me.tatarka.bindingcollectionadapter.BindingListViewAdapter<T> createAdapter(AdapterView list, me.tatarka.bindingcollectionadapter.ItemViewArg<T> itemBinding) {
            // The item binding is passed through a raw-typed cast, and the adapter is cast back to
            // the generic type the caller asked for.
            FilmCommentItemAdapter itemAdapter = new FilmCommentItemAdapter((me.tatarka.bindingcollectionadapter.ItemViewArg) itemBinding);
            itemAdapter.setPresenter(presenter);
            return (me.tatarka.bindingcollectionadapter.BindingListViewAdapter<T>)itemAdapter;
        }
    }
