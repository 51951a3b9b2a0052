/*
 * Details of one activity, with two flags that tell the client whether to show the apply-card and
 * bind-card buttons.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivityDetailMo extends BaseMo implements Serializable {

    public String activityId;

    public String activityName;

    public String activityTag;

    public String description;

    public boolean showApplyCardBtn;

    public boolean showBindCardBtn;
}
