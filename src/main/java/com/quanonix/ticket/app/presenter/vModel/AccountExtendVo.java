/*
 * Adapts the profile-extension model for display, turning raw fields into ready-to-show strings
 * and flags. The constructor parses the model's channelSwitch JSON text once into a FlagHolder,
 * and the four getOpen… switches read its fields. The other getters read the model held in mo and
 * fall back to placeholder text, "0" or "" when there is no model. setAccountExtendVo swaps the
 * model later, and the getters then read the new one.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.JsonUtil;

import java.io.Serializable;

/**
 * Describe:个人信息扩展接口mo
 */
public class AccountExtendVo extends BaseVo<AccountExtendMo> implements Serializable {

    /**
     * Parsed channel switches; stays null when the model or its channelSwitch text is missing, so
     * every switch getter then reports false.
     */
    private FlagHolder channelSwitch;

    public AccountExtendVo(AccountExtendMo accountExtendMo) {
        super(accountExtendMo);
        // Parsing happens only when isEmpty3 does not flag the JSON text, so an absent switch
        // string leaves channelSwitch null.
        if (accountExtendMo != null && !CommonHelper.getInstance().isEmpty3(accountExtendMo.channelSwitch)) {
            channelSwitch = JsonUtil.getInstance().fromJson(accountExtendMo.channelSwitch, FlagHolder.class);
        }
    }

    /**
     * 开启积分商城
     */
    public boolean getOpenPointMall() {
        // Each switch getter maps one FlagHolder field in a fixed order: first is the points mall,
        // second the star card, third nearby cinemas, fourth online coupons.
        return channelSwitch != null && channelSwitch.first;
    }

    /**
     * 开启星卡开关
     */
    public boolean getOpenStarCard() {
        return channelSwitch != null && channelSwitch.second;
    }

    /**
     * 开启附近的影院开关
     */
    public boolean getOpenCinemaNearBy() {
        return channelSwitch != null && channelSwitch.third;
    }

    /**
     * 开启线上优惠券开关
     */
    public boolean getOpenOnlineCoupon() {
        return channelSwitch != null && channelSwitch.fourth;
    }

    /**
     * Only the model is replaced here; channelSwitch keeps the flags parsed by the constructor.
     */
    public void setAccountExtendVo(AccountExtendMo accountExtendMo) {
        this.mo = accountExtendMo;
    }

    /**
     * 成长值
     *
     * @return
     */
    public String getGrowth() {
        return null == mo ? "0" : String.valueOf(mo.growth);
    }

    /**
     * 等级级别
     *
     * @return
     */
    public String getLevelCode() {
        // Both a missing model and a null levelCode give the no_data resource text, so callers
        // always get a displayable string.
        if (mo == null || mo.levelCode == null) {
            return TicketBaseApplication.getResString(R.string.no_data);
        }
        return mo.levelCode;
    }

    /**
     * 等级级别名称
     *
     * @return
     */
    public String getLevelName() {
        if (mo == null || mo.levelName == null) {
            return TicketBaseApplication.getResString(R.string.no_data);
        }
        return mo.levelName;
    }

    /**
     * 成长值显示名称
     *
     * @return
     */
    public String getGrowthDisplayName() {
        return mo.growthDisplayName;
    }

    /**
     * 成长值提示
     *
     * @return
     */
    public String getGrowthInfo() {
        // Joins the display name, the honor_value text and the growth number; for example, growth
        // 120 gives the display name, then the honor_value text, then "120".
        return null == mo ? TicketBaseApplication.getResString(R.string.no_data) : getGrowthDisplayName() + TicketBaseApplication.getResString(R.string.honor_value) + getGrowth();
    }

    /**
     * 积分
     *
     * @return
     */
    public String getPoint() {
        return null == mo ? TicketBaseApplication.getResString(R.string.no_data) : String.valueOf(mo.point);
    }

    /**
     * 卡券数量
     *
     * @return
     */
    public String getCardCount() {
        // A count of 0 gives "" so nothing shows; 3 becomes "3" followed by the unit_zhang text.
        return mo.cardCount == 0 ? "" : String.valueOf(mo.cardCount) + TicketBaseApplication.getResString(R.string.unit_zhang);
    }

    /**
     * 优惠券数量
     *
     * @return
     */
    public String getCouponCount() {
        return mo.couponCount == 0 ? "" : String.valueOf(mo.couponCount) + TicketBaseApplication.getResString(R.string.unit_zhang);
    }

    /**
     * 未读消息数量
     *
     * @return
     */
    public String getUnreadMessageCount() {
        return null == mo ? "" : String.valueOf(mo.unreadMessageCount);
    }

    /**
     * 是否有未读消息
     *
     * @return
     */
    public boolean hasUnreadMessage() {
        // True only when a model exists and the count is above zero, so a negative count counts as
        // none.
        return null != mo && mo.unreadMessageCount > 0;
    }

    /**
     * 评论提示
     *
     * @return
     */
    public String getGrowthByComment() {
        return null;
    }

    /**
     * 评论提示
     *
     * @return
     */
    public String getCommentTipByGrowthName() {
        // The growth display name is passed as the argument of the mine_movie_comment_tips
        // resource.
        return null == mo ? "" : TicketBaseApplication.getResString(R.string.mine_movie_comment_tips, mo.growthDisplayName);
    }

    /**
     * 电影票等级限购
     *
     * @return
     */
    public boolean isBuyLevelLimit() {
        // A missing model reads as no level limit.
        return null == mo ? false : Boolean.valueOf(mo.buyLevelLimit);
    }
}
