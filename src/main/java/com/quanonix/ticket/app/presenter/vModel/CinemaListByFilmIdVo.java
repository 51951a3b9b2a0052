/*
 * Splits a list of DateCinemasMo into three parallel lists: date tags, dates and each date's
 * cinemas. It does this by wrapping each entry in a DateCinemasVo and keeping only the ones that
 * have both a date and date tags.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaListByFilmIdVo extends BaseVo<List<DateCinemasMo>> implements Serializable {

    public List<String> dateTagList;
    public List<String> dateList;
    public List<List<CinemaVo>> cinemaVoLists;

    public CinemaListByFilmIdVo(List<DateCinemasMo> list){
        super(list);
        classifyCinemaMo();
    }

    public void classifyCinemaMo(){
        // With an empty or null source, all three lists stay null.
        if(CommonHelper.getInstance().isEmpty3(mo)) return;

        dateTagList = new ArrayList<String>();
        dateList = new ArrayList<String>();
        cinemaVoLists = new ArrayList<List<CinemaVo>>();
        for(DateCinemasMo dateCinemasMo:mo) {
            DateCinemasVo dateCinemasVo = new DateCinemasVo(dateCinemasMo);
            // An entry lacking a date or date tags is dropped from all three lists together. That
            // keeps index i of dateTagList, dateList and cinemaVoLists pointing at the same day.
            if(CommonHelper.getInstance().isEmpty3(dateCinemasVo)) continue;
            if(CommonHelper.getInstance().isEmpty3(dateCinemasVo.getDate())) continue;
            if(CommonHelper.getInstance().isEmpty3(dateCinemasVo.getDateTags())) continue;
            dateTagList.add(dateCinemasVo.getDateTags());
            dateList.add(dateCinemasVo.getDate());
            cinemaVoLists.add(dateCinemasVo.getCinemaVoList());
        }
    }
}
