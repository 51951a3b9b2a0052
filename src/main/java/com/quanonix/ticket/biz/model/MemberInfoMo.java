/*
 * Basic member profile: avatar url, nickname, mobile and account id, all null until set.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * Description  part member model
 *
 */
public class MemberInfoMo extends BaseMo implements Serializable {

    public String headimgurl;

    public String nickname;

    public String mobile;

    public String accountId;
}
