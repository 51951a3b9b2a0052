/*
 * Carries the display fields of one point of interest as public strings plus a picture array,
 * filled by PoiInfoIntentBuilder.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.R;
import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.base.TicketApplication;

@IntentData
public class PoiInfoHolder {
    public String title;
    public String poiDist;
    public String poiName;
    public String poiAddr;
    public String poiTel;
    public String poiStars;
    public String poiDes;
    public String[] poiPics;

    /**
     * Inserts poiStars into the nearby_stars string resource through
     * TicketApplication.formatString; poiStars may be null if its extra was absent.
     */
    public String getFormattedStars() {
        return TicketApplication.formatString(R.string.nearby_stars, poiStars);
    }
}
