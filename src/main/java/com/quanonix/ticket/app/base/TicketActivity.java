/*
 * Activities set binding themselves. skin comes from the base class.
 */
package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.TicketConstants;
import com.quanonix.ticket.common.base.TicketBaseActivity;

/**
 * Base of the data-bound screens: holds the screen's binding, keeps the app's skin in its skin
 * variable (the base activity takes the app's skin on the first resume and refreshes the screen
 * with it) and hands the screen's click listener to the layout.
 */
public class TicketActivity<VDB extends ViewDataBinding> extends TicketBaseActivity<Skin> {

    public VDB binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity's own setup is already done. If binding
        // is still null at this point, both the skin and the listener steps do nothing.
        updateSkinVariable();
        View.OnClickListener clickListener = getClickListener();
        // With no binding, or a null listener from getClickListener, the variable is left
        // untouched.
        if (binding != null && clickListener != null) {
            binding.setVariable(TicketConstants.VARIABLE_ID_109, clickListener);
        }
    }

    /**
     * The listener of the layout's click variable (the header's back button on most screens);
     * null leaves the variable as the screen set it.
     */
    public View.OnClickListener getClickListener() {
        return null;
    }

    @Override
    public void refreshSkin() {
        // The base activity's skin refresh ends up here, so a refresh pushes the current skin into
        // the binding the same way onCreate does.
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
