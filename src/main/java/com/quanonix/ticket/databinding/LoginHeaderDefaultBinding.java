/*
 * Binds a login header of five views to three variables: a subtitle string, a Skin and a
 * LoginPresenter. Setters and observable callbacks only OR bits into dirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock and updates only the
 * views whose inputs changed. The presenter is observed in slot 1 and its loginType field in slot
 * 0, so a new presenter or a new login type reselects the two radio buttons. Clicks on the icon,
 * both radios and the label come back through _internalCallbackOnClick, which forwards them to
 * whichever presenter is current at that moment.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.mvvm.binding.BindingAdapters;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.LoginPresenter;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class LoginHeaderDefaultBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RadioButton cardRadio;
    public final RadioButton mobileRadio;
    private String subtitle;
    // Bit 16 requests a full rebind; bits 32 and above are derived while binding.
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener cardClickListener;
    private final IconfontTextView icon;
    private final View.OnClickListener iconClickListener;
    private final TextView label;
    private final View.OnClickListener labelClickListener;
    private final View.OnClickListener mobileClickListener;
    private Skin skin;
    private LoginPresenter presenter;

    public LoginHeaderDefaultBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots, matching onFieldChange: slot 0 for the presenter's
        // loginType field and slot 1 for the presenter itself.
        super(bindingComponent, root, 2);
        // Collects the five tagged views by index; each tag is cleared after the cast so that only
        // the root keeps a binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mobileRadio = (RadioButton) bindings[2];
        this.mobileRadio.setTag(null);
        this.cardRadio = (RadioButton) bindings[3];
        this.cardRadio.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (IconfontTextView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[4];
        this.label.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 icon, 2
        // mobile radio, 3 card radio, 4 label.
        this.iconClickListener = new OnClickListener(this, 1);
        this.labelClickListener = new OnClickListener(this, 4);
        this.cardClickListener = new OnClickListener(this, 3);
        this.mobileClickListener = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 16 alone makes every block in executeBindings
            // run.
            this.dirtyFlags = 16;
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
        // The ids are the binding variable ids for subtitle, skin and presenter; false tells the
        // caller this layout has no such variable.
        switch(variableId) {
            case 51:
                setSubtitle((String) variable);
                return true;
            case 172:
                setSkin((Skin) variable);
                return true;
            case 182:
                setPresenter((LoginPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.skin;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setPresenter(LoginPresenter presenter) {
        // Moves the slot-1 observer to the new presenter before storing it, so changes from a
        // replaced presenter no longer dirty this binding.
        updateRegistration(1, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    public LoginPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; a true return lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTypeField((ObservableField) object, fieldId);
            case 1:
                return onChangePresenter((LoginPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTypeField(ObservableField<String> typeField, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole value changed, which is what ObservableField.set reports.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePresenter(LoginPresenter presenter, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change counts; notifications for individual presenter properties
            // leave these views alone.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Skin skin = this.skin;
        String subtitle = this.subtitle;
        LoginPresenter presenter = this.presenter;
        boolean skinJavaLangObjectNull = false;
        // Mask 20 is skin set (4) or full rebind (16). Bits 32 and 64 record whether skin is null
        // and exist only on the local copy for this pass.
        if ((dirtyFlags & 20) != 0) {
            skinJavaLangObjectNull = skin == null;
            if ((dirtyFlags & 20) != 0) {
                if (skinJavaLangObjectNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }
        boolean typeMOBILE;
        boolean typeCARD;
        // Mask 19 is loginType change (1), presenter change (2) or full rebind (16).
        if ((dirtyFlags & 19) != 0) {
            ObservableField<String> typeField;
            if (presenter != null) {
                typeField = presenter.loginType;
            } else {
                typeField = null;
            }
            // Re-registering points the slot-0 observer at the current presenter's loginType
            // field, or drops it when there is no presenter, so later set() calls reach
            // onChangeTypeField.
            updateRegistration(0, typeField);
            String type;
            if (typeField != null) {
                type = typeField.get();
            } else {
                type = null;
            }
            // A null or unrecognised type leaves both radios unselected.
            typeCARD = "CARD".equals(type);
            typeMOBILE = "MOBILE".equals(type);
        } else {
            typeMOBILE = false;
            typeCARD = false;
        }
        Integer skinThemeColor;
        boolean skinThemeColorNull;
        if ((dirtyFlags & 32) != 0) {
            if (skin != null) {
                skinThemeColor = skin.getSkinThemeColor();
            } else {
                skinThemeColor = null;
            }
            skinThemeColorNull = skinThemeColor == null;
        } else {
            skinThemeColorNull = false;
            skinThemeColor = null;
        }
        // A null skin forces the fallback color. Example: a skin whose theme color is null sets
        // 256 and the resource color is used; a skin that returns a color sets 128 and that
        // Integer becomes textColor.
        if ((dirtyFlags & 20) != 0) {
            if (skinJavaLangObjectNull) {
                skinThemeColorNull = true;
            }
            if ((dirtyFlags & 20) != 0) {
                if (skinThemeColorNull) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
        } else {
            skinThemeColorNull = false;
        }
        if ((dirtyFlags & 128) != 0 && skin != null) {
            // Reads the theme color again for the non-null branch chosen above.
            skinThemeColor = skin.getSkinThemeColor();
        }
        int textColor;
        if ((dirtyFlags & 20) != 0) {
            if (skinThemeColorNull) {
                // Falls back to the skinThemeColor color resource.
                textColor = DynamicUtil.getColorFromResource(getRoot(), R.color.skinThemeColor);
            } else {
                textColor = skinThemeColor;
            }
        } else {
            textColor = 0;
        }
        // Listeners are attached only on a full rebind, since they never change.
        if ((dirtyFlags & 16) != 0) {
            this.mobileRadio.setOnClickListener(this.mobileClickListener);
            this.cardRadio.setOnClickListener(this.cardClickListener);
            this.icon.setOnClickListener(this.iconClickListener);
            this.label.setOnClickListener(this.labelClickListener);
        }
        if ((dirtyFlags & 19) != 0) {
            // Selection follows loginType: MOBILE selects mobileRadio and CARD selects cardRadio.
            BindingAdapters.setSelected(this.mobileRadio, Boolean.valueOf(typeMOBILE));
            BindingAdapters.setSelected(this.cardRadio, Boolean.valueOf(typeCARD));
        }
        if ((dirtyFlags & 20) != 0) {
            // Icon and label always receive the same color.
            this.icon.setTextColor(textColor);
            this.label.setTextColor(textColor);
        }
        // Mask 24 is subtitle set (8) or full rebind (16).
        if ((dirtyFlags & 24) != 0) {
            TextViewBindingAdapter.setText(this.label, subtitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean presenterJavaLangObjectNull;
        LoginPresenter loginPresenter;
        switch (sourceId) {
            case 1:
                loginPresenter = this.presenter;
                presenterJavaLangObjectNull = loginPresenter != null;
                if (presenterJavaLangObjectNull) {
                    loginPresenter.finishActivity();
                }
                break;
            case 2:
                loginPresenter = this.presenter;
                presenterJavaLangObjectNull = loginPresenter != null;
                if (presenterJavaLangObjectNull) {
                    // The radio is not selected here; executeBindings reselects the radios from
                    // loginType whenever it rebinds.
                    loginPresenter.setLoginType("MOBILE");
                }
                break;
            case 3:
                loginPresenter = this.presenter;
                presenterJavaLangObjectNull = loginPresenter != null;
                if (presenterJavaLangObjectNull) {
                    loginPresenter.setLoginType("CARD");
                }
                break;
            case 4:
                loginPresenter = this.presenter;
                presenterJavaLangObjectNull = loginPresenter != null;
                if (presenterJavaLangObjectNull) {
                    loginPresenter.onStart();
                }
                break;
            default:
                break;
        }
    }

    public static LoginHeaderDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LoginHeaderDefaultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LoginHeaderDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.view_login_header_default_mvvm, root, attachToRoot, bindingComponent);
    }

    public static LoginHeaderDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LoginHeaderDefaultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the detached root view.
        return bind(inflater.inflate(R.layout.view_login_header_default_mvvm, null, false), bindingComponent);
    }

    public static LoginHeaderDefaultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LoginHeaderDefaultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag identifies this layout; a view from any other layout, or one without the
        // tag, throws.
        if ("layout/view_login_header_default_mvvm_0".equals(view.getTag())) {
            return new LoginHeaderDefaultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
