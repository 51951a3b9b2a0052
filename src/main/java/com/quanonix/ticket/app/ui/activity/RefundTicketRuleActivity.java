/*
 * Displays the refund rules: the title comes from resources and the body text comes from the
 * optional "content" extra of the launching intent.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.databinding.RefundTicketBinding;

public class RefundTicketRuleActivity extends TicketActivity<RefundTicketBinding> {

    private String content;

    @Override protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_ticket);
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, content stays null and the layout's own text is kept.
        if (bundle != null) {
            content = bundle.getString("content");
        }

        fillTitleAndContentText();


    }

    private void fillTitleAndContentText() {
        binding.setTitle(getString(R.string.refund_rule));
        // contentText is only overwritten when isEmpty3 reports content as non-empty; otherwise it
        // keeps the text from the layout.
        if (!CommonHelper.getInstance().isEmpty3(content)) {
            binding.contentText.setText(content);
        }
    }
}
