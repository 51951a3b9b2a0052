/*
 * Attaches debounced click handlers to four views of the phone binding screen: get code, bind,
 * skip and country zone. Each tap calls the matching activity method. No field keeps a view, so
 * the listeners stay on the views themselves.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * Wires the click methods of the phone binding screen to their views; no field is bound.
 */
public class BindingPhoneActivity$$ViewBinder<T extends BindingPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the layout lacks this id, the call throws with this description in the message,
        // before any later listener is attached.
        view = finder.findRequiredView(source, R.id.buttonObtainVerificationCode, "method 'onObtainVerificationCodeClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Debouncing drops a second tap that comes in a quick burst, so one double tap
                // sends one code request.
                target.onObtainVerificationCodeClick();
            }
        });
        view = finder.findRequiredView(source, R.id.buttonBind, "method 'onBindClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBindClick();
            }
        });
        view = finder.findRequiredView(source, R.id.ignore, "method 'onIgnoreClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIgnoreClick();
            }
        });
        view = finder.findRequiredView(source, R.id.textViewCountryZone, "method 'onSelectCountryZoneClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectCountryZoneClick();
            }
        });
    }

    /**
     * Empty, because bind stored no view in the target and so there is nothing to clear.
     */
    @Override
    public void unbind(T target) {
    }
}
