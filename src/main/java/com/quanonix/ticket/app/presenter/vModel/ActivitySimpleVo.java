/*
 * Exposes the fields of a simple activity model for display, mostly as direct reads of mo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;

import java.io.Serializable;

public class ActivitySimpleVo extends BaseVo<ActivitySimpleMo> implements Serializable {

    public ActivitySimpleVo(ActivitySimpleMo activitySimpleMo) {
        super(activitySimpleMo);
    }

    public String getActivityId() {
        return mo.activityId;
    }

    public String getActivityName() {
        return mo.activityName;
    }

    public String getTag() {
        return mo.activityTag;
    }

    public String getTargetUser() {
        return mo.targetUser;
    }

    public String getPayMethod() {
        return mo.payMethod;
    }

    public String getShortDescription() {
        return mo.shortDescription;
    }

    public String getShortActivityTag() {
        // Falls back to the full activityTag only when shortActivityTag is null, so an empty short
        // tag is returned as it is.
        return mo.shortActivityTag != null ? mo.shortActivityTag : mo.activityTag;
    }
}
