/*
 * Wraps a list of OrderMo entries as one response model.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class OrderListMo extends BaseMo implements Serializable {

    public List<OrderMo> orders;
}
