/*
 * Build constants for the sdk.mvp library; javac inlines these static finals into the classes that
 * read them, so changing a value means recompiling those readers.
 */
package com.quanonix.ticket.sdk.mvp;

public final class SdkMvpConfig {

    public static final boolean DEBUG = false;

    public static final String VERSION_NAME = "1.0";

    public static final int VERSION_CODE = 1;

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final String LIBRARY_PACKAGE_NAME = "com.quanonix.ticket.sdk.mvp";
}
