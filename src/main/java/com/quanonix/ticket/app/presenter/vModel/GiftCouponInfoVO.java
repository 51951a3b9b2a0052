/*
 * Adapts a gift coupon model for display. The discount and limit amounts are held as strings of
 * cents, parsed to int with 0 as the fallback, and rendered in yuan through
 * StringUtils2.formatPrice. The use type's display name is looked up as a string resource named
 * from a fixed prefix plus the use type.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.util.StringUtils2;
import com.quanonix.ticket.biz.model.GiftCouponInfoMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtils;

public class GiftCouponInfoVO extends BaseVo<GiftCouponInfoMo> {
    public GiftCouponInfoVO(GiftCouponInfoMo mo) {
        super(mo);
    }

    public String getCode() {
        return mo.couponCode;
    }

    public String getType() {
        return mo.couponType;
    }

    /**
     * Integer.parseInt throws on null or a non-integer such as "12.5", and either case yields 0. A
     * value of "1500" gives 1500 cents.
     */
    public int getDiscountInCent() {
        try {
            return Integer.parseInt(mo.discountValue);
        } catch (Exception e) {
            return 0;
        }
    }
    public String getDiscountFormatedInYuan() {
        return StringUtils2.formatPrice(getDiscountInCent());
    }
    public int getLimitInCent() {
        try {
            return Integer.parseInt(mo.limitValue);
        } catch (Exception e) {
            return 0;
        }
    }
    public String getLimitFormatedInYuan() {
        return StringUtils2.formatPrice(getLimitInCent());
    }

    public String getName(){
        return mo.name;
    }
    public String getStatus() {
        return mo.state;
    }
    public String getExpireTime() {
        return DateUtils.formatTimestampOrUnknown(mo.expireTime);
    }
    public String getRules() {
        return mo.usePolicyDesc;
    }
    public String getUseTypeName() {
        String r;
        try {
            // getIdentifier returns 0 when no string resource of that name exists. Any exception
            // thrown during the lookup falls back to the unknown text.
            r= TicketBaseApplication.getAppString(TicketBaseApplication.getAppResources().getIdentifier(
                    "point_coupon_type_" + mo.useType, "string", TicketBaseApplication.getInstance().getPackageName()));
        } catch (Exception e) {
            r =TicketBaseApplication.getAppString(R.string.unknown);
        }
        return r;
    }
    public String getUseType(){
        return mo.useType;
    }

    public String getNotice() {
        return mo.warning;
    }


}
