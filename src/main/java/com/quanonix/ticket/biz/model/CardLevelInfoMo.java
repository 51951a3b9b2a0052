/*
 * An account's level state: current and next level ids, growth and offsetGrowth, the percentage
 * toward the next level, days until the level expires, and the rules and rights of the current and
 * next levels.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CardLevelInfoMo extends BaseMo implements Serializable {

    public String accountId;

    public int levelId;

    public String levelCode;

    public String levelName;

    public int nextLevelId;

    public int growth;

    public String growthDisplayName;

    public int offsetGrowth;

    public String nextPercentage;

    public int levelExpiredDays;

    /**
     * Elements are CardLevelRulesInfo, which declares no fields.
     */
    public List<CardLevelRulesInfo> levelRulesInfos;

    public List<CardLevelRightsInfo> currentRights;

    public List<CardLevelRightsInfo> nextRights;
}
