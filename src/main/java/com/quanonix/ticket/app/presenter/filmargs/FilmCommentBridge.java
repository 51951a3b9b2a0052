/*
 * Carries one FilmCommentVo between FilmCommentParams and Intent extras under the key
 * "filmCommentVo". getIntent puts the held comment into a new Intent, and toBundle returns that
 * Intent's extras. readIntent pulls the value back through ExtrasUtil into the held params, and
 * readBundle wraps a bundle in an Intent first. The static parse methods read into a fresh bridge,
 * so the params they return are never shared with an existing bridge.
 */
package com.quanonix.ticket.app.presenter.filmargs;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.common.intent.IntentProvider;
import com.quanonix.ticket.common.util.ExtrasUtil;

public final class FilmCommentBridge implements IntentProvider {

	private FilmCommentParams filmCommentParams = new FilmCommentParams();

	public static FilmCommentBridge create() {
		return new FilmCommentBridge();
	}

	public static FilmCommentBridge createWith(FilmCommentParams filmCommentParams) {
		return new FilmCommentBridge().setParams(filmCommentParams);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public FilmCommentBridge readBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static FilmCommentParams parseBundle(Bundle bundle) {
		return new FilmCommentBridge().readBundle(bundle).getParams();
	}

	/**
	 * Stores the given object itself, so a later readIntent overwrites the caller's filmComment
	 * field.
	 */
	public FilmCommentBridge setParams(FilmCommentParams filmCommentParams) {
		this.filmCommentParams = filmCommentParams;
		return this;
	}

	public static FilmCommentParams parseIntent(Intent intent) {
		return new FilmCommentBridge().readIntent(intent).getParams();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("filmCommentVo", filmCommentParams.filmComment);
		return intent;
	}

	public FilmCommentBridge readIntent(Intent intent) {
		if (intent != null) {
			filmCommentParams.filmComment = (FilmCommentVo) ExtrasUtil.get(intent, "filmCommentVo", FilmCommentVo.class);
		}
		return this;
	}

	public FilmCommentParams getParams() {
		return filmCommentParams;
	}

	public FilmCommentBridge setFilmComment(FilmCommentVo filmComment) {
		filmCommentParams.filmComment = filmComment;
		return this;
	}

}
