/*
 * Binds the screen that lists films to comment on to a CommentFilmsPresenter, an item count and a
 * Skin. The presenter is watched in slot 0, and its toolbar and state objects in slots 1 and 2 as
 * executeBindings reads them, so changes in any of the three set dirty bits and trigger a rebind.
 * executeBindings gives the list items and count to the ListView through RecyclerBindingAdapter,
 * passes toolbar and skin to the included header and state to the failure refresh view, then
 * flushes both. Clicks come back by source id: header left button finishes, retry reloads films,
 * list items open a comment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.generated.callback.OnItemClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quanonix.mvvm.adapter.RecyclerBindingAdapter;
import com.quanonix.mvvm.adapter.binding.ObservableListHolder;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.CommentFilmsPresenter;
import com.quanonix.ticket.app.presenter.home.DiscoveryItemViewModel;
import com.quanonix.ticket.app.presenter.home.PageState;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

public class ToCommentFilmsActivityBinding extends ViewDataBinding implements OnClickListener.Listener, OnItemClickListener.Listener {
    /**
     * Five slots: slot 0, the root, includes the common header in slot 2 and the failure refresh
     * view in slot 3; the view with id empty goes to slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(
                0,
                new String[]{"include_header_common_mvvm2", "include_mvvm_faill_refresh"},
                new int[]{2, 3},
                new int[]{R.layout.include_header_common_mvvm2, R.layout.include_mvvm_faill_refresh});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 4);
    }
    private CommentFilmsPresenter presenter;
    private Integer count;
    private Skin skin;
    // pending-change bits; 32 requests a full rebind
    private long dirtyFlags = -1;

    private final IncludeHeaderCommonMvvm2Binding headerView;
    private final AdapterView.OnItemClickListener itemClickListener;
    public final ListView listView;
    private final View.OnClickListener retryClickListener;
    public final LinearLayout rootLayout;
    public final TextView emptyText;
    private final View.OnClickListener headerClickListener;
    private final FailRefreshBinding refreshView;

    /**
     * Three watched slots: 0 presenter, 1 toolbar, 2 page state.
     */
    public ToCommentFilmsActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 3);
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.emptyText = (TextView) bindings[4];
        this.listView = (ListView) bindings[1];
        this.listView.setTag(null);
        this.headerView = (IncludeHeaderCommonMvvm2Binding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshView = (FailRefreshBinding) bindings[3];
        setRootTag(view);
        // Source ids 1 and 2 are switched on in _internalCallbackOnClick; id 3 is the only item
        // listener.
        this.itemClickListener = new OnItemClickListener(this, 3);
        this.retryClickListener = new OnClickListener(this, 2);
        this.headerClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets bit 32, which is in every mask below, and invalidates both included bindings since they
     * keep their own bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.headerView.invalidateAll();
        this.refreshView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.refreshView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 31 goes to setCount, 172 to setSkin and 182 to setPresenter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setCount((Integer) variable);
        } else if (172 == variableId) {
            setSkin((Skin) variable);
        } else if (182 != variableId) {
            variableSet = false;
        } else {
            setPresenter((CommentFilmsPresenter) variable);
        }
        return variableSet;
    }

    /**
     * Bit 8 feeds mask 40, which pushes the count into the list.
     */
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public Integer getCount() {
        return this.count;
    }

    /**
     * Bit 16 feeds mask 48, which forwards the skin to the header.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * Slot 0 is re-registered to the new presenter; bit 1 is in masks 33, 35 and 37, so items,
     * toolbar and state are all re-read from it.
     */
    public void setPresenter(CommentFilmsPresenter presenter) {
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public CommentFilmsPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * Slots match the updateRegistration calls: 0 presenter, 1 toolbar, 2 state; fieldId 0 means
     * the whole object changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((CommentFilmsPresenter) object, fieldId);
            case 1:
                return onChangeListPresenter((DiscoveryItemViewModel) object, fieldId);
            case 2:
                return onChangeFooterPresenter((PageState) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePresenter(CommentFilmsPresenter presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeListPresenter(DiscoveryItemViewModel listPresenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeFooterPresenter(PageState footerPresenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Takes and clears the bits under the lock so changes made during binding are kept for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableListHolder<FilmSimpleVo> observableListHolder = null;
        Integer count = this.count;
        Skin skin = this.skin;
        CommentFilmsPresenter commentFilmsPresenter = this.presenter;
        DiscoveryItemViewModel discoveryItemViewModel = null;
        PageState pageState = null;
        // Mask 39 is 32, 4, 2 or 1: anything coming from the presenter.
        if ((39 & dirtyFlags) != 0) {
            // Mask 33 covers a full rebind or a new presenter; the null fallback is never applied,
            // because setItems below checks the same mask.
            if ((33 & dirtyFlags) != 0 && commentFilmsPresenter != null) {
                observableListHolder = commentFilmsPresenter.adapter;
            } else {
                observableListHolder = null;
            }
            // Mask 35 re-reads the toolbar and re-registers slot 1, so later changes inside the
            // toolbar set bit 2 and rerun this step.
            if ((35 & dirtyFlags) != 0) {
                if (commentFilmsPresenter != null) {
                    discoveryItemViewModel = commentFilmsPresenter.toolbar;
                }
                updateRegistration(1, discoveryItemViewModel);
            } else {
                discoveryItemViewModel = null;
            }
            // Mask 37 does the same for the page state in slot 2, driven by bit 4.
            if ((37 & dirtyFlags) != 0) {
                if (commentFilmsPresenter != null) {
                    pageState = commentFilmsPresenter.state;
                } else {
                    pageState = null;
                }
                updateRegistration(2, pageState);
            }
        }
        // The listeners are final, so attaching them on a full rebind is enough.
        if ((32 & dirtyFlags) != 0) {
            this.listView.setOnItemClickListener(this.itemClickListener);
            this.headerView.setLeftListener(this.headerClickListener);
            this.refreshView.setClickListener(this.retryClickListener);
        }
        // Mask 40 is 32 or 8: full rebind or a new count.
        if ((40 & dirtyFlags) != 0) {
            RecyclerBindingAdapter.setCount(this.listView, count.intValue());
        }
        if ((33 & dirtyFlags) != 0) {
            RecyclerBindingAdapter.setItems(this.listView, observableListHolder);
        }
        if ((35 & dirtyFlags) != 0) {
            this.headerView.setPresenter(discoveryItemViewModel);
        }
        if ((48 & dirtyFlags) != 0) {
            this.headerView.setSkin(skin);
        }
        if ((37 & dirtyFlags) != 0) {
            this.refreshView.setViewModel(pageState);
        }
        // Both included bindings are flushed now so their views change in this same pass.
        this.headerView.executePendingBindings();
        this.refreshView.executePendingBindings();
    }

    /**
     * The source id is not checked because only the ListView uses this callback; the clicked
     * position goes straight to openComment.
     */
    @Override
    public final void _internalCallbackOnItemClick(int __sourceId, AdapterView adapterView, View view, int position, long id) {
        CommentFilmsPresenter commentFilmsPresenter = this.presenter;
        boolean z = commentFilmsPresenter != null;
        if (z) {
            commentFilmsPresenter.openComment(position);
        }
    }

    /**
     * Id 1 is the header's left button, id 2 the retry button; with no presenter set the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int __sourceId, View view) {
        switch (__sourceId) {
            case 1: {
                CommentFilmsPresenter commentFilmsPresenter = this.presenter;
                if (commentFilmsPresenter != null) {
                    commentFilmsPresenter.finishActivity();
                }
                return;
            }
            case 2: {
                CommentFilmsPresenter commentFilmsPresenter = this.presenter;
                if (commentFilmsPresenter != null) {
                    commentFilmsPresenter.loadFilms();
                }
                return;
            }
            default:
                return;
        }
    }

    public static ToCommentFilmsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToCommentFilmsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ToCommentFilmsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_to_comment_films, root, attachToRoot, component);
    }

    public static ToCommentFilmsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToCommentFilmsActivityBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_to_comment_films, null, false), component);
    }

    public static ToCommentFilmsActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the tag for activity_to_comment_films; otherwise RuntimeException
     * reports the tag that was found.
     */
    public static ToCommentFilmsActivityBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_to_comment_films_0".equals(view.getTag())) {
            return new ToCommentFilmsActivityBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
