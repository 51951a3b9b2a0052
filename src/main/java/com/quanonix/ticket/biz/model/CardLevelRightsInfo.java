/*
 * One right granted at a level, keyed by levelId, with its name, description and type description.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CardLevelRightsInfo extends BaseMo implements Serializable {

    public int levelId;

    public String rightsDesc;

    public String rightsName;

    public String rightsTypeDesc;
}
