/*
 * Builds the online-coupon choices for a payment and works out each coupon's discount from ticket
 * and goods amounts taken from a PrivilegeVo. The Mo-plus-privilege constructor converts coupons
 * and computes discounts. The Vo-plus-privilege constructor adds a "do not use" entry, recomputes
 * discounts and keeps clones in selectedCoupons. The Mo-only constructor converts coupons without
 * computing any discount. filterCoupons later narrows a coupon list to codes in coupons and
 * recomputes each one with extra blocking flags.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OnlineCouponList {
    /**
     * This is null only after the Vo-list constructor was given an empty list; every other
     * constructor sets it to a list.
     */
    private ArrayList<OnlineCouponVo> coupons;
    /**
     * Set only by refreshCoupons, which fills it with clone() results of every entry in coupons,
     * including the "do not use" entry.
     */
    private ArrayList<OnlineCouponVo> selectedCoupons;

    public OnlineCouponList(PrivilegeVo privilege, List<OnlineCouponMo> list) {
        this.coupons = new ArrayList();
        if (!CommonHelper.getInstance().isEmpty3(list)) {
            long totalTicketAmout = getTicketAmount(privilege);
            long totalGoodsAmout = getGoodsAmount(privilege);
            for (OnlineCouponMo couponMo : list) {
                OnlineCouponVo couponVo = new OnlineCouponVo(couponMo);
                calcDiscount(couponVo, totalTicketAmout, totalGoodsAmout, false, false);
                this.coupons.add(couponVo);
            }
        }
    }

    public OnlineCouponList(List<OnlineCouponVo> couponVos, PrivilegeVo privilege) {
        refreshCoupons(couponVos, privilege);
    }

    private void refreshCoupons(List<OnlineCouponVo> couponVos, PrivilegeVo privilege) {
        if (!CommonHelper.getInstance().isEmpty3(couponVos)) {
            this.coupons = new ArrayList();
            // The "do not use" entry is added only when the first incoming coupon is not already
            // one. Passing back a list built here therefore does not add a second such entry.
            if (!couponVos.get(0).notUseOnlineCoupon) {
                addNoUseOption(this.coupons);
            }
            long totalTicketAmout = getTicketAmount(privilege);
            long totalGoodsAmout = getGoodsAmount(privilege);
            for (int i = 0; i < couponVos.size(); i++) {
                calcDiscount(couponVos.get(i), totalTicketAmout, totalGoodsAmout, false, false);
                this.coupons.add(couponVos.get(i));
            }
            if (!CommonHelper.getInstance().isEmpty3(this.coupons)) {
                if (this.selectedCoupons == null) {
                    this.selectedCoupons = new ArrayList();
                } else {
                    this.selectedCoupons.clear();
                }
                for (OnlineCouponVo couponVo : this.coupons) {
                    this.selectedCoupons.add(couponVo.clone());
                }
            }
        }
    }

    public OnlineCouponList(List<OnlineCouponMo> list) {
        this.coupons = new ArrayList();
        if (!CommonHelper.getInstance().isEmpty3(list)) {
            for (OnlineCouponMo couponMo : list) {
                this.coupons.add(new OnlineCouponVo(couponMo));
            }
        }
    }

    private void addNoUseOption(List<OnlineCouponVo> list) {
        // This entry has no backing Mo and starts selected with a zero discount, so it is the
        // default choice.
        OnlineCouponVo notUseCoupon = new OnlineCouponVo(null);
        notUseCoupon.notUseOnlineCoupon = true;
        notUseCoupon.selected = true;
        notUseCoupon.setDiscountPrice(Long.valueOf(0));
        list.add(notUseCoupon);
    }

    /**
     * A coupon with an empty remain price gets the ticket amount as its remain price and is marked
     * unusable and illegal. For a use type of 1 (ticket), discount = ticket amount − remain price;
     * for 2 (goods), discount = goods amount − remain price; any other use type is marked
     * unusable. For example, ticket amount 5000 with remain "3000" gives a discount of 2000, while
     * an empty remain gives 0. The cant-use flags are ORed in, so once cantUseAnyMore is true it
     * stays true.
     */
    private void calcDiscount(OnlineCouponVo couponVo, long totalTicketAmout, long totalGoodsAmout, boolean cantUseTicketCoupon, boolean cantUseGoodsCoupon) {
        boolean notUseOnlineCoupon = couponVo.notUseOnlineCoupon;
        try {
            if (!notUseOnlineCoupon) {
                if (CommonHelper.getInstance().isEmpty3(couponVo.getRemainPrice())) {
                    couponVo.setRemainPrice(String.valueOf(totalTicketAmout));
                    couponVo.cantUseAnyMore = true;
                    couponVo.setIllegalOnlineCoupon(true);
                } else if (1 == couponVo.getUseTypeInt()) {
                    couponVo.cantUseAnyMore = cantUseTicketCoupon || couponVo.cantUseAnyMore;
                    couponVo.setIllegalOnlineCoupon(false);
                } else {
                    couponVo.cantUseAnyMore = cantUseGoodsCoupon || couponVo.cantUseAnyMore;
                    couponVo.setIllegalOnlineCoupon(false);
                }
                Long remainPrice = Long.valueOf(Long.parseLong(couponVo.getRemainPrice()));
                if (1 == couponVo.getUseTypeInt()) {
                    couponVo.setDiscountPrice(Long.valueOf(totalTicketAmout - remainPrice.longValue()));
                } else if (2 == couponVo.getUseTypeInt()) {
                    couponVo.setDiscountPrice(Long.valueOf(totalGoodsAmout - remainPrice.longValue()));
                } else {
                    couponVo.cantUseAnyMore = true;
                }
            }
        } catch (Exception e) {
        }
    }

    public List<OnlineCouponVo> getCoupons() {
        return this.coupons;
    }

    /**
     * A null couponVos gives an empty list. If coupons is null, it becomes an empty list and the
     * input is copied back without any recalculation. Otherwise, only coupons whose code is in the
     * current list are returned, each recalculated with the two blocking flags.
     */
    public List<OnlineCouponVo> filterCoupons(List<OnlineCouponVo> couponVos, PrivilegeVo privilege, boolean cantUseTicketCoupon, boolean cantUseGoodsCoupon) {
        long totalTicketAmout;
        long totalGoodsAmout;
        ArrayList<OnlineCouponVo> resultCoupons = new ArrayList();
        if (couponVos != null) {
            if (this.coupons == null) {
                this.coupons = new ArrayList();
                resultCoupons.addAll(couponVos);
            } else {
                HashSet<String> couponSet = new HashSet();
                for (OnlineCouponVo coupon : this.coupons) {
                    // The "do not use" entry is left out, so its code never counts as a match.
                    if (!coupon.notUseOnlineCoupon) {
                        couponSet.add(coupon.getCouponCode());
                    }
                }
                totalTicketAmout = getTicketAmount(privilege);
                totalGoodsAmout = getGoodsAmount(privilege);
                for (OnlineCouponVo coupon2 : couponVos) {
                    if (couponSet.contains(coupon2.getCouponCode())) {
                        calcDiscount(coupon2, totalTicketAmout, totalGoodsAmout, cantUseTicketCoupon, cantUseGoodsCoupon);
                        resultCoupons.add(coupon2);
                    }
                }
            }
        }
        return resultCoupons;
    }

    public ArrayList<OnlineCouponVo> getSelectedCoupons() {
        return this.selectedCoupons;
    }

    /**
     * Returns privilegeTotalPrice minus ticketCost after NumberFormatter converts both to long, so
     * 8000 and 3000 give 5000. privilege must not be null.
     */
    public long getTicketAmount(PrivilegeVo privilege) {
        long totalTicketAmout = NumberFormatter.getInstance().toLong(privilege.getTicketCost());
        return NumberFormatter.getInstance().toLong(privilege.getPrivilegeTotalPrice()) - totalTicketAmout;
    }

    /**
     * Returns originalGoodsTotalPrice minus goodsCost in the same way, so 2500 and 500 give 2000.
     */
    public long getGoodsAmount(PrivilegeVo privilege) {
        long totalGoodsAmout = NumberFormatter.getInstance().toLong(privilege.getGoodsCost());
        return NumberFormatter.getInstance().toLong(privilege.getOriginalGoodsTotalPrice()) - totalGoodsAmout;
    }
}
