/*
 * Tracks which online coupons are chosen in a list whose entry 0 is a "none" placeholder. It keeps
 * counts and discount sums for use type 1 and use type 2 coupons, plus the remaining price and
 * which unselected coupons are locked. Each tap goes through getCouponText, which first rebuilds
 * the counts from the selected flags. It then selects or deselects the coupon, adjusting totals
 * and locking or unlocking others through markCantUse. totalDiscount and remainingPrice hold -1
 * while nothing is selected, and the text, amount, label and selection getters then defer to the
 * parent presenter.
 */
package com.quanonix.ticket.app.presenter.selection;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;

/**
 * 线上券（一般券、商品关联券）的选择：
 * 1、计算抵用金额；
 * 2、控制可选状态及组合规则；
 * 3、选中和取消选中券
 */
public class OnlineCouponPresenter extends SelectionBase<ObservableArrayList<OnlineCouponVo>> {

    /**
     * Limit for selected use-type-1 coupons; once selectedType1Count reaches it, a type-2
     * selection locks the rest of that use type.
     */
    private int type1Quota = 0;//一般券的可选数量
    private long totalPrice;//对应于privilegeTotalPrice
    /**
     * Caps type2Discount in both addCouponTotals and recalculateSelected.
     */
    private long maxDiscount;//商品原价减去goodsCost，商品关联券的抵用上限
    private long goodsCost;//对应于goodsCost

    private int selectedType1Count = 0;//已使用一般券的数量
    private int selectedType2Count = 0;//已使用商品关联券的数量
    /**
     * -1 means no coupon is selected; removeCouponTotals and recalculateSelected set it to -1
     * exactly when both counts are zero, and every getter checks it before using the parent.
     */
    private long totalDiscount = -1;
    private long remainingPrice = -1;
    /**
     * False only when the goods-linked sum was clamped to maxDiscount and goodsCost is not
     * positive; isCouponApplied returns it while coupons are selected.
     */
    private boolean needMore = true;
    /**
     * Set by recalculateSelected and read through isThresholdReached; skipped is read through
     * hasPendingGoodsCoupon.
     */
    private boolean autoApplied = false;
    private boolean skipped = false;
    private long type1Discount;//一般券的总抵用价格
    private long type2Discount;//商品关联券的总抵用价格
    /**
     * Bounds selectedType2Count: use-type-2 coupons lock once this many are chosen.
     */
    private int goodsInfoCount = 0;//商品数量，即商品关联券的可选数量

    public OnlineCouponPresenter(SelectionBase parent, ObservableArrayList<OnlineCouponVo> items, PayInfoVo payInfo, int type1Quota) {
        super(parent, items);
        this.type1Quota = type1Quota;
        this.applyPrivilege(payInfo);
    }

    @Override
    public void configure(Object... objs) {
        // objs[0] must be a PayInfoVo or null and objs[1] an Integer; a null PayInfoVo keeps the
        // earlier price fields but still takes the new quota.
        this.type1Quota = (int) objs[1];
        this.applyPrivilege((PayInfoVo) objs[0]);
    }

    private void applyPrivilege(PayInfoVo payInfo) {
        if (payInfo == null)
            return;

        // Only the first privilege entry is read, so getPrivileges() must hold at least one.
        totalPrice = NumberFormatter.getInstance().toLong(payInfo.getPrivileges().get(0).getPrivilegeTotalPrice());
        goodsCost = NumberFormatter.getInstance().toLong(payInfo.getPrivileges().get(0).getGoodsCost());
        // Example: an original goods total of 5000 and a goodsCost of 1000 give maxDiscount 4000,
        // the most goods-linked coupons can take off together.
        maxDiscount = NumberFormatter.getInstance().toLong(payInfo.getPrivileges().get(0).getOriginalGoodsTotalPrice()) - goodsCost;

        if (!CommonHelper.getInstance().isEmpty(payInfo.getPrivileges().get(0).getGoodsInfos())) {
            goodsInfoCount = payInfo.getPrivileges().get(0).getGoodsInfos().size();
        } else {
            goodsInfoCount = 0;
        }
    }

