/*
 * Confirms a submitted problem report: the layout shows the commit-success message and its click
 * handler closes the screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.databinding.ProblemCommitSuccessBinding;

/**
 * 问题反馈页面-提交成功页面
 */
public class ProblemCommitSuccessActivity extends TicketActivity<ProblemCommitSuccessBinding> {
    @Override protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_commit_success);
        super.onCreate(savedInstanceState);
        binding.setMessage(getString(R.string.commit_success));
        // Any click routed through the binding's handler finishes the activity, returning to the
        // screen below it.
        binding.setClickHandler(v -> finish());
    }
}
