package com.quanonix.ticket.common.login.model;

import java.io.Serializable;

public class AccountMo implements Serializable {
}
