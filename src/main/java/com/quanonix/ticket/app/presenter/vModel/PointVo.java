/*
 * Presents one AccountPointDetail points record, exposing its fields and formatting its creation
 * time as a day label or a month label.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.util.Date;

public class PointVo extends BaseVo<AccountPointDetail> {
	private String month = "";
	
    public PointVo(AccountPointDetail mo) {
		super(mo);
	}
    
	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getAmount() {
		return mo.amount;
	}

	public String getOperation() {
		return mo.operation;
	}

	public Date getGmtCreate() {
		return mo.gmtCreate;
	}

	public String getOperationTime() {
		return mo.operationTime;
	}

	public String getOperationCode() {
		return mo.operationCode;
	}

	public String getOperationName() {
		return mo.operationName;
	}

	public String getCreatedDate() {
		// createdDate holds epoch milliseconds as text. When it is empty, the current time is
		// shown instead, with hours, minutes and seconds added.
		if (!StringUtils2.isEmpty(mo.createdDate))
			return DateUtils.formatMillisWithPattern(Long.parseLong(mo.createdDate), "yyyy-MM-dd");
		return DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
	}

	public String getCreatedMonth() {
		
		// Uses the same source as getCreatedDate but a year-and-month pattern, so an empty
		// createdDate labels the record with the current month.
		if (!StringUtils2.isEmpty(mo.createdDate))
			return DateUtils.formatMillisWithPattern(Long.parseLong(mo.createdDate), "yyyy年MM月");
		return DateUtils.formatMillisWithPattern(System.currentTimeMillis(), "yyyy年MM月");
	}

	public String getDescription() {
		return mo.description;
	}

}
