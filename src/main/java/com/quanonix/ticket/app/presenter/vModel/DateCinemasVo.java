/*
 * Turns one day's model into a list of CinemaVo objects, stamping each with the day's date before
 * telling it to sort its own schedules; the date tag and date are read straight from the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  按天、影院组织起来的数据的vo
 */
public class DateCinemasVo extends BaseVo<DateCinemasMo> implements Serializable {
    // 根据影院分类的排期列表
    private List<CinemaVo> cinemaVoList;

    public DateCinemasVo(DateCinemasMo mo) {
        super(mo);
        classifyDateCinema();
    }

    /**
     * cinemaVoList stays null when the model or its cinemas are empty, and entries that isEmpty3
     * reports as empty are skipped. Calling it again builds a fresh list.
     */
    public void classifyDateCinema() {
        if (!CommonHelper.getInstance().isEmpty3(mo)) {
            if (!CommonHelper.getInstance().isEmpty3(mo.cinemas)) {
                    cinemaVoList = new ArrayList<>();
                    for(CinemaMo cinemaMo : mo.cinemas) {
                        if (!CommonHelper.getInstance().isEmpty3(cinemaMo)) {
                            CinemaVo cinemaVo = new CinemaVo(cinemaMo);
                            cinemaVo.date = getDate();
                            cinemaVo.classifyCinemaSchedule();
                            cinemaVoList.add(cinemaVo);
                        }
                    }
            }
        }
    }

    /**
     * These getters read mo without a null check, so a null model makes them throw.
     */
    public String getDateTags() {
        return mo.dateTag;
    }

    public String getDate() {
        return mo.date;
    }

    public List<CinemaVo> getCinemaVoList() {
        return cinemaVoList;
    }
}
