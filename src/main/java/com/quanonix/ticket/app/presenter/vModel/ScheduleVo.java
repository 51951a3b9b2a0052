/*
 * Presents one showtime from a ScheduleMo for display. The constructor first precomputes text: end
 * time with the movie_over suffix, original price, styled display price, start time and a combined
 * language/version label. It then keeps only privilege tags whose tag and description are
 * non-empty. The two-argument constructor also checks the show time against a server timestamp to
 * set the stop-sold state and pick the gray or normal tag layout. Line drawables, icon font date
 * and color, and the show flags are left to callers.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleVo extends BaseVo<ScheduleMo> implements Serializable {
    public String date;
    private String filmId;
    private String filmName;
    /**
     * Stays 0 with the one-argument constructor; only the two-argument one sets a layout id.
     */
    private int tagsResId;

    public List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList;
    private String showEndTime;
    private String showOriginalPrice;
    private SpannableString showDisplayPrice;

    /**
     * These boxed flags start null, so their getters return null until a setter runs, and unboxing
     * that null throws.
     */
    private Boolean showStartDrawable;
    private Boolean showEndDrawable;
    private Boolean showIconfontDate;

    private String showShowTime;

    /**
     * Both line drawables start at 0 until a caller sets them.
     */
    private Integer lineStartDrawable = 0;
    private Integer lineEndDrawable = 0;

    private String iconfontDate;
    /**
     * Holds the section_morning resource id until setIconfontColor replaces it.
     */
    private Integer iconfontColor = Integer.valueOf(R.color.section_morning);

    private String filmLangAndVersion;
    private boolean moreSchedule;
    private boolean isStopSold;

    public ScheduleVo(ScheduleMo scheduleMo) {
        super(scheduleMo);
        // initShowMessage reads the model without a null check, unlike classifySchedule, so a null
        // ScheduleMo throws here.
        initShowMessage();
        classifySchedule();
    }

    public ScheduleVo(ScheduleMo scheduleMo, long serverTimeStamp) {
        this(scheduleMo);
        // If DateUtils.isExpiringWithin reports true for the show time and server time, the show
        // counts as stopped from sale and its tags use the gray layout.
        isStopSold = DateUtils.isExpiringWithin(getShowTime(), serverTimeStamp);
        if (isStopSold) {
            tagsResId = R.layout.item_privilege_tag_gray;
        } else {
            tagsResId = R.layout.item_privilege_tag;
        }
    }

    public void initShowMessage() {
        // The end time is formatted by DateUtils.formatTime and followed by the movie_over string.
        showEndTime = DateUtils.formatTime(getEndTime()) + TicketBaseApplication.getAppString(R.string.movie_over);
        // The original price is the money string followed by the standard price formatted through
        // NumberFormatter.
        showOriginalPrice = TicketBaseApplication.getAppString(R.string.money) + NumberFormatter.getInstance().formatAmount(getStandardPrice());
        buildDisplayPrice();
        showShowTime = DateUtils.formatTime(getShowTime());
        if (!CommonHelper.getInstance().isEmpty3(getFilmLang())) {
            filmLangAndVersion = getFilmLang();
        }
        // Language "English" with version "IMAX" gives "English/IMAX", only "IMAX" gives "IMAX",
        // and neither leaves the label null.
        if (!CommonHelper.getInstance().isEmpty3(filmLangAndVersion)) {
            if (!CommonHelper.getInstance().isEmpty3(getFilmVersion())) {
                filmLangAndVersion += "/" + getFilmVersion();
            }
        } else if (!CommonHelper.getInstance().isEmpty3(getFilmVersion())) {
            filmLangAndVersion = getFilmVersion();
        }
    }

    public void classifySchedule() {
        // The list stays null without a model or tags; otherwise it is created, and may stay empty
        // once incomplete tags are filtered out.
        if (!CommonHelper.getInstance().isEmpty3(mo) && !CommonHelper.getInstance().isEmpty3(((ScheduleMo) mo).privilegeTags)) {
            privilegeTagSimpleVoList = new ArrayList();
            for (PrivilegeTagSimpleMo privilegeTagSimpleMo : ((ScheduleMo) mo).privilegeTags) {
                if (!CommonHelper.getInstance().isEmpty3(privilegeTagSimpleMo) && !CommonHelper.getInstance().isEmpty3(privilegeTagSimpleMo.tag) && !CommonHelper.getInstance().isEmpty3(privilegeTagSimpleMo.description)) {
                    privilegeTagSimpleVoList.add(new PrivilegeTagSimpleVo(privilegeTagSimpleMo));
                }
            }
        }
    }

    public String getFilmLang() {
        return ((ScheduleMo) mo).filmLang;
    }

    public String getFilmVersion() {
        return ((ScheduleMo) mo).filmVersion;
    }

    public String getActivityTag() {
        return ((ScheduleMo) mo).activityTag;
    }

    public long getShowTime() {
        return ((ScheduleMo) mo).showTime;
    }

    public long getEndTime() {
        return ((ScheduleMo) mo).endTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public String getFilmLangAndVersion() {
        return filmLangAndVersion;
    }

    public long getDuration() {
        return ((ScheduleMo) mo).duration;
    }

    public String getHallName() {
        return ((ScheduleMo) mo).hallName;
    }

    public String getStandardPrice() {
        return ((ScheduleMo) mo).standardPrice;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getDisplayPrice() {
        return ((ScheduleMo) mo).displayPrice;
    }

    public String getScheduleId() {
        return ((ScheduleMo) mo).scheduleId;
    }

    public String getScheduleKey() {
        return ((ScheduleMo) mo).scheduleKey;
    }

    public String getHallId() {
        return ((ScheduleMo) mo).hallId;
    }

    public boolean isMoreSchedule() {
        return moreSchedule;
    }

    public void setMoreSchedule(boolean moreSchedule) {
        this.moreSchedule = moreSchedule;
    }

    /**
     * filmId and filmName come from callers, not the model, so getFilmId and getFilmName return
     * null until set.
     */
    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public String getFilmId() {
        return filmId;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public Integer getLineStartDrawable() {
        return lineStartDrawable;
    }

    public Integer getLineEndDrawable() {
        return lineEndDrawable;
    }

    public String getIconfontDate() {
        return iconfontDate;
    }

    /**
     * Unboxes the stored value, which is the default resource id unless setIconfontColor was
     * called.
     */
    public int getIconfontColor() {
        return iconfontColor.intValue();
    }

    public String getShowOriginalPrice() {
        return showOriginalPrice;
    }

    public SpannableString getShowDisplayPrice() {
        // Rebuilt lazily after clearSpannableString has dropped it.
        if (showDisplayPrice == null) {
            buildDisplayPrice();
        }
        return showDisplayPrice;
    }

    // Price text with the trailing suffix character drawn in a smaller, normal-style font
    private void buildDisplayPrice() {
        // The text is the money string, the formatted display price, then the up string.
        String displayString = TicketBaseApplication.getAppString(R.string.money) + NumberFormatter.getInstance().formatAmount(getDisplayPrice()) + TicketBaseApplication.getAppString(R.string.up);
        showDisplayPrice = new SpannableString(displayString);
        // A single-int AbsoluteSizeSpan is in pixels, taken here from the common_font_size_nine
        // dimension.
        AbsoluteSizeSpan dipSizeSpan = new AbsoluteSizeSpan(TicketApplication.getAppResources().getDimensionPixelSize(R.dimen.common_font_size_nine));
        // Both spans cover only the last character, from length - 1 to length. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not styled.
        showDisplayPrice.setSpan(dipSizeSpan, displayString.length() - 1, displayString.length(), 33);
        showDisplayPrice.setSpan(new StyleSpan(Typeface.NORMAL), displayString.length() - 1, displayString.length(), 33);
    }

    public void clearSpannableString() {
        // SpannableString does not implement Serializable, so this field must be null when the
        // object is serialized; the next getShowDisplayPrice call rebuilds it.
        showDisplayPrice = null;
    }

    public boolean isStopSold() {
        return isStopSold;
    }

    public int getTagsResId() {
        return tagsResId;
    }

    public void setLineStartDrawable(Integer lineStartDrawable) {
        this.lineStartDrawable = lineStartDrawable;
    }

    public void setLineEndDrawable(Integer lineEndDrawable) {
        this.lineEndDrawable = lineEndDrawable;
    }

    public void setIconfontDate(String iconfontDate) {
        this.iconfontDate = iconfontDate;
    }

    public void setIconfontColor(int color) {
        iconfontColor = Integer.valueOf(color);
    }

    public String getShowShowTime() {
        return showShowTime;
    }

    public Boolean isShowStartDrawable() {
        return showStartDrawable;
    }

    public void setShowStartDrawable(boolean show) {
        showStartDrawable = Boolean.valueOf(show);
    }

    public Boolean isShowEndDrawable() {
        return showEndDrawable;
    }

    public void setShowEndDrawable(boolean show) {
        showEndDrawable = Boolean.valueOf(show);
    }

    public Boolean isShowIconfontDate() {
        return showIconfontDate;
    }

    public void setShowIconfontDate(boolean show) {
        showIconfontDate = Boolean.valueOf(show);
    }
}
