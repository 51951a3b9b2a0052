/*
 * Declares no fields, and BaseMo declares none either, so instances carry no data.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class BuyLevelLimitMo extends BaseMo implements Serializable {
}
