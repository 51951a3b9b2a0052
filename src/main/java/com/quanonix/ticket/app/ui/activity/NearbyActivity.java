/*
 * Shows nearby places through a NearbyPoiPresenter that is bound to the layout and also returned
 * as the activity callbacks. When the presenter's categoryParams.selectedType is empty, the list
 * gets a header bound to the same presenter; otherwise it gets an empty view instead.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter;
import com.quanonix.ticket.databinding.NearbyBinding;
import com.quanonix.ticket.databinding.NearbyPoiHeaderBinding;

public class NearbyActivity extends TicketActivity<NearbyBinding> {
    NearbyPoiPresenter presenter;
    /**
     * Null unless the header path in onCreate ran.
     */
    NearbyPoiHeaderBinding headerBinding;
    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is made before the layout and before super.onCreate, because getActivityCallbacks
        // returns it and may be called from there.
        presenter = new NearbyPoiPresenter(this);

        // The window background is cleared before the layout is set.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby);
        super.onCreate(savedInstanceState);

        // TextUtils.isEmpty is true for null and "", so either takes the header path; the header
        // and the empty view are never both set.
        if (TextUtils.isEmpty(presenter.categoryParams.selectedType)) {
            headerBinding = NearbyPoiHeaderBinding.inflate(getLayoutInflater());
            binding.list.addHeaderView(headerBinding.getRoot());
            headerBinding.setPresenter(presenter);
        } else {
            binding.list.setEmptyView(binding.emptyText);
        }

        binding.setPresenter(presenter);
    }

    public NearbyPoiPresenter getPresenter() {
        return presenter;
    }
}
