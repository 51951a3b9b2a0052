/*
 * Shows and edits invoice details through an InvoiceViewModel. onCreate binds the layout, then
 * creates the view model and passes it to the binding. It sets the title and finally loads the
 * InvoiceInfo carried under EXTRA_INVOICE_INFO. The view model also serves as this activity's
 * ActivityCallbacks, and the binding is released in onDestroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.home.InvoiceViewModel;
import com.quanonix.ticket.biz.model.InvoiceInfo;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.databinding.ActivityInvoiceEditBinding;

public class InvoiceEditActivity extends TicketBaseActivity {

    public static final String EXTRA_INVOICE_INFO = "InvoiceInfo";
    ActivityInvoiceEditBinding binding;

    InvoiceViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_invoice_edit);
        // The presenter must exist before initInvoiceInfo runs, since that method calls
        // presenter.loadInvoice.
        presenter=new InvoiceViewModel(this);
        binding.setPresenter(presenter);
        fillTitleText();
        initInvoiceInfo();
    }

    public void fillTitleText() {
        binding.setTitle(getString(R.string.invoice_information));
    }

    public void initInvoiceInfo(){
        // If the extra is absent, getSerializableExtra returns null, and that null is passed to
        // loadInvoice.
        InvoiceInfo info= (InvoiceInfo) getIntent().getSerializableExtra(EXTRA_INVOICE_INFO);
        presenter.loadInvoice(info);
    }

    @Override
    public ActivityCallbacks getActivityCallbacks() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds after super.onDestroy so the binding stops referencing this activity's views.
        binding.unbind();
    }
}
