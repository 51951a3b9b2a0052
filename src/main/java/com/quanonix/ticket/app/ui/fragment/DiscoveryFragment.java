/*
 * Shows the discovery tab: articles, goods and member cards in three horizontal lists under a
 * pull-to-refresh layout, driven by a DiscoveryViewModel set on the data-binding layout.
 * onCreateView creates the view model, inflates the layout, wires the refresh listener and the
 * toolbar, passes three item layout ids to the binding, and configures the lists before setting
 * the view model as presenter. Pull-to-refresh calls loadDiscovery(true), onTabChoosed calls
 * refreshCinema(false), activity results are forwarded to the view model, and onDestroy unbinds
 * the binding.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.home.DiscoveryViewModel;
import com.quanonix.ticket.app.ui.widget.itemDecoration.SpaceItemDecoration;
import com.quanonix.ticket.databinding.FragmentDiscoveryBinding;

public class DiscoveryFragment extends BaseFragment<FragmentDiscoveryBinding> implements SwipeRefreshLayout.OnRefreshListener{

    private DiscoveryViewModel discoveryPresenter;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view model is created each time the view is created, and it is given the host
        // activity straight away.
        discoveryPresenter = new DiscoveryViewModel();
        discoveryPresenter.setActivity(getActivity());

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, container, false);

        binding.refreshLayout.setScrollUpChild(binding.scrollView);
        binding.refreshLayout.setOnRefreshListener(this);

        // The toolbar is found by getToolbarId in the bound root and cast to Toolbar for
        // setSupportActionBar, so the view with that id must be a Toolbar.
        if (getBinding() != null) {
            toolbarView = getBinding().getRoot().findViewById(getToolbarId());
        }


        ((AppCompatActivity) getActivity()).setSupportActionBar((Toolbar) toolbarView);

        // The three layout ids go into binding variables named total, count and page: the news
        // item, the card item and the goods item.
        binding.setTotal(R.layout.recycle_discovery_news_item);
        binding.setCount(R.layout.recycle_discovery_card_item);
        binding.setPage(R.layout.recycle_discovery_goods_item);

        initRecyclerViews();

        // The presenter is set only after the lists have their layout managers.
        binding.setPresenter(discoveryPresenter);


        return binding.getRoot();
    }

    private void initRecyclerViews() {
        setupRecyclerView(binding.recyclerViewArticles);
        setupRecyclerView(binding.recyclerViewGoods);
        setupRecyclerView(binding.recyclerViewMemberCards);
    }

    /**
     * All three lists share the middle_margin spacing and scroll horizontally. Each list gets its
     * own DiscoveryScrollListener that holds this fragment.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {

        int dimension = getResources().getDimensionPixelSize(R.dimen.middle_margin);
        SpaceItemDecoration decoration = new SpaceItemDecoration(dimension);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        recyclerView.addOnScrollListener(new DiscoveryScrollListener(this));

    }
    @Override
    public void onRefresh() {
        // A pull gesture reloads the discovery data with the flag set to true.
        discoveryPresenter.loadDiscovery(true);
    }

    public void onTabChoosed() {

        discoveryPresenter.refreshCinema(false);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // super runs first, then the view model receives the same request and result codes.
        discoveryPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The binding is released in onDestroy rather than in onDestroyView.
        binding.unbind();
    }




}
