package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

/**
 * Finds the required grid view and routes its item clicks, through NineGirdItemClickListener built
 * from this binder and the target, to the target's onGridItemClick; unbind does nothing because no
 * fields are held.
 */
public class NineGirdActivity$$ViewBinder<T extends NineGirdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gridview_film_stills, "method 'onGridItemClick'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new NineGirdItemClickListener(this, 
        target));
  }

  @Override public void unbind(T target) {
  }
}
