/*
 * Wraps an OnlineCouponMo as a selectable coupon row, turning its string codes into labels,
 * usability checks, colors and a sized price text. The constructor parses couponType and useType
 * into ints, using -1 when unparsable, and builds the discount description. remainPriceLong on the
 * model is kept in step with remainPrice through updateRemainPriceLong. Selection flags and
 * discountPrice belong to each instance and are copied by clone, while the model itself is shared.
 * Every background drawable follows getColorType, which combines the coupon state with useType.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;
import com.quanonix.ticket.common.util.DateUtils;
import com.quanonix.ticket.common.util.StringUtils2;

import java.io.Serializable;

/**
 * Presenter的数据驱动类
 *
 */
public class OnlineCouponVo extends BaseVo<OnlineCouponMo> implements Serializable {

    public static final int COUPON_TYPE_VOUCHER = 1;
    public static final int COUPON_TYPE_EXCHANGE_VOUCHER = 2;

    public static final int USE_TYPE_TICKET = 1;
    public static final int USE_TYPE_GOODS = 2;
    /**
     * Threshold in seconds: 72 × 60 × 60 = 259,200.
     */
    private final long SEVENTY_TWO_HOUR = 72 * 60 * 60;


    public static final int FAIL_HAS_NOT_CODE = 100;//'优惠券验证失败（券号不存在）'

    private Long discountPrice;
    public boolean selected = false;//是否是选中的优惠券
    public boolean notUseOnlineCoupon = false;//不使用优惠券选项,默认是false
    public boolean cantUseAnyMore = false;//最后一张优惠券不可用状态
    private boolean illegalOnlineCoupon = false;//是否是非法优惠券，默认false

    private int type, useType;

    /**
     * Color categories produced by getColorType and mapped to mipmaps by leftDrawable and
     * middleDrawable.
     */
    static final int orange = 0;//橙色
    static final int purple = 1;//紫色
    static final int gray = 2;//灰色


    public OnlineCouponVo(OnlineCouponMo mo) {
        super(mo);
        if (mo != null) {
            discountDescribe = TicketApplication.getResString(R.string.minus_money)
                    + NumberFormatter.getInstance().formatAmount(mo.discountValue);
            // Integer.parseInt throws on null as well as on non-numeric text, so both cases end as
            // -1.
            try {
                type = Integer.parseInt(mo.couponType);
            } catch (Exception e) {
                type = -1;
            }

            try {
                useType = Integer.parseInt(mo.useType);
            } catch (Exception e) {
                useType = -1;
            }
        }
        // Runs even with a null model; the helper checks for null itself.
        updateRemainPriceLong();
    }

    public String getCouponCode() {
        return this.mo.couponCode;
    }

    public String getName() {
        return (mo != null) ? mo.name : "";
    }

    public String getCouponType() {
        // Only codes "1" and "2" have a label; any other code returns null.
        if ("1".equals(mo.couponType)) {
            return "惠";
        } else if ("2".equals(mo.couponType)) {
            return "兑";
        } else {
            return null;
        }
    }

    public String getUseType() {
        return mo.useType;
    }

    public String getExpireTime() {
        return !StringUtils2.isEmpty(mo.expireTime) ? TicketApplication.getInstance().getApplicationContext().getResources().getString(R.string.can_use_to) + DateUtils.formatMillisWithPattern(Long.valueOf(mo.expireTime), "yyyy-MM-dd") : "";
    }

    public String getDiscountValue() {
        if ("1".equals(mo.couponType)) {
            // discountValue must be an integer string; a value such as "5.5" makes parseInt throw.
            // Type "1" adds a minus sign and the money symbol in front.
            return "-" + TicketBaseApplication.getResString(R.string.money) + StringUtils2.formatInt(Integer.parseInt(mo.discountValue));
        } else {
            return StringUtils2.formatInt(Integer.parseInt(mo.discountValue));
        }
    }

    public String getLimitValue() {
        return mo.limitValue;
    }

    public String getRemainPrice() {
        return (mo != null) ? mo.remainPrice : null;
    }

    /**
     * Updates the string and then recomputes remainPriceLong, so the two stay consistent as long
     * as changes go through this setter.
     */
    public void setRemainPrice(String remainPrice) {
        if (mo != null) {
            mo.remainPrice = remainPrice;
        }
        updateRemainPriceLong();
    }

    public String getCinemaName() {
        return (mo != null) ? mo.cinemaName : null;
    }

    public String getUsePolicyDesc() {
        return (mo != null) ? mo.usePolicyDesc : null;
    }

    public String getWarning() {
        return (mo != null) ? mo.warning : null;
    }

    public String getState() {
        String state = "";
        if (mo != null) {
            // States "2" to "6" get a label; "1" and unknown codes leave the empty string.
            switch (mo.state) {
                case "2":
                    state = "已核销";
                    break;
                case "3":
                    state = "作废";
                    break;
                case "4":
                    state = "已锁定";
                    break;
                case "5":
                    state = "已过期";
                    break;
                case "6":
                    state = "失效";
                    break;
            }
        }
        return state;
    }


