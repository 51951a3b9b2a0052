/*
 * The account profile a LoginMo carries, as plain public fields; because it is Serializable, it
 * can travel whole in an Intent extra.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class AccountMo implements Serializable {

    public String accountId;

    public String nickname;

    public String headImgUrl;

    public String mobile;

    public String mobileCountryCode;

    public boolean mobileBinded;

    public long birthday;

    public String gender;

    public String email;

    public String cityName;

    public String stateOfLife;

    public String favoriteFilmTypes;

    public String hobby;

    public String vocation;
}
