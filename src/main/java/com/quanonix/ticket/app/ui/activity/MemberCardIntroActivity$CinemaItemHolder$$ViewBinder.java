/*
 * Fills a CinemaItemHolder's title and content TextViews from the tv_title and tv_content children
 * of one cinema row, and nulls both fields on unbind.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MemberCardIntroActivity$CinemaItemHolder$$ViewBinder<T extends MemberCardIntroActivity.CinemaItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object obj) {
        // castView checks that the found view is a TextView and names the field in its error when
        // it is not.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'");
        target.content = (TextView) finder.castView((View) finder.findRequiredView(obj, R.id.tv_content, "field 'content'"), R.id.tv_content, "field 'content'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.content = null;
    }
}
