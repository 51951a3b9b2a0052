/*
 * Adds no behavior of its own. The constructor passes the parent selection and the observable
 * privilege list to PrivilegePresenter as given, so the privilege rules live there.
 */
package com.quanonix.ticket.app.presenter.price;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.app.presenter.selection.PrivilegePresenter;
import com.quanonix.ticket.app.presenter.selection.SelectionBase;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;

/**
 * The privilege picked for a goods order, head of its price chain: the ticket order's
 * PrivilegePresenter under the name the goods order uses.
 */
public class PriceInfo extends PrivilegePresenter {

    public PriceInfo(SelectionBase parent, ObservableArrayList<PrivilegeVo> items) {
        super(parent, items);
    }
}
