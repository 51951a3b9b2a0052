/*
 * Binds a tab item, an icon and a title, to a single SkinView presenter. The presenter is observed
 * in slot 0, and each property it notifies maps to its own dirty bit. executeBindings then
 * re-reads only the getters behind the changed bits and updates only the views tied to them. A
 * click anywhere on the root row forwards the presenter's skin color to its inner SkinPresenter.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.contract.SkinContract.SkinPresenter;
import com.quanonix.ticket.app.presenter.contract.SkinContract.SkinView;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class TabItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final IconfontTextView icon;
    // Bit 128 requests a full rebind; the lower bits track the presenter and its fields.
    private long dirtyFlags = -1;
    private final LinearLayout rootView;
    private final TextView title;
    private SkinView presenter;
    private final View.OnClickListener presenterClickListener;

    public TabItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which holds the presenter.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.icon = (IconfontTextView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // The whole row is the click target; the callback ignores the source id because this is
        // the only listener.
        this.presenterClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone hits every mask in executeBindings, so assigning it covers any other
            // pending bits.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 182:
                setPresenter((SkinView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPresenter(SkinView presenter) {
        // Moves the slot-0 observer to the new presenter before storing it, so only the current
        // presenter's property changes dirty this binding.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public SkinView getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((SkinView) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePresenter(SkinView presenter, int fieldId) {
        // Maps presenter property ids to bits: 0 (whole object) to 1, 75 to 2, 76 to 4, 77 to 8,
        // 164 to 16, 180 to 32, 172 to 64. Every mask in executeBindings also includes 1 and 128,
        // so a whole-object change or a full rebind refreshes everything.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 75:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 76:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 77:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 164:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 172:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 180:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when the presenter or skin is null: null strings, id 0, night mode
        // off, null selector.
        SkinBase tabMainSelector = null;
        String displayName = null;
        int skinId = 0;
        Skin skin = null;
        String skinName = null;
        boolean nightMode = false;
        SkinView presenter = this.presenter;
        String skinPath = null;
        // Mask 255 covers every bit, so this only skips the getters when nothing is dirty.
        if ((255 & dirtyFlags) != 0) {
            // Mask 141 is 128, 8, 4 and 1. Example: if only property 164 changed (bit 16), this
            // mask and 161, 193 and 131 all miss, so only nightMode is read and applied below.
            if ((141 & dirtyFlags) != 0) {
                if (presenter != null) {
                    displayName = presenter.getDisplayName();
                    skinName = presenter.getSkinName();
                }
            }
            // Mask 161 is 128, 32 and 1, for property 180.
            if ((161 & dirtyFlags) != 0) {
                if (presenter != null) {
                    skinId = presenter.getSkinId();
                }
            }
            // Mask 193 is 128, 64 and 1; the selector comes from the presenter's Skin, so it stays
            // null when either is null.
            if ((193 & dirtyFlags) != 0) {
                if (presenter != null) {
                    skin = presenter.getSkin();
                }
                if (skin != null) {
                    tabMainSelector = skin.getSkinTabMainSelectorModule();
                }
            }
            // Mask 145 is 128, 16 and 1, for property 164.
            if ((145 & dirtyFlags) != 0) {
                if (presenter != null) {
                    nightMode = presenter.isNightMode();
                }
            }
            // Mask 131 is 128, 2 and 1, for property 75.
            if ((131 & dirtyFlags) != 0) {
                if (presenter != null) {
                    skinPath = presenter.getSkinPath();
                }
            }
        }
        if ((dirtyFlags & 128) != 0) {
            // Attached only on a full rebind, since the listener never changes.
            this.rootView.setOnClickListener(this.presenterClickListener);
        }
        if ((dirtyFlags & 131) != 0) {
            // The icon's text is the skin path string.
            TextViewBindingAdapter.setText(this.icon, skinPath);
        }
        if ((dirtyFlags & 145) != 0) {
            // The same night-mode flag drives the selected state of both icon and title.
            BindingAdapters.setTextViewSelected(this.icon, nightMode);
            BindingAdapters.setTextViewSelected(this.title, nightMode);
        }
        if ((141 & dirtyFlags) != 0) {
            // The display name and skin name are passed together to the icon, so a change to
            // either property refreshes both.
            BindingAdapters.setTagSkinPaths(this.icon, displayName, skinName);
        }
        if ((161 & dirtyFlags) != 0) {
            // TextView.setText(int) treats skinId as a string resource id, not as a number to
            // display.
            this.title.setText(skinId);
        }
        if ((193 & dirtyFlags) != 0) {
            // The title's color is set from the selector module, passed on even when null.
            BindingAdapters.setSkinTextColor(this.title, tabMainSelector);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the presenter at click time; nothing happens if it or its inner SkinPresenter is
        // null.
        SkinView presenter = this.presenter;
        boolean presenterJavaLangObjectNull = presenter != null;
        if (presenterJavaLangObjectNull) {
            SkinPresenter skinPresenter = presenter.getPresenter();
            boolean presenterPresenterJavaLangObjectNull = skinPresenter != null;
            if (presenterPresenterJavaLangObjectNull) {
                skinPresenter.onSkinChanged(presenter.getSkinColor());
            }
        }
    }

    public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (TabItemBinding) DataBindingUtil.inflate(inflater, R.layout.tab_item, root, attachToRoot, bindingComponent);
    }

    public static TabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TabItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root view.
        return bind(inflater.inflate(R.layout.tab_item, null, false), bindingComponent);
    }

    public static TabItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TabItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag identifies this layout; a view from any other layout, or one without the
        // tag, throws.
        if ("layout/tab_item_0".equals(view.getTag())) {
            return new TabItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
