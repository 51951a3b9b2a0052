/*
 * Describes one points rule by its type, unit, unit amount, amount earned and daily limit.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AccountPointRule extends BaseMo implements Serializable {

    public String pointRuleType;

    public String pointUnit;

    public long pointUnitAmount;

    public String pointGetAmount;

    public String pointLimitEveryday;
}
