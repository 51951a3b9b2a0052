/*
 * Wraps one member card consume or charge record and exposes its balance tag, record tag and
 * creation time unchanged.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;

import java.io.Serializable;

public class MemberCardRecordVo implements Serializable {
  private MemberCardRecordMo memberCardRecordMo;

  public MemberCardRecordVo(MemberCardRecordMo memberCardRecordMo) {
    this.memberCardRecordMo = memberCardRecordMo;
  }

  /**
   * Returns the record's balance tag as given; no formatting is applied.
   */
  public String getConsumeBalance() {
    return memberCardRecordMo.balanceTag;
  }

  public String getRecordTag() {
    return memberCardRecordMo.recordTag;
  }

  public String getCreateTime() {
    return memberCardRecordMo.createTime;
  }
}
