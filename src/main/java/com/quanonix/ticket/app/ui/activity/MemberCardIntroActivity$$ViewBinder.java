/*
 * Wires three click targets on the member card intro screen to methods on the activity: the cinema
 * list title runs showAllCinemas, the protocol row runs viewProtocol and the buy button runs
 * buyNow. Each listener is a DebouncingOnClickListener, so a second tap that arrives before the
 * first has been handled is ignored.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class MemberCardIntroActivity$$ViewBinder<T extends MemberCardIntroActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws, with the quoted method name in the message, when the layout has no
     * view with that id.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj) {
        ((View) finder.findRequiredView(obj, R.id.i_cinema_list_title, "method 'showAllCinemas'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showAllCinemas(view);
            }
        });
        ((View) finder.findRequiredView(obj, R.id.ll_protocol, "method 'viewProtocol'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewProtocol(view);
            }
        });
        ((View) finder.findRequiredView(obj, R.id.btn_buy_now, "method 'buyNow'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.buyNow(view);
            }
        });
    }

    /**
     * There is nothing to clear here, because bind stores no fields on the target and only sets
     * listeners on its views.
     */
    @Override
    public void unbind(T target) {
    }
}
