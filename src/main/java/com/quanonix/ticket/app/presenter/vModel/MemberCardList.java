/*
 * Converts MemberCardMo records into MemberCardVo items for a card list. It marks the first card
 * and pre-sets the remembered-password flags for card numbers found in the re-input set that
 * MemberCardPresenter returns. cards stays null when objs is empty.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.MemberCardPresenter;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.util.CommonHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MemberCardList {
    public List<MemberCardVo> cards;
    private CinemaVo cinema;

    public MemberCardList(List<MemberCardMo> objs) {
        HashSet<String> inputCardNos = MemberCardPresenter.getInstance().getReinputCardNos();
        buildCards(objs, inputCardNos);
    }

    public MemberCardList(List<MemberCardMo> objs, CinemaVo cinema) {
        HashSet<String> inputCardNos = MemberCardPresenter.getInstance().getReinputCardNos();
        // cinema has to be assigned before buildCards runs, because buildCards reads it to decide
        // whether to use the grade description as the card name.
        this.cinema = cinema;
        buildCards(objs, inputCardNos);
    }

    private void buildCards(List<MemberCardMo> objs, HashSet<String> inputCardNos) {
        if (!CommonHelper.getInstance().isEmpty3(objs)) {
            this.cards = new ArrayList();
            boolean isFirst = true;
            for (MemberCardMo card : objs) {
                MemberCardVo memberCardVo = new MemberCardVo(card);
                if (this.cinema != null) {
                    memberCardVo.setCardName(card.gradeDesc);
                }
                // Only the first card in input order gets isFirst true. Every later card has it
                // set to false explicitly, rather than being left at its default.
                if (isFirst) {
                    memberCardVo.isFirst.set(true);
                    isFirst = false;
                } else {
                    memberCardVo.isFirst.set(false);
                }
                // A null re-input set is allowed and just skips this step. A card whose number is
                // in the set gets both password flags set to true.
                if (inputCardNos != null && inputCardNos.contains(memberCardVo.getCardNumber())) {
                    memberCardVo.setRememberPass(true);
                    memberCardVo.setPassIsUnExpired(true);
                }
                this.cards.add(memberCardVo);
            }
        }
    }
}
