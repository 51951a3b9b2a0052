/*
 * Binds a film header, a toolbar with title and subtitle texts, a location button and film mode
 * controls, to one skin value. setSkin stores the skin, raises bit 0x1 and requests a rebind.
 * executeBindings reads the skin's navi background and its film type selector module and hands
 * them to project adapters: the module colours the title and subtitle texts, the background goes
 * to the toolbar. The other views are only exposed as fields for callers to use directly.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class IncludeHeaderFilmBinding extends ViewDataBinding {

    private static final IncludedLayouts INCLUDES = null;

    /**
     * Views without binding expressions are found by resource id; each id maps to its slot in the
     * array that mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 2 go to tagged views, the toolbar, subtitle and title, so these id slots
        // start at 3 and end at 9, the last index of the 10-slot array.
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_location, 3);
        sViewsWithIds.put(com.quanonix.ticket.R.id.btn_location, 4);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ihf_layout_film_hot, 5);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ihf_film_hot_view, 6);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ihf_layout_film_coming, 7);
        sViewsWithIds.put(com.quanonix.ticket.R.id.ihf_film_comming_view, 8);
        sViewsWithIds.put(com.quanonix.ticket.R.id.btn_film_mode, 9);
    }

    public final TextView titleText;

    public final TextView subtitleText;

    public final IconfontTextView filmModeButton;

    public final TextView locationButton;

    public final View filmComingView;

    public final View filmHotView;

    public final LinearLayout filmComingLayout;

    public final LinearLayout filmHotLayout;

    public final LinearLayout locationLayout;

    public final Toolbar toolbar;

    private Skin mSkin;

    private long mDirtyFlags = -1L;

    public IncludeHeaderFilmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots in total, 3 tagged and 7 located through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[1];
        this.subtitleText.setTag(null);
        // Views found by id carry no binding tag, so unlike the tagged ones below they get no
        // setTag(null).
        this.filmModeButton = (IconfontTextView) bindings[9];
        this.locationButton = (TextView) bindings[4];
        this.filmComingView = (View) bindings[8];
        this.filmHotView = (View) bindings[6];
        this.filmComingLayout = (LinearLayout) bindings[7];
        this.filmHotLayout = (LinearLayout) bindings[5];
        this.locationLayout = (LinearLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass applies the skin, even when it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 skin, 0x2 full refresh; both sit in mask 0x3, the only mask
            // executeBindings tests.
            mDirtyFlags = 0x2L;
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
        // Only id 172, the skin, is accepted; any other id returns false.
        switch (variableId) {
            case 172 :
                setSkin((Skin) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so a change inside a Skin does not reach the views until setSkin
        // or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a skin change that arrives during the
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinBgNavi = null;
        Skin skin = mSkin;
        SkinBase skinSkinFilmTypeSelectorModule = null;

        // With a null skin both the background string and the module stay null and are still
        // passed on.
        if ((dirtyFlags & 0x3L) != 0) {
            if (skin != null) {
                skinBgNavi = skin.bg_navi;
                skinSkinFilmTypeSelectorModule = skin.getSkinFilmTypeSelectorModule();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title and subtitle get the same module, so they are always coloured alike.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.titleText, skinSkinFilmTypeSelectorModule);
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinTextColor(this.subtitleText, skinSkinFilmTypeSelectorModule);
            // The background is applied in the same pass as the text colours, so the whole header
            // follows one skin.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setSkinImage(this.toolbar, skinBgNavi);
        }
    }

    public static IncludeHeaderFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderFilmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderFilmBinding)DataBindingUtil.<IncludeHeaderFilmBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_header_film, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderFilmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderFilmBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag in bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_film, null, false), bindingComponent);
    }

    public static IncludeHeaderFilmBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderFilmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws a
        // RuntimeException showing the tag.
        if (!"layout/include_header_film_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderFilmBinding(bindingComponent, view);
    }
}
