/*
 * Hosts the problem feedback form: a FeedbackPresenter is created after the base class's onCreate,
 * bound to the layout and returned as the activity callbacks, and the title is filled from
 * resources. The binding is released with unbind once the activity is destroyed.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.ActivityCallbacks;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.home.FeedbackPresenter;
import com.quanonix.ticket.databinding.ProblemFeedbackBinding;

/**
 * 问题反馈页面
 */
public class ProblemFeedbackActivity extends TicketActivity<ProblemFeedbackBinding> {
    FeedbackPresenter presenter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_problem_feedback);
        super.onCreate(savedInstanceState);
        presenter = new FeedbackPresenter(this);
        binding.setPresenter(presenter);
        fillTitleText();
    }

    public void fillTitleText() {
        binding.setMessage(getString(R.string.problem_feedback));
    }

    @Override public ActivityCallbacks getActivityCallbacks() {
        // Null until onCreate assigns presenter after super.onCreate.
        return presenter;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
