/*
 * Binds the article comment screen to a Skin and a FilmCommentView. Setters and observable change
 * callbacks set bits in dirtyFlags, and executeBindings later reads and clears those bits so it
 * pushes only the affected values into the views and the two included bindings. The article is
 * watched in observable slot 0, its DrawableViewModel in slot 1 and its footer PageState in slot
 * 2, and each slot is re-registered whenever executeBindings reads that object again. Clicks from
 * four views go through _internalCallbackOnClick to the article's FilmCommentViewModel, and
 * InputChangeListener copies typed text back into the article.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentView;
import com.quanonix.ticket.app.presenter.contract.FilmCommentContract.FilmCommentViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

/**
 * Implements OnClickListener.Listener so each of the four click listeners built in the constructor
 * reports back here with its own source id.
 */
public class ArticleDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private final RelativeLayout rootLayout;
    private final IncludeHeaderCommonMvvm2Binding headerBinding;
    private final FailRefreshBinding failRefreshBinding;
    // variables
    private Skin skin;
    /**
     * Package-private so InputChangeListener can read the current article when the text field
     * changes.
     */
    FilmCommentView article;
    // listeners
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener1;
    /**
     * Two-way link for inputEdit; it is attached as the text watcher callback only in the
     * full-rebind pass (bit 0x80).
     */
    private InverseBindingListener callback = new InputChangeListener(this);
    /**
     * Bit set of pending work: 0x1 article replaced, 0x2 and 0x4 its DrawableViewModel or
     * PageState replaced, 0x8 skin, 0x10, 0x20 and 0x40 single observed properties, 0x80
     * everything; bits from 0x100 up are only added inside executeBindings to record which skin
     * branch applies. Starting at -1 marks every bit dirty until invalidateAll resets it.
     */
    private long dirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight views are tracked; the root at index 0 includes the header and the retry layout,
        // which land at indices 5 and 6 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                        new int[]{5, 6}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        // The view with id bottom has no binding expression but is kept at index 7 so it can be
        // exposed as container.
        sViewsWithIds.put(R.id.bottom, 7);
    }
    public final EditText inputEdit;
    public final TextView actionText;
    public final LinearLayout container;
    public final CommentListView commentList;
    public final IconfontTextView iconText;

    public ArticleDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots are reserved, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // Index map: 0 root, 1 comment list, 2 input, 3 action text, 4 icon text, 5 and 6 the
        // include bindings, 7 container.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.inputEdit = (EditText) bindings[2];
        this.inputEdit.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        this.container = (LinearLayout) bindings[7];
        this.commentList = (CommentListView) bindings[1];
        this.commentList.setTag(null);
        this.iconText = (IconfontTextView) bindings[4];
        this.iconText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (IncludeHeaderCommonMvvm2Binding) bindings[5];
        this.failRefreshBinding = (FailRefreshBinding) bindings[6];
        // Associates the root view with this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        clickListener4 = new OnClickListener(this, 4);
        clickListener3 = new OnClickListener(this, 3);
        clickListener2 = new OnClickListener(this, 2);
        clickListener1 = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to bind every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 is part of every mask in executeBindings, so
            // any narrower pending bits add nothing.
            dirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately
        // before the single rebind request.
        headerBinding.invalidateAll();
        failRefreshBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then each include; pending work in any of them returns
            // true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (failRefreshBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 172 and 182 are the same ids this binding passes to notifyPropertyChanged for skin
        // and article; any other id leaves nothing set and returns false.
        switch (variableId) {
            case 172 :
                setSkin((Skin) variable);
                break;
            case 182 :
                setArticle((FilmCommentView) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.skin = Skin;
        synchronized (this) {
            // Bit 0x8 reruns only the color and header-skin steps, which test mask 0x88.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return skin;
    }
    public void setArticle(FilmCommentView article) {
        // Moves the slot-0 observer from the old article to the new one so property changes reach
        // onChangeArticle; passing null only drops the observer.
        updateRegistration(0, article);
        this.article = article;
        synchronized (this) {
            // Bit 0x1 is in every article mask (0x81, 0xc3, 0x85, 0xa1, 0x91), so replacing the
            // article rebinds all article-derived views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public FilmCommentView getArticle() {
        return article;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 article, 1 its
        // DrawableViewModel, 2 its PageState footer. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((FilmCommentView) object, fieldId);
            case 1 :
                return onChangeInfo((DrawableViewModel) object, fieldId);
            case 2 :
                return onChangeFooter((PageState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticle(FilmCommentView article, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, which is handled like a new article.
            case 0:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // Bit 0x20 matters only to mask 0xa1, which rereads getSubtitle into inputEdit.
            case 29:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x20L;
                    }
                    return true;
                }
            // Bit 0x10 matters only to mask 0x91, which rereads isRefreshing and passes the result
            // to setPullEnabled on the comment list.
            case 146:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeInfo(DrawableViewModel info, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // Bit 0x2 (masks 0xc3 and 0x83) rereads the hint and hands the model to
                        // the header again.
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            // Bit 0x40 only refreshes the hint shown in iconText, because mask 0x83 for the header
            // does not include it.
            case 82:
                {
                    synchronized (this) {
                        dirtyFlags |= 0x40L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeFooter(PageState footer, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        // Bit 0x4 (mask 0x85) passes the footer to failRefreshBinding again.
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes that arrive while binding set fresh bits for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Skin skin = this.skin;
        final FilmCommentView article = this.article;
        DrawableViewModel info = null;
        CommentListView.LoadListener articleLosterList = null;
        boolean skinJavaLangObjectNull = false;
        List articleComment = null;

        // The skin null check is recorded as bit 0x200 (null) or 0x100 (present), and later steps
        // test these bits instead of checking skin again. Example: setSkin(null) gives 0x8, and
        // then 0x200 is added here.
        if ((dirtyFlags & 0x88L) != 0) {
            // read skin == null
            skinJavaLangObjectNull = skin == null;
            if ((dirtyFlags & 0x88L) != 0) {
                if (skinJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        me.tatarka.bindingcollectionadapter.ItemView articleItemCommentBinding;
        me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory articleItemComment;
        String articleIcon;
        boolean articleCanLoad;
        PageState articleFooter;
        String articleSubtitle;
        // 0xf7 is every bit except 0x8, so a skin-only change skips all article reads and leaves
        // the article locals at null or false.
        if ((dirtyFlags & 0xf7L) != 0) {
            // The list, the item bindings and the load-more listener are read only when the
            // article itself was replaced or everything is dirty.
            if ((dirtyFlags & 0x81L) != 0) {
                FilmCommentViewModel articlePresenter;
                if (article != null) {
                    articleItemCommentBinding = article.getItemBinding();
                    articleItemComment = article.getListItemBinding();
                    articlePresenter = article.getViewModel();
                    articleComment = article.getComments();
                } else {
                    articleItemCommentBinding = null;
                    articlePresenter = null;
                    articleItemComment = null;
                }
                if (articlePresenter != null) {
                    articleLosterList = articlePresenter.getCommentListener();
                }
            } else {
                // These locals are only consumed under mask 0x81, which is false on this branch.
                articleItemComment = null;
                articleItemCommentBinding = null;
            }
            if ((dirtyFlags & 0xc3L) != 0) {
                if (article != null) {
                    info = article.getDrawableViewModel();
                }
                // Re-registers slot 1 to whichever DrawableViewModel the article now returns, or
                // clears the slot when it is null, so onChangeInfo follows the current object.
                updateRegistration(1, info);
                if (info != null) {
                    articleIcon = info.getHint();
                } else {
                    articleIcon = null;
                }
            } else {
                info = null;
                articleIcon = null;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (article != null) {
                    articleFooter = article.getItemViewSelector();
                } else {
                    articleFooter = null;
                }
                // Same for slot 2 and the footer PageState watched by onChangeFooter.
                updateRegistration(2, articleFooter);
            } else {
                articleFooter = null;
            }
            if ((dirtyFlags & 0xa1L) != 0 && article != null) {
                articleSubtitle = article.getSubtitle();
            } else {
                articleSubtitle = null;
            }
            // Mask 0x91 covers bit 0x10 and a new article; a null article yields false.
            if ((dirtyFlags & 0x91L) != 0 && article != null) {
                articleCanLoad = article.isRefreshing();
            } else {
                articleCanLoad = false;
            }
        } else {
            articleIcon = null;
            articleItemCommentBinding = null;
            articleSubtitle = null;
            info = null;
            articleLosterList = null;
            articleCanLoad = false;
            articleItemComment = null;
            articleFooter = null;
        }
        Integer skinSkinThemeColor;
        boolean skinSkinThemeColorViewDATABINDINGANDROIDDRAWABLESkinThemeColor;
        // The color is read only when skin is present (bit 0x100); a null color marks the
        // fallback.
        if ((dirtyFlags & 0x100L) != 0) {
            if (skin != null) {
                // read skin.skinThemeColor
                skinSkinThemeColor = skin.getSkinThemeColor();
            } else {
                skinSkinThemeColor = null;
            }

            // read skin.skinThemeColor == null
            skinSkinThemeColorViewDATABINDINGANDROIDDRAWABLESkinThemeColor = skinSkinThemeColor == null;
        } else {
            skinSkinThemeColorViewDATABINDINGANDROIDDRAWABLESkinThemeColor = false;
            skinSkinThemeColor = null;
        }
        // Combines both null cases: a null skin or a null color picks 0x800 (resource color),
        // otherwise 0x400 (skin color). Example: a present skin with color 0xFF336699 takes 0x100
        // and then 0x400, and that int is applied to the text views.
        if ((dirtyFlags & 0x88L) != 0) {
            if (skinJavaLangObjectNull) {
                skinSkinThemeColorViewDATABINDINGANDROIDDRAWABLESkinThemeColor = true;
            }
            if ((dirtyFlags & 0x88L) != 0) {
                if (skinSkinThemeColorViewDATABINDINGANDROIDDRAWABLESkinThemeColor) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            skinSkinThemeColorViewDATABINDINGANDROIDDRAWABLESkinThemeColor = false;
        }
        // Reread for the 0x400 path; that bit is set only when skin and its color are both
        // non-null, so the intValue call below never sees null.
        if ((dirtyFlags & 0x400L) != 0 && skin != null) {
            skinSkinThemeColor = skin.getSkinThemeColor();
        }
        int skinSkinThemeColorViewGETRESOURCESGETCOLORCOLORSkinThemeColor;
        // On the fallback path the color comes from R.color.skinThemeColor, resolved through the
        // root view.
        if ((dirtyFlags & 0x88L) != 0) {
            // read skin == null || skin.skinThemeColor == null ? @color/skinThemeColor : skin.skinThemeColor
            skinSkinThemeColorViewGETRESOURCESGETCOLORCOLORSkinThemeColor = skinSkinThemeColorViewDATABINDINGANDROIDDRAWABLESkinThemeColor ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinSkinThemeColor.intValue();
        } else {
            skinSkinThemeColorViewGETRESOURCESGETCOLORCOLORSkinThemeColor = 0;
        }
        // Pushes the subtitle into inputEdit; a null article sets null text.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, articleSubtitle);
        }
        // One-time wiring on a full rebind: the inverse text listener and the four click listeners
        // never change, so later passes skip this.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, callback);
            this.actionText.setOnClickListener(clickListener1);
            this.iconText.setOnClickListener(clickListener2);
            this.headerBinding.setLeftListener(clickListener3);
            this.failRefreshBinding.setClickListener(clickListener4);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.actionText.setTextColor(skinSkinThemeColorViewGETRESOURCESGETCOLORCOLORSkinThemeColor);
            this.iconText.setTextColor(skinSkinThemeColorViewGETRESOURCESGETCOLORCOLORSkinThemeColor);
            // The header gets the same skin object, so its colors follow the same source.
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The load-more listener from the view model and the list adapter are reset together
            // whenever the article is replaced.
            BindingAdapters.setLoadMoreListener(this.commentList, articleLosterList);
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.commentList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(articleItemCommentBinding), articleComment, articleItemComment, (me.tatarka.bindingcollectionadapter.ItemView)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled)null);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            BindingAdapters.setPullEnabled(this.commentList, articleCanLoad);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            TextViewBindingAdapter.setText(this.iconText, articleIcon);
        }
        // 0x83 excludes bit 0x40, so a hint-only change updates iconText without rebinding the
        // header.
        if ((dirtyFlags & 0x83L) != 0) {
            this.headerBinding.setPresenter(info);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.failRefreshBinding.setViewModel(articleFooter);
        }
        // The included bindings run their own pending work after their variables were set above.
        headerBinding.executePendingBindings();
        failRefreshBinding.executePendingBindings();
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each branch reads article and its view model at click time and does nothing when either
        // one is null; ids 2 and 3 both call onLoadMore.
        switch(sourceId) {
            case 1: {
                // article != null
                final boolean presenterJavaLangObjectNull11 = (article) != (null);
                // article.viewModel
                final FilmCommentViewModel articlePresenter = (article) != null ? article.getViewModel() : null;
                // presenter != null
                final boolean presenterJavaLangObjectNull1 = (articlePresenter) != (null);
                if (presenterJavaLangObjectNull11) {
                    if (presenterJavaLangObjectNull1) {
                        // Sends the current subtitle, which InputChangeListener keeps in step with
                        // inputEdit.
                        articlePresenter.submitComment(article.getSubtitle());
                    }
                }
                break;
            }
            case 2: {
                // article != null
                final boolean presenterJavaLangObjectNull11 = (article) != (null);
                // article.viewModel
                final FilmCommentViewModel articlePresenter = (article) != null ? article.getViewModel() : null;
                // presenter != null
                final boolean presenterJavaLangObjectNull1 = (articlePresenter) != (null);
                if (presenterJavaLangObjectNull11) {
                    if (presenterJavaLangObjectNull1) {
                        articlePresenter.onLoadMore();
                    }
                }
                break;
            }
            case 3: {
                // article != null
                final boolean presenterJavaLangObjectNull11 = (article) != (null);
                // article.viewModel
                final FilmCommentViewModel articlePresenter = (article) != null ? article.getViewModel() : null;
                // presenter != null
                final boolean presenterJavaLangObjectNull1 = (articlePresenter) != (null);
                if (presenterJavaLangObjectNull11) {
                    if (presenterJavaLangObjectNull1) {
                        articlePresenter.onLoadMore();
                    }
                }
                break;
            }
            case 4: {
                // article != null
                final boolean presenterJavaLangObjectNull11 = (article) != (null);
                // article.viewModel
                final FilmCommentViewModel articlePresenter = (article) != null ? article.getViewModel() : null;
                // presenter != null
                final boolean presenterJavaLangObjectNull1 = (articlePresenter) != (null);
                if (presenterJavaLangObjectNull11) {
                    if (presenterJavaLangObjectNull1) {
                        articlePresenter.release();

                    }
                }
                break;
            }
        }
    }
    public static ArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Defaults to the app-wide DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ArticleDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_article_detail, root, attachToRoot, bindingComponent);
    }
    public static ArticleDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params.
        return bind(inflater.inflate(R.layout.activity_new_article_detail, null, false), bindingComponent);
    }
    public static ArticleDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ArticleDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose root tag is the layout marker for activity_new_article_detail;
        // any other view throws before a binding is built.
        if (!"layout/activity_new_article_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleDetailBinding(bindingComponent, view);
    }
}
