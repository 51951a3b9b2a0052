package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class DateSchedulesMo extends BaseMo implements Serializable {
}
