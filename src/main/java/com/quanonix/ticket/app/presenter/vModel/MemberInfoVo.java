/*
 * Read-only view of a MemberInfoMo that exposes its account id, nickname, avatar URL and mobile
 * number directly from the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberInfoMo;

public class MemberInfoVo extends BaseVo<MemberInfoMo> {
    public MemberInfoVo(MemberInfoMo mo) {
        super(mo);
    }

    public String getAccountId() {
        return mo.accountId;
    }

    public String getNickname() {
        return mo.nickname;
    }

    public String getHeadimgurl() {
        return mo.headimgurl;
    }

    public String getMobile() {
        return mo.mobile;
    }
}
