/*
 * Presents membership-level data: growth, the current and next level ids and codes, progress to
 * the next level, and rights lists. Most getters fall back to defaults when there is no model, for
 * example "V0" for the level code. The current and next level numbers come from the digit in the
 * level code, so both depend on getLevelCode.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.biz.model.CardLevelRightsInfo;
import com.quanonix.ticket.biz.model.CardLevelRulesInfo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:等级会员
 */
public class CardLevelInfoVo extends BaseVo<CardLevelInfoMo> implements Serializable {

    public CardLevelInfoVo(CardLevelInfoMo cardLevelInfoMo) {
        super(cardLevelInfoMo);
    }

    public String getAccountId() {
        return mo.accountId;
    }

    /**
     * 成长值
     *
     * @return
     */
    public String getGrowth() {
        return null == mo ? "0" : String.valueOf(mo.growth);
    }

    public String getGrowthDisplayName() {
        return null == mo ? TicketBaseApplication.getResString(R.string.mine_growth_value) : mo.growthDisplayName;
    }

    public int getLevelId() {
        return null == mo ? 0 : mo.levelId;
    }

    public int getNextLevelId() {
        return null == mo ? 0 : mo.nextLevelId;
    }

    public String getLevelCode() {
        // A missing model gives "V0", which getCurLevelCode reads as level 0.
        return null == mo ? "V0" : mo.levelCode;
    }

    public String getCurLevelCode() {
        // Reads the single character at index 1 of the code as a number; "V3" gives "3".
        return String.valueOf(Integer.parseInt(getLevelCode().substring(1, 2)));
    }

    public String getNextLevelCode() {
        // Adds one to the digit at index 1; "V3" gives "4".
        return String.valueOf(Integer.parseInt(getLevelCode().substring(1, 2)) + 1);
    }

    public String getLevelName() {
        // The level name is passed to StringUtils2.truncate with a limit of 12.
        return null == mo ? "" : StringUtils2.truncate(mo.levelName, 12);
    }

    public int getOffsetGrowth() {
        return null == mo ? 0 : mo.offsetGrowth;
    }

    public int getNextPercentage() {
        // The percentage is stored as text and parsed to an int, so "45" gives 45.
        return null == mo ? 0 : Integer.parseInt(mo.nextPercentage);
    }

    public List<CardLevelRulesInfo> getLevelRulesInfos() {
        return mo.levelRulesInfos;
    }

    public List<CardLevelRightsInfo> getCurrentRights() {
        return mo.currentRights;
    }

    public List<CardLevelRightsInfo> getNextRights() {
        return mo.nextRights;
    }

    /**
     * 星卡过期天数
     *
     * @return
     */
    public String getLevelExpiredDays() {
        // The tip shows only when the days are above 0; for example, 7 fills
        // mine_card_expiration_tip with 7, while 0 or less gives "".
        return (null != mo && mo.levelExpiredDays > 0) ? TicketBaseApplication.getResString(R.string.mine_card_expiration_tip, mo.levelExpiredDays) : "";
    }
}
