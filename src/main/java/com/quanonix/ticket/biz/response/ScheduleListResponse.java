/*
 * A named response class that fixes BaseResponseEx's type argument to ScheduleListMo.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class ScheduleListResponse extends BaseResponseEx<ScheduleListMo> {
}
