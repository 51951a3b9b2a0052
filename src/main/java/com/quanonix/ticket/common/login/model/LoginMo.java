package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class LoginMo implements Serializable {
}
