/*
 * Presents one film comment or reply from its model: display name, numeric rating, formatted
 * creation time, like count and like state. Like changes are written to the model first and then
 * announced with notifyPropertyChanged so bound views reread the @Bindable getters. A comment
 * counts as a reply when its sub-comment id is not empty.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

public class FilmCommentVo extends BaseVo<FilmCommentMo> {

    public static final int LIKE_STATUS_IS_LIKE = 1;//已点赞

    private boolean isFristSubComment = false;//判断是否为第一个回复消息

    /**
     * Starts true and is not derived from the model's owner or canEdit flags.
     */
    boolean deletable = true;

    public FilmCommentVo(FilmCommentMo mo) {
        super(mo);
    }

    public String getCommentId() {
        return this.mo.commentId;
    }

    public String getSubCommentId() {
        return this.mo.subCommentId;
    }

    public boolean isSubComment() {
        return !StringUtils2.isEmpty(getSubCommentId());
    }

    public boolean isFristSubComment() {
        return isFristSubComment;
    }

    public void setFristSubComment(boolean fristSubComment) {
        isFristSubComment = fristSubComment;
    }

    public String getRate() {
        return this.mo.rate;
    }

    /**
     * Truncates toward zero, e.g. "4.7" gives 4; a null or non-numeric rate gives 0.
     */
    public int getRateIntValue(){
        int result = 0;
        try {
             result = (int)Float.parseFloat(mo.rate);
        }catch (Exception e){

        }
        return result;
    }

    /**
     * Parses like getRateIntValue but keeps the fraction, e.g. "4.7" gives 4.7; failures give 0.
     */
    public float getRating(){
        float result = 0;
        try {
            result = Float.parseFloat(mo.rate);
        }catch (Exception e){

        }
        return result;
    }

    public String getContent() {
        // Tolerates a null model, returning an empty string for it as for empty content.
        return mo == null || StringUtils2.isEmpty(this.mo.content) ? "" : this.mo.content;
    }

    public String getCreateTime() {
        return this.mo.createTime;
    }

    /**
     * getShowTime and getCreateTimeLabel return the same text, both formatting createTime with one
     * pattern.
     */
    public String getShowTime() {
        return DateUtils.formatTimestampString(getCreateTime(), "yyyy-MM-dd HH:mm:ss");
    }

    public String getCreateTimeLabel() {
        return DateUtils.formatTimestampString(this.mo.createTime, "yyyy-MM-dd HH:mm:ss");
    }

    public String getAccountMobile() {
        return this.mo.accountMobile;
    }

    /**
     * Falls back from nickname to account name to mobile, testing each with isEmpty3; the mobile
     * is returned even when it is empty too.
     */
    public String getShowName(){
        if(!CommonHelper.getInstance().isEmpty3(getNickname())){
            return getNickname();
        } else if(!CommonHelper.getInstance().isEmpty3(getAccountName())){
            return getAccountName();
        } else {
            return getAccountMobile();
        }
    }

    public String getNickname() {
        return this.mo.nickname;
    }

    public String getAccountName() {
        return this.mo.accountName;
    }

    public String getHeaderImageUrl() {
        return this.mo.headImgUrl;
    }

    @Bindable
    public String getLikeCount() {
        return String.valueOf(this.mo.likeCount);
    }

    /**
     * Always adds one to the count and returns the new value.
     */
    public String incrementLikeCount() {
        // The model is updated before the notify, so a bound view that rereads getLikeCount
        // already sees the new value; like status is not touched here.
        this.mo.likeCount += 1;
        String likeCount = String.valueOf(this.mo.likeCount);
        // binding id of likeCount
        notifyPropertyChanged(86);
        return likeCount;
    }

    public String getsubCommentCount(){
        return String.valueOf(this.mo.subCommentCount);
    }

    public boolean canEdit(){
        return this.mo.canEdit;
    }

    @Bindable
    public boolean getLikeStatus() {
        // Only LIKE_STATUS_IS_LIKE reads as liked; any other int reads as not liked.
        return (this.mo.likeStatus == LIKE_STATUS_IS_LIKE);
    }

    public String getLikeIconf(){
        return (this.mo.likeStatus == LIKE_STATUS_IS_LIKE) ? TicketBaseApplication.getInstance().getResources().getString(R.string.iconf_yizanhd) : TicketBaseApplication.getInstance().getResources().getString(R.string.iconf_zanhd);
    }

    public void setLikeStatus(int likeStatus){
        // Notifies only on a real change, so setting the same status twice fires one update.
        if(this.mo.likeStatus != likeStatus){
            this.mo.likeStatus = likeStatus;
            // binding id of likeStatus
            notifyPropertyChanged(87);
        }
    }

    public boolean isOwner() {
        return this.mo.owner;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

}
