/*
 * Base for fragments that show a data binding and follow the app skin. onCreate registers the
 * fragment with TicketBaseApplication as a skin observer, and onDestroy removes it. Skin changes
 * arrive through accept, and onResume catches a missed change by comparing references. Both routes
 * store the application's current skin and pass it to the binding under TicketConstants.SKIN.
 */
package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.TicketConstants;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.base.TicketBaseFragment;
import com.quanonix.ticket.common.skin.SkinConsumer;

/**
 * Fragment 基类
 */
public class BaseFragment<VDB extends ViewDataBinding> extends TicketBaseFragment implements SkinConsumer {

    public VDB binding;
    public Skin skin;
    protected boolean pendingRefresh;

    @Override
    public void accept(Object object) {
        // The object must be a Skin, or the cast throws ClassCastException.
        refreshSkin((Skin) object);
    }

    protected View toolbarView;

    public View getToolbar() {
        return toolbarView;
    }

    public int getHeaderHeightRes() {
        return R.dimen.header_height;
    }

    public int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TicketBaseApplication.getInstance().addSkinObserver(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The hooks run before the binding is read, so a subclass must set binding in one of them
        // or override getBinding. With no binding, the fragment returns a null view and
        // toolbarView stays null.
        onPreCreateView();

        initViews();
        initListeners();
        initData();

        View rootView = null;

        if (getBinding() != null) {
            toolbarView = getBinding().getRoot().findViewById(getToolbarId());
            rootView = getBinding().getRoot();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (skin != TicketBaseApplication.getInstance().skin) {
            skin = (Skin) TicketBaseApplication.getInstance().skin;
            updateSkinVariable();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        TicketBaseApplication.getInstance().removeSkinObserver(this);
        // Unlike updateSkinVariable, this does not check for null, so binding must be set by the
        // time the fragment is destroyed.
        binding.unbind();
    }

    protected ViewDataBinding getBinding() {
        return binding;
    }

    protected void onPreCreateView() {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    protected void initData() {
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public boolean isPendingRefresh() {
        return pendingRefresh;
    }

    public void updateSkinVariable() {
        if (binding != null) {
            binding.setVariable(TicketConstants.SKIN, skin);
        }
    }

    public void refreshSkin(Skin skin) {
        // The skin stored is the application's current one; the argument itself is not read.
        this.skin = (Skin) TicketBaseApplication.getInstance().skin;

        updateSkinVariable();
    }
}
