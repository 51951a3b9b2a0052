/*
 * Binding-list adapter for the film comment list that adds a like click to each row. After the
 * default binding, onBindBinding finds the like layout once per row and caches it in the root's
 * object_tag. It then stores the row position in the like layout's own object_tag. One shared
 * FilmCommentLikeClickListener reads that position and hands it to the presenter's view model, and
 * it does nothing until setPresenter has been called.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

/**
 * 影片评论列表页适配器
 */
public class FilmCommentItemAdapter extends me.tatarka.bindingcollectionadapter.BindingListViewAdapter<FilmCommentVo> {

    FilmCommentContract.FilmCommentView presenter;
    View.OnClickListener likeClickListener = new FilmCommentLikeClickListener(this);

    public FilmCommentItemAdapter(@NonNull me.tatarka.bindingcollectionadapter.ItemViewArg<FilmCommentVo> itemBinding) {
        super(itemBinding);
    }

    @Override
    public void onBindBinding(ViewDataBinding binder, int bindingVariable, int layoutRes, int position, FilmCommentVo item) {
        super.onBindBinding(binder, bindingVariable, layoutRes, position, item);
        // 先缓存likeLayout这个View
        View root = binder.getRoot();
        View likeLayout = (View) root.getTag(R.id.object_tag);
        if (likeLayout == null) {
            likeLayout = binder.getRoot().findViewById(R.id.item_ll_icon_like);
            root.setTag(R.id.object_tag, likeLayout);
        }
        // 点击事件对应的评论位置
        likeLayout.setTag(R.id.object_tag, position);
        likeLayout.setOnClickListener(likeClickListener);
    }

    public void setPresenter(FilmCommentContract.FilmCommentView presenter) {
        this.presenter = presenter;
    }
}
