/*
 * Holds the chosen activity and cinema as public fields; the ExtraKey string "selectCinema"
 * matches the key CinemaSelectionIntentBuilder uses.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@IntentData
public class ActivityCinemaHolder {
    @ExtraKey(value = "selectActivity")
    public ActivitySimpleVo selectedActivity;
    @ExtraKey(value = "selectCinema")
    public CinemaVo selectedCinema;
}
