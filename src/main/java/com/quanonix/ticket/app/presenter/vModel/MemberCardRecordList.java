/*
 * Wraps each MemberCardRecordMo in a MemberCardRecordVo, keeping input order.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;

import java.util.ArrayList;
import java.util.List;

public class MemberCardRecordList {
    public List<MemberCardRecordVo> records = new ArrayList();

    public MemberCardRecordList(List<MemberCardRecordMo> recordObj) {
        loadRecords(recordObj);
    }

    private void loadRecords(List<MemberCardRecordMo> objs) {
        // objs must not be null, because the for-each loop would throw NullPointerException.
        for (MemberCardRecordMo obj : objs) {
            MemberCardRecordVo record = new MemberCardRecordVo(obj);
            this.records.add(record);
        }
    }
}
