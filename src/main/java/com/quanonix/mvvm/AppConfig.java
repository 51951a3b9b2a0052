/*
 * Fixed build values for a release, non-debug build, version name 1.0, version code 1, with an
 * empty flavor.
 */
package com.quanonix.mvvm;

public final class AppConfig {
    public static final String APPLICATION_ID = "com.quanonix.mvvm";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
