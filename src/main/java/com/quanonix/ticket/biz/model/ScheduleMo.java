/*
 * One show: ids, hall, language and version, start and end times with duration, prices and tags.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleMo extends BaseMo implements Serializable {

    public String scheduleId;

    public String scheduleKey;

    public String hallId;

    public String hallName;

    public String filmLang;

    public String filmVersion;

    public long showTime;

    public long endTime;

    public long duration;

    /**
     * standardPrice and displayPrice are separate Strings; nothing here derives one from the
     * other.
     */
    public String standardPrice;

    public String displayPrice;

    public String activityTag;

    public List<PrivilegeTagSimpleMo> privilegeTags;
}
