/*
 * A Serializable login result holding sid, tid and the account's profile.
 */
package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class LoginMo implements Serializable {

    public String sid;

    public String tid;

    public AccountMo account;
}
