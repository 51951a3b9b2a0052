/*
 * The user's current level number, all levels and those for sale, the rights involved and a
 * warning text.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CardLevelGoodsMo extends BaseMo implements Serializable {

    public int currentLevelNumber;

    /**
     * levels and forSaleLevels share one element type, CardLevelForSaleInfo.
     */
    public List<CardLevelForSaleInfo> levels;

    public List<CardLevelForSaleInfo> forSaleLevels;

    public List<CardLevelRightsInfo> rights;

    public String warningInfo;
}
