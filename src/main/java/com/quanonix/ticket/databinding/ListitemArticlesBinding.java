/*
 * Binds one article row. An observable ArticleVo supplies the cover image URL and title, and a tap
 * anywhere on the row reports the row index to an item listener. Setters mark bits in mDirtyFlags
 * and request a rebind. executeBindings takes the bits under the lock and refreshes image and
 * title only when the article changed or everything was invalidated. Index and callback are never
 * shown in a view; they are read when a click arrives.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class ListitemArticlesBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView imageCover;
    private final android.widget.TextView textTitle;
    /**
     * Created once with source id 1; it forwards to _internalCallbackOnClick, which reads the
     * current callback and index.
     */
    private final android.view.View.OnClickListener clickListener;
    // variables
    private com.quanonix.ticket.app.presenter.vModel.ArticleVo article;
    private com.quanonix.mvvm.adapter.listener.AdapterItemListener callback;
    private java.lang.Integer index;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ListitemArticlesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, used for the article object itself.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.imageCover = ((android.widget.ImageView) bindings[1]);
        this.imageCover.setTag(null);
        this.textTitle = ((android.widget.TextView) bindings[2]);
        this.textTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind so the row shows data and gets its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The 0x8 bit alone gives a full refresh: the view mask 0x9 contains it, and it is
                // the only bit that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a variable id to its setter. An unknown id returns false, and a value of the
        // wrong type fails the cast.
        if (107 == variableId) {
            setCallback((com.quanonix.mvvm.adapter.listener.AdapterItemListener) variable);
        }
        else if (11 == variableId) {
            setArticle((com.quanonix.ticket.app.presenter.vModel.ArticleVo) variable);
        }
        else if (13 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(com.quanonix.mvvm.adapter.listener.AdapterItemListener callback) {
        this.callback = callback;
        synchronized(this) {
            // No view mask tests 0x2, so this pass changes no view; the callback matters only at
            // click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.AdapterItemListener getCallback() {
        return this.callback;
    }
    public void setArticle(com.quanonix.ticket.app.presenter.vModel.ArticleVo article) {
        // Registering before storing lets the article's later change notifications mark bit 0x1.
        // Passing null drops the previous article's registration.
        updateRegistration(0, article);
        this.article = article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.ArticleVo getArticle() {
        return this.article;
    }
    public void setIndex(java.lang.Integer index) {
        this.index = index;
        synchronized(this) {
            // Like the callback, bit 0x4 touches no view; the index is read when the row is
            // tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public java.lang.Integer getIndex() {
        return this.index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((com.quanonix.ticket.app.presenter.vModel.ArticleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(com.quanonix.ticket.app.presenter.vModel.ArticleVo Article, int fieldId) {
        // Only field id 0 marks the article dirty. A notification with any other field id returns
        // false and leaves the row unchanged.
        switch (fieldId) {
            case 0: {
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
        // Snapshot and clear under the lock, so changes that arrive during the pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.mvvm.adapter.listener.AdapterItemListener callback = this.callback;
        java.lang.String articleImgUrl = null;
        com.quanonix.ticket.app.presenter.vModel.ArticleVo article = this.article;
        java.lang.String articleArticleName = null;
        java.lang.Integer index = this.index;
        // Reads happen for article changes or a full invalidate. A null article yields a null URL
        // and a null title.
        if ((dirtyFlags & 0x9L) != 0) {
            // avoid read when update not happen


            if ((dirtyFlags & 0x9L) != 0) {
                    // read article.imgUrl
                    articleImgUrl = (article != null) ? article.getImgUrl() : null;
                    // read article.articleName
                    articleArticleName = (article != null) ? article.getArticleName() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The whole row is clickable; the listener is attached once, on the full pass.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same default_article_img drawable fills both drawable arguments of the app's
            // adapter and is fetched from resources on each refresh.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.imageCover, articleImgUrl, getDrawableFromResource(R.drawable.default_article_img), getDrawableFromResource(R.drawable.default_article_img));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, articleArticleName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // Reads the current callback and index; with no callback the tap does nothing, and index
        // is null if never set.
        com.quanonix.mvvm.adapter.listener.AdapterItemListener callback = this.callback;
        java.lang.Integer index = this.index;
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onItemClick(index);
        }
    }
    public static ListitemArticlesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemArticlesBinding inflate(android.view.LayoutInflater inflater,
               android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.listitem_articles, null, false), bindingComponent);
    }
    public static ListitemArticlesBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemArticlesBinding inflate(android.view.LayoutInflater inflater,
               android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping this layout to this class.
        return (ListitemArticlesBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.listitem_articles,
                    root, attachToRoot, bindingComponent);
    }
    public static ListitemArticlesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListitemArticlesBinding bind(android.view.View view,
               android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's marker tag, naming the tag it found in the
        // RuntimeException.
        if (!"layout/listitem_articles_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.ListitemArticlesBinding(bindingComponent, view);
    }
    /* flag mapping
            flag 0 (0x1L): article
            flag 1 (0x2L): callback
            flag 2 (0x4L): index
            flag 3 (0x8L): this.clickListener
    flag mapping end*/
}
