/*
 * Wraps a list of GiftMo entries as one response model.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GiftListMo extends BaseMo implements Serializable {

    public List<GiftMo> gifts;
}
