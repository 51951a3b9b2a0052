/*
 * Binds the nearby-places header layout, header_nearby_poi, to a NearbyPoiPresenter. The presenter
 * is observed in slot 1. Each executeBindings pass re-registers the presenter's CinemaVo in slot
 * 0, so a change to either sets a dirty bit and leads to a pass that writes the cinema's name and
 * address into two TextViews. Five click listeners, each made with its own source id, route clicks
 * on the select area, the locate icon and three action rows through _internalCallbackOnClick to
 * the presenter's load methods. The presenter is read only when a click happens.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class NearbyPoiHeaderBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds =
            null;

    private NearbyPoiPresenter presenter;
    // views
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvName;
    private final android.widget.LinearLayout layoutCinema;
    private final RelativeLayout layoutSelect;
    private final LinearLayout layoutNavigate;
    private final LinearLayout layoutRefresh;
    private final LinearLayout layoutDrive;
    public final IconfontTextView iconLocate;
    // click listeners
    private final android.view.View.OnClickListener mPresenterLoadCinemasAndroidViewViewOnClickListener1;
    private final android.view.View.OnClickListener mPresenterLoadHotelsAndroidViewViewOnClickListener2;
    private final android.view.View.OnClickListener mPresenterLoadShoppingAndroidViewViewOnClickListener3;
    private final android.view.View.OnClickListener mPresenterLoadRestaurantsAndroidViewViewOnClickListener4;
    private final android.view.View.OnClickListener mPresenterLoadCinemasAndroidViewViewOnClickListener5;
    // dirty flag
    private long mDirtyFlags = -1;
    
    public NearbyPoiHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the presenter's cinema and 1 for the presenter, as handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Eight tagged views fill slots 0 to 7, with slot 0 being the root layoutCinema; the casts
        // below must match those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.tvAddress = (android.widget.TextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.layoutCinema = (android.widget.LinearLayout) bindings[0];
        this.layoutCinema.setTag(null);
        this.layoutSelect = (RelativeLayout) bindings[1];
        this.layoutSelect.setTag(null);
        this.layoutNavigate = (LinearLayout) bindings[5];
        this.layoutNavigate.setTag(null);
        this.layoutRefresh = (LinearLayout) bindings[6];
        this.layoutRefresh.setTag(null);
        this.layoutDrive = (LinearLayout) bindings[7];
        this.layoutDrive.setTag(null);
        this.iconLocate = (IconfontTextView) bindings[2];
        this.iconLocate.setTag(null);
        setRootTag(root);
        // listeners
        mPresenterLoadCinemasAndroidViewViewOnClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mPresenterLoadHotelsAndroidViewViewOnClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mPresenterLoadShoppingAndroidViewViewOnClickListener3 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mPresenterLoadRestaurantsAndroidViewViewOnClickListener4 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mPresenterLoadCinemasAndroidViewViewOnClickListener5 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both masks tested in executeBindings, so all text and
                // listeners are set.
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            // Only 182 is recognised, going to setPresenter; every other id returns false.
            case 182 :
                setPresenter((NearbyPoiPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(NearbyPoiPresenter Presenter) {
        // Observes the new presenter in slot 1, in place of any previous one.
        updateRegistration(1, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public NearbyPoiPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and leads to a rebind; unknown slot ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCinema((CinemaVo) object, fieldId);
            case 1 :
                return onChangePresenter((NearbyPoiPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCinema(CinemaVo Cinema, int fieldId) {
        // Only a notification with field id 0 marks the cinema dirty; any other field id returns
        // false.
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
    /**
     * Same rule as onChangeCinema, but it sets the presenter bit 0x2.
     */
    private boolean onChangePresenter(NearbyPoiPresenter Presenter, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterCinemaName = null;
        java.lang.String presenterCinemaAddress = null;
        com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter presenter = this.presenter;
        com.quanonix.ticket.app.presenter.vModel.CinemaVo presenterCinema = null;

        // 0x7 matches any bit, so a change to the presenter, its cinema, or a full refresh
        // re-reads both name and address.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.cinema
                    presenterCinema = presenter.cinema;
                }
                // Moves slot 0 to the presenter's current cinema, or clears it when the presenter
                // or its cinema is null.
                updateRegistration(0, presenterCinema);


                // Example: with presenter.cinema null, both strings stay null and setText receives
                // null for both TextViews.
                if (presenterCinema != null) {
                    // read presenter.cinema.name
                    presenterCinemaName = presenterCinema.getName();
                    // read presenter.cinema.address
                    presenterCinemaAddress = presenterCinema.getAddress();
                }
        }
        // Uses the same mask as the read above, so the TextViews are written whenever the values
        // were re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, presenterCinemaAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, presenterCinemaName);
        }
        // Listeners are attached only on a full refresh; they read the presenter per click, so
        // setPresenter does not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutSelect.setOnClickListener(mPresenterLoadCinemasAndroidViewViewOnClickListener1);
            this.layoutNavigate.setOnClickListener(mPresenterLoadRestaurantsAndroidViewViewOnClickListener4);
            this.layoutRefresh.setOnClickListener(mPresenterLoadShoppingAndroidViewViewOnClickListener3);
            this.layoutDrive.setOnClickListener(mPresenterLoadHotelsAndroidViewViewOnClickListener2);
            this.iconLocate.setOnClickListener(mPresenterLoadCinemasAndroidViewViewOnClickListener5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no presenter set, every case skips its call and a click has no effect.
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.loadCinemas();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.loadHotels();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.loadShopping();
                }
                break;
            }
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.loadRestaurants();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.quanonix.ticket.app.presenter.home.NearbyPoiPresenter presenter = this.presenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.loadCinemas();
                }
                break;
            }
        }
    }
    public static NearbyPoiHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NearbyPoiHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on header_nearby_poi producing this binding class.
        return (NearbyPoiHeaderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.header_nearby_poi, root, attachToRoot, bindingComponent);
    }
    public static NearbyPoiHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static NearbyPoiHeaderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_nearby_poi, null, false), bindingComponent);
    }
    public static NearbyPoiHeaderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NearbyPoiHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/header_nearby_poi_0" is accepted; any other tag, or none,
        // causes a RuntimeException.
        if(!"layout/header_nearby_poi_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearbyPoiHeaderBinding(bindingComponent, view);
    }
}
