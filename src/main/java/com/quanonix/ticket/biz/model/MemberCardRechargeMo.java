/*
 * Has exactly BasePayMo's fields; only the type differs.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;

import java.io.Serializable;

public class MemberCardRechargeMo extends BasePayMo implements Serializable {
}
