/*
 * A member card grade: its id and description text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class MemberCardGradeMo extends BaseMo implements Serializable {

    public String gradeId;

    public String gradeDesc;
}
