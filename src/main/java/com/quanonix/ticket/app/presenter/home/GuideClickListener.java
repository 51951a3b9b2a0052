/*
 * Removes the guide overlay that CardLevelPresenter2.showGuide added, detaching it from the
 * FrameLayout it was attached to when the overlay is tapped.
 */
package com.quanonix.ticket.app.presenter.home;

import android.view.View;
import android.widget.FrameLayout;

class GuideClickListener implements View.OnClickListener{
    final CardLevelPresenter2 presenter;
    final FrameLayout layout;
    final View guideView;

    GuideClickListener(CardLevelPresenter2 presenter, FrameLayout layout, View guideView){
        this.presenter = presenter;
        this.layout = layout;
        this.guideView = guideView;
    }

    @Override
    public void onClick(View v) {
        layout.removeView(guideView);
    }
}
