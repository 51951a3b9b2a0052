/*
 * Turns a ScheduleListMo cinema schedule into view lists of activities, films and special-service
 * tags at construction. It also exposes the pre-sale time and the card-binding flag.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListVo extends BaseVo<ScheduleListMo> {

    private List<ActivitySimpleVo> cinemaActivityVoList;
    private List<CinemaFilmVo> cinemaFilmVoList;
    private ArrayList<String> cinemaSpecialOfferVoList;


    public ScheduleListVo(ScheduleListMo mo) {
        super(mo);
        classifyFilm();
    }

    /**
     * description:过滤数据
     */
    public void classifyFilm() {
        // Each list is built only when its source is non-empty, so the getters return null
        // otherwise, and entries that isEmpty3 rejects are skipped. Calling this method again
        // replaces the lists with new ones.
        if (!CommonHelper.getInstance().isEmpty3(mo)) {
            if (!CommonHelper.getInstance().isEmpty3(mo.activities)) {
                cinemaActivityVoList = new ArrayList<>();
                for (ActivitySimpleMo item : mo.activities) {
                    if (!CommonHelper.getInstance().isEmpty3(item)) {
                        ActivitySimpleVo vo = new ActivitySimpleVo(item);
                        cinemaActivityVoList.add(vo);
                    }
                }
            }
            if (!CommonHelper.getInstance().isEmpty3(mo.films)) {
                cinemaFilmVoList = new ArrayList<>();
                for (CinemaFilmMo itemFilm : mo.films) {
                    if (!CommonHelper.getInstance().isEmpty3(itemFilm)) {
                        // Each film view is built with this schedule's beforeSoldTime, so every
                        // film gets the same value.
                        CinemaFilmVo cinemaFilmVo = new CinemaFilmVo(itemFilm, getBeforeSoldTime());
                        cinemaFilmVoList.add(cinemaFilmVo);
                    }
                }
            }

            if (!CommonHelper.getInstance().isEmpty3(mo.specialServices)) {
                cinemaSpecialOfferVoList = new ArrayList<>();
                for (CinemaSpecialOfferMo itemSpecialOffer : mo.specialServices) {
                    if (!CommonHelper.getInstance().isEmpty3(itemSpecialOffer)) {
                        // Only the tag text of each special service is kept.
                        cinemaSpecialOfferVoList.add(itemSpecialOffer.tag);
                    }
                }
            }
        }
    }

    public List<ActivitySimpleVo> getCinemaActivityVoList() {
        return cinemaActivityVoList;
    }

    public List<CinemaFilmVo> getCinemaFilmVoList() {
        return cinemaFilmVoList;
    }

    public ArrayList<String> getCinemaSpecialOfferList() {
        return cinemaSpecialOfferVoList;
    }

    /**
     * description:预售时间
     *
     * @return long
     */
    public long getBeforeSoldTime() {
        return mo.beforeSoldTime;
    }

    public boolean isBindCard(){
        // True only for a non-empty response whose accountCardFlag is "Y" in either case. Any
        // other value, including null, gives false.
        return !CommonHelper.getInstance().isEmpty3(mo) && "Y".equalsIgnoreCase(mo.accountCardFlag);
    }
}
