/*
 * Connects the cinema map screen's layout to typed fields and passes three bound values into an
 * included back-header binding. Setters store a value and set dirty bit 1 for the click listener,
 * 2 for the skin or 4 for the position text; bit 8 means refresh all. executeBindings takes and
 * clears the bits under the instance lock and updates only the header properties whose bits are
 * set. The map, position tag and position text views are exposed as fields but are not written
 * here.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.MarqueeTextView;

public class CinemaMapBinding extends ViewDataBinding {
    /**
     * Six binding slots: slot 1 is the header include, slots 2 to 5 come from viewsWithIds, and
     * slot 0 is the root.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(6);
    private static final SparseIntArray viewsWithIds;
    public final MapView cinemaMapView;
    public final MarqueeTextView cinemaPositionText;
    public final TextView positionTagText;
    public final RelativeLayout positionLayout;
    private OnClickListener mClickListener;
    private Skin mSkin;
    private String mCinemaPosition;
    private final IncludeHeaderBackBinding headerBinding;
    private final RelativeLayout rootLayout;
    /**
     * Bit 8 is the full-refresh bit set by invalidateAll. Each mask in executeBindings contains
     * it, so a full refresh rewrites title, listener and skin.
     */
    private long mDirtyFlags;

    static {
        // Slot 1 must hold include_header_back, because the constructor casts it to
        // IncludeHeaderBackBinding.
        includes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1}, new int[]{R.layout.include_header_back});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mapview_cinema, 2);
        viewsWithIds.put(R.id.layout_postion, 3);
        viewsWithIds.put(R.id.tv_position_tag, 4);
        viewsWithIds.put(R.id.tv_cinema_position, 5);
    }

    public CinemaMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Replaced by 8 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.positionLayout = (RelativeLayout) bindings[3];
        this.cinemaMapView = (MapView) bindings[2];
        this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the views reached through viewsWithIds keep theirs.
        this.rootLayout.setTag(null);
        this.cinemaPositionText = (MarqueeTextView) bindings[5];
        this.positionTagText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any earlier bits in favor of a single full
            // refresh.
            this.mDirtyFlags = 8;
        }
        // The header keeps separate dirty state, so it is invalidated as well.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are 0.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 72 goes to the cinema position in this class, the same id other bindings use for
        // their primary text. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        switch (variableId) {
            case 72:
                setCinemaPosition((String) variable);
                return true;
            case 109:
                setClickListener((OnClickListener) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public void setClickListener(OnClickListener ClickListener) {
        // The value is stored before its dirty bit is set, so a rebind that sees the bit also
        // reads the new value.
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public OnClickListener getClickListener() {
        return this.mClickListener;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setCinemaPosition(String CinemaPosition) {
        this.mCinemaPosition = CinemaPosition;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getCinemaPosition() {
        return this.mCinemaPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked; only the setters mark values dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a setter running during this
            // pass leaves its bit set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener ClickListener = this.mClickListener;
        Skin Skin = this.mSkin;
        String stringValue = this.mCinemaPosition;
        // Mask 12 is position bit 4 plus full-refresh bit 8; the position text is shown as the
        // header's title. Example: setCinemaPosition alone sets only bit 4, so only this block
        // runs and the listener and skin stay as they were.
        if ((12 & dirtyFlags) != 0) {
            this.headerBinding.setTitle(stringValue);
        }
        // Mask 9 is listener bit 1 plus bit 8; mask 10 below is skin bit 2 plus bit 8.
        if ((9 & dirtyFlags) != 0) {
            this.headerBinding.setClickListener(ClickListener);
        }
        if ((10 & dirtyFlags) != 0) {
            this.headerBinding.setSkin(Skin);
        }
        // Flushes the header in the same pass so its views reflect the values just set.
        this.headerBinding.executePendingBindings();
    }

    public static CinemaMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CinemaMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_cinema_map and returns its binding, cast to this
        // class.
        return (CinemaMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cinema_map, root, attachToRoot, bindingComponent);
    }

    public static CinemaMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CinemaMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_cinema_map, null, false), bindingComponent);
    }

    public static CinemaMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CinemaMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, leads to the RuntimeException below.
        if ("layout/activity_cinema_map_0".equals(view.getTag())) {
            return new CinemaMapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
