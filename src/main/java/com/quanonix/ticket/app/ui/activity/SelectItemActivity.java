/*
 * Screen that builds FlagFilterViewModel from the saved state and the intent, gives it to the
 * layout and sends list taps to a SelectItemItemClickListener. The view model serves as the
 * activity's callbacks, and its saved state is merged into the outgoing bundle.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.FlagFilterViewModel;
import com.quanonix.ticket.databinding.SelectItemBinding;

/**
 * Lists the choices the caller passed (cinemas, card grades) and returns the tapped one; the view
 * model reads the choices from the intent and sends the result back.
 */
public class SelectItemActivity extends TicketActivity<SelectItemBinding> {

    FlagFilterViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_item);
        // The layout's "position" variable is the row layout of its list.
        binding.setPosition(R.layout.listitem_normal);
        super.onCreate(savedInstanceState);
        presenter = new FlagFilterViewModel(savedInstanceState, getIntent());
        presenter.setActivity(this);
        // The list's row layout, bound before the first pass of the bindings.
        binding.setPosition(R.layout.listitem_normal);
        binding.setViewModel(presenter);
        binding.listView.setOnItemClickListener(new SelectItemItemClickListener(this));
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // super runs first, then every key the view model returns is copied into outState, so
        // after a restore onCreate hands them back to the view model's constructor in
        // savedInstanceState.
        outState.putAll(presenter.saveInstanceState(outState));
    }
}
