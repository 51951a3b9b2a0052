/*
 * Wraps a list of GiftOrderMo entries as one response model.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GiftOrdersMo extends BaseMo implements Serializable {

    public List<GiftOrderMo> orders;
}
