/*
 * Turns a PayInfoMo into the payment screen's view data: member cards wrapped as MemberCardVo,
 * privileges linked back to those card objects, and a PayToolListVo combining pay platforms with
 * the cards. The constructor runs the loaders in a fixed order because privileges look cards up by
 * index through a card-number map filled while loading cards, and the pay-tool list is built from
 * the finished card list. The flag getters read the raw model, and only exactly "Y" counts as yes.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.AppConstants;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayInfoVo extends BaseVo<PayInfoMo> {

    private ArrayList<MemberCardVo> cards;

    private PayToolListVo payTools;

    private ArrayList<PrivilegeVo> privilegeVos;

    // 有积分可用的会员卡，首项为“不使用”占位
    private ArrayList<MemberCardVo> pointCanUseCards;


    public ArrayList<PrivilegeVo> getPrivileges() {
        return privilegeVos;
    }

    public ArrayList<MemberCardVo> getPointCanUseCards() {
        return pointCanUseCards;
    }

    /**
     * 会员卡列表
     */
    public List<MemberCardVo> getCards(){
        return cards;
    }

    /**
     * 支付平台列表
     */
    public PayToolListVo getPayToolListVo() {
        return payTools;
    }

    private String voucherFlag;
    private String refundFlag;

    private String warningInfo;

    /**
     * 获取订单是否可退款
     */
    public boolean isRefundable(){
        return "Y".equals(mo.refundFlag)?true:false;
    }

    /**
     * 是否支持支付抵扣劵
     */
    public boolean canUseVou(){
        return "Y".equals(mo.voucherFlag)?true:false;
    }

    /**
     * 是否支持在线优惠券
     */
    public boolean canUseOnlineCoupon(){
        return AppConstants.config.isOnlineCouponEnabled();
    }

    public String getWarningInfo(){
        return warningInfo;
    }

    /**
     * True when isEmpty3 reports pointCanUseCards as non-empty; that list is only created when at
     * least one card has credit, so it stays null otherwise.
     */
    public boolean canUsePointCanUseCard(){
        return !com.quanonix.ticket.common.util.CommonHelper.getInstance().isEmpty3(pointCanUseCards)?true:false;
    }

    public PayInfoVo(PayInfoMo mo) {
        this(mo, null);
    }

    public PayInfoVo(PayInfoMo mo, String goodInfo) {
        super(mo);
        // Maps card number to its index in cards; loadCards fills it and loadPrivileges reads it,
        // so it must be passed in this order.
        HashMap<String,Integer> cardIdMap = new HashMap<String,Integer>();
        loadCards(cardIdMap);
        loadPrivileges(cardIdMap, goodInfo);
        loadPayTools();
    }

    private void loadCards(HashMap<String, Integer> cardIdMap) {

        if (mo == null || CommonHelper.getInstance().isEmpty3(mo.cards)) {
            return;
        }
        if(CommonHelper.getInstance().isEmpty3(cards)){
            cards = new ArrayList<MemberCardVo>();
        }else{
            cards.clear();
        }
        ArrayList<MemberCardVo> cardsCredit = new ArrayList<>();
        for (int i = 0; i < mo.cards.size(); i++) {
            // A repeated card number keeps the index of its last occurrence.
            cardIdMap.put(mo.cards.get(i).cardNumber, i);
            MemberCardVo temp = new MemberCardVo(mo.cards.get(i));
            temp.setRememberPass(true);
            temp.setPassIsUnExpired(true);
            cards.add(temp);
            if(temp.creditIsNotEmpty()){
                cardsCredit.add(temp);
            }

        }

        // Only built when some card has credit, so callers never see a list holding just the blank
        // first entry.
        if(!cardsCredit.isEmpty()){
            pointCanUseCards = new ArrayList<MemberCardVo>();
            MemberCardVo privilegeNoUse = new MemberCardVo();
            pointCanUseCards.add(privilegeNoUse);
            pointCanUseCards.addAll(cardsCredit);
        }
    }

    private void loadPrivileges(HashMap<String, Integer> cardIdMap, String goodInfo) {
        if (mo == null || CommonHelper.getInstance().isEmpty3(mo.privileges)) {
            return;
        }
        if(CommonHelper.getInstance().isEmpty3(privilegeVos)){
            privilegeVos = new ArrayList<PrivilegeVo>();
        }else{
            privilegeVos.clear();
        }
        // The last privilege in the model is placed first and gets no card link; the rest follow
        // in their model order.
        PrivilegeVo temp = new PrivilegeVo(mo.privileges.get(mo.privileges.size() - 1));
        temp.initDetail();
        temp.setGoodInfo(goodInfo);
        privilegeVos.add(temp);

        for (int i = 0; i < mo.privileges.size() - 1; i++) {
            PrivilegeVo temp1 = new PrivilegeVo(mo.privileges.get(i));
            // A privilege is tied to the MemberCardVo object already in cards, not a new wrapper,
            // when its card number was seen in loadCards; unknown numbers leave it unlinked.
            if (mo.privileges.get(i).cardInfo != null && cardIdMap.containsKey(mo.privileges.get(i).cardInfo.cardNumber))
                temp1.setCardInfo(cards.get(cardIdMap.get(mo.privileges.get(i).cardInfo.cardNumber)));
            temp1.initDetail();
            temp1.setGoodInfo(goodInfo);
            privilegeVos.add(temp1);
        }
    }

    private void loadPayTools() {
        payTools = new PayToolListVo(mo.payTools, cards);
    }

}
