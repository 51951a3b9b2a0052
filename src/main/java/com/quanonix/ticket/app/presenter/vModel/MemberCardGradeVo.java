/*
 * Exposes one applicable grade's id and description, which the apply screen can pass on because
 * the object is Serializable.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;

import java.io.Serializable;

/**
 * One grade (card type) that a member card can be applied for.
 */
public class MemberCardGradeVo extends BaseVo<MemberCardGradeMo> implements Serializable {

    public MemberCardGradeVo(MemberCardGradeMo mo) {
        super(mo);
    }

    public String getGradeId() {
        return mo.gradeId;
    }

    public String getGradeDesc() {
        return mo.gradeDesc;
    }
}
