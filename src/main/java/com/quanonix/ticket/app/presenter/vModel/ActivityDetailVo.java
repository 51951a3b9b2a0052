/*
 * Read-only view over ActivityDetailMo. Each getter returns the matching field of the wrapped mo
 * at the time of the call, so later changes to the mo show through.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivityDetailMo;

/**
 * A cinema activity's detail: its tag, its description and whether the page offers to apply for
 * or bind a member card.
 */
public class ActivityDetailVo extends BaseVo<ActivityDetailMo> {

    public ActivityDetailVo(ActivityDetailMo mo) {
        super(mo);
    }

    public String getActivityTag() {
        return mo.activityTag;
    }

    public String getDescription() {
        return mo.description;
    }

    public boolean isShowApplyCardBtn() {
        return mo.showApplyCardBtn;
    }

    public boolean isShowBindCardBtn() {
        return mo.showBindCardBtn;
    }
}
