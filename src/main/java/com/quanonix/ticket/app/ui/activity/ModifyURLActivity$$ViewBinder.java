/*
 * Connects ModifyURLActivity to its layout. It looks up the amuUrl, amuC and amuS text fields, the
 * check box and the list, casts and stores them in the target, and routes check changes, list item
 * clicks and ensure clicks to the matching target methods. unbind clears every stored field so the
 * activity stops referencing the views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class ModifyURLActivity$$ViewBinder<T extends ModifyURLActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.amu_url, "field 'amuUrl'");
		target.amuUrl = finder.castView(view, R.id.amu_url, "field 'amuUrl'");
		view = finder.findRequiredView(source, R.id.amu_c, "field 'amuC'");
		target.amuC = finder.castView(view, R.id.amu_c, "field 'amuC'");
		view = finder.findRequiredView(source, R.id.amu_s, "field 'amuS'");
		target.amuS = finder.castView(view, R.id.amu_s, "field 'amuS'");
		// The same view is stored as a field and also given a listener, so it must fit both the
		// field type and the CompoundButton cast.
		view = finder.findRequiredView(source, R.id.amu_check, "field 'box' and method 'onCheckChanged'");
		target.box = finder.castView(view, R.id.amu_check, "field 'box'");
		((CompoundButton) view).setOnCheckedChangeListener(
			new CompoundButton.OnCheckedChangeListener() {
				@Override public void onCheckedChanged(
					CompoundButton p0,
					boolean p1
				) {
					target.onCheckChanged(p0, p1);
				}
			});
		// The list's item clicks forward all four arguments to onListItemClick, which reads the
		// clicked label through the parent.
		view = finder.findRequiredView(source, R.id.amu_list, "field 'listView' and method 'onListItemClick'");
		target.listView = finder.castView(view, R.id.amu_list, "field 'listView'");
		((AdapterView<?>) view).setOnItemClickListener(
			new AdapterView.OnItemClickListener() {
				@Override public void onItemClick(
					AdapterView<?> p0,
					View p1,
					int p2,
					long p3
				) {
					target.onListItemClick(p0, p1, p2, p3);
				}
			});
		// The ensure view is looked up only to attach its click listener and is not stored.
		view = finder.findRequiredView(source, R.id.amu_ensure, "method 'onClickEnsure'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				// DebouncingOnClickListener ignores a click that follows another too closely, so a
				// quick double tap calls onClickEnsure only once.
				@Override public void doClick(
					View p0
				) {
					target.onClickEnsure();
				}
			});
	}

	/**
	 * Listeners stay attached to the views; only the field references are released.
	 */
	@Override public void unbind(T target) {
		target.amuUrl = null;
		target.amuC = null;
		target.amuS = null;
		target.box = null;
		target.listView = null;
	}
}
