/*
 * City record of four string fields, all null until assigned.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CityMo implements Serializable {

    public String cityCode;

    public String cityName;

    public String alphabet;

    public String firstLetter;
}
