/*
 * Binds a header layout of one banner and four tab cells to two variables, a Skin and an
 * AdContract.AdView presenter, and turns taps on the tabs into calls on the presenter's view
 * model. Setters and change notifications from the registered presenter only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and refreshes only the views whose bits were set. The skin sets the tab icon color, with a
 * color resource as the fallback. The presenter supplies the banner ads, banner listener, banner
 * visibility and the first four banner items shown in the tabs.
 */
package com.quanonix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

/**
 * Implements the click callback listener interface so that each tab's OnClickListener can forward
 * to _internalCallbackOnClick with its own fixed source id.
 */
public class ArticleTabHeaderBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * With no include table and no id table, mapBindings locates the views only through the
     * binding tags placed on them in the layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.quanonix.ticket.common.widget.banner.BannerView banner;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tab2Text;
    private final android.widget.LinearLayout tab3Layout;
    private final com.quanonix.ticket.common.widget.IconfontTextView tab3Icon;
    private final android.widget.TextView tab3Text;
    private final android.widget.LinearLayout tab0Layout;
    private final com.quanonix.ticket.common.widget.IconfontTextView tab0Icon;
    private final android.widget.TextView tab0Text;
    private final android.widget.LinearLayout tab1Layout;
    private final com.quanonix.ticket.common.widget.IconfontTextView tab1Icon;
    private final android.widget.TextView tab1Text;
    private final android.widget.LinearLayout tab2Layout;
    private final com.quanonix.ticket.common.widget.IconfontTextView tab2Icon;
    // variables
    private com.quanonix.ticket.app.base.Skin skin;
    /**
     * The presenter is the only observed variable: setPresenter registers it in observable slot 0,
     * while the skin is merely stored.
     */
    private com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter;
    // 0x1 presenter, 0x2 skin, 0x4 loading, 0x8 banner, 0x10 tab items, 0x20 initial bind
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener tab2Listener;
    /**
     * Each listener is created once in the constructor with its own source id and reused across
     * every rebind.
     */
    private final android.view.View.OnClickListener tab1Listener;
    private final android.view.View.OnClickListener tab3Listener;
    private final android.view.View.OnClickListener tab0Listener;

    /**
     * The third super argument, 1, reserves the single observable slot used by the presenter;
     * mapBindings fills an array of 14 views indexed as in the layout, with the root at 0.
     */
    public ArticleTabHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.banner = (com.quanonix.ticket.common.widget.banner.BannerView) bindings[1];
        // Each tag is a marker that mapBindings needs only once, so it is cleared after the view
        // is read; setRootTag then ties the root view to this binding.
        this.banner.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tab2Text = (android.widget.TextView) bindings[10];
        this.tab2Text.setTag(null);
        this.tab3Layout = (android.widget.LinearLayout) bindings[11];
        this.tab3Layout.setTag(null);
        this.tab3Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[12];
        this.tab3Icon.setTag(null);
        this.tab3Text = (android.widget.TextView) bindings[13];
        this.tab3Text.setTag(null);
        this.tab0Layout = (android.widget.LinearLayout) bindings[2];
        this.tab0Layout.setTag(null);
        this.tab0Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.tab0Icon.setTag(null);
        this.tab0Text = (android.widget.TextView) bindings[4];
        this.tab0Text.setTag(null);
        this.tab1Layout = (android.widget.LinearLayout) bindings[5];
        this.tab1Layout.setTag(null);
        this.tab1Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[6];
        this.tab1Icon.setTag(null);
        this.tab1Text = (android.widget.TextView) bindings[7];
        this.tab1Text.setTag(null);
        this.tab2Layout = (android.widget.LinearLayout) bindings[8];
        this.tab2Layout.setTag(null);
        this.tab2Icon = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        this.tab2Icon.setTag(null);
        setRootTag(root);
        // listeners
        tab2Listener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Source ids run tab0=1, tab1=2, tab2=3, tab3=4, and _internalCallbackOnClick maps id n to
        // banner item index n-1. For example, a tap on tab2 sends id 3 and binds item 2.
        tab1Listener = new android.databinding.generated.callback.OnClickListener(this, 2);
        tab3Listener = new android.databinding.generated.callback.OnClickListener(this, 4);
        tab0Listener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, and that pass is where the tab listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 is included in every mask that executeBindings
                // tests, so it alone refreshes every view and re-attaches the listeners, which
                // makes any other pending bits redundant.
                mDirtyFlags = 0x20L;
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
        if (172 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (182 == variableId) {
            setPresenter((com.quanonix.ticket.app.presenter.contract.AdContract.AdView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The skin is never registered for change notifications, so changes inside the same Skin
     * object go unseen. Only another call to setSkin sets 0x2 and recolors the icons.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin skin) {
        this.skin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return skin;
    }
    public void setPresenter(com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter) {
        // Must run before the field is assigned: it drops the listener on the previous presenter
        // and listens on the new one in slot 0, so that its notifications reach onFieldChange.
        // Passing null just unregisters.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.contract.AdContract.AdView getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.quanonix.ticket.app.presenter.contract.AdContract.AdView) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notification to the narrowest dirty bit. Field 0 sets 0x1, which refreshes
     * everything derived from the presenter. Field 17 sets 0x8, which refreshes the ads and the
     * banner listener. Field 24 sets 0x10, which refreshes the tab items. Field 70 sets 0x4, which
     * refreshes the banner visibility. Any other field id returns false and causes no rebind.
     */
    private boolean onChangePresenter(com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 24:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 70:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null text and icon 0, are what a tab receives when its banner item is
        // missing or there is no presenter.
        java.lang.String presenterBannerItemsGet2TEXT = null;
        com.quanonix.ticket.app.base.Skin skin = this.skin;
        int presenterBannerItemsGet1ICON = 0;
        java.lang.String presenterBannerItemsGet1TEXT = null;
        int presenterBannerItemsGet2ICON = 0;
        java.lang.String presenterBannerItemsGet0TEXT = null;
        com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter = this.presenter;
        int presenterBannerItemsGet3ICON = 0;
        java.util.List<com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo> presenterBannerItems = null;
        java.lang.String presenterBannerItemsGet3TEXT = null;
        boolean skinJavaLangObjectNull = false;
        int presenterBannerItemsGet0ICON = 0;

        // 0x22 means the skin changed or an initial bind. The higher bits live only in this local
        // copy and record which branch a value took: 0x40 or 0x80 for a non-null or null skin,
        // 0x100 or 0x200 for loading false or true, and 0x400 or 0x800 for the skin color or the
        // default color.
        if ((dirtyFlags & 0x22L) != 0) {

                // read skin == null
                skinJavaLangObjectNull = (skin) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(skinJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        java.util.List<com.quanonix.ticket.app.presenter.vModel.AdVo> presenterAds;
        com.quanonix.ticket.common.widget.banner.BannerView.BannerListener presenterBannerListener;
        int presenterLoadingViewVISIBLEViewGONE;
        // 0x3d covers every presenter-derived bit: 0x1, 0x4, 0x8, 0x10 and the initial 0x20. A
        // change to the skin alone (0x2) therefore skips all presenter reads.
        if ((dirtyFlags & 0x3dL) != 0) {
            // The ads and the listener are read together under 0x29 (presenter, banner or initial
            // bind). With no presenter, both become null, and setBanners receives two nulls.
            if ((dirtyFlags & 0x29L) != 0 && presenter != null) {
                // read presenter.bannerListener
                presenterBannerListener = presenter.getBannerListener();
                // read presenter.ads
                presenterAds = presenter.getAds();
            }
            else {
                presenterAds = null;
                presenterBannerListener = null;
            }
            // Under 0x25 (presenter, loading or initial bind), isLoading() true gives VISIBLE,
            // while false or a null presenter gives GONE.
            if ((dirtyFlags & 0x25L) != 0) {
                boolean presenterLoading;
                if (presenter != null) {
                    // read presenter.loading
                    presenterLoading = presenter.isLoading();
                }
                else {
                    presenterLoading = false;
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(presenterLoading) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read presenter.loading ? View.VISIBLE : View.GONE
                presenterLoadingViewVISIBLEViewGONE = ((presenterLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                presenterLoadingViewVISIBLEViewGONE = 0;
            }
            // Under 0x31 (presenter, tab items or initial bind), getFromList returns null for an
            // index past the end of the list. With a two-item list, tabs 2 and 3 therefore get
            // null text and icon 0.
            if ((dirtyFlags & 0x31L) != 0) {

                if (presenter != null) {
                    // read presenter.bannerItems
                    presenterBannerItems = presenter.getBannerItems();
                }
                com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo presenterBannerItemsGet1;
                com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo presenterBannerItemsGet0;
                com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo presenterBannerItemsGet3;
                com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo presenterBannerItemsGet2;
                if(presenterBannerItems != null) {
                    // read presenter.bannerItems.get(1)
                    presenterBannerItemsGet1 = getFromList(presenterBannerItems, 1);
                    // read presenter.bannerItems.get(2)
                    presenterBannerItemsGet2 = getFromList(presenterBannerItems, 2);
                    // read presenter.bannerItems.get(3)
                    presenterBannerItemsGet3 = getFromList(presenterBannerItems, 3);
                    // read presenter.bannerItems.get(0)
                    presenterBannerItemsGet0 = getFromList(presenterBannerItems, 0);
                }
                else {
                    presenterBannerItemsGet0 = null;
                    presenterBannerItemsGet3 = null;
                    presenterBannerItemsGet2 = null;
                    presenterBannerItemsGet1 = null;
                }

                if(presenterBannerItemsGet1 != null) {
                    // read presenter.bannerItems.get(1).ICON
                    presenterBannerItemsGet1ICON = presenterBannerItemsGet1.ICON;
                    // read presenter.bannerItems.get(1).TEXT
                    presenterBannerItemsGet1TEXT = presenterBannerItemsGet1.TEXT;
                }

                if(presenterBannerItemsGet2 != null) {
                    // read presenter.bannerItems.get(2).TEXT
                    presenterBannerItemsGet2TEXT = presenterBannerItemsGet2.TEXT;
                    // read presenter.bannerItems.get(2).ICON
                    presenterBannerItemsGet2ICON = presenterBannerItemsGet2.ICON;
                }

                if(presenterBannerItemsGet3 != null) {
                    // read presenter.bannerItems.get(3).ICON
                    presenterBannerItemsGet3ICON = presenterBannerItemsGet3.ICON;
                    // read presenter.bannerItems.get(3).TEXT
                    presenterBannerItemsGet3TEXT = presenterBannerItemsGet3.TEXT;
                }

                if(presenterBannerItemsGet0 != null) {
                    // read presenter.bannerItems.get(0).TEXT
                    presenterBannerItemsGet0TEXT = presenterBannerItemsGet0.TEXT;
                    // read presenter.bannerItems.get(0).ICON
                    presenterBannerItemsGet0ICON = presenterBannerItemsGet0.ICON;
                }
            }
        }
        else {
            presenterAds = null;
            presenterLoadingViewVISIBLEViewGONE = 0;
            presenterBannerListener = null;
        }
        java.lang.Integer skinSkinThemeColor;
        boolean useDefaultThemeColor;
        // 0x40 was set above only for a non-null skin, so the color is fetched here only in that
        // case. A null color means the default resource must be used.
        if ((dirtyFlags & 0x40L) != 0) {
            if (skin != null) {
                // read skin.SkinThemeColor
                skinSkinThemeColor = skin.getSkinThemeColor();
            }
            else {
                skinSkinThemeColor = null;
            }
            useDefaultThemeColor = (skinSkinThemeColor) == (null);
        }
        else {
            useDefaultThemeColor = false;
            skinSkinThemeColor = null;
        }
        // Trace for setSkin(null): the flags become 0x2, so 0x80 was set and 0x40 was not.
        // useDefaultThemeColor starts false, is forced true here, 0x800 is marked, and the icons
        // get R.color.skinThemeColor. A skin that returns a color marks 0x400 instead.
        if ((dirtyFlags & 0x22L) != 0) {
            if (skinJavaLangObjectNull) {
                useDefaultThemeColor = true;
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(useDefaultThemeColor) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        else {
            useDefaultThemeColor = false;
        }
        // In the 0x400 branch the color is fetched again, and this Integer is unboxed into the int
        // iconTextColor below.
        if ((dirtyFlags & 0x400L) != 0 && skin != null) {
            // read skin.SkinThemeColor
            skinSkinThemeColor = skin.getSkinThemeColor();
        }
        int iconTextColor;
        if ((dirtyFlags & 0x22L) != 0) {
            // fall back to the theme color resource when there is no skin color
            if (useDefaultThemeColor) {
                iconTextColor = android.databinding.DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            }
            else {
                iconTextColor = skinSkinThemeColor;
            }
        }
        else {
            iconTextColor = 0;
        }
        // The banner's visibility is touched only when presenter, loading or initial bits are set,
        // so unrelated changes leave it as it is.
        if ((dirtyFlags & 0x25L) != 0) {
            this.banner.setVisibility(presenterLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Ads and listener always go to setBanners together, even when only one of them
            // changed.
            com.quanonix.ticket.app.ui.binding.BindingAdapters.setBanners(this.banner, presenterAds, presenterBannerListener);
        }
        // All eight tab views are rewritten together on any 0x31 pass. A tab is never updated on
        // its own.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tab2Text, presenterBannerItemsGet2TEXT);
            this.tab3Icon.setText(presenterBannerItemsGet3ICON);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tab3Text, presenterBannerItemsGet3TEXT);
            this.tab0Icon.setText(presenterBannerItemsGet0ICON);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tab0Text, presenterBannerItemsGet0TEXT);
            this.tab1Icon.setText(presenterBannerItemsGet1ICON);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tab1Text, presenterBannerItemsGet1TEXT);
            this.tab2Icon.setText(presenterBannerItemsGet2ICON);
        }
        // Listeners are attached only when 0x20 is set, that is after the constructor or
        // invalidateAll, because the listener objects themselves never change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tab3Layout.setOnClickListener(tab3Listener);
            this.tab0Layout.setOnClickListener(tab0Listener);
            this.tab1Layout.setOnClickListener(tab1Listener);
            this.tab2Layout.setOnClickListener(tab2Listener);
        }
        // One color serves all four icons, and it is applied only when the skin changed or on an
        // initial bind.
        if ((dirtyFlags & 0x22L) != 0) {
            this.tab3Icon.setTextColor(iconTextColor);
            this.tab0Icon.setTextColor(iconTextColor);
            this.tab1Icon.setTextColor(iconTextColor);
            this.tab2Icon.setTextColor(iconTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case follows the same null chain: presenter, then its view model, then the banner
        // items. If any of them is null, the click does nothing. bindBanner may receive null when
        // the list has no item at that index.
        switch(sourceId) {
            // Tab 0 binds item index 0. this.presenter is read at click time, so the click uses
            // the current presenter rather than the one present at the last bind.
            case 1: {
                // presenter
                com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.viewModel
                com.quanonix.ticket.app.presenter.contract.AdContract.AdViewModel presenterViewModel = null;
                // presenter.viewModel != null
                boolean presenterViewModelJavaLangObjectNull = false;
                // presenter.bannerItems
                java.util.List<com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo> presenterBannerItems = null;
                // presenter.bannerItems != null
                boolean presenterBannerItemsJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // The view model is checked before the items are fetched, so with no view
                    // model getBannerItems is not called at all.
                    presenterViewModel = presenter.getViewModel();
                    presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);
                    if (presenterViewModelJavaLangObjectNull) {

                        presenterBannerItems = presenter.getBannerItems();
                        presenterBannerItemsJavaLangObjectNull = (presenterBannerItems) != (null);
                        if (presenterBannerItemsJavaLangObjectNull) {

                            presenterViewModel.bindBanner(getFromList(presenterBannerItems, 0));
                        }
                    }
                }
                break;
            }
            // Tab 1 binds item index 1 through the same null chain.
            case 2: {
                // presenter
                com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.viewModel
                com.quanonix.ticket.app.presenter.contract.AdContract.AdViewModel presenterViewModel = null;
                // presenter.viewModel != null
                boolean presenterViewModelJavaLangObjectNull = false;
                // presenter.bannerItems
                java.util.List<com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo> presenterBannerItems = null;
                // presenter.bannerItems != null
                boolean presenterBannerItemsJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenterViewModel = presenter.getViewModel();
                    presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);
                    if (presenterViewModelJavaLangObjectNull) {

                        presenterBannerItems = presenter.getBannerItems();
                        presenterBannerItemsJavaLangObjectNull = (presenterBannerItems) != (null);
                        if (presenterBannerItemsJavaLangObjectNull) {

                            presenterViewModel.bindBanner(getFromList(presenterBannerItems, 1));
                        }
                    }
                }
                break;
            }
            // Tab 2 binds item index 2 through the same null chain.
            case 3: {
                // presenter
                com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.viewModel
                com.quanonix.ticket.app.presenter.contract.AdContract.AdViewModel presenterViewModel = null;
                // presenter.viewModel != null
                boolean presenterViewModelJavaLangObjectNull = false;
                // presenter.bannerItems
                java.util.List<com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo> presenterBannerItems = null;
                // presenter.bannerItems != null
                boolean presenterBannerItemsJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenterViewModel = presenter.getViewModel();
                    presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);
                    if (presenterViewModelJavaLangObjectNull) {

                        presenterBannerItems = presenter.getBannerItems();
                        presenterBannerItemsJavaLangObjectNull = (presenterBannerItems) != (null);
                        if (presenterBannerItemsJavaLangObjectNull) {

                            presenterViewModel.bindBanner(getFromList(presenterBannerItems, 2));
                        }
                    }
                }
                break;
            }
            // Tab 3 binds item index 3 through the same null chain.
            case 4: {
                // presenter
                com.quanonix.ticket.app.presenter.contract.AdContract.AdView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.viewModel
                com.quanonix.ticket.app.presenter.contract.AdContract.AdViewModel presenterViewModel = null;
                // presenter.viewModel != null
                boolean presenterViewModelJavaLangObjectNull = false;
                // presenter.bannerItems
                java.util.List<com.quanonix.ticket.app.presenter.vModel.ArticleTabItemVo> presenterBannerItems = null;
                // presenter.bannerItems != null
                boolean presenterBannerItemsJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenterViewModel = presenter.getViewModel();
                    presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);
                    if (presenterViewModelJavaLangObjectNull) {

                        presenterBannerItems = presenter.getBannerItems();
                        presenterBannerItemsJavaLangObjectNull = (presenterBannerItems) != (null);
                        if (presenterBannerItemsJavaLangObjectNull) {

                            presenterViewModel.bindBanner(getFromList(presenterBannerItems, 3));
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    public static ArticleTabHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, the view is not added to root, and root serves only to build
        // its layout params.
        return (ArticleTabHeaderBinding)android.databinding.DataBindingUtil.<ArticleTabHeaderBinding>inflate(inflater, R.layout.article_tab_header, root, attachToRoot, bindingComponent);
    }
    public static ArticleTabHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabHeaderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout_ attributes get no parent to build
        // params from; bind then checks the tag.
        return bind(inflater.inflate(R.layout.article_tab_header, null, false), bindingComponent);
    }
    public static ArticleTabHeaderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ArticleTabHeaderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from article_tab_header carries this tag. Any other view, including
        // one with a null tag, throws instead of being bound to the wrong layout.
        if (!"layout/article_tab_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleTabHeaderBinding(bindingComponent, view);
    }
}
