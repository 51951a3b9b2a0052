/*
 * Connects BarcodeActivity to its layout. bind stores the required surface view in abSurfaceView
 * and wires the back control to onClickBack, and unbind clears the field.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class BarcodeActivity$$ViewBinder<T extends BarcodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ab_surfaceView, "field 'abSurfaceView'");
    target.abSurfaceView = finder.castView(view, R.id.ab_surfaceView, "field 'abSurfaceView'");
    view = finder.findRequiredView(source, R.id.ab_back, "method 'onClickBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onClickBack twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickBack();
        }
      });
  }

  @Override public void unbind(T target) {
    target.abSurfaceView = null;
  }
}
