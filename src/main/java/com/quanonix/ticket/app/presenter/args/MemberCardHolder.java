/*
 * Holds one MemberCardVo; its ExtraKey string "memberCard" equals the key MemberCardIntentBuilder
 * uses to carry it.
 */
package com.quanonix.ticket.app.presenter.args;

import com.quanonix.ticket.annotation.ExtraKey;
import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@IntentData
public class MemberCardHolder {
    @ExtraKey(value = "memberCard")
    public MemberCardVo memberCard;
}