    @Override
    public String getCouponText(int index) {

        String discountText = null;

        if (!CommonHelper.getInstance().isEmpty(items)) {

            OnlineCouponVo coupon = items.get(index);

            // A locked coupon leaves the state unchanged and only the current totals are
            // formatted. Otherwise counts are rebuilt from the flags first, so applyCoupon and
            // replaceCoupon adjust numbers that match the list.
            if (!coupon.cantUseAnyMore) {

                //因为联动的存在，需要重新计算当前已选券份数
                recalculateSelected();

                //如果没有选中，则选中，并计算结果
                if (!coupon.selected) {
                    applyCoupon(coupon, index);
                } else {
                    //已选中
                    if (index != 0) {
                        //取消选中，并恢复相关券的可用状态
                        replaceCoupon(coupon);
                    } else {
                        // Tapping the already selected placeholder keeps it selected and shows the
                        // parent's discount text instead.
                        if (parent != null) {
                            return parent.getDiscountText();
                        }
                    }
                }
            }
        }

        if (totalDiscount != -1) {
            discountText = "-\uffe5" + NumberFormatter.getInstance().formatPercent(totalDiscount);
        } else {
            // With no total, a selected placeholder or any count still yields "-￥0" rather than
            // null.
            if (selectedType1Count + selectedType2Count > 0 || items.get(0).selected) {
                discountText = "-\uffe5" + 0;
            }
        }

        return discountText;
    }

    /**
     * 选中当前未选中的券：index为0（占位项）时恢复默认选择，
     * 否则累加抵用金额，并锁定已达上限的券
     */
    private void applyCoupon(OnlineCouponVo coupon, final int couponCalculateOffset) {

        // The placeholder resets everything through selectDefault. Other taps are ignored when
        // there is neither a type-1 quota nor any goods.
        if (couponCalculateOffset == 0) {
            selectDefault();
        } else
            if (type1Quota > 0 || goodsInfoCount > 0) {

                //当前券类型为1
                if (1 == coupon.getTypeInt()) {

                    // A coupon of type 1 is exclusive within its use type: after it is added,
                    // every other unselected, legal coupon of that use type is locked.
                    addCouponTotals(coupon);

                    //锁定同一使用类型的其余券
                    markCantUse(true, coupon.getUseTypeInt());

                    if (parent != null && couponCalculateOffset != 0) {
                        parent.refresh();
                    }
                } else
                    //当前券类型为2
                    if (2 == coupon.getTypeInt()) {

                        // A coupon of type 2 is limited by count. Example: with goodsInfoCount 2,
                        // the second goods-linked coupon makes selectedType2Count 2, and the
                        // remaining ones lock.
                        addCouponTotals(coupon);

                        //已选一般券的数量达到上限，其余一般券不可选中
                        if (selectedType1Count >= type1Quota) {
                            markCantUse(true, 1);
                        }

                        //已选商品关联券的数量达到上限，其余商品关联券不可选中
                        if (selectedType2Count >= goodsInfoCount) {
                            markCantUse(true, 2);
                        }

                        if (parent != null && couponCalculateOffset != 0) {
                            parent.refresh();
                        }
                    }

        }
    }

    /**
     * 增加电子券的总额度，每选中一个电子券调用一次
     */
    private void addCouponTotals(OnlineCouponVo coupon) {

        coupon.selected = true;

        //取消占位项的选中
        if (selectedType1Count + selectedType2Count == 0) {
            // Counts are still zero before this coupon is added, so it is the first real choice
            // and takes over from the placeholder.
            items.get(0).selected = false;
        }

        if (1 == coupon.getUseTypeInt()) {
            selectedType1Count++;
            type1Discount += coupon.getDiscountPrice();
        } else {
            if (2 == coupon.getUseTypeInt()) {
                selectedType2Count++;
                type2Discount += coupon.getDiscountPrice();

                // Example: maxDiscount 3000 and two goods-linked coupons of 2000 each sum to 4000,
                // which is clamped to 3000.
                if (type2Discount >= maxDiscount) {//商品关联券的抵用额不超过maxDiscount
                    type2Discount = maxDiscount;
                }
            }
        }
        totalDiscount = type1Discount + type2Discount;
        remainingPrice = totalPrice - totalDiscount;

    }

    /**
     * 取消选中一张券：
     * 1、类型为1的券，取消后所有券恢复可用；
     * 2、类型为2的券，取消后未达上限的一般券、商品关联券恢复可用
     */
    private void replaceCoupon(OnlineCouponVo coupon) {

        // Deselecting a type-1 coupon ends its exclusivity, so every coupon of both use types is
        // unlocked.
        if (1 == coupon.getTypeInt()) {
            removeCouponTotals(coupon);
            if (2 == coupon.getUseTypeInt()) {
                // Rebuilds counts and sums from the list so that type2Discount is again the
                // clamped sum of the coupons still selected.
                recalculateSelected();
            }
            markCantUse(false, 1, 2);//所有一般券和商品关联券都可以使用
        } else {
            if (2 == coupon.getTypeInt()) {
                removeCouponTotals(coupon);
                if (2 == coupon.getUseTypeInt()) {
                    recalculateSelected();
                }

                // Each use type unlocks only when its count is below its limit again, so a use
                // type still at its limit stays locked.
                if (type1Quota > selectedType1Count) {
                    markCantUse(false, 1);
                }

                if (goodsInfoCount > selectedType2Count) {
                    markCantUse(false, 2);
                }
            }
        }
    }

