package com.quanonix.ticket.common.util;

/**
 * Another name for ZipUtils, whose unzip it takes as it stands.
 */
public class ZipUtil extends ZipUtils {
}
