/*
 * Binds a layout with a root linear layout, an included MVVM back-header, a bridge web view and a
 * progress bar, and forwards skin, URL and a WebViewPresenter to the header. Setters store values
 * and raise bits in mDirtyFlags under the object lock. The presenter is also registered as
 * observable, so its own property changes trigger a rebind. executeBindings copies and clears the
 * bits, pushes only the changed values into the header, then runs the header's pending bindings.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.home.WebViewPresenter;

public class ActivityWebviewNewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The single include fills slot 1 inside the root (slot 0). The bridge web view and
        // progress bar are found by id and placed in slots 2 and 3, four slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_mvvm_header_back"},
            new int[] {1},
            new int[] {R.layout.include_mvvm_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fa_bridge_webview, 2);
        sViewsWithIds.put(R.id.fa_progress, 3);
    }
    // views
    public final com.github.lzyzsd.jsbridge.BridgeWebView bridgeWebView;
    public final android.widget.ProgressBar progressBar;
    private final com.quanonix.ticket.databinding.MvvmHeaderBackBinding headerInclude;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private Skin mSkin;
    private String mUrl;
    private WebViewPresenter mViewModel;

    public ActivityWebviewNewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observed local field, id 0, which setViewModel registers and
        // onFieldChange routes to onChangeViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bridgeWebView = (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[2];
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.headerInclude = (com.quanonix.ticket.databinding.MvvmHeaderBackBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask in executeBindings contains it.
                // After this assignment the next pass sends skin, URL and presenter to the header,
                // even when they are null.
                mDirtyFlags = 0x8L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Unknown ids return false. Each recognised id is the same one its setter passes to
            // notifyPropertyChanged.
            if (172 == variableId) {
                setSkin((Skin) variable);
            }
            else if (72 == variableId) {
                setUrl((String) variable);
            }
            else if (182 == variableId) {
                setViewModel((WebViewPresenter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setUrl(String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public String getUrl() {
        return mUrl;
    }
    public void setViewModel(WebViewPresenter ViewModel) {
        // Registering under local id 0 first replaces any previously observed presenter, so only
        // the current presenter's changes reach onFieldChange. Passing null stops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    public WebViewPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((WebViewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(WebViewPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            // A change the presenter reports with field id 0 marks bit 0x1, the same bit
            // setViewModel uses, so the presenter is sent to the header again. Other field ids
            // return false and schedule nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        Skin skin = mSkin;
        String url = mUrl;
        WebViewPresenter viewModel = mViewModel;
        // The masks combine one variable bit with 0x8. For example, 0xc is URL (0x4) plus refresh
        // (0x8), and the URL becomes the header text. 0x9 is presenter (0x1) plus refresh, so a
        // presenter notification resends the presenter but not the skin.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerInclude.setText(url);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerInclude.setSkin(skin);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerInclude.setViewModel(viewModel);
        }
        // Runs the header's bindings in the same pass, so the header views update now rather than
        // on a later frame.
        headerInclude.executePendingBindings();
    }

    public static ActivityWebviewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWebviewNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_webview_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebviewNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_webview_new, null, false), bindingComponent);
    }

    public static ActivityWebviewNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebviewNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks the root tag to confirm the view came from activity_webview_new before the
        // constructor casts its slots.
        if (!"layout/activity_webview_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewNewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): skin
        flag 2 (0x4L): url
        flag 3 (0x8L): null
    flag mapping end*/
}
