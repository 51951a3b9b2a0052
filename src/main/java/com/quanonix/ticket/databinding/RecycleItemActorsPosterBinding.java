/*
 * Binds one list row that shows an image loaded from imageUrl, passing the image_default2 drawable
 * as both placeholder arguments. A click on the LinearLayout container is forwarded to an
 * AdapterItemListener along with the row's position. Each setter stores its variable, sets a bit
 * in mDirtyFlags and requests a rebind: 0x1 is position, 0x2 adapter, 0x4 imageUrl and 0x8 a full
 * rebind. executeBindings reads and clears these bits and touches only what they cover. No
 * variable is observed, so the row changes only through the setters or invalidateAll.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Implementing OnClickListener.Listener lets the shared callback route the container's clicks into
 * _internalCallbackOnClick.
 */
public class RecycleItemActorsPosterBinding extends ViewDataBinding  implements OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout container;
    private final android.widget.ImageView image;
    // variables
    private Integer position;
    private com.quanonix.mvvm.adapter.listener.AdapterItemListener adapter;
    private String imageUrl;
    // listeners
    private final android.view.View.OnClickListener callback;

    // runtime
    private long mDirtyFlags = -1;

    public RecycleItemActorsPosterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields: nothing is registered through updateRegistration, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Collects the two tagged views by index; container must be at 0 and the image at 1 for
        // the casts to hold.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new OnClickListener(this, 1);
        // The full rebind on creation attaches the click listener and loads the image, even while
        // imageUrl is still null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x8, which alone makes executeBindings attach the listener and
        // reload the image.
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
    public boolean setVariable(int variableId, Object variable) {
        // The ids handled here belong to this layout's variables; any other id returns false, and
        // a value of the wrong type throws at the cast.
        boolean variableSet = true;
        switch (variableId) {
        case 106 :
            setAdapter((com.quanonix.mvvm.adapter.listener.AdapterItemListener) variable);
            break;
        case 7 :
            setPosition((Integer) variable);
            break;
        case 8 :
            setImageUrl((String) variable);
            break;
        default: 
            variableSet = false;
            break;
            }
            return variableSet;
        }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // executeBindings never tests bit 0x1, so a new position shows up only when the click
            // callback reads the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    public void setAdapter(com.quanonix.mvvm.adapter.listener.AdapterItemListener adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.AdapterItemListener getAdapter() {
        return adapter;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter that runs during binding
            // sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = this.position;
        com.quanonix.mvvm.adapter.listener.AdapterItemListener adapter = this.adapter;
        java.lang.String imageUrl = this.imageUrl;


        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(callback);
        }
        // 0xc covers the imageUrl bit 0x4 and the full-rebind bit 0x8. For example, setImageUrl
        // after setup sets 0x4, and 0x4 & 0xc is non-zero, so the image reloads while the listener
        // is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            // The placeholder drawable is fetched from resources again on every pass that reloads
            // the image.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.image, imageUrl, getDrawableFromResource(R.drawable.image_default2), getDrawableFromResource(R.drawable.image_default2));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quanonix.mvvm.adapter.listener.AdapterItemListener adapter = this.adapter;
        // Adapter and position are read when the click happens, so values set since the last
        // rebind still apply.
        Integer position = this.position;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;


        adapterJavaLangObjectNull = (adapter) != (null);
        // With no adapter set, the click does nothing; a null position is passed on as is.
        if (adapterJavaLangObjectNull) {



            adapter.onItemClick(position);
        }
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and binds it, and attachToRoot
        // decides whether the row is added to root.
        return (RecycleItemActorsPosterBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.recycle_item_actors_poster, root, attachToRoot, bindingComponent);
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_item_actors_poster, null, false), bindingComponent);
    }
    public static RecycleItemActorsPosterBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecycleItemActorsPosterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, so only views inflated from
        // recycle_item_actors_poster can be bound.
        if (!"layout/recycle_item_actors_poster_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleItemActorsPosterBinding(bindingComponent, view);
    }
}
