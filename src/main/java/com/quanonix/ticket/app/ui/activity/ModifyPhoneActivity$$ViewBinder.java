/*
 * Wires two ModifyPhoneActivity handlers to views looked up in the source. Clicks on the clear
 * view reach onCleanClick through a debouncing listener, and item clicks on the history list pass
 * all four arguments unchanged to onOptionItemSelected. unbind does nothing because no fields are
 * assigned.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the given description when the id is absent, so both views
		// must exist in the layout.
		view = finder.findRequiredView(source, R.id.tx_clean, "method 'onCleanClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onCleanClick();
				}
			});
		view = finder.findRequiredView(source, R.id.listview_history, "method 'onOptionItemSelected'");
		((AdapterView<?>) view).setOnItemClickListener(
			new AdapterView.OnItemClickListener() {
				@Override public void onItemClick(
					AdapterView<?> p0,
					View p1,
					int p2,
					long p3
				) {
					target.onOptionItemSelected(p0, p1, p2, p3);
				}
			});
	}

	@Override public void unbind(T target) {
	}
}
