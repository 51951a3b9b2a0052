/*
 * Converts the member-card application arguments to and from Android Intent extras and Bundles. A
 * bridge holds one MemberCardApplyParams; the setters fill it, getIntent writes its three fields
 * under fixed string keys, and readIntent reads the same keys back into that same object.
 * readBundle and toBundle route through an Intent. The static parse methods use a fresh bridge, so
 * each returns a new params object.
 */
package com.quanonix.ticket.app.presenter.args;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardGradeVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class MemberCardApplyBridge implements IntentProvider {

	private MemberCardApplyParams params = new MemberCardApplyParams();

	public static MemberCardApplyBridge create() {
		return new MemberCardApplyBridge();
	}

	public static MemberCardApplyBridge createWith(MemberCardApplyParams params) {
		return new MemberCardApplyBridge().setParams(params);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	/**
	 * Copies the bundle into a throwaway Intent so that bundles and intents share one reading
	 * path; a null bundle leaves the params untouched.
	 */
	public MemberCardApplyBridge readBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static MemberCardApplyParams parseBundle(Bundle bundle) {
		return new MemberCardApplyBridge().readBundle(bundle).getParams();
	}

	/**
	 * Keeps the caller's object rather than a copy, so later reads and setters write into it;
	 * passing null here makes getIntent throw NullPointerException.
	 */
	public MemberCardApplyBridge setParams(MemberCardApplyParams params) {
		this.params = params;
		return this;
	}

	public static MemberCardApplyParams parseIntent(Intent intent) {
		return new MemberCardApplyBridge().readIntent(intent).getParams();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("giveMemberCardApplyLogicName", params.logicName);
		intent.putExtra("selectCinema", params.cinema);
		intent.putExtra("selectGrade", params.grade);
		return intent;
	}

	public MemberCardApplyBridge readIntent(Intent intent) {
		if (intent != null) {
			params.logicName = intent.getStringExtra("giveMemberCardApplyLogicName");
			params.cinema = (CinemaVo) ExtrasUtil.get(intent, "selectCinema", CinemaVo.class);
			params.grade = (MemberCardGradeVo) ExtrasUtil.get(intent, "selectGrade", MemberCardGradeVo.class);
		}
		return this;
	}

	public MemberCardApplyParams getParams() {
		return params;
	}

	public MemberCardApplyBridge setLogicName(String logicName) {
		params.logicName = logicName;
		return this;
	}

	public MemberCardApplyBridge setCinema(CinemaVo cinema) {
		params.cinema = cinema;
		return this;
	}

	public MemberCardApplyBridge setGrade(MemberCardGradeVo grade) {
		params.grade = grade;
		return this;
	}

}
