/*
 * Two lists of cities: the hot cities and the full list.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CitiesMo extends BaseMo implements Serializable {

    public List<CityMo> hotCities;

    public List<CityMo> cities;
}
