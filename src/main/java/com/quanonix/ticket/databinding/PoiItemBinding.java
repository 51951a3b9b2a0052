/*
 * Binds one point-of-interest value object to a list row: its name, address and distance go into
 * three text views, and the first entry of its image array goes into an image view. setPoi stores
 * the object, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes the bits under the object lock, reads the getters once and writes
 * all four views when either bit is set. The static inflate and bind methods build instances, and
 * bind rejects a view whose tag is not the layout's root tag.
 */
package com.quanonix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PoiVo;

public class PoiItemBinding extends ViewDataBinding  {

    /**
     * Both tables are null: there are no included binding layouts and no views looked up by id, so
     * mapBindings fills the array from the layout's tagged views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final TextView addressText;
    private final TextView distanceText;
    private final ImageView posterImage;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    // variables
    private PoiVo poi;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = -1L;

    public PoiItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the row layout, 1 the image, and 2 to 4 the name, address and distance
        // texts; each cast below depends on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage = (ImageView) bindings[1];
        this.posterImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.distanceText = (TextView) bindings[4];
        this.distanceText.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before setPoi is called; with poi still null, that pass
        // writes null to the three texts and to the image adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment, not OR: 0x2 alone passes the 0x3 test in executeBindings, so a
                // full refresh rewrites every view.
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
        // Any id other than 79, the same id setPoi reports through notifyPropertyChanged, leaves
        // this false, so callers can tell the value was not taken.
        boolean variableSet = true;
        switch (variableId) {
            case 79 :
                setPoi((PoiVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The object is not registered for change notifications, so edits inside the same PoiVo reach
     * the views only when setPoi is called again or the binding is invalidated.
     */
    public void setPoi(PoiVo Vo) {
        this.poi = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
                }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    public PoiVo getPoi() {
        return poi;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change callback marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits inside the lock means a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vo1DistanceJavaLangStringNull = null;
        String vo1AddressJavaLangStringNull = null;
        String vo1ImagesJavaLangStringArrayNullL1ItemJavaLangStringNull = null;
        String vo1NameJavaLangStringNull = null;
        PoiVo vo1 = poi;
        java.lang.String[] vo1ImagesJavaLangStringArrayNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With poi null every local stays null, so the views are written with null values
                // rather than skipped.
                if (vo1 != null) {
                    // read vo1.distance
                    vo1DistanceJavaLangStringNull = vo1.getDistance();
                    // read vo1.address
                    vo1AddressJavaLangStringNull = vo1.getAddress();
                    // read vo1.images
                    vo1ImagesJavaLangStringArrayNull = vo1.getImages();
                    // read vo1.name
                    vo1NameJavaLangStringNull = vo1.getName();
                }
                // read vo1.images != null ? vo1.images[0] : null
                if (vo1ImagesJavaLangStringArrayNull != null) {
                    // getFromArray returns null for an empty array; for example, images of length
                    // 0 give a null URL instead of an exception.
                    vo1ImagesJavaLangStringArrayNullL1ItemJavaLangStringNull = getFromArray(vo1ImagesJavaLangStringArrayNull, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same gift_default drawable is passed as both placeholder arguments.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setImgUrlWithPlaceholders(this.posterImage, vo1ImagesJavaLangStringArrayNullL1ItemJavaLangStringNull, getDrawableFromResource(R.drawable.gift_default), getDrawableFromResource(R.drawable.gift_default));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vo1NameJavaLangStringNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, vo1AddressJavaLangStringNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, vo1DistanceJavaLangStringNull);
        }
    }
    /**
     * static methods
     **/

    public static PoiItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PoiItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {

        return (PoiItemBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_poi, root, attachToRoot, bindingComponent);
    }
    public static PoiItemBinding inflate(android.view.LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PoiItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {

        // Inflates without a parent and unattached, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.list_item_poi, null, false), bindingComponent);
    }
    public static PoiItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PoiItemBinding bind(View view, DataBindingComponent bindingComponent) {

        // view tag isn't like <layout>
        if (!"layout/list_item_poi_0".equals(view.getTag())) {
            // Thrown for a view whose tag differs from the one this layout's root carries, such as
            // a view inflated from another layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PoiItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): poi
        flag 1 (0x2L): null
    flag mapping end*/
}
