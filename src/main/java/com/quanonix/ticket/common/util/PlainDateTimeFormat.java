/*
 * Gives each thread its own SimpleDateFormat for yyyy-MM-dd HH:mm:ss in the Chinese locale,
 * created on that thread's first get.
 */
package com.quanonix.ticket.common.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class PlainDateTimeFormat extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return createFormat();
    }

    protected SimpleDateFormat createFormat() {
        return new SimpleDateFormat(
                DateUtils.DATE_TIME_WITH_SECONDS_PATTERN,
                Locale.CHINA);
    }
}
