/*
 * Fixed build constants for the common module: release build type, debugging off, empty flavor,
 * version code -1 and an empty version name.
 */
package com.quanonix.ticket.common;

/**
 * 构建配置常量
 */
public final class CommonBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quanonix.ticket.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
