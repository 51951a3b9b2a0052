/*
 * Keeps a single-choice list of member-card privileges and the discount text, payable text and
 * cash amount of the chosen entry. getCouponText marks only the tapped entry and resets the parent
 * for any entry but the first; for the first entry it uses the parent's texts. The getters ask the
 * parent first and fall back to values that updatePricing and updateDiscountText cache from the
 * selected PrivilegeVo. getSelectedItems picks a default entry when none is selected.
 */
package com.quanonix.ticket.app.presenter.selection;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.util.CommonHelper;

/**
 * 会员卡优惠的选择：同一时间只选中一项，并计算展示用的价格文本
 */
public class PrivilegePresenter extends SelectionBase<ObservableArrayList<PrivilegeVo>> {

    /**
     * Caches filled by updateDiscountText and updatePricing; cashPrice stays -1 until some entry
     * has been priced.
     */
    private String discountText = null;
    private long cashPrice = -1;
    private String pointText = null;

    public PrivilegePresenter(SelectionBase parent, ObservableArrayList<PrivilegeVo> items) {
        super(parent, items);
    }

    @Override
    public String getCouponText(final int index) {

        //1、selected属性的设置
        if (!CommonHelper.getInstance().isEmpty(items)) {

            PrivilegeVo currentCombination = items.get(index);

            //只选中当前项
            for (int i = 0; i < items.size(); i++) {
                // Single selection: every other entry is cleared.
                items.get(i).selected = i == index;
            }

            String pointText = null;
            String discountText = null;

            //2、通知parent
            if (parent != null) {
                // Any entry but the first resets the parent's selection; the first keeps the
                // parent's choice and takes the parent's texts.
                if (index != 0) {//非第一项时重置上层
                    parent.refresh();
                } else {
                    //取上层的展示
                    discountText = parent.getDiscountText();
                    pointText = parent.getPayableText();
                }
            }

            // These locals hide the fields of the same name. With index not 0 they stay null, so
            // both updates always run; for index 0 they run only where the parent gave no text.
            if (pointText == null)
                updatePricing(currentCombination);

            if (discountText == null) {
                updateDiscountText(currentCombination);
                // Returns the field just set; it keeps its earlier value if the entry has neither
                // price.
                discountText = this.discountText;
            }

            return discountText;
        } else {
            // An empty list shows a zero discount built from the app's money string.
            return "-"
                    + TicketApplication.getInstance().getString(R.string.money) + "0";
        }
    }

    /**
     * 选中第一项并更新价格
     */
    @Override
    public void refresh() {

        if (!CommonHelper.getInstance().isEmpty(items)) {

            for (int i = 0; i < items.size(); i++) {
                if (i == 0) {
                    items.get(i).selected = true;
                } else {
                    items.get(i).selected = false;
                }
            }
        }

        // Item 0 is read only when the list holds at least one entry.
        if (!CommonHelper.getInstance().isEmpty(items)) {
            updatePricing(items.get(0));
            updateDiscountText(items.get(0));
        }

        //通知上级
        if (parent != null) {
            // Resetting also resets the parent, the same as choosing a non-first entry.
            parent.refresh();
        }
    }


    @Override
    public String getDiscountText() {

        String discountTx = null;
        if (parent != null) {
            discountTx = parent.getDiscountText();
        }

        // The parent's text wins; this presenter's own text is used only when the parent's is
        // empty, and an empty own text becomes null.
        if (CommonHelper.getInstance().isEmptyObject(discountTx)) {
            if (!CommonHelper.getInstance().isEmptyObject(discountText)) {
                discountTx = discountText;
            } else {
                discountTx = null;
            }
        }

        return discountTx;
    }

    @Override
    public String getPayableText() {

        String payableText = null;
        if (parent != null) {
            payableText = parent.getPayableText();
        }

        if (CommonHelper.getInstance().isEmptyObject(payableText)) {

            payableText = pointText;
        }

        return payableText;
    }

