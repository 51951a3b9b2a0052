/*
 * Request for ykse.account.updateAccountInfo, version 1.0, NEED_LOGIN true; every profile field,
 * birthday and gender included, is a plain string, and fields left unset remain null.
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class UpdateAccountInfoRequest extends BaseRequest {

    public String API_NAME = "ykse.account.updateAccountInfo";

    public String VERSION = "1.0";

    public boolean NEED_LOGIN = true;

    public String nickname;

    public String birthday;

    public String gender;

    public String email;

    public String headImgName;

    public String favoriteFilmTypes;

    public String cityCode;

    public String stateOfLife;

    public String vocation;

    public String hobby;
}
