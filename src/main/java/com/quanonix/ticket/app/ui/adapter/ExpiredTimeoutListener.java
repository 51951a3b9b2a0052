/*
 * Handles a list row's countdown reaching zero. It hides the timer and the clickable action text,
 * then shows a fixed expired-status text in the row's status view, replacing whatever the adapter
 * last set there.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.databinding.TicketPosItemBinding;

/**
 * 订单过期
 * **/
class ExpiredTimeoutListener implements TimerTextView.TimeoutListener {
	final TicketAdapter adapter;
	final TicketPosItemBinding binding;
	ExpiredTimeoutListener(TicketAdapter adapter, TicketPosItemBinding binding) {
		this.adapter = adapter;
		this.binding = binding;
	}
	@Override
	public void onTimeout() {
		binding.countDownTimer.setVisibility(View.GONE);
		binding.filmNameTv.setVisibility(View.GONE);
		binding.orderStatusTv.setVisibility(View.VISIBLE);
		binding.orderStatusTv.setText("已过时");
	}
}
