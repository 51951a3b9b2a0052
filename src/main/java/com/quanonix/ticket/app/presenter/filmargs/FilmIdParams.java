/*
 * Holds the film id that FilmIdBridge carries in Intents.
 */
package com.quanonix.ticket.app.presenter.filmargs;

import com.quanonix.ticket.annotation.IntentData;

@IntentData
public class FilmIdParams {

	// 影片Id
	public String filmId;

}
