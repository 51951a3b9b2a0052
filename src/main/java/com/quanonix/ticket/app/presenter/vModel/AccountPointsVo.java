/*
 * Presents the account points model: it exposes the point orders and rules, and it renders every
 * rule as one line of localized text. When there is no model, the list getters return a fresh
 * empty list and the text getters return "" or no_data.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.NumberFormatter;
import com.quanonix.ticket.biz.model.AccountPointDetail;
import com.quanonix.ticket.biz.model.AccountPointRule;
import com.quanonix.ticket.biz.model.AccountPointsMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.ArrayList;
import java.util.List;

public class AccountPointsVo extends BaseVo<AccountPointsMo> {

    public AccountPointsVo(AccountPointsMo accountPointsMo) {
        super(accountPointsMo);
    }

    /**
     * 账户积分明细
     *
     * @return
     */
    public List<AccountPointDetail> getAccountPointOrders() {
        // Each call without a model creates a new empty list, so adding to it does not change any
        // state.
        return mo == null ? new ArrayList<>() : mo.accountPointOrders;
    }

    /**
     * 账户积分规则
     *
     * @return
     */
    public List<AccountPointRule> getAccountPointRules() {
        return mo == null ? new ArrayList<>() : mo.accountPointRules;
    }

    /**
     * 账户积分规则描述
     *
     * @return
     */
    public String getAccountPointRulesTips() {
        // With no model or no rules, the tip text is empty rather than a joined string.
        if (mo == null || mo.accountPointRules.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mo.accountPointRules.size(); i++) {
            AccountPointRule accountPointRule = mo.accountPointRules.get(i);
            String type = "";
            // TICKET and GOODS map to their resource names, and any other rule type leaves the
            // type text blank.
            if ("TICKET".equals(accountPointRule.pointRuleType)) {
                type = TicketBaseApplication.getResString(R.string.ticket);
            } else if ("GOODS".equals(accountPointRule.pointRuleType)) {
                type = TicketBaseApplication.getResString(R.string.goods);
            }
            String unit = "";
            // MONEY becomes the yuan text and TIMES the times text; unknown units stay blank.
            if ("MONEY".equals(accountPointRule.pointUnit)) {
                unit = TicketBaseApplication.getResString(R.string.yuan);
            } else if ("TIMES".equals(accountPointRule.pointUnit)) {
                unit = TicketBaseApplication.getResString(R.string.times);
            }
            // The mine_point_rule resource takes five arguments in order: the type, the unit
            // amount through formatPercent, the unit, the points earned, and the daily limit.
            stringBuilder.append(TicketBaseApplication.getResString(R.string.mine_point_rule, type, NumberFormatter.getInstance().formatPercent(accountPointRule.pointUnitAmount), unit, accountPointRule.pointGetAmount, accountPointRule.pointLimitEveryday));
            // The newline goes between rules but not after the last one, so two rules give
            // "rule1\nrule2".
            if (i != mo.accountPointRules.size() - 1) {
                stringBuilder.append("\n");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 积分
     *
     * @return
     */
    public String getPoint() {
        // The point value is already a string on the model and is returned unchanged; only a
        // missing model gives no_data.
        return null == mo ? TicketBaseApplication.getResString(R.string.no_data) : mo.point;
    }
}
