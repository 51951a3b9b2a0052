/*
 * Binds the toolbar header layout, include_header_activity, to a WebPagePresenter and a Skin. The
 * presenter is observed in slot 0, and each executeBindings pass re-registers the presenter's
 * isRootPage flag in slot 1 and its cinemaName field in slot 2. A change in any of these reaches
 * onFieldChange, sets a dirty bit and leads to another pass. Each pass shows either the back icon
 * or the cinema content layout depending on isRootPage, sets the title from cinemaName, and
 * applies skin.bg_navi to the toolbar. Clicks on the icon and the layout go through
 * _internalCallbackOnClick to finishActivity and selectCinema on whatever presenter is current at
 * click time.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.home.WebPagePresenter;

public class HeaderActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Only headerName is found by its view id, in slot 4; the other four views are found through
     * binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_header_name, 4);
    }


    private WebPagePresenter presenter;
    private com.quanonix.ticket.app.base.Skin skin;
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView iconBack;
    public final android.widget.TextView title;
    public final android.widget.LinearLayout contentLayout;
    public final Toolbar toolbar;
    public final android.widget.TextView headerName;
    // listeners
    private final android.view.View.OnClickListener mPresenterSelectCinemaAndroidViewViewOnClickListener1;
    /**
     * Listener with source id 1, attached to iconBack.
     */
    private final android.view.View.OnClickListener mPresenterFinishActivityAndroidViewViewOnClickListener2;
    // dirty flag
    private long mDirtyFlags = -1;

    public HeaderActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observed slots, matching localFieldIds 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.iconBack = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.iconBack.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        // headerName keeps its tag because it was located by id rather than by a binding tag.
        this.headerName = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mPresenterSelectCinemaAndroidViewViewOnClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mPresenterFinishActivityAndroidViewViewOnClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this refreshes all
                // views and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // 172 goes to setSkin and 182 goes to setPresenter; any other id returns false.
        switch(variableId) {
            case 172 :
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
                break;
            case 182 :
                setPresenter((WebPagePresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.skin = Skin;
        synchronized(this) {
            // The skin is held as a plain field and is not observed, so its fields reach the
            // toolbar only when setSkin is called again or a full refresh runs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setPresenter(WebPagePresenter Presenter) {
        // Puts the new presenter in observed slot 0, in place of whatever was there, so its change
        // notifications reach onChangePresenter.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public WebPagePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 in setPresenter, 1 and 2 in
        // executeBindings. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((WebPagePresenter) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(WebPagePresenter Presenter, int fieldId) {
        // Only a notification with field id 0 marks the presenter dirty; any other field id is
        // ignored and returns false.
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
    private boolean onChangeVisibleFlag(android.databinding.ObservableBoolean VisibleFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(android.databinding.ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        com.quanonix.ticket.app.presenter.home.WebPagePresenter presenter = this.presenter;
        java.lang.String cinemaName = null;
        java.lang.String navi = null;
        boolean presenterIsHome = false;
        int iconBackVisibility = 0;
        int contentLayoutVisibility = 0;
        android.databinding.ObservableBoolean presenterVisibleFlag = null;
        android.databinding.ObservableField<String> presenterTitle = null;

        if ((dirtyFlags & 0x18L) != 0) {
            if ((skin) != (null)) {
                // read skin.bg_navi
                navi = skin.bg_navi;
            }
        }

        // 0x17 covers presenter, isRootPage, cinemaName and full refresh, so a skin-only change
        // (0x8) skips reading the presenter.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x13 is presenter, isRootPage and full refresh. Example: when isRootPage toggles,
            // onChangeVisibleFlag sets 0x2, so this branch runs and the cinemaName branch (0x15)
            // does not.
            if ((dirtyFlags & 0x13L) != 0) {
                if (presenter != null) {
                    // read presenter.isRootPage
                    presenterVisibleFlag = presenter.isRootPage;
                }
                // Registering on each pass moves slot 1 to the presenter's current isRootPage
                // object, or clears it when there is none.
                updateRegistration(1, presenterVisibleFlag);

                // With no presenter or no flag, presenterIsHome stays false, so the back icon
                // becomes VISIBLE (0) and the content layout GONE (8).
                if (presenterVisibleFlag != null) {
                    // read presenter.isRootPage.get()
                    presenterIsHome = presenterVisibleFlag.get();
                }
                // the back icon and the content layout are shown alternately
                iconBackVisibility = presenterIsHome ? 8 : 0;
                contentLayoutVisibility = presenterIsHome ? 0 : 8;
                if(presenterIsHome) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (presenter != null) {
                    // read presenter.cinemaName
                    presenterTitle = presenter.cinemaName;
                }
                // Slot 2 follows the current cinemaName field in the same way; when it is absent,
                // the title text is set to null.
                updateRegistration(2, presenterTitle);

                if (presenterTitle != null) {
                    // read presenter.cinemaName.get()
                    cinemaName = presenterTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.iconBack.setVisibility(iconBackVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        // Listeners are attached only on a full refresh; because they look up the presenter on
        // each click, a new presenter does not need them reattached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.iconBack.setOnClickListener(mPresenterFinishActivityAndroidViewViewOnClickListener2);
            this.contentLayout.setOnClickListener(mPresenterSelectCinemaAndroidViewViewOnClickListener1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, cinemaName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // When skin is null, navi stays null and that null is passed to setSkinImage.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinImage(this.toolbar, navi);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the source id given at listener creation: 2 from contentLayout calls
        // selectCinema, 1 from iconBack calls finishActivity. With no presenter set, a click does
        // nothing.
        switch(sourceId) {
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.home.WebPagePresenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.selectCinema();
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.home.WebPagePresenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.finishActivity();
                }
                break;
            }
        }
    }
    public static HeaderActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on include_header_activity producing this binding class.
        return (HeaderActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.include_header_activity, root, attachToRoot, bindingComponent);
    }
    public static HeaderActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HeaderActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_activity, null, false), bindingComponent);
    }
    public static HeaderActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HeaderActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/include_header_activity_0" is accepted; any other tag, or
        // none, causes a RuntimeException.
        if(!"layout/include_header_activity_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderActivityBinding(bindingComponent, view);
    }
}
