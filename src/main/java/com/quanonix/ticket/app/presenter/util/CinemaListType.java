/*
 * Gson TypeToken subclass whose getType() gives ArrayList<CinemaVo>, used by CinemaPresenter to
 * read a saved cinema list.
 */
package com.quanonix.ticket.app.presenter.util;

import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.ArrayList;

class CinemaListType extends TypeToken<ArrayList<CinemaVo>> {
	
	final CinemaPresenter presenter;
	
	CinemaListType(CinemaPresenter cinemaPresenter) {
		this.presenter = cinemaPresenter;
	}
}
