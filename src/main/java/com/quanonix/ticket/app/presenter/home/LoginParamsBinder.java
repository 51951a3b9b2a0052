/*
 * Copies a title, a network flag and a data flag into a PageState. A nonzero delay also turns
 * loading on and stores the delay as the count.
 */
package com.quanonix.ticket.app.presenter.home;

public class LoginParamsBinder {
    public static void configure(PageState pageState, String title, boolean networkOk, boolean hasData, int delay) {
        pageState.setTitle(title);
        pageState.setNetworkOk(networkOk);
        pageState.setEmpty(hasData);
        // A delay of zero leaves the loading flag and count untouched rather than resetting them.
        if (delay != 0) {
            pageState.setLoading(true);
            pageState.setCount(delay);
        }
    }
}
