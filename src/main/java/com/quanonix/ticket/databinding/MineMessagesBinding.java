/*
 * Binds a message-list screen to a MyMessageViewModel, a Skin and a header text. Setters and
 * observable callbacks set bits in mDirtyFlags and request a rebind, and executeBindings later
 * pushes only the changed values into the views. Bit 0x1 is the view model, 0x2 its empty flag,
 * 0x4 and 0x40 its page state, 0x8 its activity result, 0x10 the skin, 0x20 the text, and 0x80 a
 * full refresh. The two included layouts (header and fail-refresh) receive values from here and
 * are flushed at the end of each pass. A click on the fail-refresh layout calls back into refresh
 * on the view model.
 */
package com.quanonix.ticket.databinding;

public class MineMessagesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the two layouts included under the root view; filled in by the static block at the
     * end.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray INCLUDE_VIEWS;
    public final android.widget.TextView emptyText;
    public final android.widget.ListView messageList;
    public final android.widget.RelativeLayout contentLayout;
    private final com.quanonix.ticket.databinding.MvvmHeaderBackBinding headerBack;
    private final com.quanonix.ticket.databinding.FailRefreshBinding failRefresh;
    private final android.widget.LinearLayout errorLayout;
    /**
     * One listener instance with id 1, handed to the fail-refresh include; clicks arrive in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener callback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80 before
     * any binding pass.
     */
    private long mDirtyFlags = -1;
    private com.quanonix.ticket.app.base.Skin skin;
    private java.lang.String text;
    private com.quanonix.ticket.app.presenter.home.MyMessageViewModel viewModel;

    public MineMessagesBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 4 is the number of observable slots (0 to 3) that onFieldChange dispatches on.
        super(bindingComponent, root, 4);
        // Indexes into bindings: 0 root layout, 1 error layout, 2 list, 3 empty text, 4 and 5 the
        // included bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, INCLUDE_VIEWS);
        this.emptyText = ((android.widget.TextView) bindings[3]);
        // Clearing the tag drops the marker that mapBindings used to find the view.
        this.emptyText.setTag(null);
        this.messageList = ((android.widget.ListView) bindings[2]);
        this.messageList.setTag(null);
        this.contentLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.contentLayout.setTag(null);
        this.headerBack = ((com.quanonix.ticket.databinding.MvvmHeaderBackBinding) bindings[4]);
        this.failRefresh = ((com.quanonix.ticket.databinding.FailRefreshBinding) bindings[5]);
        this.errorLayout = ((android.widget.LinearLayout) bindings[1]);
        this.errorLayout.setTag(null);
        setRootTag(root);
        // listeners
        callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so every view gets its value even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces rather than ORs, since 0x80 alone already satisfies every mask tested
                // in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        headerBack.invalidateAll();
        failRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        if (failRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter; an unknown id leaves everything
        // untouched and returns false.
        if (182 == variableId) {
            setViewModel((com.quanonix.ticket.app.presenter.home.MyMessageViewModel) variable);
        }
        else if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (72 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument given to updateRegistration for that object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.quanonix.ticket.app.presenter.home.MyMessageViewModel) object, fieldId);
            case 1 :
                return onChangeEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEmptyState((com.quanonix.ticket.app.presenter.home.PageState) object, fieldId);
            case 3 :
                return onChangeStatus((android.databinding.ObservableField<com.quanonix.mvvm.binding.model.ActivityResult>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.quanonix.ticket.app.presenter.home.MyMessageViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole observable as changed, so the view model's bit is raised.
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeEmpty(android.databinding.ObservableBoolean empty, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeEmptyState(com.quanonix.ticket.app.presenter.home.PageState emptyState, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            // A change to field 152 sets 0x40, which re-runs the error layout visibility (mask
            // 0xc5) but not failRefresh.setViewModel (mask 0x85).
            case 152 : {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeStatus(android.databinding.ObservableField<com.quanonix.mvvm.binding.model.ActivityResult> status, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.presenter.home.PageState errorEmptyState = null;
        int errorEmptyStateVisibility = 0;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        me.tatarka.bindingcollectionadapter.ItemView messagesItemBinding = null;
        java.lang.String text = this.text;
        android.databinding.ObservableBoolean empty = null;
        com.quanonix.mvvm.binding.model.ActivityResult statusGet = null;
        android.databinding.ObservableField<com.quanonix.mvvm.binding.model.ActivityResult> status = null;
        java.util.List messagesIterator = null;
        int emptyVisibility = 0;
        boolean emptyGet = false;
        com.quanonix.ticket.app.presenter.home.MyMessageViewModel viewModel = this.viewModel;
        boolean emptyState = false;

        // 0xcf is the union of every bit that reads from the view model; a pass caused only by
        // setSkin (0x10) or setText (0x20) skips all of these reads.
        if ((dirtyFlags & 0xcfL) != 0) {

            // 0x81: the view model was replaced or everything was invalidated; the item layout and
            // list are read again.
            if ((dirtyFlags & 0x81L) != 0) {

                if (viewModel != null) {
                        // read viewModel.itemBinding
                        messagesItemBinding = viewModel.itemBinding;
                        // read viewModel.messages
                        messagesIterator = viewModel.messages;
                }
            }
            // 0x83 adds bit 0x2, so a change inside the empty observable alone also re-reads it.
            if ((dirtyFlags & 0x83L) != 0) {

                if (viewModel != null) {
                        // read viewModel.empty
                        empty = viewModel.empty;
                }
                // Moves the slot-1 listener to whatever observable the current view model holds,
                // so onChangeEmpty follows later changes to it.
                updateRegistration(1, empty);


                // With a null view model or null observable, emptyGet stays false and the empty
                // text is hidden.
                if (empty != null) {
                        // read empty.get()
                        emptyGet = empty.get();
                }
                if((dirtyFlags & 0x83L) != 0) {
                        if(emptyGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }


                    // read emptyGet ? View.VISIBLE : View.GONE
                    emptyVisibility = (emptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0xc5 covers a new view model, a whole page-state change (0x4), its field 152 (0x40),
            // or a full refresh.
            if ((dirtyFlags & 0xc5L) != 0) {

                if (viewModel != null) {
                        // read viewModel.pageStatus
                        errorEmptyState = viewModel.pageStatus;
                }
                // Watches the current page state in slot 2 so its changes reach
                // onChangeEmptyState.
                updateRegistration(2, errorEmptyState);


                if (errorEmptyState != null) {
                        // read errorEmptyState.empty
                        emptyState = errorEmptyState.empty;
                }
                if((dirtyFlags & 0xc5L) != 0) {
                        if(emptyState) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }


                    // read emptyState? View.GONE : View.VISIBLE
                    errorEmptyStateVisibility = (emptyState) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (viewModel != null) {
                        // read viewModel.activityResult
                        status = viewModel.activityResult;
                }
                // Slot 3 follows the activity-result observable so a new result sets 0x8 and
                // reaches the adapter below.
                updateRegistration(3, status);


                // statusGet stays null when no observable is present, and null is then passed on.
                if (status != null) {
                        // read status.get()
                        statusGet = status.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x83L) != 0) {

            this.emptyText.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Only the item binding and the list are supplied; the remaining adapter options are
            // passed as null.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.messageList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(messagesItemBinding), messagesIterator, (me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory) null, (me.tatarka.bindingcollectionadapter.ItemView) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter.BindingListViewAdapter.ItemIsEnabled) null);
            // The header include receives the same view model object.
            this.headerBack.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.headerBack.setText(text);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.headerBack.setSkin(skin);
        }
        // Only a full refresh sets 0x80, so the listener is attached on the first pass and not on
        // later ones.
        if ((dirtyFlags & 0x80L) != 0) {

            this.failRefresh.setClickListener(callback);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Sends the page state to the fail-refresh include, which may be null when there is no
            // view model.
            this.failRefresh.setViewModel(errorEmptyState);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            this.errorLayout.setVisibility(errorEmptyStateVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Hands the current activity result, possibly null, to the shared binding adapter,
            // targeting the error layout.
            com.quanonix.mvvm.binding.BindingAdapters.backToFrontActivity(this.errorLayout, statusGet);
        }

        // Flushes the include bindings after their setters above, so header and fail-refresh views
        // update in the same pass.
        headerBack.executePendingBindings();failRefresh.executePendingBindings();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // Reads the field once, so the null check and the call use the same object.
        final com.quanonix.ticket.app.presenter.home.MyMessageViewModel viewModel = this.viewModel;

        boolean viewModelJavaLangObjectNull = false;


        // The id argument is not checked because only callback id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Does nothing when no view model is bound.
            viewModel.refresh();
        }
    }

    
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        // Each setter stores the value, marks its bit, notifies listeners on its id and schedules
        // a rebind.
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    
    public java.lang.String getText() {
        return text;
    }
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    
    public com.quanonix.ticket.app.presenter.home.MyMessageViewModel getViewModel() {
        return viewModel;
    }
    public void setViewModel(com.quanonix.ticket.app.presenter.home.MyMessageViewModel viewModel) {
        // Registers the new view model in slot 0 before storing it, so changes inside it set bit
        // 0x1.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public static com.quanonix.ticket.databinding.MineMessagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and inflates activity_mine_messages under root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.MineMessagesBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.quanonix.ticket.databinding.MineMessagesBinding)android.databinding.DataBindingUtil.inflate(inflater, com.quanonix.ticket.R.layout.activity_mine_messages, root, attachToRoot, bindingComponent);
    }
    public static com.quanonix.ticket.databinding.MineMessagesBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.MineMessagesBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind can check the root tag and build the binding
        // directly.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_mine_messages, null, false), bindingComponent);
    }
    public static com.quanonix.ticket.databinding.MineMessagesBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.quanonix.ticket.databinding.MineMessagesBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag; any other tag, including null, throws.
        if (!"layout/activity_mine_messages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.quanonix.ticket.databinding.MineMessagesBinding(bindingComponent, view);
    }
    
    static {
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under root index 0 and map to binding slots 4 and 5 in the same order
        // as their layout ids.
        INCLUDES.setIncludes(0, new String[] {"include_mvvm_header_back", "include_mvvm_faill_refresh"}, new int[] {4, 5}, new int[] {com.quanonix.ticket.R.layout.include_mvvm_header_back, com.quanonix.ticket.R.layout.include_mvvm_faill_refresh});
        // No views other than the tagged ones and includes need binding indices.
        INCLUDE_VIEWS = null;
    }
}
