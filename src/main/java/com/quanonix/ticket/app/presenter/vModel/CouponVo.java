/*
 * Wraps a CouponMo for coupon selection and holds the screen's state: selection, opt-out, illegal
 * flag, computed discount and the coupon's cinema. remainPrice is parsed into remainPriceLong on
 * construction and again in setRemainPrice. The card password and the remembered-password state go
 * to the bound MemberCardVo when there is one, and to a local field when there is not. clone
 * copies the display state but shares the same CouponMo.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

public class CouponVo implements Serializable {

    /**
     * Counted in milliseconds (259200000); compared with getMillisUntil, so the unit must match what that
     * returns.
     */
    private final long SEVENTY_TWO_HOUR = 72L * 60 * 60 * 1000;
    
    @Getter
    @Setter
    private MemberCardVo bindMemberCardVo;

    public Long discountPrice;

    @Getter
    private String discountDescribe;

    /**
     * May be null. Only some getters guard against that, such as getCouponCode and getName, which
     * then return "".
     */
    private CouponMo couponMo;

    @Getter
    private CinemaVo couponCinema;

    public boolean selected = false;

    public boolean notUseCoupon = false;

    public boolean cantUseAnyMore = false;

    @Setter
    @Getter
    private boolean illegalCoupon = false;


    /**
     * Compared against couponMo.status by isBlankOut and isRedeemed.
     */
    private static final String BLANK_OUT = "BLANK_OUT";
    private static final String NORMAL = "NORMAL";
    private static final String REDEEMED = "REDEEMED";
    private static final String UNUSABLE = "UNUSABLE";

    public static final String COUPON_TYPE_TICKET= "VOUCHER_POLICY_FOR_TICKET";
    public static final String COUPON_TYPE_GOOD= "VOUCHER_POLICY_FOR_GOODS";
    public static final String COUPON_TYPE_TICKET_GOOD= "VOUCHER_POLICY_FOR_TICKET_AND_GOODS";

    public static final int FAIL_HAS_NOT_CODE = 5001;

    //////////////折扣/////////////

    //政策：  最多再减
    public static final int DISCOUNTRARE = 1;
    //政策：  再减
    public static final int DEDUCTION = 2;

    //政策：  指定卖品打折
    public static final int COMSUMMER = 3;


    //由于绑定会员卡未登录，而无法使用的优惠券是否已经记住了密码
    private boolean passIsUnExpired = false;

    public CouponVo(CouponMo couponMo){
        this.couponMo = couponMo;
        updateRemainPriceLong();
    }

    /**
     * Keeps remainPriceLong in step with the remainPrice string; getRemainPrice returns the parsed
     * value.
     */
    private void updateRemainPriceLong() {
        if(couponMo != null){
            couponMo.remainPriceLong = NumberFormatter.getInstance().toLong(couponMo.remainPrice);
        }
    }

    public String getCouponCode() {
        return couponMo != null ? couponMo.couponCode : "";
    }

    public String getName() {
        return couponMo != null ? couponMo.name : "";
    }

    // 使用文字说明
    public String getUsePolicyDesc() {
        return couponMo.usePolicyDesc;
    }

    public String getWarning() {
        // A warning such as "limited" becomes "(limited)". A null or empty warning, or a null
        // model, gives "".
        return couponMo != null && !StringUtils2.isEmpty(couponMo.warning) ? "(" + couponMo.warning + ")" : "";
    }

    public String getExpireTime() {
        return couponMo.expireTime;
    }

    public String getCouponType() {
        return couponMo.type;
    }

    public String getBindCardNumber() {
        return couponMo.bindCardNumber;
    }
     
    public void setPassIsUnExpired(boolean value) {
    	// With a bound card, the value goes to the card, which is also marked as remembering its
    	// password, and the local field is left untouched. getPassIsUnExpired reads from the same
    	// place.
    	if (bindMemberCardVo != null) {
    		bindMemberCardVo.setRememberPass(true);
    		bindMemberCardVo.setPassIsUnExpired(value);
    	} else {
    		passIsUnExpired = value;
    	}
    }
    
    public boolean getPassIsUnExpired() {
    	return  bindMemberCardVo != null ? bindMemberCardVo.isPassIsUnExpired() : passIsUnExpired;
    }

    public void setCardPwd(String cardPwd) {
        // The password is written to both the model and any bound card before it is marked
        // unexpired.
        couponMo.cardPwd = cardPwd;
        if(bindMemberCardVo!=null) {
            bindMemberCardVo.setPassword(cardPwd);
        }
        setPassIsUnExpired(true);
    }
    
    public String getCouponUseType() {
    	return couponMo != null && couponMo.voucherApplyPolicy != null ? couponMo.voucherApplyPolicy.useType : "";
    }
    
    public int getGoodCouponDiscountType() {
    	if (couponMo != null && couponMo.voucherApplyPolicy != null && couponMo.voucherApplyPolicy.goodsPolicy != null) {
    		try {
    			// The parsed key is meant to match DISCOUNTRARE, DEDUCTION or COMSUMMER. A missing
    			// policy or non-numeric key falls through to 0, which matches none of them.
    			return Integer.valueOf(couponMo.voucherApplyPolicy.goodsPolicy.policyKey);
    		} catch (Exception e) {
    			
    		}
    	} 
    	return 0;
    }
    
    public String getGoodCouponDiscount() {
    	if (couponMo != null && couponMo.voucherApplyPolicy != null && couponMo.voucherApplyPolicy.goodsPolicy != null) {
    		try {
    			return couponMo.voucherApplyPolicy.goodsPolicy.policyValue;
    		} catch (Exception e) {
    			
    		}
    	} 
    	return "";
    }
    
    public boolean isNearlyCantUse() {
		// Stays -1 when expireTime is missing or not a number. Otherwise the expiry is treated as
		// a millisecond value; for example, an expiry 48 hours away is within the 72-hour window
		// and returns true.
		long millis = -1;
		try {
			millis = Long.parseLong(getExpireTime());
		} catch (Exception e) {
			
		}
		return DateUtils.getMillisUntil(millis) <= SEVENTY_TWO_HOUR;
	}
    
    public String getSeqId() {
    	return couponMo.seqId;
    }

    public boolean canUse() {
        return true;
    }


    public boolean isBlankOut() {
        return BLANK_OUT.equals(couponMo.status);
    }

    public boolean isRedeemed() {
        return REDEEMED.equals(couponMo.status);
    }
    
    public String getCouponCinemaName() {
    	return couponCinema != null ? couponCinema.getName() : "";
    }

    public void setCouponCinema(CinemaVo couponCinema) {
        this.couponCinema = couponCinema;
    }

    public void setDiscountDescribe(String discountDescribe) {
        this.discountDescribe = discountDescribe;
    }

    public Long getDiscountPrice() {
        return this.discountPrice;
    }

    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public Long getRemainPrice() {
        // Gives -1 when there is no model, so callers can tell that case apart from a parsed
        // amount.
        return couponMo!=null? couponMo.remainPriceLong: new Long(-1);
    }

    public void setRemainPrice(String remainPrice) {
        if(couponMo!=null) {
            couponMo.remainPrice = remainPrice;
        }
        updateRemainPriceLong();
    }

    public CouponMo getCouponMo() {
        return couponMo;
    }
    
    @Override
    public CouponVo clone() {
        // The clone wraps the same CouponMo reference, so the constructor re-parses remainPrice
        // onto it. bindMemberCardVo and passIsUnExpired are not copied, so the clone starts with
        // no bound card.
        final CouponVo couponVo = new CouponVo(getCouponMo());
        couponVo.setCouponCinema(getCouponCinema());
        couponVo.setDiscountDescribe(getDiscountDescribe());
        couponVo.setDiscountPrice(getDiscountPrice());
        couponVo.selected = selected;
        couponVo.cantUseAnyMore = cantUseAnyMore;
        couponVo.notUseCoupon = notUseCoupon;
        couponVo.setIllegalCoupon(isIllegalCoupon());
        return couponVo;
    }
    
    
    
}