    public boolean canUse() {
        boolean result = false;

        if (mo == null) {
            result = false;
        } else {
            // Only states "1" and "4" count as usable. Every other or unknown state yields false.
            switch (mo.state) {
                case "2":
                    result = false;
                    break;
                case "3":
                    result = false;
                    break;
                case "5":
                    result = false;
                    break;
                case "6":
                    result = false;
                    break;
                case "1":
                    result = true;
                    break;
                case "4":
                    result = true;
                    break;
            }
        }

        return result;
    }

    private void updateRemainPriceLong() {
        if (mo != null) {
            mo.remainPriceLong = NumberFormatter.getInstance().toLong(mo.remainPrice);
        }
    }

    public Long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public boolean isNearlyCantUse() {
        // If expireTime cannot be parsed, -1 is passed on. Otherwise true when the time left is at
        // most 259,200 × 1000 = 259,200,000 ms.
        long sec = -1;
        try {
            sec = Long.parseLong(mo.expireTime);
        } catch (Exception e) {
        }
        // Compares the result of getMillisUntil with the seconds threshold converted to milliseconds.
        return DateUtils.getMillisUntil(sec) <= SEVENTY_TWO_HOUR * 1000L;
    }

    public boolean isIllegalOnlineCoupon() {
        return illegalOnlineCoupon;
    }

    public void setIllegalOnlineCoupon(boolean illegalOnlineCoupon) {
        this.illegalOnlineCoupon = illegalOnlineCoupon;
    }

    public int getTypeInt() {
        return type;
    }

    public int getUseTypeInt() {
        return useType;
    }

    private String discountDescribe;

    public String getDiscountDescribe() {
        return discountDescribe;
    }

    public OnlineCouponMo getMo() {
        return mo;
    }

    @Override
    public OnlineCouponVo clone() {
        // Re-running the constructor recomputes the derived fields from the same model object,
        // which is not copied. setRemainPrice on either instance therefore affects both.
        OnlineCouponVo vo = new OnlineCouponVo(mo);
        vo.setDiscountPrice(getDiscountPrice());
        vo.selected = selected;
        vo.cantUseAnyMore = cantUseAnyMore;
        vo.notUseOnlineCoupon = notUseOnlineCoupon;
        vo.setIllegalOnlineCoupon(illegalOnlineCoupon);
        return vo;
    }

    /**
     * States "3", "5" and "6" force gray. Any other state colors by useType: 1 is orange, 2 is
     * purple, anything else is gray. For example, state "2" with useType 2 gives purple.
     */
    int getColorType() {
        int color = -1;
        switch (mo.state) {
            case "3":
                color = gray;
                break;

            case "5":
                color = gray;
                break;

            case "6":
                color = gray;
                break;
        }

        if (color != gray) {
            if (useType == 1) {
                color = orange;
            } else if (useType == 2) {
                color = purple;
            } else {
                color = gray;
            }
        }

        return color;
    }

    /**
     * Picks the left-edge background matching getColorType, or null if no color matched.
     */
    public Drawable leftDrawable() {
        int resId = 0;
        switch (getColorType()) {
            case orange:
                resId = R.mipmap.orange_coupon_left;
                break;
            case purple:
                resId = R.mipmap.purple_coupon_left;
                break;
            case gray:
                resId = R.mipmap.gray_coupon_left;
                break;
            default:
                break;
        }

        return resId != 0 ? TicketBaseApplication.getDrawable2(resId) : null;
    }

    public Drawable middleDrawable() {
        int resId = 0;
        switch (getColorType()) {
            case orange:
                resId = R.mipmap.orange_coupon_middle;
                break;
            case purple:
                resId = R.mipmap.purple_coupon_middle;
                break;
            case gray:
                resId = R.mipmap.gray_coupon_middle;
                break;
            default:
                break;
        }

        return resId != 0 ? TicketBaseApplication.getDrawable2(resId) : null;
    }

    public Drawable rightDrawable() {
        return TicketBaseApplication.getDrawable2(R.mipmap.coupon_right);
    }

    /**
     * Type "1" renders the money symbol at 12dp followed by the amount at 26dp. For cash "20", the
     * small span covers [0, m) and the big span covers [m, m+2), where m is the symbol's length.
     * Other types render only the amount at 26dp. The main text color is applied over the whole
     * text. Any failure, such as a non-integer discountValue, returns null.
     */
    public Spanned getFormatedPriceLabel() {
        SpannableString priceSpan = null;
        try {
            boolean isLeft = "1".equals(mo.couponType);
            String money = TicketBaseApplication.getResString(R.string.money);
            String cash = StringUtils2.formatInt(Integer.parseInt(mo.discountValue));

            CommonHelper helper = CommonHelper.getInstance();

            AbsoluteSizeSpan span_big = new AbsoluteSizeSpan(helper.dp2px(26, TicketBaseApplication.getInstance()));
            AbsoluteSizeSpan span_small = new AbsoluteSizeSpan(helper.dp2px(12, TicketBaseApplication.getInstance()));

            ForegroundColorSpan span_color = new ForegroundColorSpan(TicketBaseApplication.getAppResources().getColor(R.color.main_text));

            if (isLeft) {
                priceSpan = new SpannableString(money + cash);
                priceSpan.setSpan(span_small, 0, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                priceSpan.setSpan(span_big, money.length(), money.length() + cash.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                priceSpan = new SpannableString(cash);
                priceSpan.setSpan(span_big, 0, cash.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            priceSpan.setSpan(span_color, 0, priceSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return priceSpan;
    }
}
