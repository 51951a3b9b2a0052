package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ScheduleListMo extends BaseMo implements Serializable {
}
