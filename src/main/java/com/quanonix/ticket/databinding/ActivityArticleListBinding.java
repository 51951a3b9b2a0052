/*
 * Binds the article list screen to an ArticlesViewModel, a Skin and a page number. It keeps a
 * header include, a fail-refresh include and a ListView in step with the view model's observable
 * loading flag, title, empty state, article list and toolbar. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers listeners on the observables the view model now exposes, and updates only views
 * whose bits are set. Clicks from the two includes come back through _internalCallbackOnClick and
 * go to the view model.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.mvvm.adapter.RecyclerBindingAdapter;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.DrawableContract.DrawableViewModel;
import com.quanonix.ticket.app.presenter.home.ArticlesViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;

public class ActivityArticleListBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Root index 0 holds both included layouts, which end up in binding slots 2 and 3 with their
     * layout resources.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private final FailRefreshBinding mboundView2;
    private final IncludeHeaderCommonMvvm2Binding mboundView20;
    private final ListView mboundView3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Pending-update bits: 1 loading, 2 empty-state object, 4 title, 8 articles, 16 view model, 32
     * toolbar, 64 page number, 128 skin, 256 one empty-state property, 512 full refresh. Higher
     * bits are only set locally inside executeBindings. The field starts with all bits set until
     * the constructor's invalidateAll narrows it to 512.
     */
    private long mDirtyFlags = -1;
    private Integer mPageNumber;
    private ArticlesViewModel mViewModel;
    private Skin mSkin;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"}, new int[]{2, 3}, new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = null;
    }

    public ActivityArticleListBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is how many observables this binding can listen to, matching local field ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6);
        // Slot 0 is the root layout, slot 1 the ListView, and slots 2 and 3 the included bindings.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView20 = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (FailRefreshBinding) bindings[3];
        this.mboundView3 = (ListView) bindings[1];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings contains 512,
            // so this one bit is enough to refresh everything.
            this.mDirtyFlags = 512;
        }
        // The includes keep their own dirty flags, so they are invalidated too and redo all their
        // bindings on their next pass.
        this.mboundView20.invalidateAll();
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since executeBindings runs both includes at its
        // end.
        if (this.mboundView20.hasPendingBindings() || this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 12:
                setPageNumber((Integer) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            case 182:
                setViewModel((ArticlesViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPageNumber(Integer pageNumber) {
        this.mPageNumber = pageNumber;
        synchronized (this) {
            // Bit 64 only reaches the ListView item-height step (mask 576).
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public Integer getPageNumber() {
        return this.mPageNumber;
    }

    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized (this) {
            // Bit 128 only reaches the header's skin (mask 640).
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setViewModel(ArticlesViewModel viewModel) {
        // Moves the local field 4 listener from the old view model to the new one, so later
        // whole-object notifications arrive in onChangeViewModel.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every view-model mask (533, 786, 536, 560, 530), so a new view model
            // refreshes all views derived from it.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public ArticlesViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true marks this binding
        // dirty so the framework schedules a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelState((PageState) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelArticles((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModel((ArticlesViewModel) object, fieldId);
            case 5:
                return onChangeDrawableViewModel((DrawableViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the data binding "all properties changed" id. Any other id from this
            // observable is ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelState(PageState object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            // A change to property 152 alone sets 256. That bit is in mask 786 (list visibility)
            // but not in 530, so visibility is recomputed while the fail-refresh include keeps its
            // current state object.
            case 152:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(ObservableField<String> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModelArticles(ObservableField<ObservableListHolder<ArticleVo>> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ArticlesViewModel object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDrawableViewModel(DrawableViewModel object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Integer pageNumber;
        boolean viewModelStateIsNull;
        boolean viewModelLoadingGet;
        Skin skin;
        boolean viewModelStateEmpty;
        ObservableField<String> viewModelTitle;
        int viewModelStateEmptyViewGONEViewVISIBLE;
        DrawableViewModel viewModelToolbar;
        String viewModelTitleGet;
        PageState viewModelState;
        ObservableBoolean viewModelLoading;
        ObservableField<ObservableListHolder<ArticleVo>> viewModelArticles;
        ObservableListHolder<ArticleVo> viewModelArticlesGet;
        synchronized (this) {
            // Takes a copy of the flags and clears them under the lock. Changes that arrive during
            // this pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        pageNumber = this.mPageNumber;
        viewModelStateIsNull = false;
        viewModelLoadingGet = false;
        skin = this.mSkin;
        viewModelStateEmpty = false;
        viewModelTitle = null;
        viewModelStateEmptyViewGONEViewVISIBLE = 0;
        viewModelToolbar = null;
        viewModelTitleGet = null;
        viewModelState = null;
        viewModelLoading = null;
        viewModelArticles = null;
        viewModelArticlesGet = null;
        ArticlesViewModel viewModel = this.mViewModel;
        // 831 is the union of all view-model-related bits, so a pass caused only by the skin or
        // the page number skips these reads.
        if ((dirtyFlags & 831) != 0) {
            if ((dirtyFlags & 533) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                    viewModelTitle = viewModel.title;
                }
                // Registering even a null value drops the listener on the previous observable, so
                // a replaced view model no longer drives this screen.
                updateRegistration(0, viewModelLoading);
                updateRegistration(2, viewModelTitle);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 786) != 0) {
                if (viewModel != null) {
                    viewModelState = viewModel.emptyState;
                }
                updateRegistration(1, viewModelState);
                // If the view model is null or has no emptyState, this stays true. Bit 8192 is
                // set, and the list is later hidden.
                viewModelStateIsNull = viewModelState == null;
                if ((dirtyFlags & 786) != 0) {
                    if (viewModelStateIsNull) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
            }
            if ((dirtyFlags & 536) != 0) {
                if (viewModel != null) {
                    viewModelArticles = viewModel.articles;
                }
                updateRegistration(3, viewModelArticles);
                if (viewModelArticles != null) {
                    viewModelArticlesGet = viewModelArticles.get();
                }
            }
            if ((dirtyFlags & 560) != 0) {
                if (viewModel != null) {
                    viewModelToolbar = viewModel.toolbar;
                }
                updateRegistration(5, viewModelToolbar);
            }
        }
        // Bit 4096 is set only in this same pass when the state was non-null, and the null check
        // still guards the read of empty.
        if ((dirtyFlags & 4096) != 0 && viewModelState != null) {
            viewModelStateEmpty = viewModelState.empty;
        }
        // the list is hidden when there is no state or the state is empty
        if ((dirtyFlags & 786) != 0) {
            // Worked example: property 152 changes, so flags equal 256. The state is re-read, say
            // empty is false, so the value below becomes 0 and the list is shown. If empty is
            // true, the value becomes 8 and the list is hidden.
            if (viewModelStateIsNull) {
                viewModelStateEmpty = true;
            }
            if ((dirtyFlags & 786) != 0) {
                if (viewModelStateEmpty) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // 8 and 0 are the values of View.GONE and View.VISIBLE.
            viewModelStateEmptyViewGONEViewVISIBLE = viewModelStateEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 640) != 0) {
            this.mboundView20.setSkin(skin);
        }
        if ((dirtyFlags & 560) != 0) {
            this.mboundView20.setPresenter(viewModelToolbar);
        }
        // Only invalidateAll sets 512, so the click listeners are attached after construction or
        // after a full invalidation, not on each pass.
        if ((dirtyFlags & 512) != 0) {
            this.mboundView20.setLeftListener(this.mCallback1);
            this.mboundView2.setClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 533) != 0) {
            // Gets both values read above. They fall back to false and null when the view model or
            // its observables are null.
            BindingAdapters.showLoading(this.rootLayout, viewModelLoadingGet, viewModelTitleGet);
        }
        if ((dirtyFlags & 530) != 0) {
            // Mask 530 leaves out 256, so only a new state object or view model is passed on, not
            // a single property change.
            this.mboundView2.setViewModel(viewModelState);
        }
        if ((dirtyFlags & 576) != 0) {
            // A null page number is passed to the adapter as it is.
            RecyclerBindingAdapter.setItemHeight(this.mboundView3, pageNumber);
        }
        if ((dirtyFlags & 536) != 0) {
            // viewModelArticlesGet is null when the view model, its articles field, or the field's
            // content is missing.
            RecyclerBindingAdapter.setItems(this.mboundView3, viewModelArticlesGet);
        }
        if ((dirtyFlags & 786) != 0) {
            this.mboundView3.setVisibility(viewModelStateEmptyViewGONEViewVISIBLE);
        }
        // The includes run after their variables were set above, so the header and fail-refresh
        // views show the new values in this same pass.
        this.mboundView20.executePendingBindings();
        this.mboundView2.executePendingBindings();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ArticlesViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.finishActivity();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.loadArticles();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static ActivityArticleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArticleListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates activity_article_list under the given parent, attaching it only when
        // attachToRoot is true, and returns the binding that DataBindingUtil created for it.
        return (ActivityArticleListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_article_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityArticleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArticleListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_article_list, null, false), bindingComponent);
    }

    public static ActivityArticleListBinding bind(View view) {
        // Uses the default component for the tag check and construction below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityArticleListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact layout tag is accepted. Any other view,
        // including an untagged one, throws a RuntimeException that reports the tag it found.
        if ("layout/activity_article_list_0".equals(view.getTag())) {
            return new ActivityArticleListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
