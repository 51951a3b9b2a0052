/*
 * Adapts one film's detail model for the detail screen. The constructor turns the model's comments
 * into FilmCommentVo objects, and the getters read fields straight from the wrapped model. Image
 * lists are capped at ten entries for previews, while the getAll variants return the full lists.
 * Want-to-see state is changed in place on the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmDetailMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilmDetailVo extends BaseVo<FilmDetailMo> implements Serializable{
	/**
	 * Stays the initial empty list when the model or its comments are empty, so callers get an
	 * empty list rather than null.
	 */
	public List<FilmCommentVo> comments = new ArrayList<>();
	private List<String> showActorPoster = new ArrayList<>();

	public FilmDetailVo(FilmDetailMo mfilmDetailMo) {
		super(mfilmDetailMo);
		buildComments();
	}
	private void buildComments() {
		
		if (CommonHelper.getInstance().isEmpty3(this.mo) || CommonHelper.getInstance().isEmpty3(this.mo.comments))
			return;
		else {
			comments = new ArrayList<FilmCommentVo>();
			for (FilmCommentMo mFilmCommentMo : this.mo.comments) {
				// Entries that isEmpty3 reports as empty are dropped, so this list can be shorter
				// than the model's.
				if (CommonHelper.getInstance().isEmpty3(mFilmCommentMo))
					continue;
				else {
					FilmCommentVo mFilmCommentVo = new FilmCommentVo(mFilmCommentMo);
					comments.add(mFilmCommentVo);
				}
			}
		}
	}
	
	public String getPoster(){
		return mo.poster;
	}
	public String getFilmName(){
		return mo.filmName;
	}
	public String getEnglishName(){
		return mo.filmEnName;
	}
	public String getType(){
		return mo.filmType;
	}
	public String getCountry(){
		return mo.country;
	}
	public String getDuration(){
		return mo.duration;
	}
	public String getIntroduction(){
		return mo.plot;
	}
	public String getDirector(){
		return mo.directors;
	}
	public String getActors(){
		return mo.actors;
	}
	public String getRating(){
		return mo.rating;
	}
	public long getShowDate(){
		return mo.showDate;
	}
	public String getFilmVersion(){
		return mo.filmVersion;
	}
	public List<String> getAllStills() {
		return mo.stills;
	}
	/**
	 * With more than ten stills this returns a subList view of the first ten (15 stills give
	 * indices 0 to 9). Otherwise it returns the model's own list, which may be null.
	 */
	public List<String> getStills() {
		return (!CommonHelper.getInstance().isEmpty3(mo.stills)
				&& mo.stills.size() > 10) ? mo.stills.subList(0, 10)
				: mo.stills;
	}
	/**
	 * With more than ten photos, the first call stores a ten-entry subList view and later calls
	 * return that same view. With ten or fewer, the model's list is returned.
	 */
	public List<String> getActorPosters() {
		if(!CommonHelper.getInstance().isEmpty3(mo.mainactorPhotos)
				&& mo.mainactorPhotos.size() > 10){
			if(CommonHelper.getInstance().isEmpty3(showActorPoster)){
				this.showActorPoster = mo.mainactorPhotos.subList(0, 10);
			}
			return showActorPoster;
		}else{
			return mo.mainactorPhotos;
		}
		
	}
	public List<String> getAllActorPosters(){
		return mo.mainactorPhotos;
	}
	public String getPlot(){
		return mo.plot;
	}
	public String getTrailer(){
		return mo.filmTrailer;
	}
	public boolean isShowCommentBtn(){
		// Only the exact string Y counts; null or any other value gives false.
		return "Y".equals(mo.showCommentBtn);
	}
	public int getCommentTotalCount() {
		return mo.commentTotalCount;
	}
	public long getWantToSeeCount(){
		return mo.wantToSeeCount;
	}
	/**
	 * Takes no argument and adds one to the model's count on each call.
	 */
	public void setWantToSeeCount(){
		mo.wantToSeeCount++;
	}
	public boolean isWantToSee(){
		return mo.wantToSee;
	}

	public void setWantToSee(boolean want) {
		mo.wantToSee = want;
	}

	public boolean isPurchased() {
		return mo.purchased;
	}

	/**
	 * Builds a new FilmCommentVo on every call, or returns null when there is no model or no own
	 * comment.
	 */
	public FilmCommentVo getMyComment(){
		if(mo == null || mo.myComment == null) {
			return null;
		}
		return new FilmCommentVo(mo.myComment);
	}
}
