/*
 * Fixed build constants for the media module: release build type, debugging off, empty flavor,
 * version code 1 named "1.0".
 */
package com.quanonix.ticket.c;

/**
 * 构建配置常量
 */
public final class MediaBuildConfig {
  /**
   * As a compile-time constant false, code guarded by if (DEBUG) in this module is dropped by
   * javac.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quanonix.ticket.media";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
