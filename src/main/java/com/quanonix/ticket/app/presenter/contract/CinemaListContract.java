/*
 * Defines the data-bound cinema list screen, which also holds a map. The view model is bound to an
 * Observable view and reacts to start, destroy, refresh, load-more, retry and activity results.
 * The view gives layouts the cinemas, the empty and error text resource ids and an icon-and-title
 * header model. Each side holds the other: the model through bindView and getView, the view
 * through setViewModel and getViewModel.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.widget.ListView;

import com.amap.api.maps2d.MapView;
import com.quanonix.mvvm.BaseView;
import com.quanonix.mvvm.BaseViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public interface CinemaListContract {
    interface CinemaListViewModel extends BaseViewModel {
        void selectCinema(CinemaVo item);

        void bindView(CinemaListView view);

        void setRefreshing(boolean refreshing);

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onRefresh();

        void onLoadMore();

        void onRetry();

        CinemaListView getView();

        void onDestroy();

        void onStart();

    }

    interface CinemaListView extends Observable, BaseView {
        ItemView getItemBinding();

        @Bindable
        DrawableContract.DrawableViewModel getDrawableViewModel();

        void bindListView(ListView view);

        void bindMapView(MapView view);

        void setViewModel(CinemaListViewModel vModel);

        void setCinemas(List<CinemaVo> cinemas);

        PageState getItemViewSelector();

        /**
         * Returns an Android resource id rather than text, so the layout resolves the string
         * itself.
         */
        @Bindable
        int getEmptyTextId();

        @Bindable
        int getErrorTextId();

        @Bindable
        List<CinemaVo> getCinemas();

        void refresh();

        CinemaListViewModel getViewModel();

    }
}
