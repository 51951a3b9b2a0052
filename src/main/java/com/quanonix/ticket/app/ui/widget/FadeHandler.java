/*
 * Steps the owning overlay's fade animation: each message moves its shared progress one step
 * toward 1 or 0, switches state at the ends, redraws the list and posts the next step 10 ms later.
 */
package com.quanonix.ticket.app.ui.widget;

import android.os.Handler;
import android.os.Message;

class FadeHandler extends Handler {

    final SectionIndexOverlay outer;

    FadeHandler(SectionIndexOverlay overlay) {
        this.outer = overlay;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (outer.state) {
            case 1: // fade in
                // Keeps 80% of the remaining gap each step, so starting from 0 the progress passes
                // 0.9 on the 11th step (0.914).
                outer.progress += (1f - outer.progress) * 0.2;
                if (outer.progress > 0.9) {
                    outer.progress = 1f;
                    outer.setState(2);
                }
                outer.listView.invalidate();
                outer.scheduleStep(10);
                break;
            case 2: // visible
                outer.setState(3);
                break;
            case 3: // fade out
                outer.progress -= outer.progress * 0.2;
                if (outer.progress < 0.1) {
                    outer.progress = 0f;
                    outer.setState(0);
                }
                outer.listView.invalidate();
                outer.scheduleStep(10);
                break;
        }
    }
}
