/*
 * Wraps a list of CinemaMo entries as one response model.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaListMo extends BaseMo implements Serializable {

    public List<CinemaMo> cinemas;
}
