/*
 * Moves a film id string between FilmIdParams and Intent extras under the key "filmId". getIntent
 * writes the held id to a new Intent, and toBundle exposes those extras. readIntent and readBundle
 * write an incoming id back into the held params, and the static parse methods do the same on a
 * fresh bridge.
 */
package com.quanonix.ticket.app.presenter.filmargs;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.intent.IntentProvider;

public final class FilmIdBridge implements IntentProvider {

	private FilmIdParams filmIdParams = new FilmIdParams();

	public static FilmIdBridge create() {
		return new FilmIdBridge();
	}

	public static FilmIdBridge createWith(FilmIdParams filmIdParams) {
		return new FilmIdBridge().setParams(filmIdParams);
	}

	public Bundle toBundle() {
		return getIntent().getExtras();
	}

	public FilmIdBridge readBundle(Bundle bundle) {
		return bundle != null ? readIntent(new Intent().putExtras(bundle)) : this;
	}

	public static FilmIdParams parseBundle(Bundle bundle) {
		return new FilmIdBridge().readBundle(bundle).getParams();
	}

	public FilmIdBridge setParams(FilmIdParams filmIdParams) {
		this.filmIdParams = filmIdParams;
		return this;
	}

	public static FilmIdParams parseIntent(Intent intent) {
		return new FilmIdBridge().readIntent(intent).getParams();
	}

	@Override
	public Intent getIntent() {
		Intent intent = new Intent();
		intent.putExtra("filmId", filmIdParams.filmId);
		return intent;
	}

	/**
	 * A null intent leaves filmId unchanged; any other intent replaces it, with null if the extra
	 * is missing.
	 */
	public FilmIdBridge readIntent(Intent intent) {
		if (intent != null) {
			// 影片Id
			filmIdParams.filmId = intent.getStringExtra("filmId");
		}
		return this;
	}

	public FilmIdParams getParams() {
		return filmIdParams;
	}

	public FilmIdBridge setFilmId(String filmId) {
		filmIdParams.filmId = filmId;
		return this;
	}

}
