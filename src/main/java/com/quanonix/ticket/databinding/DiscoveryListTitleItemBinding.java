/*
 * Binds a list title row layout to three variables: a click listener, a visibility flag and a text
 * string. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The listener is never pushed into a view: the title view gets the shared
 * mCallback0, which looks up mListener at click time. Instances come from the static inflate and
 * bind factories, which check the root view's layout tag.
 */
package com.quanonix.ticket.databinding;

import android.view.View;

import com.quanonix.ticket.R;

public class DiscoveryListTitleItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the arrow view's id to binding slot 3 so mapBindings can find it by id; the other slots
     * are located through the layout's own tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_right_arraw, 3);
    }
    private final android.widget.LinearLayout container;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final com.quanonix.ticket.common.widget.IconfontTextView rightArrow;
    private android.view.View.OnClickListener mListener;
    private boolean mVisible;
    private String mText;
    /**
     * Bits: 0x1 listener, 0x2 visible, 0x4 text, 0x8 full rebind. Starting at -1 marks everything
     * pending until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback0;

    public DiscoveryListTitleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills four slots, 0 to 3, which the casts below index; the root container is slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the locating tag once the view is captured; rightArrow's tag is left as is
        // because it was found by id.
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.rightArrow = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        setRootTag(root);
        // One callback object with source id 1, reused for every bind; it routes clicks back to
        // _internalCallbackOnClick.
        mCallback0 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask tested in executeBindings
                // (0xa, 0x8, 0xc), so one full pass updates all views.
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
        // Unknown ids leave variableSet false and store nothing.
        boolean variableSet = true;
            if (169 == variableId) {
                setListener((android.view.View.OnClickListener) variable);
            }
            else if (168 == variableId) {
                setVisible((boolean) variable);
            }
            else if (179 == variableId) {
                setText((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x1 bit matches no mask in executeBindings, so a new listener causes no view
            // work; it still takes effect because the callback reads mListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            // 0x2 falls inside the 0xa mask, so only the container's visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    public boolean isVisible() {
        return mVisible;
    }
    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask, so only the subtitle text is reset.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    public String getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable here is registered as an observed object, so there are no field changes to
        // react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        int visibleViewVISIBLEViewGONE = 0;
        boolean visible = mVisible;
        java.lang.String text = mText;

        // Example: after setVisible(false) the flags are 0x2; 0x2 & 0xa is nonzero, so the
        // container gets View.GONE, while 0x2 & 0xc and 0x2 & 0x8 are zero and the text and click
        // wiring are skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(visible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = visible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.container.setVisibility(visibleViewVISIBLEViewGONE);
        }
        // The click callback object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, text);
        }
    }

    // Forwards clicks on the title to the bound listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        final android.view.View.OnClickListener x = mListener;
        // Reading mListener here, at click time, is what lets a later setListener apply without
        // any rebind.
        final boolean localListenerOnClickAndroidViewViewNull = x != null;
        // listener != null
        if (localListenerOnClickAndroidViewViewNull) {
            // sourceId is not checked; this class creates only the one callback, with id 1.
            x.onClick(view);
        }
    }
    /**
     * Inflates through DataBindingUtil with the parent, so layout params come from root even when
     * attachToRoot is false.
     */
    public static DiscoveryListTitleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryListTitleItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DiscoveryListTitleItemBinding>inflate(inflater, R.layout.discovery_list_title_item, root, attachToRoot, bindingComponent);
    }
    public static DiscoveryListTitleItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryListTitleItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // the result.
        return bind(inflater.inflate(R.layout.discovery_list_title_item, null, false), bindingComponent);
    }
    public static DiscoveryListTitleItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DiscoveryListTitleItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag, fails here; a missing tag shows up as
        // "null" in the message.
        if (!"layout/discovery_list_title_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryListTitleItemBinding(bindingComponent, view);
    }
}
