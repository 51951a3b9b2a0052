/*
 * Presents one cinema in lists and pickers. Most getters read CinemaMo fields directly or turn
 * them into flags. classifyCinemaSchedule is not called by the constructor: callers set date first
 * and then invoke it to build at most five ScheduleVo entries. The special offers sit in an
 * ObservableField, so data-bound views see each update made through setCinemaSpecialOfferListVo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.Getter;

public class CinemaVo extends BaseVo<CinemaMo> implements Serializable {

    @Getter
    private List<ScheduleVo> scheduleVoList;
    /**
     * Cached by getTypeTagList on its first call that finds non-empty specialHallTags.
     */
    List<String> tags;
    /**
     * Copied onto every ScheduleVo, including the "more" placeholder, so it must be set before
     * classifyCinemaSchedule runs.
     */
    public String date;
    public boolean showDistrict = false;
    @Getter
    private ObservableField<CinemaSpecialOfferListVo> cinemaSpecialOfferListVo = new ObservableField<CinemaSpecialOfferListVo>();
    public boolean changeLoadedToFalse = false;

    public CinemaVo(CinemaMo mo) {
        super(mo);
    }

    /**
     * Restores the observable only if it was nulled; it is otherwise created at declaration.
     */
    public void initCinemaSpecialOfferList(){
        if(cinemaSpecialOfferListVo == null) {
            cinemaSpecialOfferListVo = new ObservableField<CinemaSpecialOfferListVo>();
        }
    }

    /**
     * A no-op until classifyCinemaSchedule has built the list.
     */
    public void clearSpannableString(){
        if(scheduleVoList == null) return;

        for (ScheduleVo scheduleVo:scheduleVoList){
            scheduleVo.clearSpannableString();
        }
    }

    public void classifyCinemaSchedule(){

        if(CommonHelper.getInstance().isEmpty3(mo)) return;
        if(CommonHelper.getInstance().isEmpty3(mo.nearestSchedules)) return;
 
        scheduleVoList = new ArrayList<ScheduleVo>();

        boolean needShowMoreSchedules = false;

        for (ScheduleMo scheduleMo:mo.nearestSchedules){
            if(CommonHelper.getInstance().isEmpty3(scheduleMo)) continue;
            // Empty entries are skipped and do not count toward the limit. With 7 valid schedules,
            // five are added and the sixth trips this check. The list then ends as 4 real entries
            // plus a placeholder. With exactly 5, the check never trips and all 5 show.
            if(scheduleVoList.size()>=5) { needShowMoreSchedules = true; break; }

            ScheduleVo scheduleVo = new ScheduleVo(scheduleMo);
            scheduleVo.date = date;
            scheduleVo.setMoreSchedule(false);
            scheduleVoList.add(scheduleVo);
        }

        // 超过5场时最后一项换成“更多场次”
        if(needShowMoreSchedules){
            // The list holds exactly five items here, so index 4 is the last real schedule, which
            // the placeholder replaces.
            scheduleVoList.remove(4);
            // The placeholder has a null model; only date and the moreSchedule flag are set on it.
            ScheduleVo scheduleVo = new ScheduleVo(null);
            scheduleVo.date = date;
            scheduleVo.setMoreSchedule(true);
            scheduleVoList.add(scheduleVo);
        }
    }

    /** The schedules classifyCinemaSchedule built; null before it runs. */
    public List<ScheduleVo> getScheduleVoList() {
        return scheduleVoList;
    }

    public String getCinemaLinkId() {
        return mo.cinemaLinkId;
    }

    public String getName() {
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

    public String getDistrict() {
        return mo.district;
    }

    public String getHallTypeTags() {
        return mo.specialHallTags;
    }

    public String getShortName() {
        // A non-empty shortName is used as it is. Otherwise the cinema name is cut to at most 5
        // characters: "ABCDEFG" gives "ABCDE", "ABC" stays "ABC", and a null or empty name gives
        // "".
        String shortName = "";
        if(TextUtils.isEmpty(mo.shortName)){
            String cinemaName = mo.cinemaName;
            if(!TextUtils.isEmpty(cinemaName)) {
               int length = cinemaName.length();
                if(length > 5){
                    shortName = mo.cinemaName.substring(0,5);
                }else {
                    shortName = mo.cinemaName.substring(0,length);
                }
            }
        }else {
            shortName = mo.shortName;
        }
        return shortName;
    }

    public List<String> getTypeTagList() {
        // split takes a regex, so the pipe is escaped: "IMAX|4D" gives ["IMAX", "4D"].
        // Arrays.asList returns a fixed-size list. When the tags are empty this returns null, and
        // it tries again on the next call.
        if(tags==null && !TextUtils.isEmpty(mo.specialHallTags)) tags = Arrays.asList(mo.specialHallTags.split("\\|"));
        return tags;
    }

    public String getPhone() {
        return mo.phone;
    }
    
    public String getActivityTag() {
    	return mo.activityTag;
    }
    
    public long getBeforeSoldTime() {
    	return mo.beforeSoldTime;
    }

    //可以绑卡
    public boolean canBindCard() {
        // Gives false whenever cardRights is empty, so contains is never reached on a null value.
        return !CommonHelper.getInstance().isEmpty3(mo.cardRights) && mo.cardRights.contains("bind");
    }
    //可以申请会员
    public boolean canApply(){
        return !CommonHelper.getInstance().isEmpty3(mo.cardRights) && mo.cardRights.contains("create");
    }
    //需要输入手机号
    public boolean needInputMobile() {
        return !CommonHelper.getInstance().isEmpty3(mo.identifyAuth) && mo.identifyAuth.contains("mobile");
    }
    //需要输入姓名
    public boolean needInputName() {
        return !CommonHelper.getInstance().isEmpty3(mo.identifyAuth) && mo.identifyAuth.contains("name");
    }
    //需要输入身份证号
    public boolean needIdCard() {
        return !CommonHelper.getInstance().isEmpty3(mo.identifyAuth) && mo.identifyAuth.contains("idCard");
    }
    
    //支持退票
    public boolean isRefundable() {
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

    public String getVersionTag(){
        return mo.filmVersion;
    }

    public boolean is2D(){
        // The version checks are exact, case-sensitive matches against mo.filmVersion, so "2d"
        // matches none of them.
        return "2D".equals(mo.filmVersion);
    }

    public boolean is2Dimax(){
        return "2dimax".equals(mo.filmVersion);
    }

    public boolean is3D(){
        return "3D".equals(mo.filmVersion);
    }

    public boolean is3Dimax(){
        return "IMAX3D".equals(mo.filmVersion);
    }
    
    public boolean is4D(){
        return "4D".equals(mo.filmVersion);
    }
    
    public boolean isDubi(){
        return "dubiting".equals(mo.filmVersion);
    }
   
    public boolean isJiMu(){
        return "JUMU".equals(mo.filmVersion);
    }
    
    public boolean isFavorite(){
    	return "Y".equals(mo.favoriteFlag);
    }

    public void setCinemaSpecialOfferListVo(CinemaSpecialOfferListVo cinemaSpecialOfferListVo) {
        // An empty value is ignored, leaving the previous offers in place. set notifies any bound
        // observers.
        if(CommonHelper.getInstance().isEmpty3(cinemaSpecialOfferListVo)) return;
        this.cinemaSpecialOfferListVo.set(cinemaSpecialOfferListVo);
    }
}
