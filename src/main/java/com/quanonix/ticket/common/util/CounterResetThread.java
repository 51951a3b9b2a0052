/*
 * Waits two seconds and then zeroes its CommonHelper's click counter, which closes the exit window
 * opened by showExitWarning.
 */
package com.quanonix.ticket.common.util;

class CounterResetThread extends Thread {

    final CommonHelper owner;

    CounterResetThread(CommonHelper commonHelper) {
        super();
        owner = commonHelper;
    }

    @Override
    public void run() {
        try {
            sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Also reached after an interrupt, which makes the reset happen early.
        owner.clickCount = 0;
    }
}
