/*
 * Binds the select-city screen layout. It maps the inflated view tree to typed view fields and
 * passes three values to the included header binding: a back click listener, a Skin and a title.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, pushes only the changed values to the header,
 * and then runs the header's pending bindings. The static inflate and bind methods create
 * instances, and bind accepts only a root view whose tag is this layout's marker.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class SelectCityBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the one included header layout, which sits in bindings slot 1 under the root in
     * slot 0. The size 9 matches the nine slots that mapBindings fills in the constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        // Maps the layout ids of views that take no bound values to slots 2 to 8 of the bindings
        // array, so the constructor can cast each slot to its field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.edit_search, 3);
        sViewsWithIds.put(R.id.layout_hint, 4);
        sViewsWithIds.put(R.id.searchCity_icon, 5);
        sViewsWithIds.put(R.id.select_city_line2, 6);
        sViewsWithIds.put(R.id.selectCityLv, 7);
        sViewsWithIds.put(R.id.searchCityLv, 8);
    }
    // views
    public final android.widget.EditText editSearch;
    public final android.widget.RelativeLayout layoutHint;
    public final android.widget.RelativeLayout layoutSearch;
    /**
     * The header binding for the included layout is private, so its title, listener and skin
     * change only through this class's variables.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding mboundView01;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView searchCityIcon;
    public final android.widget.ListView searchCityLv;
    public final android.view.View selectCityLine2;
    public final com.quanonix.ticket.app.ui.widget.IndexableListView selectCityLv;
    // variables
    private android.view.View.OnClickListener mBackClickListener;
    private Skin mSkin;
    private String mTitle;

    /**
     * Passes 0 as the count of observed slots because none of the three variables is watched for
     * inner changes. mapBindings returns one object per slot, at the indexes set in sIncludes and
     * sViewsWithIds.
     */
    public SelectCityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.editSearch = (android.widget.EditText) bindings[3];
        this.layoutHint = (android.widget.RelativeLayout) bindings[4];
        this.layoutSearch = (android.widget.RelativeLayout) bindings[2];
        this.mboundView01 = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which held the layout marker that bind checked before calling
        // this constructor.
        this.mboundView0.setTag(null);
        this.searchCityIcon = (android.widget.ImageView) bindings[5];
        this.searchCityLv = (android.widget.ListView) bindings[8];
        this.selectCityLine2 = (android.view.View) bindings[6];
        this.selectCityLv = (com.quanonix.ticket.app.ui.widget.IndexableListView) bindings[7];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes all three values to the
        // header even while they are still null.
        invalidateAll();
    }

    /**
     * Setting only bit 3 (0x8) is enough, because every mask in executeBindings includes that bit.
     * The header is invalidated too, so its own bindings refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8l;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 109 :
                setBackClickListener((android.view.View.OnClickListener) variable);
                return true;
            case 172 :
                setSkin((Skin) variable);
                return true;
            case 72 :
                setTitle((String) variable);
                return true;
        }
        return false;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify property observers with the variable id, then schedule a rebind. The view itself is
     * updated later in executeBindings, not here.
     */
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        Skin skin = mSkin;
        java.lang.String title = mTitle;
        if ((dirtyFlags & 0xcl) != 0) {
            this.mboundView01.setTitle(title);
        }
        if ((dirtyFlags & 0x9l) != 0) {
            this.mboundView01.setClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xal) != 0) {
            this.mboundView01.setSkin(skin);
        }
        // Flushes the header at once, so its views match this pass instead of waiting for the
        // header's own scheduled rebind.
        this.mboundView01.executePendingBindings();
    }

    public static SelectCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for this layout and may attach the view to the
        // given root. The overloads without a root instead inflate a detached view and go through
        // bind.
        return (SelectCityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_city, root, attachToRoot, bindingComponent);
    }

    public static SelectCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_select_city, null, false), bindingComponent);
    }

    public static SelectCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectCityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, because
        // equals on the literal returns false for null.
        if (!"layout/activity_select_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectCityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): backClickListener
        flag 1 (0x2l): skin
        flag 2 (0x4l): title
        flag 3 (0x8l): invalidate all
    flag mapping end*/
}
