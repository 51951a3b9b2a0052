/*
 * Builds the payment method rows shown to the user, each a PayToolVo for either a pay platform or
 * a member card, and keeps several prepared lists that differ in which rows they contain and which
 * are enabled. Each section's first row carries a header name and its last row the last flag,
 * which the builders keep in step. Getters stamp the order total on each row and some move the
 * selected card or platform to the front; they change the stored lists in place and return them,
 * so a later call sees an earlier one's reordering. Several lists hold the same PayToolVo objects,
 * so a total or flag set through one getter shows in the others.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.PayToolMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.CommonHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayToolListVo implements Serializable {
    private List<PayToolVo> listPayToolVo = new ArrayList<PayToolVo>();

    /**
     * Card rows first, then disabled copies of the platform rows appended at the end of
     * setupPayTools.
     */
    private List<PayToolVo> listPayToolAllCardVo = new ArrayList<PayToolVo>();

    // 全部列表
    private List<PayToolVo> listAllPayToolVo = new ArrayList<PayToolVo>();

    /**
     * Like listAllPayToolVo, but grade A cards are left out and grade G cards appear disabled.
     */
    private List<PayToolVo> listAllPayToolExceptGifeAndRightVo = new ArrayList<PayToolVo>();

    // 仅经济卡列表
    private List<PayToolVo> listPayToolOnlyCardVo = new ArrayList<PayToolVo>();


    // 单一支付方式列表
    private List<PayToolVo> listPayToolOnlyOneCanUseVo = new ArrayList<PayToolVo>();

    // 仅支持一张经济卡
    private List<PayToolVo> listPayToolOnlyOneCardAndOthersVo = new ArrayList<PayToolVo>();


    public PayToolListVo(){

    }

    /**
     * Fills only the platform list; every other list stays empty.
     */
    public PayToolListVo(List<PayToolMo> list){
        listPayToolVo = buildPayToolVos(list);
    }

    public PayToolListVo(List<PayToolMo> list, List<MemberCardVo> lisCardVo){
        // buildCardOnlyLists copies listAllPayToolVo, so it must run after setupPayTools has
        // filled it.
        setupPayTools(list,lisCardVo,true);
        buildCardOnlyLists();
    }

    /**
     * The first row gets the other-pay header and the last one the last flag; an empty or missing
     * input yields an empty list.
     */
    private List<PayToolVo> buildPayToolVos(List<PayToolMo> list){
        List<PayToolVo> result = new ArrayList<PayToolVo>();
        if(!CommonHelper.getInstance().isEmpty3(list)){
            boolean first = true;
            for(PayToolMo mo:list){
                PayToolVo vo = new PayToolVo(mo);
                if(first){
                    vo.setHeadName(TicketBaseApplication.getStr(R.string.other_pay));
                    first = false;
                }
                result.add(vo);
            }
        }
        if(!CommonHelper.getInstance().isEmpty3(result)){
            result.get(result.size()-1).setIsLast(true);
        }
        return result;
    }

    /**
     * 拼装 其他支付平台 及 CARD类型
     */
    private void setupPayTools(List<PayToolMo> list, List<MemberCardVo> lisCardVo,boolean isFilter) {

        // Built twice so the two lists hold separate PayToolVo objects and selecting in one does
        // not change the other.
        listPayToolVo = buildPayToolVos(list);
        listPayToolOnlyOneCanUseVo = buildPayToolVos(list);

        List<PayToolVo> listPayToolFilterVo = new ArrayList<PayToolVo>();
        if (lisCardVo != null) {
            for (int i = 0; i < lisCardVo.size(); i++) {
                // With isFilter set, grade A cards are left out of every card list; grade G cards
                // keep a regular row in listPayToolAllCardVo but get a disabled row in the
                // filtered list. Example: cards graded A, G and B give two rows in each list, with
                // the G row set disabled only in the filtered one.
                if(isFilter &&"A".equals(lisCardVo.get(i).getGradeType())){
                    continue;
                }
                PayToolMo mo = new PayToolMo();
                mo.payToolPlatformType = "CARD";
                PayToolVo temp = new PayToolVo(mo);
                temp.setMemberCardVo(lisCardVo.get(i));
                if(listPayToolAllCardVo.isEmpty())
                    temp.setHeadName(TicketBaseApplication.getStr(R.string.membercard_pay));
                temp.setIsLast(false);
                listPayToolAllCardVo.add(temp);
                if("G".equals(lisCardVo.get(i).getGradeType())){
                    PayToolMo mo1 = new PayToolMo();
                    mo1.payToolPlatformType = "CARD";
                    PayToolVo temp1 = new PayToolVo(mo);
                    temp1.setMemberCardVo(lisCardVo.get(i));
                    temp1.setCanUse(false);
                    temp1.setIsLast(false);
                    listPayToolFilterVo.add(temp1);
                }else{
                    listPayToolFilterVo.add(temp.clone());
                }
            }
            if(!listPayToolFilterVo.isEmpty()){
                listPayToolFilterVo.get(0).setHeadName(TicketBaseApplication.getStr(R.string.membercard_pay));
                listPayToolFilterVo.get(listPayToolFilterVo.size()-1).setIsLast(true);
            }
        }
        if(!CommonHelper.getInstance().isEmpty3(listPayToolAllCardVo)){
            listPayToolAllCardVo.get(listPayToolAllCardVo.size()-1).setIsLast(true);
        }

        // Both combined lists reuse the platform rows of listPayToolVo as it is at this point,
        // before it is replaced below.
        listAllPayToolVo.addAll(listPayToolAllCardVo);
        listAllPayToolVo.addAll(listPayToolVo);
        listAllPayToolExceptGifeAndRightVo.addAll(listPayToolFilterVo);
        listAllPayToolExceptGifeAndRightVo.addAll(listPayToolVo);

        List<PayToolVo> resultItemsCard = new ArrayList<PayToolVo>();
        if (!CommonHelper.getInstance().isEmpty3(listPayToolAllCardVo)) {
            for (PayToolVo vo : listPayToolAllCardVo) {
                PayToolVo temp = vo.clone();
                temp.setCanUse(false);
                resultItemsCard.add(temp);
            }
        }

        List<PayToolVo> resultItems = new ArrayList<PayToolVo>();
        if (!CommonHelper.getInstance().isEmpty3(listPayToolVo)) {
            for (PayToolVo vo : listPayToolVo) {
                PayToolVo temp = vo.clone();
                temp.setCanUse(false);
                resultItems.add(temp);
            }
        }

        // The platform list and the single-method list become disabled card copies followed by
        // their own platform rows.
        this.listPayToolVo = mergePayToolLists(listPayToolVo, resultItemsCard);
        this.listPayToolOnlyOneCanUseVo = mergePayToolLists(listPayToolOnlyOneCanUseVo, resultItemsCard);

        listPayToolAllCardVo.addAll(resultItems);
    }

    /**
     * Returns a new list with every row of lisB followed by every row of lisA; neither input is
     * changed.
     */
    private List<PayToolVo> mergePayToolLists(List<PayToolVo> lisA, List<PayToolVo> lisB){
        List<PayToolVo> result = new ArrayList<PayToolVo>();
        result.addAll(lisB);
        result.addAll(lisA);
        return result;
    }

    /**
     * Two separate sets of clones of every row in listAllPayToolVo, all disabled, so the two
     * card-selection getters can enable rows without affecting each other or the source list.
     */
    private void buildCardOnlyLists(){
        listPayToolOnlyCardVo = new ArrayList<>();
        listPayToolOnlyOneCardAndOthersVo = new ArrayList<>();
        if (!CommonHelper.getInstance().isEmpty3(listAllPayToolVo)) {
            for (PayToolVo vo : listAllPayToolVo) {
                PayToolVo temp = vo.clone();
                temp.setCanUse(false);
                listPayToolOnlyCardVo.add(temp);
                PayToolVo temp1 = vo.clone();
                temp1.setCanUse(false);
                listPayToolOnlyOneCardAndOthersVo.add(temp1);
            }
        }
    }

    /**
     * Disables every row, enables any card row whose number equals cardNo and moves the last such
     * row to the front with the card header; with no match, or a match already at index 0, the
     * order is unchanged. Every row also gets totalStr.
     */
    public List<PayToolVo> getListPayToolOnlyCardVo(String cardNo,String totalStr){
        int selectPosition = 0;
        for(int i = 0; i < listPayToolOnlyCardVo.size();i++){
            listPayToolOnlyCardVo.get(i).setCanUse(false);
            if(cardNo != null && listPayToolOnlyCardVo.get(i).getMemberCardVo() != null  && listPayToolOnlyCardVo.get(i).getMemberCardVo().getCardNumber().equals(cardNo)){
                listPayToolOnlyCardVo.get(i).setCanUse(true);
                selectPosition = i;
            }
            listPayToolOnlyCardVo.get(i).setTotal(totalStr);
        }
        // Example: rows c0..c3 with c3 selected become c3, c0, c1, c2; index 3 now holds c2, which
        // takes over c3's former last flag, and the old front c0 has already lost its header.
        if(selectPosition != 0){
            listPayToolOnlyCardVo.get(0).setHeadName(null);
            PayToolVo tempVo = listPayToolOnlyCardVo.remove(selectPosition);
            tempVo.setHeadName(TicketBaseApplication.getStr(R.string.membercard_pay));
            listPayToolOnlyCardVo.add(0,tempVo);
            listPayToolOnlyCardVo.get(selectPosition).setIsLast(tempVo.isLast());
            listPayToolOnlyCardVo.get(0).setIsLast(false);
        }
        return listPayToolOnlyCardVo;
    }

    /**
     * Enables the matching card and every row without a member card, disables the other cards, and
     * moves the last matching row to the front without changing header or last flags; with no
     * match, index 0 is removed and put back, so the order stays the same. The list must not be
     * empty, since remove(0) throws on an empty list.
     */
    public List<PayToolVo> getListPayToolOnlyCardAndOthersVo(String cardNo,String totalStr){
        int selectPosition = 0;
        for(int i = 0; i < listPayToolOnlyOneCardAndOthersVo.size();i++){
            listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(false);
            if(cardNo != null && listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo() != null && listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo().getCardNumber().equals(cardNo)){
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(true);
                selectPosition = i;
            }else if(listPayToolOnlyOneCardAndOthersVo.get(i).getMemberCardVo() == null){
                listPayToolOnlyOneCardAndOthersVo.get(i).setCanUse(true);
            }
            listPayToolOnlyOneCardAndOthersVo.get(i).setTotal(totalStr);
        }
        PayToolVo tempVo = listPayToolOnlyOneCardAndOthersVo.remove(selectPosition);
        listPayToolOnlyOneCardAndOthersVo.add(0,tempVo);
        return listPayToolOnlyOneCardAndOthersVo;
    }

    /**
     * Enables rows whose platform type equals payToolPlatformType, disables the rest, and moves
     * the last match to the front with the other-pay header after clearing the old front's header;
     * with no match the first row is put back in place with that header. It expects at least one
     * row, because get(0) throws on an empty list.
     */
    public List<PayToolVo> getSinglePayMethodList(String payToolPlatformType,String totalStr){
        int selectPosition = 0;
        for(int i = 0; i < listPayToolOnlyOneCanUseVo.size();i++){

            if(payToolPlatformType != null && payToolPlatformType.equals(listPayToolOnlyOneCanUseVo.get(i).getPayToolPlatformType())){
                listPayToolOnlyOneCanUseVo.get(i).setCanUse(true);
                selectPosition = i;
            }else {
                listPayToolOnlyOneCanUseVo.get(i).setCanUse(false);
            }
            listPayToolOnlyOneCanUseVo.get(i).setTotal(totalStr);
        }
        listPayToolOnlyOneCanUseVo.get(0).setHeadName(null);
        PayToolVo tempVo = listPayToolOnlyOneCanUseVo.remove(selectPosition);
        tempVo.setHeadName(TicketBaseApplication.getStr(R.string.other_pay));
        listPayToolOnlyOneCanUseVo.add(0,tempVo);
        if(listPayToolOnlyOneCanUseVo.size() >= selectPosition+2 && listPayToolOnlyCardVo.get(selectPosition+1).getMemberCardVo() == null){
            //如果第一个为选中的CARD，第二个不为CARD时
            listPayToolOnlyOneCanUseVo.get(selectPosition+1).setIsLast(true);
        }else if((listPayToolOnlyOneCanUseVo.size() -1) == selectPosition){
            //如果只有其他支付平台
            listPayToolOnlyOneCanUseVo.get(selectPosition).setIsLast(true);
        }
        return listPayToolOnlyOneCanUseVo;
    }

    public List<PayToolVo> getListAllPayToolExceptGifeAndRightVo(String totalStr){
        return setTotalForAll(listAllPayToolExceptGifeAndRightVo,totalStr);
    }

    /**
     * 支付平台
     */
    public List<PayToolVo> getListPayToolVo() {
        return setTotalForAll(this.listPayToolVo,(String) null);
    }

    public List<PayToolVo> getListPayToolVo(String totalStr) {
        return setTotalForAll(this.listPayToolVo,totalStr);
    }

    /**
     * 支付平台、会员卡列表
     */
    public List<PayToolVo> getListAllPayToolVo(String totalStr) {
        return setTotalForAll(this.listAllPayToolVo,totalStr);
    }


    public List<PayToolVo> getListPayToolAllCardVo(String totalStr) {
        return setTotalForAll(listPayToolAllCardVo,totalStr);
    }

    /**
     * Sets the total on each row in place and returns the same list object, not a copy.
     */
    private List<PayToolVo> setTotalForAll(List<PayToolVo> list, String totalStr){
        for(int i = 0;i<list.size();i++) {
            list.get(i).setTotal(totalStr);
        }
        return list;
    }

    /**
     * 有支付平台列表则可以选择支付平台
     */
    public boolean canSelectPayTool() {
        // False only when the platform list, the combined list and the card list are all empty.
        return (CommonHelper.getInstance().isEmpty3(this.listPayToolVo)&& CommonHelper.getInstance().isEmpty3(listAllPayToolVo)&& CommonHelper.getInstance().isEmpty3(listPayToolAllCardVo))? false : true;
    }

    /**
     * Appends only to listPayToolVo; the combined and card-selection lists built earlier do not
     * get the new row.
     */
    public void add(PayToolVo payToolVo) {
        listPayToolVo.add(payToolVo);
    }

    public static void selectPayTool(List<PayToolVo> items, int select) {
        for (int i = 0; i < items.size(); i++) {
            // 仅当 i == select 时结果非零
            int flag = (i - select) >> 31;
            // Worked example with select 2: for i 1, (1-2)>>31 is -1 so ~flag is 0 and the result
            // is 0; for i 3, (2-3)>>31 is -1 so its complement is 0; for i 2 both shifts give 0
            // and ~0 & ~0 is -1, so setSelect gets -1 for the selected index and 0 for all others.
            items.get(i).setSelect(~flag & ~((select - i) >> 31) );
        }
    }
}
