/*
 * Binds a HeadViewHolder's name, more and arrow views from one section header view. The activity
 * creates one holder per header (rights, cinemas or usage) and then sets texts and visibility
 * through these fields; unbind nulls all three.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class MemberCardIntroActivity$HeadViewHolder$$ViewBinder<T extends MemberCardIntroActivity.HeadViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object obj) {
        target.name = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_discovery_name, "field 'name'"), R.id.tv_discovery_name, "field 'name'");
        target.more = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_discovery_more, "field 'more'"), R.id.tv_discovery_more, "field 'more'");
        // The arrow view must be an IconfontTextView, not just any TextView, or castView fails.
        target.arrow = (IconfontTextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_right_arraw, "field 'arrow'"), R.id.tv_right_arraw, "field 'arrow'");
    }

    @Override
    public void unbind(T target) {
        target.name = null;
        target.more = null;
        target.arrow = null;
    }
}
