/*
 * Lists the cinemas that support a card. onCreate inflates the bound layout, binds lvCinemas, sets
 * the title and creates a CinemaListPresenter2, which is attached to this view and given the
 * launching intent. The presenter delivers results through showCinemas, which turns each CinemaVo
 * into a name and address map for a two-line SimpleAdapter. onDestroy detaches the view from the
 * presenter.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.contract.CinemaContract;
import com.quanonix.ticket.app.presenter.membercard.CinemaListPresenter2;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.databinding.ActivityCardSupportCinemaListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardSupportCinemaListActivity extends TicketActivity<ActivityCardSupportCinemaListBinding> implements CinemaContract.CinemaView {

    /**
     * Attached in onCreate and detached in onDestroy.
     */
    CinemaContract.CinemaPresenter presenter;

    @Bind(R.id.lv_cinemas)
    ListView lvCinemas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_support_cinema_list);
        super.onCreate(savedInstanceState);
        // Runs after setContentView so that lv_cinemas exists in the layout.
        ButterKnife.bind(this);
        binding.setTitle(getString(R.string.card_support_cinemas));

        presenter = new CinemaListPresenter2();
        // The view is attached before onIntent so results started from the intent can reach this
        // activity.
        presenter.attachView(this);
        presenter.onIntent(getIntent());
    }

    @Override
    public void showCinemas(List<CinemaVo> cinemas) {
        // The two arrays are parallel: "name" fills tv_title and "addr" fills tv_content. Each
        // call builds a new adapter that replaces the previous one.
        ListAdapter adapter = new SimpleAdapter(this, buildCinemaItems(cinemas), R.layout.general_simple_2line_item
                , new String[]{"name", "addr"}
                , new int[]{R.id.tv_title, R.id.tv_content});

        lvCinemas.setAdapter(adapter);
    }

    /**
     * Build data source for the list adapter.
     */
    List<Map<String, String>> buildCinemaItems(List<CinemaVo> cinemas) {
        // cinemas must not be null; an empty list gives an empty item list, which clears the view.
        List<Map<String, String>> itemList = new ArrayList<>(cinemas.size());
        for (CinemaVo cinema : cinemas) {
            Map<String, String> item = new HashMap<>();
            item.put("name", cinema.getName());
            item.put("addr", cinema.getAddress());
            itemList.add(item);
        }
        return itemList;
    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Throwable error, boolean emptyResult) {

    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detachView(false) runs after super.onDestroy, once the screen is being torn down.
        presenter.detachView(false);
    }
}