    @Override
    public long getPayableAmount() {

        long payableTx = -1;
        if (parent != null) {
            payableTx = parent.getPayableAmount();
        }

        // -1 from the parent, or no parent at all, falls back to the selected privilege's total
        // price.
        if (payableTx == -1) {
            payableTx = cashPrice;
        }

        return payableTx;
    }

    @Override
    public Object getSelectedItems() {

        Object presenterDatas = null;
        if (!CommonHelper.getInstance().isEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {

                if (items.get(i).selected) {
                    // Reading the selection also refreshes the cached texts and cashPrice for that
                    // entry.
                    updatePricing(items.get(i));
                    updateDiscountText(items.get(i));

                    if (parent != null) {

                        // For the first entry, a non-null parent selection is returned instead of
                        // the privilege; for any other entry, the privilege itself is returned.
                        presenterDatas = parent.getSelectedItems();

                        if (i == 0 && presenterDatas != null) {
                            break;
                        }
                    }

                    presenterDatas = items.get(i);
                    break;
                }
            }


            //没有选中项时默认选中一项
            if (presenterDatas == null) {
                // With nothing selected, the second entry is chosen when one exists, otherwise the
                // first. getCouponText then applies it and computes the texts, and for the first
                // entry the parent is reset afterwards.
                int seletedIndex;
                if (items.size() > 1) {
                    seletedIndex = 1;
                } else {
                    seletedIndex = 0;
                }
                getCouponText(seletedIndex);//触发初始化
                presenterDatas = items.get(seletedIndex);

                if (seletedIndex == 0 && parent != null) {
                    parent.refresh();
                }
            }
        } else {
            if (parent != null) {
                presenterDatas = parent.getSelectedItems();
            }
        }

        return presenterDatas;
    }

    @Override
    public String getCouponLabel() {
        String couponLabel = null;
        if (parent != null) {
            couponLabel = parent.getCouponLabel();
        }

        return couponLabel;
    }

    @Override
    public boolean isCouponApplied() {
        // Without a parent, the privilege choice counts as applied.
        boolean isApplied = true;
        if (parent != null) {
            isApplied = parent.isCouponApplied();
        }
        return isApplied;
    }

    @Override
    public int getStatus() {
        return -1;
    }

    private void updatePricing(PrivilegeVo privilege) {

        //按会员卡的优先级生成支付价格文本
        int weight = MemberCardPresenter.getInstance().getPriority(privilege);
        // Priorities 401 and 402 format the price with the card's getConsumeTm() and
        // getPointDiscount() values; every other priority uses -1, an empty string and 403.
        if (weight == 402 || weight == 401) {
            pointText = MemberCardPresenter.getInstance().formatPayValue(privilege.getPrivilegeTotalPrice(),
                    privilege.getCardInfo().getConsumeTm(), privilege.getCardInfo().getPointDiscount(), weight);
        } else {
            pointText = MemberCardPresenter.getInstance().formatPayValue(privilege.getPrivilegeTotalPrice(), -1, "", 403);
        }

        // cashPrice is the privilege total as a long, whatever the priority.
        cashPrice = NumberFormatter.getInstance().toLong(privilege.getPrivilegeTotalPrice());
    }

    private void updateDiscountText(PrivilegeVo privilege) {
        if (privilege.pointDiscountPrice != null || privilege.discountPrice != null) {
            // discountPrice is used when pointDiscountPrice is missing, or when it holds an empty
            // value while discountPrice exists; otherwise the point discount text is used.
            // Parentheses are then stripped, so "(12.00)" becomes "12.00".
            discountText = privilege.pointDiscountPrice == null || (privilege.discountPrice != null &&
                    CommonHelper.getInstance().isEmptyObject(privilege.pointDiscountPrice.get())) ?
                    privilege.discountPrice.get() : privilege.pointDiscountPrice.get();
            if (discountText != null)
                discountText = discountText.replace("(", "").replace(")", "");
        }
    }

}
