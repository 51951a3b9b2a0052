package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.quanonix.ticket.TicketConstants;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.base.TicketBaseApplication;

/**
 * Base of the data-bound screens: holds the screen's binding and keeps the app's skin in its skin
 * variable.
 */
public class TicketActivity<VDB extends ViewDataBinding> extends TicketBaseActivity<Skin> {

    public VDB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skin = (Skin) TicketBaseApplication.getInstance().skin;
        updateSkinVariable();
    }

    @Override
    public void refreshSkin() {
        updateSkinVariable();
    }

    /**
     * Does nothing until the binding exists; onResume pushes the skin again.
     */
    public void updateSkinVariable() {
        if (binding != null) {
            binding.setVariable(TicketConstants.SKIN, skin);
        }
    }
}
