/*
 * Request for ykse.card.modifyPassword, version 1.0, NEED_LOGIN true; holds the old and new card
 * passwords beside the cinema and card number.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ModifyMemberCardPasswordRequest extends BaseRequest {

    public String API_NAME = "ykse.card.modifyPassword";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;

    public String cardNumber;

    public String oldPassword;

    public String newPassword;
}
