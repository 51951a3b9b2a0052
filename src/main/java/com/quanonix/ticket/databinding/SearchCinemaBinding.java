/*
 * Binds the cinema-search layout, exposing its search box, hint, icon, list and container views,
 * and keeps one variable, a skin, that decides the hint text colour. setSkin records dirty bit 0x1
 * and requests a rebind. executeBindings then takes the flags under the lock, works out whether
 * the skin and its theme colour are present, and sets the hint colour only when the skin has
 * changed or a full invalidation is pending. No layouts are included, so whether work is pending
 * depends on this binding's own flags alone.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SearchCinemaBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.layout_hint, 4);
        sViewsWithIds.put(R.id.ic_search, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.layout_search_cinema, 7);
        sViewsWithIds.put(R.id.listview_search_cinema, 8);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    public final android.view.View bottomLine;
    public final android.widget.EditText searchEdit;
    public final android.widget.TextView hintText;
    public final android.widget.ImageView searchIcon;
    public final android.widget.RelativeLayout hintLayout;
    public final android.widget.RelativeLayout searchLayout;
    public final android.widget.LinearLayout cinemaSearchLayout;
    public final android.widget.ListView cinemaList;
    // variables
    private Skin skin;

    // Bits of variables waiting to be rebound; 0x2 marks a full invalidation
    private long mDirtyFlags = -1;

    public SearchCinemaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottomLine = (android.view.View) bindings[6];
        this.searchEdit = (android.widget.EditText) bindings[3];
        this.searchIcon = (android.widget.ImageView) bindings[5];
        this.hintLayout = (android.widget.RelativeLayout) bindings[4];
        this.searchLayout = (android.widget.RelativeLayout) bindings[2];
        this.cinemaSearchLayout = (android.widget.LinearLayout) bindings[7];
        this.cinemaList = (android.widget.ListView) bindings[8];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The hint is the only non-root view without an id entry, and its tag is cleared after
        // mapping just like the root's.
        this.hintText = (android.widget.TextView) bindings[1];
        this.hintText.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass set the hint colour even before any skin is
        // given; with a null skin that pass falls back to the resource colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the skin id is accepted; any other id returns false.
        if (172 == variableId) {
            setSkin((Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return this.skin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }

    // The hint takes the skin's theme colour, or the skinThemeColor resource when there is no skin or colour
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock lets a concurrent setSkin leave its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean skinNullOrSkinThemeColorNull = false;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorNull = false;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        boolean skinNull = false;

        // 0x3 means the skin changed or a full invalidation is pending. Bits 0x4 and 0x8 exist
        // only in this local copy: 0x8 is set when the skin is null, and 0x4 when it is present
        // and its colour must be read.
        if ((dirtyFlags & 0x3L) != 0) {
                skinNull = (skin) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (skinNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The colour is read only on the 0x4 path, so a null skin never reaches getSkinThemeColor.
        if ((dirtyFlags & 0x4L) != 0) {
                if (skin != null) {
                    skinSkinThemeColor = skin.getSkinThemeColor();
                }
                else {
                    skinSkinThemeColor = null;
                }
                skinSkinThemeColorNull = (skinSkinThemeColor) == (null);
        }

        // The fallback decision is stored as a second pair of local bits: 0x20 selects the
        // resource colour and 0x10 selects the skin's own colour.
        if ((dirtyFlags & 0x3L) != 0) {
                skinNullOrSkinThemeColorNull = (skinNull) ? (true) : (skinSkinThemeColorNull);
            if ((dirtyFlags & 0x3L) != 0) {
                if (skinNullOrSkinThemeColorNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // On the 0x10 path the colour is read again from the skin. Otherwise the earlier value is
        // kept, and it is never unboxed while null, because the resource branch below is taken
        // instead.
        java.lang.Integer skinThemeColor = ((dirtyFlags & 0x10L) != 0 && skin != null) ? (skin.getSkinThemeColor()) : (skinSkinThemeColor);
        // Example: setSkin with a skin whose theme colour is non-null gives flags 0x1|0x4|0x10 and
        // uses that colour. A null skin gives 0x1|0x8|0x20 and the skinThemeColor resource, looked
        // up through the root view. The 0 default is never applied, because the setter below needs
        // the same 0x3 bits.
        int hintTextColor = ((dirtyFlags & 0x3L) != 0)
                ? ((skinNullOrSkinThemeColorNull) ? (android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor)) : (skinThemeColor.intValue()))
                : (0);
        if ((dirtyFlags & 0x3L) != 0) {
            this.hintText.setTextColor(hintTextColor);
        }
    }

    public static SearchCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SearchCinemaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SearchCinemaBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_search_cinema, root, attachToRoot, bindingComponent);
    }
    public static SearchCinemaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SearchCinemaBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the tag before constructing the binding.
        return bind(inflater.inflate(R.layout.activity_search_cinema, null, false), bindingComponent);
    }
    public static SearchCinemaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SearchCinemaBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag also fails equals, so this exception covers untagged views too.
        if (!"layout/activity_search_cinema_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchCinemaBinding(bindingComponent, view);
    }
}
