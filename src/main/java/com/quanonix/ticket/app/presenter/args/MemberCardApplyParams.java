/*
 * Plain holder for the three values carried to the member-card application screen; each ExtraKey
 * names the same extra key that MemberCardApplyBridge writes and reads by hand.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;

@IntentData
public class MemberCardApplyParams {
	/**
	 * 开卡logicName
	 */
	@ExtraKey(value = "giveMemberCardApplyLogicName")
	public String logicName;

	/**
	 *  影院
	 */
	@ExtraKey(value = "selectCinema")
	public CinemaVo cinema;

	/**
	 * 会员卡等级
	 */
	@ExtraKey(value = "selectGrade")
	public MemberCardGradeVo grade;
}
