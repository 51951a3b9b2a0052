/*
 * Plain fields that ExitBuilder writes to and reads from extras keyed by the same names.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class ExitData {

    public boolean justFinish;

    public String type;

    public String forwardTarget;

    public boolean selectAllCities;
}
