/*
 * Wraps a MemberCardMo for display, turning raw card data into the strings a card view binds to.
 * The constructor derives the formatted balance, discount, opening amount and credit-payment texts
 * once, then fills the two bottom labels from the card status and grade type. These derived fields
 * are not recomputed when the model changes later. Status codes AF and UA count as not activated
 * throughout, switching the color, labels and discount message to the failure presentation.
 * setPassIsUnExpired hands the decision to MemberCardPresenter and reads the current rememberPass
 * value.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.util.CommonHelper;

public class MemberCardVo extends BaseVo<MemberCardMo> {

    /**
     * Card status codes. Either one makes getIsActivate false and switches the color, bottom
     * labels and discount message to the failure presentation.
     */
    public static final String ACTIVATEFAIL = "AF";
    public static final String NOTACTIVATE = "UA";

    /**
     * Grade-type codes compared against getGradeType. In this class only RIGHTSCARD changes
     * behaviour: it shows the validity date instead of the balance in the bottom labels.
     */
    public static final String GIFTCARD = "G";
    public static final String POINTCARD = "pointsconsume";
    public static final String RIGHTSCARD = "A";
    public static final String STORECARD = "V";
    public static final String COUNTCARD = "T";

    /**
     * Color key that getCardColor returns instead of the model's own color when the card is not
     * activated.
     */
    private static final String TOP_NOT_ACTIVATE = "top_not_activate";

    public static final int NORMAL_CARD = 100;

    public static final int NOT_USE_CARD = 101;

    public static final int NOT_USE_COMMERTIMES = -1;


    public static final String CAN_RECHARGE = "Y";
    public static final String CATNT_RECHARGE = "N";

    public static final String MEMBERBERCARD_NEED_REINPUTPSW = "MEMBERBERCARD_NEED_REINPUTPSW";

    /**
     * Resolved from resources once per instance. Used as the bottom-right label and the discount
     * message for cards that are not activated.
     */
    private String fail = TicketApplication.getResString(R.string.create_member_card_fail);
    /**
     * 充值金额
     */
    private String rechargeMoney = "";
    /**
     * 密码是否未过期
     */
    private boolean passIsUnExpired = false;
    /**
     * 记住密码 默认为false
     */
    private boolean rememberPass = false;

    public String discountPrice;
    public String needToPayPrice;

    private String createAmt;

    private String balance;
    public String payPoints;

    private String cardName;

    public static final int COUNT = 401;
    public static final int POINT = 402;
    public static final int MONEY = 403;

    public static final int PASS_WRONG = 2206;
    public static final int PASS_INVALID = 2260;

    public boolean selected = false;
    public boolean notUseMemberCardPoint = false;

    /**
     * 底部左文字
     */
    private String leftBottomLeft;

    /**
     * 底部右文字
     */
    private String leftBottomRight;

    /**
     * 标识，如果第一个显示余额信息就为true
     */
    public ObservableBoolean isFirst = new ObservableBoolean(false);

    /**
     * Holds a dimension resource id, not a pixel value, as does discoveryPadding below.
     */
    public int roundPadding = R.dimen.common_padding_size_six;

    public int discoveryPadding = R.dimen.common_layout_height_zero;

    public static final String MULTIPLE = "multiple";
    public static final String STEP = "step";

    private boolean showBuyNow;

    /**
     * Builds an entry with no card model and notUseMemberCardPoint set. Only the getters that
     * check mo for null return defaults on such an instance; the others read mo directly.
     */
    public MemberCardVo() {
        super(null);
        notUseMemberCardPoint = true;
    }

    public MemberCardVo(MemberCardMo mo) {
        super(mo);
        if (this.mo != null) {
            // The display balance comes from the raw balance, the consume count, the point
            // discount and the priority that MemberCardPresenter picks for this card. The stored
            // string is therefore formatted and differs from getBalance.
            balance = MemberCardPresenter.getInstance().formatPayValue(this.mo.balance, this.mo.consumeTm, this.mo.pointDiscount, MemberCardPresenter.getInstance().getPriority(this.mo));
            discount = NumberFormatter.getInstance().formatTenth(this.mo.optimalDiscount);
            // Parses the model's createAmt as a double and formats it as a percentage. A null or
            // non-numeric value throws here, the trace is printed, and createAmt stays unset.
            if (CommonHelper.getInstance().isEmpty3(createAmt)) {
                try {
                    createAmt = NumberFormatter.getInstance().formatPercent(Double.parseDouble(this.mo.createAmt));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Without credit data, discountPrice, needToPayPrice and payPoints stay null. With it,
            // the deductible price gets a leading minus sign, and payPoints becomes the "use"
            // text, the formatted points, then the "point" text.
            if (this.mo.credit != null) {
                discountPrice = "-" + MemberCardPresenter.getInstance().formatPayValue(this.mo.credit.deductiblePrice, 0, "", MONEY);
                needToPayPrice = MemberCardPresenter.getInstance().formatPayValue(this.mo.credit.needToPayPrice, 0, "", MONEY);
                payPoints = TicketApplication.getInstance().getString(R.string.use) + NumberFormatter.getInstance().formatBigDecimal(this.mo.credit.payPoints) + TicketApplication.getInstance().getString(R.string.point);
            }

            // Must run after balance is assigned, because the non-rights branch copies balance
            // into the bottom-right label.
            updateBottomLabels();
        }
    }

    public void setPassword(String password) {
        mo.password = password;
    }

    private void updateBottomLabels() {
        // In this branch only the right label is set, so leftBottomLeft keeps its previous value,
        // null for a new instance.
        if ((ACTIVATEFAIL.equals(getStatus()) || NOTACTIVATE.equals(getStatus()))) {
            leftBottomRight = fail;
        } else {
            if (RIGHTSCARD.equals(getGradeType())) {
                leftBottomLeft = TicketApplication.getResString(R.string.card_effective_months);
                leftBottomRight = getValidate();
            } else {
                leftBottomLeft = TicketApplication.getResString(R.string.balance);
                leftBottomRight = balance;
            }
        }
    }

    public String getCardCinemaLinkId() {
        return mo.cinemaLinkId;
    }

    public String getCardCinemaLogo() {
        return (mo != null) ? mo.cinemaLogo : "";
    }

    public String getCardCinemaName() {
        return (mo != null) ? mo.cinemaName : "";
    }

    /**
     * A name set through setCardName takes precedence. Otherwise it falls back to the cinema name,
     * then to an empty string when there is no model.
     */
    public String getCardName() {
        return (cardName != null) ? cardName : (mo != null) ? mo.cinemaName : "";
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return (mo != null) ? mo.cardNumber : null;
    }

    public String getGradeId() {
        return mo.gradeId;
    }

    public String getDecription() {
        return (mo != null) ? mo.description : "";
    }

    public String getGradeDesc() {
        return mo.gradeDesc;
    }

    /**
     * Returns the failure text both for inactive status codes and when there is no model.
     */
    public String getOptimalDiscountMessage() {
        return (mo != null && !(ACTIVATEFAIL.equals(getStatus())
                || NOTACTIVATE.equals(getStatus()))) ? mo.optimalDiscountMessage : fail;
    }

    private String discount;

    public String getDiscount() {
        return discount;
    }

    /**
     * Returns the model's cardStatus, which may itself be null. Callers compare with
     * constant.equals(...), so a null status simply matches no code.
     */
    public String getStatus() {
        String cardStatus = "";
        if (mo != null) {
            cardStatus = mo.cardStatus;
        }
        return cardStatus;
    }

    public String getCanChargeFlg() {
        return mo.canChargeFlg;
    }

    public String getChargeFlg() {
        return mo.chargeFlg;
    }

    public String getGradeType() {
        String gradeType = "";
        if (mo != null) {
            gradeType = mo.gradeType;
        }
        return gradeType;
    }

    public String getUsePolicyId() {
        return mo.upgradePolicyCd;
    }

    public String getValidate() {
        return mo.validDate;
    }

    public String getMinInAmt() {
        return mo.minInAmt;
    }

    public String getAddress() {
        return mo.address;
    }

    public String getBirthday() {
        return mo.birthday;
    }

    public String getEmail() {
        return mo.email;
    }

    public String getMobile() {
        return mo.cardMobile;
    }

    public String getIdCard() {
        return mo.idCard;
    }

    public String getPreFabricatedCinema() {
        return mo.preFabricatedCinema;
    }

    public String getBalance() {
        return mo.balance;
    }

    /**
     * Formatted balance computed in the constructor, unlike getBalance, which returns the model's
     * raw value.
     */
    public String getShowBalance() {
        return balance;
    }

    public int getConsumeTm() {
        return mo.consumeTm;
    }

    public String getRechargeTm() {
        return mo.rechargeTm;
    }

    public String getAvailableTime() {
        return mo.availableTime;
    }

    public String getAccumulationIntegral() {
        return mo.accumulationPoints;
    }

    public String getConsumeIntegral() {
        return mo.consumePoints;
    }

    public String getCardUserName() {
        return mo.cardUserName;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getPointDiscount() {
        return mo.pointDiscount;
    }

    public String getPassword() {
        return mo.password;
    }

    public String getAmtStrp() {
        return mo.amtStep;
    }

    public String getIncrementalType() {
        return mo.incrementalType;
    }

    public boolean isPassIsUnExpired() {
        return passIsUnExpired;
    }

    public String getCreateAmt() {
        return createAmt;
    }

    public String getChargeDescripe() {
        return mo.chargeDescripe;
    }

    /**
     * The stored flag is whatever updateReinputCard returns for the current rememberPass, the
     * requested value and the card number. setRememberPass therefore has to be called first for
     * its value to count.
     */
    public void setPassIsUnExpired(boolean passIsUnExpired) {
        this.passIsUnExpired = MemberCardPresenter.getInstance().updateReinputCard(rememberPass, passIsUnExpired, mo.cardNumber);
    }

    public void setRememberPass(boolean rememberPass) {
        this.rememberPass = rememberPass;
    }

    public boolean isRememberPass() {
        return rememberPass;
    }

    /**
     * Empty when there is no model. Inactive cards get TOP_NOT_ACTIVATE instead of the model's
     * color.
     */
    public String getCardColor() {
        String cardColor = "";
        if (mo != null) {
            if (NOTACTIVATE.equals(getStatus()) || ACTIVATEFAIL.equals(getStatus())) {
                cardColor = TOP_NOT_ACTIVATE;
            } else {
                cardColor = mo.cardColor;
            }
        }
        return cardColor;
    }

    public boolean isShowBuyNow() {
        return showBuyNow;
    }

    public void setShowBuyNow(boolean showBuyNow) {
        this.showBuyNow = showBuyNow;
    }

    /**
     * Raw credit value from the model, unlike the formatted needToPayPrice field. Null when either
     * the model or its credit is missing.
     */
    public String getNeedToPay() {
        return mo != null ? mo.credit != null ? mo.credit.needToPayPrice : null : null;
    }

    public String getCreditGoodsPrice() {
        return mo != null ? mo.credit != null ? mo.credit.creditGoodsPrice : null : null;

    }

    /**
     * Also true when there is no model at all, so it only reports false for a model without credit
     * data.
     */
    public boolean creditIsNotEmpty() {
        return mo == null || mo.credit != null;
    }

    public MemberCardMo getMo() {
        return mo;
    }

    /**
     * A missing model reads as not payable by member card.
     */
    public Boolean getCanMemberCardPay() {
        return mo != null ? mo.canMemberCardPay : Boolean.valueOf(false);
    }

    /**
     * 底部左文字
     */
    public String getLeftBottomLeft() {
        return leftBottomLeft;
    }

    /**
     * 底部右文字
     */
    public String getLeftBottomRight() {
        return leftBottomRight;
    }

    /**
     * 根据mo状态判断是否激活
     */
    public boolean getIsActivate() {
        return !(NOTACTIVATE.equals(getStatus()) || ACTIVATEFAIL.equals(getStatus()));
    }

    /**
     * 返回与会员卡类型对应的字符串资源id
     */
    public int getShowGradeType() {
        // Looks up a string resource named from the lowercased grade type, for example "A" becomes
        // tv_grade_type_a. Android's getIdentifier returns 0 when no such resource exists, which
        // triggers the fallback to tv_grade_type_v.
        int type = TicketApplication.getAppResources().getIdentifier("tv_grade_type_" + getGradeType().toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
        if (type == 0) {
            type = R.string.tv_grade_type_v;
        }
        return type;
    }
}
