/*
 * Builds the display rows for a film list from simple film models and tags each row with the list
 * type. For the coming list it also marks which rows start a new date group. filmList stays null
 * when the models or the type are empty, and other list types yield an empty list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.ObjectUtils;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class FilmListVo extends
		BaseVo<List<FilmSimpleMo>> {
	private List<FilmSimpleVo> filmList;
	private String filmType;

	public FilmListVo(
			List<FilmSimpleMo> filmSimpleList, String filmType) {
		super(filmSimpleList);
		this.filmType = filmType;
		classifyFilm();
	}

	public void classifyFilm() {
		if (CommonHelper.getInstance().isEmpty3(this.mo)
				|| CommonHelper.getInstance().isEmpty3(filmType))
			return;
		else {
			filmList = new ArrayList<FilmSimpleVo>();
			boolean header;
			FilmSimpleVo last = null;
			FilmSimpleVo cur;
			for (FilmSimpleMo mFilmSimpleMo : this.mo) {
				if (CommonHelper.getInstance().isEmpty3(mFilmSimpleMo))
					continue;
				else {
					if ("filmTypeHot".equals(filmType)) {
						cur = new FilmSimpleVo(mFilmSimpleMo);
						cur.setFilmListType("filmTypeHot");
						filmList.add(cur);
					} else if ("filmTypeComing".equals(filmType)) {
						cur = new FilmSimpleVo(mFilmSimpleMo);
						cur.setFilmListType("filmTypeComing");
						// A row is a header when its coming date differs from the previous row's,
						// so dates A, A, B give true, false, true. Only adjacent rows are grouped,
						// so input order matters.
						if(last != null)
							header = !ObjectUtils
								.isEqual(last.getComingDate(), cur.getComingDate());
						else
							header = true;
						
						cur.setComingDateHeader(header);
						filmList.add(cur);
						last = cur;
					}
					
				}
			}
		}
	}

	public List<FilmSimpleVo> getFilmList() {
		return filmList;
	}

}
