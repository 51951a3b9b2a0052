/*
 * Runs the page's scroll step, then reposts itself on the page's handler to run again 3000 ms
 * later.
 */
package com.quanonix.ticket.common.widget;

class AutoScrollRunnable implements Runnable {
	final AutoScrollViewPage page;
	AutoScrollRunnable(AutoScrollViewPage page){
		this.page = page;
	}
	@Override
	public void run() {
		page.scrollStep();
		page.handler.postDelayed(this, 3000);
	}
}