    /**
     * 减去取消掉的电子券信息
     */
    private void removeCouponTotals(OnlineCouponVo coupon) {

        coupon.selected = false;

        //已使用电子券数量- 1
        if (1 == coupon.getUseTypeInt()) {
            selectedType1Count--;
            type1Discount -= coupon.getDiscountPrice();
        } else {
            if (2 == coupon.getUseTypeInt()) {
                selectedType2Count--;
                type2Discount -= coupon.getDiscountPrice();
            }
        }
        // Removing the last coupon reselects the placeholder and returns to the -1 no-selection
        // state.
        if (selectedType1Count + selectedType2Count == 0) {
            items.get(0).selected = true;
            totalDiscount = -1l;
            remainingPrice = -1l;
        } else {
            totalDiscount = type1Discount + type2Discount;
            remainingPrice = totalPrice - totalDiscount;
        }
    }

    /**
     * 按使用类型设置未选中且合法的券是否不可用
     */
    private void markCantUse(boolean state, int... useTypes) {

        // Selected and illegal coupons are never touched, so locking never affects a chosen coupon
        // and unlocking never enables an illegal one. The break stops at the first matching use
        // type for each item.
        for (int i = 0; i < items.size(); i++) {

            for (int j = 0; j < useTypes.length; j++) {

                if (useTypes[j] == items.get(i).getUseTypeInt()) {
                    if (!items.get(i).selected && !items.get(i).isIllegalOnlineCoupon())
                        items.get(i).cantUseAnyMore = state;
                    break;
                }
            }
        }
    }

    /**
     * 遍历集合重新计算已选数量、抵用金额及相关状态
     */
    private void recalculateSelected() {

        //重置当前已选券的个数
        type1Discount = 0l;
        type2Discount = 0l;
        selectedType2Count = 0;
        selectedType1Count = 0;

        OnlineCouponVo type1Coupon = null;
        OnlineCouponVo type2Coupon = null;
        // Starts at 1 to skip the placeholder; any selected coupon whose use type is not 1 is
        // counted as goods-linked.
        for (int i = 1; i < items.size(); i++) {

            if (items.get(i).selected) {

                if (1 == items.get(i).getUseTypeInt()) {
                    selectedType1Count++;
                    type1Discount += items.get(i).getDiscountPrice();
                    type1Coupon = items.get(i);
                } else {
                    selectedType2Count++;
                    type2Discount += items.get(i).getDiscountPrice();
                    type2Coupon = items.get(i);
                }
            }
        }

        //商品关联券的抵用额不超过maxDiscount
        if (type2Discount >= maxDiscount) {
            // Example: maxDiscount 3000, a goods-linked sum of 3500 and goodsCost 0 give
            // type2Discount 3000 and needMore false; with goodsCost 500, needMore stays true.
            type2Discount = maxDiscount;
            if (goodsCost > 0) {
                needMore = true;
            } else {
                needMore = false;
            }
        } else {
            needMore = true;
        }

        // type1Coupon and type2Coupon hold the last selected coupon of each use type in list
        // order. If either has type 1, both flags are forced true; otherwise each flag shows
        // whether its use type has reached its limit.
        if (type1Coupon != null && 1 == type1Coupon.getTypeInt()
                || (type2Coupon != null && 1 == type2Coupon.getTypeInt())) {
            autoApplied = true;
            skipped = true;
        } else {
            //一般券是否已达上限
            if (selectedType1Count >= type1Quota) {
                autoApplied = true;
            } else {
                autoApplied = false;
            }

            if (goodsInfoCount <= selectedType2Count) {//商品关联券的数量已经达到上限
                skipped = true;
            } else {
                skipped = false;
            }
        }

        if (selectedType1Count + selectedType2Count == 0) {
            totalDiscount = -1l;
            remainingPrice = -1l;
        } else {
            totalDiscount = type1Discount + type2Discount;
            remainingPrice = totalPrice - totalDiscount;
        }
    }

