/*
 * Adapts one film model into a list row. From the show status and the list type it derives the buy
 * button's text, style, background and visibility. It converts privilege tags and activities into
 * child view models and formats dates, the rating or want-to-see span, and the growth label. The
 * constructor computes button state before any list type is set; setFilmListType recomputes it,
 * and the want/unwant updates recompute it and notify the bindings.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FilmSimpleVo extends BaseVo<FilmSimpleMo> implements
		Serializable {
	
	/**
	 * One formatter per instance, built from a localized pattern; getComingDate uses it.
	 */
	SimpleDateFormat format = new SimpleDateFormat(
			TicketApplication.getAppString(R.string.date_format));

	/**
	 * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday); index 0 is
	 * never used. For example, a Wednesday gives index 4.
	 */
	final String[] digits = {
			"",
			TicketApplication.getAppString(R.string.sunday),
			TicketApplication.getAppString(R.string.monday),
			TicketApplication.getAppString(R.string.tuesday),
			TicketApplication.getAppString(R.string.wednesday),
			TicketApplication.getAppString(R.string.thursday),
			TicketApplication.getAppString(R.string.friday),
			TicketApplication.getAppString(R.string.saturday) };
	
	private int buyBtnVisibility;
	
	@Bindable
	public int getBuyBtnVisibility(){
		return buyBtnVisibility;
	}
	
	public void setBuyBtnVisibility(int visibility){
		buyBtnVisibility = visibility;
	}

	private int infoVisibility;

	private int buyBtnTextAppearance;
	private int buyBtnBackgroundRes;
	private String buyBtnText;

	/**
	 * Lazily built cache of activity view models; see getActivities.
	 */
	private List<ActivitySimpleVo> activities;
	/**
	 * Stays null when the model or its privilege tags are empty.
	 */
	public List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList;

	private String filmListType;
	boolean comingDateHeader;
	String growthValue;

	public FilmSimpleVo(FilmSimpleMo mfilmSimpleMo) {
		super(mfilmSimpleMo);
		classifyFilm();
		updateBuyButtonState();
	}

	/**
	 * The coming check runs first, so a coming film always gets the pre-sell style whatever the
	 * list type. Its text is pre-sell, or want/wanted depending on isWantToSee, which is why want
	 * changes must rerun this method.
	 */
	void updateBuyButtonState(){


		// Both are reset to visible on each call, so a GONE from an earlier run does not persist.
		buyBtnVisibility = View.VISIBLE;
		infoVisibility = View.VISIBLE;

		if (isComing()) {
			buyBtnTextAppearance = R.style.pre_buy_button_text_style;
			buyBtnBackgroundRes = R.drawable.bg_pre_buy_selector;
			if(isPreSell()){
				buyBtnText = TicketApplication.getAppString(R.string.pre_sell);
			}else {
				buyBtnText = isWantToSee() ? TicketApplication .getAppString(R.string.wanted_see) : TicketApplication.getAppString(R.string.want_see);
			}
		} else if ("filmTypeHot".equals(filmListType)) {
			if(isHot()){
				buyBtnTextAppearance = R.style.buy_button_text_style;
				buyBtnBackgroundRes = R.drawable.skin_btn_default_selector;
				buyBtnText = TicketApplication.getAppString(R.string.buy_ticket);
			}else if(isPreSell()){
				buyBtnTextAppearance = R.style.pre_buy_button_text_style;
				buyBtnBackgroundRes = R.drawable.bg_pre_buy_selector;
				buyBtnText = TicketApplication.getAppString(R.string.pre_sell);
			}else{
				// Hides only the button; the info block stays visible.
				buyBtnVisibility = View.GONE;
			}
		} else {
			// Reached for non-coming films outside the hot list, including while the list type is
			// still null from the constructor. The button fields keep whatever they held before.
			infoVisibility = View.GONE;
		}


	}
	public void classifyFilm() {
		if (CommonHelper.getInstance().isEmpty3(this.mo)
				|| CommonHelper.getInstance().isEmpty3(
						this.mo.privilegeTags))
			return;
		else {
			privilegeTagSimpleVoList = new ArrayList<PrivilegeTagSimpleVo>();
			for (PrivilegeTagSimpleMo mPrivilegeTagSimpleMo : this.mo.privilegeTags) {
				// A tag is skipped when isEmpty3 reports the tag itself, its tag text or its
				// description as empty.
				if (CommonHelper.getInstance().isEmpty3(mPrivilegeTagSimpleMo)
						|| CommonHelper.getInstance().isEmpty3(
								(Object) mPrivilegeTagSimpleMo.tag)
						|| CommonHelper.getInstance().isEmpty3(
								(Object) mPrivilegeTagSimpleMo.description))
					continue;
				else {
					PrivilegeTagSimpleVo mPrivilegeTagSimpleVo = new PrivilegeTagSimpleVo(
							mPrivilegeTagSimpleMo);
					privilegeTagSimpleVoList.add(mPrivilegeTagSimpleVo);
				}
			}

		}
	}

	public String getFilmId() {
		return mo.filmId;
	}

	public String getFilmListType() {
		return filmListType;
	}

	/**
	 * Button state depends on the list type, so it is recomputed here.
	 */
	public void setFilmListType(String filmListType) {
		this.filmListType = filmListType;
		updateBuyButtonState();
	}

	public String getPoster() {
		return mo.poster;
	}
	/**
	 * Falls back to the regular poster when isEmpty3 reports extPoster as empty.
	 */
	public String getExtPoster() {
		return CommonHelper.getInstance().isEmpty3(mo.extPoster) ? mo.poster
				: mo.extPoster;
	}

	public String getFilmName() {
		return mo.filmName;
	}

	public String getComment() {
		return mo.lightComment;
	}

	public String getDirector() {
		return mo.directors;
	}

	public String getActors() {
		return mo.actors;
	}

	public String getVersionTag() {
		return mo.filmVersion;
	}

	public String getActivityTags() {
		return mo.activityTag;
	}

	public String getRating() {
		return mo.rating;
	}

	public long getShowDate() {
		return mo.showDate;
	}

	/**
	 * The timestamp is passed as a decimal string with a yyyy-MM-dd pattern. Non-coming films and
	 * negative dates give an empty string.
	 */
	public String getFormatedShowDate() {
		if (isComing() && mo.showDate >= 0)
			return TicketApplication.getAppString(R.string.coming_show_time,
					DateUtils.formatTimestampString(mo.showDate + "","yyyy-MM-dd"));
		else
			return "";
	}



	public int getActivityCount() {
		return CommonHelper.getInstance().isEmpty3(getActivities()) ? 0 : getActivities().size();
	}

	public void setComingDateHeader(boolean header) {
		this.comingDateHeader = header;
	}

	public boolean isComingDateHeader() {
		return this.comingDateHeader;
	}

	/**
	 * Also true when the model's own filmType is filmTypeComing; the list type set by
	 * setFilmListType plays no part here.
	 */
	public boolean isComing() {
		String mShowStatus = mo.showStatus;
		return ("SOON_SHOW_TICKET".equals(mShowStatus))||
				("SOON_SHOW_NONE_TICKET".equals(mShowStatus))||
						("SOON_SHOW_NO_TICKET".equals(mShowStatus))||
								"filmTypeComing"
										.equals(mo.filmType);
	}

	public boolean isPreSell() {
		String mShowStatus = mo.showStatus;
		return "SOON_SHOW_TICKET"
				.equals(mShowStatus);
	}

	public boolean isHot() {
		String mShowStatus = mo.showStatus;
		return "SHOWING"
				.equals(mShowStatus);
	}

	public String getFilmEnName() {
		return mo.filmEnName;
	}

	public String getFilmType() {
		return mo.filmType;
	}

	public String getCountry() {
		return mo.country;
	}

	public String getDuration() {
		return mo.duration;
	}

	public String getMaxVersion() {
		return mo.maxVersion;
	}

	public String getFilmCensorRating() {
		return mo.filmCensorRating;
	}

	public boolean is2D() {
		return "2D".equals(
				mo.filmVersion);
	}

	public boolean is2Dimax() {
		return "2dimax".equals(
				mo.filmVersion);
	}

	public boolean is3D() {
		return "3D".equals(
				mo.filmVersion);
	}

	public boolean is3Dimax() {
		return "IMAX3D".equals(
				mo.filmVersion);
	}

	public boolean is4D() {
		return "4D".equals(
				mo.filmVersion);
	}

	public boolean isDubi() {
		return "dubiting".equals(
				mo.filmVersion);
	}

	public boolean isJiMu() {
		return "JUMU".equals(
				mo.filmVersion);
	}

	/**
	 * Returns null, not an empty list, when the model has no activities. Otherwise the list is
	 * built once and cached, so later changes to the model's activities are not reflected.
	 */
	public List<ActivitySimpleVo> getActivities() {
		if (this.mo.activities == null
				|| this.mo.activities.size() == 0)
			return null;
		else {
			if(activities != null)
				return activities;
			else{
				activities = new ArrayList<ActivitySimpleVo>(mo.activities.size());
				for (ActivitySimpleMo mActivitySimpleMo : this.mo.activities) {
					activities.add(new ActivitySimpleVo(mActivitySimpleMo));
				}
				return activities;
			}


		}
	}

	public String getLastLine() {
		return getActors();
	}

	public String getMiddleLine() {
		// Coming films show the director on the middle line; other films show the short comment.
		return isComing() ? getDirector() : getComment();
	}

	public boolean isDateTitleShow() {
		return false;
	}

	/**
	 * Returns null for films that are not coming. Otherwise it returns the formatted show date
	 * followed by that day's weekday name. FilmListVo compares these strings to place date
	 * headers.
	 */
	public String getComingDate() {
		String r = null;
		if (isComing()) {
			Calendar c = Calendar.getInstance();
			c.setTimeInMillis(getShowDate());
			int weekDayIndex = c.get(Calendar.DAY_OF_WEEK);
			// DateFormat.format accepts a Number and reads it as epoch milliseconds.
			r = format.format(getShowDate()) + digits[weekDayIndex];
		}
		return r;
	}

	@Bindable
	public Spanned getRatingOrLikeNumber() {
		String number = null;
		String unit = null;
		if (isComing()) {
			// Coming films show the want-to-see count, others the rating; a null rating is shown
			// as an empty number.
			number = mo.wantToSeeCount + "";
			unit = TicketApplication.getAppString(R.string.person_wanted_see);
		} else {
			number = getRating() == null ? "" : getRating();
			unit = TicketApplication.getAppString(R.string.film_point);
		}
		CommonHelper.getInstance();
		Context context = TicketBaseApplication.getInstance();

		SpannableString span;
		span = new SpannableString(number + unit);
		StyleSpan bss = new StyleSpan(Typeface.BOLD);

		AbsoluteSizeSpan ss = new AbsoluteSizeSpan((int) TicketApplication.getAppResources()
				.getDimension(R.dimen.ons4));
		AbsoluteSizeSpan ss1 = new AbsoluteSizeSpan((int) TicketApplication.getAppResources()
				.getDimension(R.dimen.lfs3));
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(context
				.getResources().getColor(R.color.t2));
		span.setSpan(ss, 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(ss1, number.length(), number.length() + unit.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(colorSpan, 0, number.length() + unit.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		span.setSpan(bss, 0, number.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return span;
	}

	public int getInfoVisibility() {
		return infoVisibility;
	}

	public int getBuyBtnTextAppearance() {
		return buyBtnTextAppearance;
	}

	public int getBuyBtnBackgroundRes() {
		return buyBtnBackgroundRes;
	}

	@Bindable
    public String getBuyBtnText() {
		return buyBtnText;
	}

	void initActivities() {
		getActivities();
	}

	/**
	 * Tags never show for coming films. Tag one needs at least one activity and tag two at least
	 * two, so the getAct getters below return null rather than index past the list.
	 */
	public boolean isTag1Show() {
		if (isComing())
			return false;
		initActivities();
		return !(activities == null || activities.size() < 1);
	}

	public boolean isTag2Show() {
		if (isComing())
			return false;
		initActivities();
		return !(activities == null || activities.size() < 2);
	}

	public String getAct1Mark1() {
		return isTag1Show() ? activities.get(0).getShortActivityTag() : null;
	}

	public String getAct1Mark2() {
		return isTag1Show() ? activities.get(0).getTag() : null;
	}

	public String getAct1Name() {
		return isTag1Show() ? activities.get(0).getActivityName() : null;
	}

	public String getAct2Mark1() {
		return isTag2Show() ? activities.get(1).getShortActivityTag() : null;
	}

	public String getAct2Mark2() {
		return isTag2Show() ? activities.get(1).getTag() : null;
	}

	public String getAct2Name() {
		return isTag2Show() ? activities.get(1).getActivityName() : null;
	}

	public boolean isPurchased(){
		return mo.purchased;
	}

	/**
	 * ORed with the model's flag, so a film marked here reads as wanted without changing the
	 * model's flag.
	 */
	private boolean updatedAsWanted;

	@Bindable
	public boolean isWantToSee(){
		return mo.wantToSee || updatedAsWanted;
	}

	/**
	 * Raises the count and sets only the local flag, then rebuilds the button text before the
	 * bound views are notified.
	 */
	public void updateAsWanted() {
		updatedAsWanted = true;
		mo.wantToSeeCount++;
		updateBuyButtonState();
		// data-binding ids of the properties to refresh
		notifyPropertyChanged(147);
		notifyPropertyChanged(19);
		notifyPropertyChanged(20);

	}

	/**
	 * Clears both the local and the model flag and lowers the count by one on each call.
	 */
	public void updateAsUnwanted() {
		updatedAsWanted = false;
		mo.wantToSee = false;
		mo.wantToSeeCount--;
		updateBuyButtonState();

		// data-binding ids of the properties to refresh
		notifyPropertyChanged(147);
		notifyPropertyChanged(19);
		notifyPropertyChanged(20);
	}

	public long getWantToSeeCount() {
		return mo.wantToSeeCount;
	}

	public String getShowTime() {
		return mo.showTime;
	}

	/**
	 * The watched time is formatted by DateUtils and inserted into the film_watched_time string.
	 */
	public String getFormatedShowTime() {
		return TicketBaseApplication.getAppString(R.string.film_watched_time,
				DateUtils.formatTimestampOrUnknown(mo.showTime));
	}

	public void setGrowthValue(String growthValue) {
		this.growthValue = growthValue;
	}

	public String getGrowthValue() {
		return growthValue;
	}

	/**
	 * A value without a sign gets a plus sign, so "5" becomes "+5" and "-3" stays as it is. Null
	 * gives an empty string.
	 */
	public String getGrowthValueLabel(){
		if(growthValue == null)
			return "";
		String value = growthValue;
		if(!growthValue.contains("+") && !growthValue.contains("-")){
			value = "+" + growthValue;
		}
		//获得的成长值
		return value + TicketApplication.getAppString(R.string.mine_growth_value);
	}
}
