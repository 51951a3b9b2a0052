/*
 * Presents one film playing at a cinema. The constructor builds per-date tag and DateSchedulesVo
 * lists from mo.dates, passing currentTime to each date. It then formats the rating once into the
 * localized grades string. The censor-rating getters hand mo.filmCensorRating to
 * CensorRatingHelper, and the rest pass model fields through.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.DateSchedulesMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CensorRatingHelper;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class CinemaFilmVo extends BaseVo<CinemaFilmMo> implements Serializable {

    private String showRating;
    private boolean hasActivity = false;
    /**
     * dateTagList and dateSchedulesVoList are parallel: index i of both comes from the same
     * non-empty DateSchedulesMo. Both stay null when mo or mo.dates is empty.
     */
    @Getter
    private List<String> dateTagList;
    @Getter
    private List<DateSchedulesVo> dateSchedulesVoList;

    /**
     * currentTime is forwarded to every DateSchedulesVo. showRating is fixed here, so a later
     * change to mo.rating does not reach getShowRating.
     */
    public CinemaFilmVo(CinemaFilmMo mo, long currentTime) {
        super(mo);
        classifyCinemaFilm(currentTime);

        //评分
        this.showRating = String.format(TicketBaseApplication.getStr(R.string.grades), getRating());
    }

    /**
     * Public, so calling it again replaces both lists with fresh ones built from the current
     * mo.dates.
     */
    public void classifyCinemaFilm(long currentTime){
        if(CommonHelper.getInstance().isEmpty3(mo)) return;
        if(CommonHelper.getInstance().isEmpty3(mo.dates)) return;
      
        dateTagList = new ArrayList<String>();
        dateSchedulesVoList = new ArrayList<DateSchedulesVo>();
        for(DateSchedulesMo dateSchedulesMo:mo.dates){
            if(CommonHelper.getInstance().isEmpty3(dateSchedulesMo)) continue;
            dateTagList.add(dateSchedulesMo.dateTag);
            DateSchedulesVo dateSchedulesVo = new DateSchedulesVo(dateSchedulesMo, currentTime);
            dateSchedulesVoList.add(dateSchedulesVo);
        }
    }

    public String getFilmId() {
        return mo.filmId;
    }
    
    public String getFilmName() {
        return mo.filmName;
    }

    public String getPoster() {
        return mo.poster;
    }

    public String getRating() {
        return mo.rating;
    }

    public  boolean isHasActivity() {
        // The comparison ignores case, unlike the "Y".equals checks elsewhere. Once the cached
        // field turns true it stays true, even if mo.hasActivity later changes.
        if ("Y".equalsIgnoreCase(mo.hasActivity)) {
            hasActivity = true;
        }
        return hasActivity;
    }
    
    public String getFilmCensorRating(){
        // Maps both a null model and an empty rating to null, so callers never see an empty
        // string.
        return null != mo && !StringUtils2.isEmpty(mo.filmCensorRating) ? mo.filmCensorRating : null;
    }
    
    public int getFilmCensorRatingText(){
        return CensorRatingHelper.getCensorRatingText(mo.filmCensorRating);
    }
    
    public int getFilmCensorRatingTextColor(){
        return CensorRatingHelper.getCensorRatingTextColor(mo.filmCensorRating);
    }

    public String getShowRating() {
        return showRating;
    }
}
