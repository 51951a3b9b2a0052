/*
 * Request for ykse.account.modifyPassword, version 1.0, NEED_LOGIN true, holding the old and new
 * password strings.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class ModifyPasswordRequest extends BaseRequest {

    public String API_NAME = "ykse.account.modifyPassword";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String oldPassword;

    public String newPassword;
}
