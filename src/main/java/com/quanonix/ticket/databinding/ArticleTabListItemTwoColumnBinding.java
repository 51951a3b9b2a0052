/*
 * Binds a two-column list row to an ArticlePair: the left article (left) fills the first item's
 * image, title, type name and time label, and the right article (right) fills the second item,
 * which is made invisible when there is no right article. Changes are kept as bits in mDirtyFlags.
 * Setting the pair, a property change on either article, or invalidateAll each sets a bit, and
 * executeBindings takes and clears those bits and refreshes only the column they cover. Each
 * article is watched under its own local id, so onFieldChange can tell left from right. Clicks on
 * either item reach the pair's listener with the matching article.
 */
package com.quanonix.ticket.databinding;

import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class ArticleTabListItemTwoColumnBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final com.quanonix.ticket.app.ui.widget.StampImageView stampImage;
    public final com.quanonix.ticket.app.ui.widget.StampImageView secondStampImage;
    public final android.widget.TextView titleView;
    public final android.widget.TextView secondTitleView;
    private final android.widget.RelativeLayout itemLayout;
    private final android.widget.TextView timeLabelView;
    private final android.widget.TextView typeNameView;
    private final android.widget.TextView secondTimeLabelView;
    private final android.widget.RelativeLayout secondItemLayout;
    private final android.widget.TextView secondTypeNameView;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.ArticlePair viewModel;
    // listeners
    private final android.view.View.OnClickListener callback9;
    /**
     * These two listeners forward to _internalCallbackOnClick with source id 2 (right item,
     * callback9) and 1 (left item, callback8); the id, not the field name, picks the branch there.
     */
    private final android.view.View.OnClickListener callback8;
    /**
     * Pending-change bits are 0x1 (left article changed), 0x2 (right article changed), 0x4 (new
     * pair set) and 0x8 (full invalidation). The starting -1 marks everything pending until the
     * constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ArticleTabListItemTwoColumnBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots used by updateRegistration, one per article.
        super(bindingComponent, root, 2);
        // The indexes read below come from an 11-slot array and each is cast to a fixed view type;
        // slot 0 is the root, slots 1 to 5 the first item and slots 6 to 10 the second item.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, sViewsWithIds);
        this.stampImage = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[2];
        this.stampImage.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.secondTimeLabelView = (android.widget.TextView) bindings[10];
        this.secondTimeLabelView.setTag(null);
        this.typeNameView = (android.widget.TextView) bindings[3];
        this.typeNameView.setTag(null);
        this.timeLabelView = (android.widget.TextView) bindings[5];
        this.timeLabelView.setTag(null);
        this.secondItemLayout = (android.widget.RelativeLayout) bindings[6];
        this.secondItemLayout.setTag(null);
        this.secondTypeNameView = (android.widget.TextView) bindings[8];
        this.secondTypeNameView.setTag(null);
        this.secondStampImage = (com.quanonix.ticket.app.ui.widget.StampImageView) bindings[7];
        this.secondStampImage.setTag(null);
        this.secondTitleView = (android.widget.TextView) bindings[9];
        this.secondTitleView.setTag(null);
        setRootTag(root);
        // listeners
        callback9 = new android.databinding.generated.callback.OnClickListener(this, 2);
        callback8 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Leaves only 0x8 set, which lies inside all three refresh masks (0xd, 0xe, 0x8), so the
        // first pass fills both columns and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits are replaced; 0x8 alone
                // already triggers every refresh block.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 79 is accepted and routed to setVm; any other id returns false to tell the
            // caller this binding has no such variable.
            case 79 :
                setVm((com.quanonix.ticket.app.presenter.vModel.ArticlePair) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVm(com.quanonix.ticket.app.presenter.vModel.ArticlePair Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new pair refreshes both columns and
            // re-registers both articles for change tracking.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    public com.quanonix.ticket.app.presenter.vModel.ArticlePair getVm() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the left article and 1 the right, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
            case 1 :
                return onChangeSecondArticle((com.quanonix.ticket.app.presenter.vModel.ArticleExVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(com.quanonix.ticket.app.presenter.vModel.ArticleExVo Article, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the left column dirty (0x1, inside 0xd); any other field id
            // returns false and leaves the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSecondArticle(com.quanonix.ticket.app.presenter.vModel.ArticleExVo SecondArticle, int fieldId) {
        switch (fieldId) {
            // Same rule for the right article: field id 0 sets 0x2, which lies inside 0xe, so only
            // the second column is refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The bits are taken and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.vModel.ArticleExVo articleValue = null;
        com.quanonix.ticket.app.presenter.vModel.ArticlePair vmValue = viewModel;
        int typeNameVisibility = 0;
        java.lang.String articleTimeLabel = null;
        java.lang.String secondArticleTypeName;
        int secondItemVisibility;
        int secondTypeNameVisibility;
        java.lang.String secondArticleTitle;
        java.lang.String articleTitle;
        java.lang.String secondArticleTimeLabel;
        java.lang.String articleTypeName;
        java.lang.String secondArticleTitleImg;
        java.lang.String articleTitleImg;

        // 0xf covers all four change bits; if none is set, every value is reset and no setter
        // below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1|0x4|0x8, so the left column is recomputed when the left article changed,
            // the pair was replaced, or everything was invalidated. For example, a right-article
            // change sets only 0x2 and skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vmValue != null) {
                    articleValue = vmValue.left;
                }
                // Re-registering local id 0 moves change tracking to the current left article, or
                // to none when it is null, so later onChangeArticle calls concern this article.
                updateRegistration(0, articleValue);
                if (articleValue != null) {
                    articleTitleImg = articleValue.getTitleImg();
                    articleTypeName = articleValue.getTypeName();
                    articleTitle = articleValue.getTitle();
                    articleTimeLabel = articleValue.getTimeLabel();
                } else {
                    articleTimeLabel = null;
                    articleTitle = null;
                    articleTypeName = null;
                    articleTitleImg = null;
                }
                // An empty or null type name hides the type label with GONE so it takes no space.
                // For example, a null left article gives null for every text and a GONE type
                // label.
                boolean viewModelLeftIsEmpty = android.text.TextUtils.isEmpty(articleTypeName);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLeftIsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                typeNameVisibility = viewModelLeftIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                articleTypeName = null;
                articleTitleImg = null;
                articleTitle = null;
                articleTimeLabel = null;
            }
            // 0xe = 0x2|0x4|0x8, so the right column refreshes on a right-article change, a new
            // pair, or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                com.quanonix.ticket.app.presenter.vModel.ArticleExVo secondArticleValue;
                if (vmValue != null) {
                    secondArticleValue = vmValue.right;
                } else {
                    secondArticleValue = null;
                }
                // Re-registers local id 1 to the current right article, or to none when it is
                // absent.
                updateRegistration(1, secondArticleValue);
                boolean secondArticleNotNull = secondArticleValue != null;
                if((dirtyFlags & 0xeL) != 0) {
                    if(secondArticleNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if (secondArticleValue != null) {
                    secondArticleTitleImg = secondArticleValue.getTitleImg();
                    secondArticleTimeLabel = secondArticleValue.getTimeLabel();
                    secondArticleTypeName = secondArticleValue.getTypeName();
                    secondArticleTitle = secondArticleValue.getTitle();
                } else {
                    secondArticleTitle = null;
                    secondArticleTypeName = null;
                    secondArticleTimeLabel = null;
                    secondArticleTitleImg = null;
                }
                // A missing right article makes the second item INVISIBLE rather than GONE, so it
                // still keeps its space in the row.
                secondItemVisibility = secondArticleNotNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                boolean viewModelRightTypeNameIsEmpty = android.text.TextUtils.isEmpty(secondArticleTypeName);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelRightTypeNameIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Same rule as the left column: an empty or null type name makes the second type
                // label GONE.
                secondTypeNameVisibility = viewModelRightTypeNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            } else {
                secondItemVisibility = 0;
                secondArticleTypeName = null;
                secondArticleTitle = null;
                secondTypeNameVisibility = 0;
                secondArticleTimeLabel = null;
                secondArticleTitleImg = null;
            }
        } else {
            secondItemVisibility = 0;
            secondArticleTypeName = null;
            articleTypeName = null;
            secondTypeNameVisibility = 0;
            articleTitle = null;
            secondArticleTitle = null;
            articleTitleImg = null;
            typeNameVisibility = 0;
            secondArticleTimeLabel = null;
            secondArticleTitleImg = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The default article drawable is passed for both drawable arguments of the image
            // setter.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.stampImage, articleTitleImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, articleTypeName);
            this.typeNameView.setVisibility(typeNameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabelView, articleTimeLabel);
        }
        // Listeners are attached only on full invalidation, because the callbacks read viewModel
        // at click time and need no reattaching when the pair changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemLayout.setOnClickListener(callback8);
            this.secondItemLayout.setOnClickListener(callback9);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTimeLabelView, secondArticleTimeLabel);
            // The second item's visibility follows whether a right article exists, while its texts
            // are still set, to null when it is absent.
            this.secondItemLayout.setVisibility(secondItemVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTypeNameView, secondArticleTypeName);
            this.secondTypeNameView.setVisibility(secondTypeNameVisibility);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.secondStampImage, secondArticleTitleImg, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitleView, secondArticleTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel is read at click time, so a click always goes to the pair bound now, and a
        // null pair or listener drops it. Source 2 passes the right article and 1 the left, and
        // that article may be null.
        switch(sourceId) {
            case 2: {
                com.quanonix.ticket.app.presenter.vModel.ArticlePair vmValue = viewModel;
                if (vmValue != null) {
                    com.quanonix.ticket.app.presenter.vModel.ArticlePair.ArticleClickListener vmListener = vmValue.listener;
                    if (vmListener != null) {
                        vmListener.onArticleClick(vmValue.right);
                    }
                }
                break;
            }
            case 1: {
                com.quanonix.ticket.app.presenter.vModel.ArticlePair vmValue = viewModel;
                if (vmValue != null) {
                    com.quanonix.ticket.app.presenter.vModel.ArticlePair.ArticleClickListener vmListener = vmValue.listener;
                    if (vmListener != null) {
                        vmListener.onArticleClick(vmValue.left);
                    }
                }
                break;
            }
        }
    }

    public static ArticleTabListItemTwoColumnBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemTwoColumnBinding inflate(android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
                // The overloads without a component all use DataBindingUtil's default component.
                return android.databinding.DataBindingUtil.inflate(inflater, R.layout.article_tab_list_item_two_column, root, attachToRoot, bindingComponent);
    }

    public static ArticleTabListItemTwoColumnBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemTwoColumnBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
                // Inflates with no parent, so the root gets no layout params from a container,
                // then checks and binds it through bind.
                return bind(inflater.inflate(R.layout.article_tab_list_item_two_column, null, false), bindingComponent);
    }

    public static ArticleTabListItemTwoColumnBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ArticleTabListItemTwoColumnBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's variant-0 tag; any other tag, null included, throws
        // instead of binding a foreign view tree.
        if (!"layout/article_tab_list_item_two_column_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleTabListItemTwoColumnBinding(bindingComponent, view);
    }
}
