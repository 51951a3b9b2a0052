/*
 * Builds the coupon view list used when paying, either from coupon models or from an existing
 * CouponVo list, and gives each coupon its cinema, discount amount, label and usability flags
 * through applyDiscount. The model path keeps only coupons whose use type fits the ticket or goods
 * info present in the PrivilegeVo, and links a bound member card by card number. The list path
 * puts a "not use" placeholder first and keeps clones of the finished list, which
 * rollBackSelectList hands back. getListNotInAllCoupons prices only the candidates whose codes the
 * list does not already hold.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class CouponsVo implements Serializable {

    /**
     * Null only when the list constructor got a null or empty list; the other two constructors
     * always create it.
     */
    private ArrayList<CouponVo> couponVos;

    /**
     * Wraps each model in a CouponVo with no filtering or pricing; a null or empty list gives an
     * empty list.
     */
    public CouponsVo(List<CouponMo> moList) {
        couponVos = new ArrayList<>();
        if (!CommonHelper.getInstance().isEmpty3(moList)) {
            for (CouponMo mo : moList) {
                CouponVo couponVo = new CouponVo(mo);
                couponVos.add(couponVo);
            }
        }
    }

    /**
     * privilegeVo must not be null when moList has items, since it is read for each model.
     */
    public CouponsVo(List<CouponMo> moList, CinemaVo cinemaVo, PrivilegeVo privilegeVo, List<MemberCardVo> cardList) {
        couponVos = new ArrayList<>();
        // The goods-only branch below writes the text of R.string.good_coupon into the model name,
        // and the other kept use types write R.string.ticket_coupon.
        String ticket_coupon = TicketBaseApplication.getInstance().getString(R.string.good_coupon);
        String goods_coupon = TicketBaseApplication.getInstance().getString(R.string.ticket_coupon);

        HashMap<String, MemberCardVo> memberCardVoMap = null;

        // Cards are indexed by number so a coupon's bindCardNumber resolves in one lookup; a
        // repeated card number keeps the last card. With no cards the map stays null and no coupon
        // gets a card.
        if (!CommonHelper.getInstance().isEmpty3(cardList)) {
            memberCardVoMap = new HashMap<>();
            for (MemberCardVo cardVo : cardList) {
                memberCardVoMap.put(cardVo.getCardNumber(), cardVo);
            }
        }

        if (!CommonHelper.getInstance().isEmpty3(moList)) {
            for (CouponMo mo : moList) {
                // A null info list rules out the use types that need it: with no ticket infos only
                // goods coupons pass, and with no goods infos only ticket and ticket-and-goods
                // coupons pass.
                boolean isNoTicketInfo = privilegeVo.getTicketInfos() == null;
                boolean isNoGoodsInfo = privilegeVo.getGoodsInfos() == null;
                // A model without a policy matches no use type, so it is skipped before
                // mo.voucherApplyPolicy is dereferenced.
                if(mo.voucherApplyPolicy != null && ((!isNoGoodsInfo && "VOUCHER_POLICY_FOR_GOODS".equals(mo.voucherApplyPolicy.useType))
                        || (!isNoTicketInfo && ("VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(mo.voucherApplyPolicy.useType)
                        || "VOUCHER_POLICY_FOR_TICKET".equals(mo.voucherApplyPolicy.useType))))){
                    CouponVo couponVo = new CouponVo(mo);
                    if (null != mo.voucherApplyPolicy) {
                        if ("VOUCHER_POLICY_FOR_GOODS".equals(mo.voucherApplyPolicy.useType)) {
                            mo.name = ticket_coupon;
                        } else {
                            mo.name = goods_coupon;
                        }
                    }
                    couponVo.setCouponCinema(cinemaVo);
                    // Priced as unselected with goods discount off, so cantUseAnyMore is set here
                    // only by the coupon's own earlier state or by a missing remain price.
                    applyDiscount(couponVo, privilegeVo, false, false);
                    if(mo.bindCardNumber != null && memberCardVoMap != null && memberCardVoMap.containsKey(mo.bindCardNumber))
                        couponVo.setBindMemberCardVo(memberCardVoMap.get(mo.bindCardNumber));
                    couponVos.add(couponVo);
                }
            }
        }
    }




    private ArrayList<CouponVo> initCouponVos;
    /**
     * Unlike the other constructors, a null or empty list leaves couponVos and initCouponVos null.
     */
    public CouponsVo(ArrayList<CouponVo> couponVos, CinemaVo cinemaVo, PrivilegeVo privilegeVo, boolean hasSelected, boolean isGoodDiscountOn) {
        setupCoupons(couponVos, cinemaVo, privilegeVo, hasSelected, isGoodDiscountOn);
    }

    /**
     * 初始化优惠券列表
     */
    private void setupCoupons(ArrayList<CouponVo> couponVos, CinemaVo cinemaVo, PrivilegeVo privilegeVo, boolean hasSelected, boolean isGoodDiscountOn) {
        if (!CommonHelper.getInstance().isEmpty3(couponVos)) {
            this.couponVos = new ArrayList<>();
            // A placeholder is added only when the first coupon is not one already, so a list that
            // starts with it, such as one from rollBackSelectList, gets no second one.
            if (!couponVos.get(0).notUseCoupon) {
                addNotUseCoupon(this.couponVos);
            }

            // The given CouponVo objects are changed in place and then shared with this list, not
            // copied.
            for (CouponVo couponVo : couponVos) {
                couponVo.setCouponCinema(cinemaVo);
                applyDiscount(couponVo, privilegeVo, hasSelected, isGoodDiscountOn);
            }
            this.couponVos.addAll(couponVos);

            //备份优惠券
            if (!CommonHelper.getInstance().isEmpty3(this.couponVos)) {
                // Reused and cleared on a repeat setup; the backup holds a clone of each entry,
                // placeholder included, taken after pricing.
                if (this.initCouponVos == null) {
                    this.initCouponVos = new ArrayList<>();
                } else {
                    this.initCouponVos.clear();
                }

                for (CouponVo couponVo : this.couponVos) {
                    this.initCouponVos.add(couponVo.clone());
                }
            }
        }
    }

    /**
     * 优惠券列表中添加不使用
     */
    private void addNotUseCoupon(ArrayList<CouponVo> couponVos) {
        // The placeholder has no model, starts selected and carries a zero discount, and
        // setupCoupons puts it ahead of the real coupons.
        CouponVo couponVo = new CouponVo(null);
        couponVo.notUseCoupon = true;
        couponVo.selected = true;
        couponVo.setDiscountPrice(0L);
        couponVos.add(couponVo);
    }

    public ArrayList<CouponVo> getCouponVos() {
        return couponVos;
    }

    /**
     * 返回不在当前列表中的优惠券
     */
    public ArrayList<CouponVo> getListNotInAllCoupons(ArrayList<CouponVo> couponList, CinemaVo cinemaVo, PrivilegeVo privilegeVo, boolean hasSelected, boolean isGoodDiscountOn) {
        // With a null couponList the result is empty. When couponVos is null it becomes an empty
        // list and every coupon in couponList is returned without cinema or pricing, and that new
        // list is not filled here.
        ArrayList<CouponVo> result = new ArrayList<>();

        if (couponList != null) {
            if (this.couponVos == null) {
                this.couponVos = new ArrayList<>();
                result.addAll(couponList);
            } else {
                // The codes go into a set, so a repeated or null code counts once; a candidate
                // whose code matches any entry is left out.
                HashSet<String> existCouponCodes = new HashSet<>();
                for (CouponVo couponVo : this.couponVos) {
                    String couponCode = couponVo.getCouponCode();
                    existCouponCodes.add(couponCode);
                }

                for (CouponVo couponVo : couponList) {
                    if (!existCouponCodes.contains(couponVo.getCouponCode())) {
                        couponVo.setCouponCinema(cinemaVo);
                        applyDiscount(couponVo, privilegeVo, hasSelected, isGoodDiscountOn);
                        result.add(couponVo);
                    }
                }

            }
        }

        return result;
    }

    /**
     * 应用 优惠券的抵值
     */
    private void applyDiscount(CouponVo couponVo, PrivilegeVo privilegeVo, boolean hasSelected, boolean isGoodDiscountOn) {
        // Ticket and ticket-and-goods coupons are priced against the first ticket info's privilege
        // price, goods coupons by their discount type, and other use types are left as they are.
        if("VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType())){
            try {
                // Needs a non-empty ticket info list with a numeric price; otherwise the throw is
                // caught and this branch ends before anything is set.
                Long privilegePrice = Long.parseLong(privilegeVo.getTicketInfos().get(0).getTicketPrivilegePrice());
                // hasSelected can turn cantUseAnyMore on but never off.
                if (-1 != couponVo.getRemainPrice()) {// 余额抵用
                    couponVo.cantUseAnyMore = hasSelected || couponVo.cantUseAnyMore;
                    couponVo.setIllegalCoupon(false);
                } else {
                    // With -1 the remain price becomes the full privilege price, and the coupon is
                    // marked unusable and illegal.
                    couponVo.setRemainPrice(privilegeVo.getTicketInfos().get(0).getTicketPrivilegePrice());
                    couponVo.cantUseAnyMore = true;
                    couponVo.setIllegalCoupon(true);
                }

                // Discount is the ticket price minus what the coupon leaves; e.g. price 3500 with
                // remain 1000 gives 2500, shown as "-", the money string and 2500 formatted.
                couponVo.setDiscountPrice(privilegePrice - couponVo.getRemainPrice());
                couponVo.setDiscountDescribe("-" + TicketApplication.getInstance().getString(R.string.money) + NumberFormatter.getInstance().formatPercent(privilegePrice - couponVo.getRemainPrice()));
            } catch (Exception e) {
            }
        }else if("VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType())){
            try {
                // As with tickets, isGoodDiscountOn can only turn cantUseAnyMore on.
                couponVo.cantUseAnyMore = isGoodDiscountOn || couponVo.cantUseAnyMore;
                couponVo.setIllegalCoupon(false);
                // Type 1 takes the discount off the original goods total through discountedPrice
                // and labels it with the discount divided by ten. Types 2 and 3 read it as a fixed
                // amount. Other types keep the earlier discount and label, and a non-numeric
                // amount throws, leaving the flags already set.
                switch(couponVo.getGoodCouponDiscountType()){
                    case 1:// 折扣券
                        couponVo.setDiscountPrice(NumberFormatter.getInstance().discountedPrice(privilegeVo.getOriginalGoodsTotalPrice(),couponVo.getGoodCouponDiscount()));
                        couponVo.setDiscountDescribe(NumberFormatter.getInstance().divideByTen(couponVo.getGoodCouponDiscount()) + TicketApplication.getInstance().getString(R.string.discount));
                        break;
                    case 2:
                    case 3:
                        couponVo.setDiscountPrice(Long.parseLong(couponVo.getGoodCouponDiscount()));
                        couponVo.setDiscountDescribe("-" + TicketApplication.getInstance().getString(R.string.money) + NumberFormatter.getInstance().formatPercent(couponVo.getDiscountPrice()));
                        break;
                    default:
                        break;
                }
            }catch(Exception e){}
        }
    }

    /**
     * Returns the backup list itself, not a copy, so edits to it change the backup; it is null if
     * setup never ran with a non-empty list.
     */
    public ArrayList<CouponVo> rollBackSelectList() {
        return initCouponVos;
    }

}
