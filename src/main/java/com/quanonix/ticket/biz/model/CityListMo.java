/*
 * Wraps a list of CityMo entries; the list stays null until assigned.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CityListMo extends BaseMo implements Serializable {

    public List<CityMo> cityMoList;

}
