/*
 * Turns a list of CinemaMo into CinemaVo objects, skipping empty entries. It collects each
 * cinema's name in a second list at the same index.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class CinemaListVoEx extends BaseVo<List<CinemaMo>> implements Serializable {
    
	@Getter
    private List<CinemaVo> cinemaVos;

	
	@Getter
	private ArrayList<String> listCinemaName;
	
    private List<CinemaVo> favouriteAndCardCinema = new ArrayList<CinemaVo>();
    private List<CinemaVo> ordinaryCinema = new ArrayList<CinemaVo>();


	public CinemaListVoEx(List<CinemaMo> list) {
        super(list);
        // Created before classification, so cinemaVos is an empty list rather than null for empty
        // input. listCinemaName stays null in that case.
        cinemaVos = new ArrayList<>();
        classifyCinemas();
    }

    private void classifyCinemas(){
        if(CommonHelper.getInstance().isEmpty3(mo)) return;
        listCinemaName = new ArrayList<String>();
        for(CinemaMo cinemaMo:mo){
            if(CommonHelper.getInstance().isEmpty3(cinemaMo)) continue;

            CinemaVo cinemaVo = new CinemaVo(cinemaMo);
            cinemaVos.add(cinemaVo);
            // Kept in step with cinemaVos: index i of both refers to the same cinema.
            listCinemaName.add(cinemaMo.cinemaName);
        }
    }

  
}
