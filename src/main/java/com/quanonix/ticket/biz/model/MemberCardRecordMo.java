/*
 * One card record line: balance tag, record tag and creation time text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardRecordMo extends BaseMo implements Serializable {

    public String balanceTag;

    public String recordTag;

    public String createTime;
}
