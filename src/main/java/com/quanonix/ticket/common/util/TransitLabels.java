/*
 * Holds fixed Chinese words, such as those for stop, walk, kilometre and metre, as public string
 * constants, with no methods or state. Each value is a compile-time constant that is inlined into
 * the code using it, so code that uses a changed value must be recompiled.
 */
package com.quanonix.ticket.common.util;

public class TransitLabels {

  public static final String ABOUT = "大约";
  public static final String STOP = "站";
  public static final String GET_ON = "上车";
  public static final String DIRECTION = "方向";
  public static final String ARRIVE = "到达";
  public static final String NEXT_STEP = "下一步";
  public static final String KILOMETER = "公里";
  public static final String GET_OFF = "下车";
  public static final String STATION = "车站";

  public static final String DESTINATION = "目的地";
  public static final String INTERSECTION = "交叉路口";
  public static final String BUS = "公交";
  public static final String RIDE = "乘车";
  public static final String ORIGIN = "出发地";
  public static final String CATEGORY = "类别";
  public static final String WALK = "步行";
  public static final String ADDRESS = "地址";
  public static final String TOWARDS = "去往";
  public static final String METER = "米";
  public static final String PREVIOUS_STEP = "上一步";


}
