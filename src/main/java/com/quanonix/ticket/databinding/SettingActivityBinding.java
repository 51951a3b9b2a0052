/*
 * Binds the settings screen layout to a PushSettingPresenter, a Skin, a title string and a click
 * listener, and pushes their values into the views on the next rebind. Each setter stores its
 * value, sets one bit in dirtyFlags and requests a rebind; executeBindings later takes and clears
 * those bits and updates only the views whose inputs changed, forwarding skin, title and listener
 * to the included header binding. The presenter and its pushEnabled observable are watched in
 * slots 1 and 0, so changes inside them also set bits. Clicks on the content and footer layouts
 * come back through _internalCallbackOnClick and call the presenter.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.PushSettingPresenter;
import com.quanonix.ticket.app.ui.binding.BindingAdapters;
import com.quanonix.ticket.common.skin.SkinBase;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class SettingActivityBinding extends ViewDataBinding implements OnClickListener.Listener  {
    /**
     * Seventeen binding slots; slot 0, the root, includes include_header_back, whose binding lands
     * in slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(
                0,
                new String[]{"include_header_back"},
                new int[]{11},
                new int[]{R.layout.include_header_back});
        // Views that carry an id but no binding expression are mapped to slots 12 to 16 so
        // mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.as_clean_cache_layout, 12);
        sViewsWithIds.put(R.id.as_update_layout, 13);
        sViewsWithIds.put(R.id.as_problem_layout, 14);
        sViewsWithIds.put(R.id.layout_modify_pass, 15);
        sViewsWithIds.put(R.id.btn_seturl, 16);
    }
    private String title;
    // pending-change bits; 32 requests a full rebind
    private long dirtyFlags = -1;
    private PushSettingPresenter presenter;
    private Skin skin;
    private android.view.View.OnClickListener clickListener;

    private final IncludeHeaderBackBinding headerBinding;
    private final LinearLayout cleanCacheLayout;
    private final android.view.View.OnClickListener footerClickListener;
    private final IconfontTextView updateLayout;
    private final IconfontTextView problemLayout;
    private final IconfontTextView versionText;
    private final IconfontTextView urlText;
    private final IconfontTextView cacheText;
    private final IconfontTextView passText;
    public final LinearLayout aboutLayout;
    public final Button skinButton;
    public final LinearLayout footerLayout;
    public final Button setUrlButton;
    private final android.view.View.OnClickListener contentClickListener;
    public final LinearLayout loadingLayout;
    public final LinearLayout modifyPassLayout;
    public final IconfontTextView toggleIcon;
    public final LinearLayout contentLayout;
    public final LinearLayout headerLayout;

    /**
     * The 2 passed to super is the number of watched observable slots: 0 for pushEnabled and 1 for
     * the presenter.
     */
    public SettingActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 2);
        // mapBindings walks the view tree and returns one entry per slot; setTag(null) below
        // clears the binding tags on views that have expressions.
        Object[] bindings = mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds);
        this.footerLayout = (LinearLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.headerLayout = (LinearLayout) bindings[12];
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.loadingLayout = (LinearLayout) bindings[14];
        this.toggleIcon = (IconfontTextView) bindings[4];
        this.toggleIcon.setTag(null);
        this.aboutLayout = (LinearLayout) bindings[13];
        this.skinButton = (Button) bindings[10];
        this.skinButton.setTag(null);
        this.setUrlButton = (Button) bindings[16];
        this.modifyPassLayout = (LinearLayout) bindings[15];
        this.headerBinding = (IncludeHeaderBackBinding) bindings[11];
        this.cleanCacheLayout = (LinearLayout) bindings[0];
        this.cleanCacheLayout.setTag(null);
        this.updateLayout = (IconfontTextView) bindings[1];
        this.updateLayout.setTag(null);
        this.problemLayout = (IconfontTextView) bindings[3];
        this.problemLayout.setTag(null);
        this.versionText = (IconfontTextView) bindings[5];
        this.versionText.setTag(null);
        this.urlText = (IconfontTextView) bindings[6];
        this.urlText.setTag(null);
        this.cacheText = (IconfontTextView) bindings[8];
        this.cacheText.setTag(null);
        this.passText = (IconfontTextView) bindings[9];
        this.passText.setTag(null);
        setRootTag(view);
        // The numbers are source ids that _internalCallbackOnClick switches on: 2 opens the push
        // page, 1 toggles push.
        this.footerClickListener = new OnClickListener(this, 2);
        this.contentClickListener = new OnClickListener(this, 1);
        // Called last so the first rebind sees bit 32 and sets every view.
        invalidateAll();
    }

    /**
     * Assigning 32 instead of OR-ing replaces any pending bits; bit 32 is part of every mask
     * tested in executeBindings, so each view is refreshed, and the header binding is invalidated
     * because it tracks its own bits.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any bit set or the included header still has unbound
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its setter, for example 72 to setTitle; any id other than
     * 109, 172, 72 or 182 returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (172 == variableId) {
            setSkin((Skin) variable);
        } else if (72 == variableId) {
            setTitle((String) variable);
        } else if (182 != variableId) {
            variableSet = false;
        } else {
            setPresenter((PushSettingPresenter) variable);
        }
        return variableSet;
    }

    /**
     * Bit 4 feeds mask 36 in executeBindings, which passes the listener on to the header.
     */
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    public android.view.View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Bit 8 is in masks 40, 43 and 8232, so a new skin recolours the texts, the skin button
     * background, the header and the toggle icon.
     */
    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    /**
     * Bit 16 feeds mask 48, which forwards the title to the header.
     */
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Registering before storing makes slot 1 listen to the new presenter and drop the old one;
     * bit 2 makes executeBindings re-read pushEnabled from it.
     */
    public void setPresenter(PushSettingPresenter presenter) {
        updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public PushSettingPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true means a bit was set and
     * a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePresenter((PushSettingPresenter) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole observable changed, which for pushEnabled sets bit 1; other field
     * ids are ignored.
     */
    private boolean onChangeLoading(ObservableBoolean observableBoolean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Any whole-object change of the presenter sets bit 2, the same bit setPresenter uses.
     */
    private boolean onChangePresenter(PushSettingPresenter presenter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Copies and clears the bits under the lock, so a setter running during this pass sets fresh
     * bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        ObservableBoolean pushEnabled = null;
        Skin skin = this.skin;
        String title = this.title;
        SkinBase skinBtNextSelectorModule = null;
        PushSettingPresenter presenter = this.presenter;
        boolean skinIsNull = false;
        // Mask 40 is 32 or 8: full rebind or new skin. It derives the skin button selector and
        // whether there is a skin.
        if ((40 & dirtyFlags) != 0) {
            if (skin != null) {
                skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
            }
            skinIsNull = skin == null;
            // Records whether a skin exists as bit 128 (none) or 64 (present) for the colour
            // lookup further down.
            if ((8232 & dirtyFlags) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        boolean loading;
        String str;
        // Mask 43 is 32, 8, 2 or 1. pushEnabled is re-read and slot 0 re-registered so a new
        // presenter's observable is watched; a null presenter or observable reads as false.
        if ((43 & dirtyFlags) != 0) {
            if (presenter != null) {
                pushEnabled = presenter.pushEnabled;
            }
            updateRegistration(0, pushEnabled);
            if (pushEnabled != null) {
                loading = pushEnabled.get();
            } else {
                loading = false;
            }
            // Mask 35 covers the presenter and its observable; bits 512 and 256 record the two
            // outcomes.
            if ((35 & dirtyFlags) != 0) {
                if (loading) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // Bit 8192 for true marks that the themed colour is needed for the toggle icon.
            if ((43 & dirtyFlags) != 0) {
                if (loading) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((35 & dirtyFlags) != 0) {
                // The icon glyph is chosen from the iconf_open or iconf_close string resource.
                str = loading ? getRoot().getResources().getString(R.string.iconf_open) : getRoot().getResources().getString(R.string.iconf_close);
            } else {
                str = null;
            }
        } else {
            loading = false;
            str = null;
        }
        // When the icon needs the themed colour, the skin check is repeated even if the skin did
        // not change. Example: setPresenter with pushEnabled true sets bit 2, mask 43 matches, bit
        // 8192 is set, and then 64 or 128 is chosen here.
        if ((8192 & dirtyFlags) != 0) {
            skinIsNull = skin == null;
            if ((8232 & dirtyFlags) != 0) {
                if (skinIsNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        Integer skinThemeColor;
        boolean useDefaultColor;
        // Bit 64 is set only with a non-null skin; a skin whose theme colour is null still leads
        // to the default colour.
        if ((64 & dirtyFlags) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            useDefaultColor = skinThemeColor == null;
        } else {
            useDefaultColor = false;
            skinThemeColor = null;
        }
        // fall back to the default theme colour when there is no skin or no skin colour
        if ((8232 & dirtyFlags) != 0) {
            // Mask 8232 is 8192, 32 or 8; a missing skin forces the default, and bits 2048 or 1024
            // record which colour source applies.
            if (skinIsNull) {
                useDefaultColor = true;
            }
            if ((8232 & dirtyFlags) != 0) {
                if (useDefaultColor) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            useDefaultColor = false;
        }
        // Bit 1024 means the skin's own colour is used, so it is read again here.
        if ((1024 & dirtyFlags) != 0 && skin != null) {
            skinThemeColor = skin.getSkinThemeColor();
        }
        int skinThemeColorFromResource;
        if ((8232 & dirtyFlags) != 0) {
            // useDefaultColor is true whenever skinThemeColor is null, so intValue is reached only
            // with a value; otherwise the colour comes from R.color.skinThemeColor.
            skinThemeColorFromResource = useDefaultColor ? DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor) : skinThemeColor.intValue();
        } else {
            skinThemeColorFromResource = 0;
        }
        // The icon takes the theme colour when pushEnabled is true and R.color.fourth_text when
        // false; 0 is never applied because the setTextColor call below uses the same mask.
        int toggleIconColor = (43 & dirtyFlags) != 0
                ? loading ? skinThemeColorFromResource : DynamicUtil.getColorFromResource(getRoot(), R.color.fourth_text) : 0;
        // The two listeners are final, so attaching them once on a full rebind is enough.
        if ((32 & dirtyFlags) != 0) {
            this.footerLayout.setOnClickListener(this.footerClickListener);
            this.contentLayout.setOnClickListener(this.contentClickListener);
        }
        if ((35 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.toggleIcon, str);
        }
        if ((43 & dirtyFlags) != 0) {
            this.toggleIcon.setTextColor(toggleIconColor);
        }
        // All six text views share the one colour derived above, so they always match the skin.
        if ((40 & dirtyFlags) != 0) {
            BindingAdapters.setSkinBg((View) this.skinButton, skinBtNextSelectorModule);
            this.headerBinding.setSkin(skin);
            this.updateLayout.setTextColor(skinThemeColorFromResource);
            this.problemLayout.setTextColor(skinThemeColorFromResource);
            this.versionText.setTextColor(skinThemeColorFromResource);
            this.urlText.setTextColor(skinThemeColorFromResource);
            this.cacheText.setTextColor(skinThemeColorFromResource);
            this.passText.setTextColor(skinThemeColorFromResource);
        }
        if ((48 & dirtyFlags) != 0) {
            this.headerBinding.setTitle(title);
        }
        if ((36 & dirtyFlags) != 0) {
            this.headerBinding.setClickListener(clickListener);
        }
        // Flushes the header at once so its views change in the same pass as this layout's.
        this.headerBinding.executePendingBindings();
    }

    /**
     * A click with no presenter set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int __sourceId, View view) {
        switch (__sourceId) {
            case 1: {
                PushSettingPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.togglePush();
                }
                return;
            }
            case 2: {
                PushSettingPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.openPushPage();
                }
                return;
            }
            default:
                return;
        }
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (SettingActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is not attached anywhere.
     */
    public static SettingActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SettingActivityBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false), component);
    }

    public static SettingActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag written on the layout's root identifies activity_setting; any other view throws
     * RuntimeException with the tag found.
     */
    public static SettingActivityBinding bind(View view, DataBindingComponent component) {
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new SettingActivityBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