    @Override
    public void refresh() {
        // Resets to the placeholder only, then passes the reset upward so the parent recalculates
        // as well.
        this.selectDefault();
        if (parent != null) {
            parent.refresh();
        }
    }

    /**
     * 只选中占位项并重置状态
     */
    private void selectDefault() {

        if (!CommonHelper.getInstance().isEmpty(items)) {

            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    items.get(i).selected = true;
                } else {
                    items.get(i).selected = false;
                }
            }

            // Unlocking runs after deselecting because markCantUse skips selected items; otherwise
            // it would leave their flags as they were.
            this.markCantUse(false, 1, 2);//标识所有一般券和商品关联券都可用
            // clearState sets the per-type sums to -1; recalculateSelected resets them to 0 before
            // summing, and getCouponText runs it before any apply.
            clearState();
        }
    }

    @Override
    public String getDiscountText() {

        String discountText = null;
        // The total is shown as "-￥" plus NumberFormatter.formatPercent output; with nothing
        // selected, the parent's text is returned, or null without a parent.
        if (totalDiscount != -1) {
            discountText = "-\uffe5"
                    + NumberFormatter.getInstance().formatPercent(totalDiscount);
        } else {
            if (parent != null) {
                discountText = parent.getDiscountText();
            }
        }

        return discountText;
    }

    @Override
    public String getPayableText() {

        String payableText = null;
        if (totalDiscount != -1) {
            payableText = "\uffe5"
                    + NumberFormatter.getInstance().formatPercent(remainingPrice);
        }

        if (payableText == null && parent != null) {
            payableText = parent.getPayableText();
        }
        return payableText;
    }

    @Override
    public long getPayableAmount() {

        long payableAmount = -1;
        // -1 means nothing is selected, so the parent's amount is returned, or -1 without a
        // parent.
        if (remainingPrice != -1) {
            payableAmount = remainingPrice;
        }
        if (payableAmount == -1 && parent != null) {
            payableAmount = parent.getPayableAmount();
        }

        return payableAmount;
    }


    @Override
    public Object getSelectedItems() {

        Object result = null;
        if (!CommonHelper.getInstance().isEmpty(items)) {
            ArrayList<OnlineCouponVo> rItems = new ArrayList<>();
            // Starts at 1 so the placeholder never appears in the result.
            for (int i = 1; i < items.size(); i++) {//排除占位的券
                if (i > 0 && items.get(i).selected) {
                    rItems.add(items.get(i));
                }
            }
            //重新计算已选数量与抵用金额
            recalculateSelected();

            // recalculateSelected has just refreshed the counts and flags, so the
            // isThresholdReached, hasPendingGoodsCoupon and isCouponApplied calls match this list.
            // An empty selection gives null and the parent's selection is used instead.
            if (!CommonHelper.getInstance().isEmpty(rItems)) {
                result = rItems;
            }
        }

        if (result == null && parent != null) {
            result = parent.getSelectedItems();
        }
        return result;
    }

    @Override
    public String getCouponLabel() {

        String couponLabel = null;
        if (totalDiscount != -1) {
            //(在线)电子券：
            couponLabel = TicketBaseApplication.getInstance().getString(R.string.online_coupon);
        } else {
            if (parent != null) {
                couponLabel = parent.getCouponLabel();
            }
        }
        return couponLabel;
    }

    @Override
    public boolean isCouponApplied() {
        boolean applied = true;
        // With coupons selected the answer is needMore; with none, the parent decides, and the
        // default without a parent is true.
        if (selectedType1Count + selectedType2Count > 0) {
            applied = needMore;
        } else {
            if (parent != null) {
                applied = parent.isCouponApplied();
            }
        }
        return applied;
    }

    @Override
    public int getStatus() {
        return -1;
    }

    @Override
    public void clear() {
        // Restores the unset configuration; -1 marks prices as unknown until configure runs again.
        goodsInfoCount = 0;
        totalPrice = -1l;
        goodsCost = -1l;
        maxDiscount = -1l;
        type1Quota = 0;
        clearState();

        super.clear();
    }

    private void clearState() {
        totalDiscount = -1;
        remainingPrice = -1;
        selectedType1Count = 0;
        selectedType2Count = 0;
        type1Discount = -1;
        type2Discount = -1;
        autoApplied = false;
        skipped = false;
    }

    @Override
    public boolean isThresholdReached() {
        // True after recalculateSelected finds a selected coupon of type 1 or the type-1 quota
        // reached.
        return autoApplied;
    }

    @Override
    public boolean hasPendingGoodsCoupon() {
        return skipped;
    }

}
