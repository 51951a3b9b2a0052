/*
 * Wraps a CinemaDetailMo for the cinema detail screen. The constructor passes the model to BaseVo
 * and then converts its special-service entries into CinemaSpecialOfferVo objects. Every other
 * getter reads straight from mo, with two exceptions: "Y" flags become booleans, and the still
 * list can be capped for a preview.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaDetailVo extends BaseVo<CinemaDetailMo> implements Serializable {

	/**
	 * Stays null when mo or mo.specialServices is empty, so callers must null-check it. Empty
	 * entries are skipped, so its size can be smaller than the source list.
	 */
	public List<CinemaSpecialOfferVo> cinemaSpecialOfferVoList;
	
	public CinemaDetailVo(CinemaDetailMo mo) {
		super(mo);
		// Must run after super(mo), because classifySpecialOffers reads mo.
		classifySpecialOffers();
	}

	private void classifySpecialOffers() {
		if(CommonHelper.getInstance().isEmpty3(mo)) return;
        if (CommonHelper.getInstance().isEmpty3(mo.specialServices)) return;
        
        cinemaSpecialOfferVoList = new ArrayList<CinemaSpecialOfferVo>();
        for (CinemaSpecialOfferMo cinemaSpecialOfferMo : mo.specialServices ) {
        	if(CommonHelper.getInstance().isEmpty3(cinemaSpecialOfferMo)) continue;
        	CinemaSpecialOfferVo cinemaSpecialOfferVo = new CinemaSpecialOfferVo(cinemaSpecialOfferMo);
        	cinemaSpecialOfferVoList.add(cinemaSpecialOfferVo);
        }
    }
 
    //显示全部剧照
    public List<String> getAllStills() {
    	return mo.pics;
    }
    
    //最多显示10张剧照
    public List<String> getStills() {
    	// An empty or null pics list is returned as it is, so this can return null.
    	if(CommonHelper.getInstance().isEmpty3(mo.pics)) return mo.pics;

    	// Returns a subList view backed by mo.pics, not a copy. For example, 14 pics give indexes
    	// 0 to 9, while 10 or fewer come back whole.
    	return mo.pics.size()>10?mo.pics.subList(0,10):mo.pics;
    }
    
	public String getCinemaLinkId() {
		return mo.cinemaLinkId;
	}
	
	public String getCinemaName() {
		return mo.cinemaName;
	}

	public String getLongitude() {
		return mo.longitude;
	}
	
	public String getLatitude() {
		return mo.latitude;
	}

    public String getAddress() {
		return mo.address;
	}

	public String getDistance() {
		return mo.distance;
	}
	
	//支持退票
	public boolean isRefundable() {
		// Only an exact "Y" counts: "y", "N" or null give false. Calling equals on the literal
		// avoids an exception when the flag is null.
		return "Y".equals(mo.refundFlag);
	}
	//支持卖品
	public boolean isGoodable() {
		return "Y".equals(mo.goodsFlag);
	}
	//卡支付
	public boolean isCardable() {
		return "Y".equals(mo.cardFlag);
	}


    public String getHallTypeTags() {
        return mo.specialHallTags;
    }
    
    public String getActivityTag() {
    	return mo.activityTag;
    }
    
    public String getPhone() {
    	return mo.phone;
    }

	public String getLogo() {
		return mo.logo;
	}

	public String getBulletinBoards() {
		return mo.bulletinBoards;
	}

	public String getRefundTicketRule() {
		return mo.refundTicketRule;
	}
	
	public String getCityCode() {
		return mo.cityCode;
	}
	
	public String getCityName() {
		return mo.cityName;
	}
}
