/*
 * Binds the agreement dialog: the protocol name and content TextViews become fields of
 * ProtocolItemHolder. The confirm and cancel buttons call its confirm and cancel methods, which
 * forward to the holder's callback. The holder is bound against a Dialog, so every id is looked up
 * in the dialog's content view.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class MemberCardIntroActivity$ProtocolItemHolder$$ViewBinder<T extends MemberCardIntroActivity.ProtocolItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj) {
        target.name = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_protocol_name, "field 'name'"), R.id.tv_protocol_name, "field 'name'");
        target.content = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_content, "field 'content'"), R.id.tv_content, "field 'content'");
        ((View) finder.findRequiredView(obj, R.id.btn_confirm, "method 'confirm'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.confirm();
            }
        });
        ((View) finder.findRequiredView(obj, R.id.btn_cancel, "method 'cancel'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared, and the button listeners stay on the dialog's views.
        target.name = null;
        target.content = null;
    }
}
