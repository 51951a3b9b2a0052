/*
 * Declares no fields; the list of these in CardLevelInfoMo therefore carries no data.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelRulesInfo extends BaseMo implements Serializable {
}
