/*
 * Binds one article list row, made of a cover image, title, type name, time label and divider, to
 * a single observable ArticleExVo. setVo and change notifications from the vo set dirty bits and
 * request a rebind. executeBindings then copies all of the vo's values into the five views in one
 * pass. The divider is hidden for the row whose vo reports isLast, and the cover gets a default
 * drawable as its placeholder.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ArticleTabListItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView cover;
    private final android.widget.TextView typeName;
    private final android.widget.TextView timeLabel;
    private final android.view.View divider;
    /**
     * title is the only public view; the other row views are reached only through bindings.
     */
    public final android.widget.TextView title;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.ArticleExVo vo;
    // 0x1 vo, 0x2 initial bind
    private long mDirtyFlags = -1L;

    public ArticleTabListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The argument 1 reserves the observable slot used by vo, and mapBindings fills six views,
        // with the root at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.typeName = (android.widget.TextView) bindings[3];
        this.typeName.setTag(null);
        this.timeLabel = (android.widget.TextView) bindings[4];
        this.timeLabel.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row is filled even if setVo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask that executeBindings tests, so this alone
                // refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 79 is known. Any other id returns false and leaves the row unchanged.
        if (79 == variableId) {
            setVo((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(com.quanonix.ticket.app.presenter.vModel.ArticleExVo vo) {
        // Runs before the field is assigned, so listening moves from the old vo to the new one.
        // null simply unregisters.
        updateRegistration(0, vo);
        this.vo = vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ArticleExVo getVo() {
        return vo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVo((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(com.quanonix.ticket.app.presenter.vModel.ArticleExVo vo, int fieldId) {
        // Only field id 0 marks vo dirty. Any other property id returns false, and the row is not
        // rebound for it.
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.ArticleExVo vo = this.vo;
        java.lang.String voTypeName = null;
        java.lang.String voTimeLabel = null;
        java.lang.String voTitle = null;
        java.lang.String voTitleImg = null;
        int voIsLastViewVISIBLEViewGONE = 0;
        boolean voIsLast = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null vo leaves the texts and image url null and voIsLast false, so the divider
                // stays visible.
                if (vo != null) {
                    // read vo.timeLabel
                    voTimeLabel = vo.getTimeLabel();
                    // read vo.typeName
                    voTypeName = vo.getTypeName();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.isLast
                    voIsLast = vo.isLast();
                    // read vo.titleImg
                    voTitleImg = vo.getTitleImg();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x4 and 0x8 exist only in this local copy. For example, isLast true marks 0x8
                // and gives GONE.
                if(voIsLast) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read vo.isLast ? View.GONE : View.VISIBLE
                voIsLastViewVISIBLEViewGONE = ((voIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same default drawable is passed for both placeholder arguments, and it is
            // fetched from resources on every pass.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.cover, voTitleImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, voTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, voTimeLabel);
            this.divider.setVisibility(voIsLastViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, voTitle);
        }
    }
    public static ArticleTabListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ArticleTabListItemBinding)android.databinding.DataBindingUtil.<ArticleTabListItemBinding>inflate(inflater, R.layout.article_tab_list_item, root, attachToRoot, bindingComponent);
    }
    public static ArticleTabListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.article_tab_list_item, null, false), bindingComponent);
    }
    public static ArticleTabListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws instead of being bound.
        if (!"layout/article_tab_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleTabListItemBinding(bindingComponent, view);
    }
}
