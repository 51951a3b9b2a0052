/*
 * An account's point balance, held as a String, with its point history entries and the rules for
 * earning points.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class AccountPointsMo extends BaseMo implements Serializable {

    public String point;

    public List<AccountPointDetail> accountPointOrders;

    public List<AccountPointRule> accountPointRules;
}
