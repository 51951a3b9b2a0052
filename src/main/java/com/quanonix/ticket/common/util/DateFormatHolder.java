/*
 * Gives each thread its own SimpleDateFormat, made on that thread's first get().
 */
package com.quanonix.ticket.common.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One formatter per thread, because SimpleDateFormat is not thread-safe. Callers apply their
 * pattern before use; it starts with the date pattern and the CHINA locale.
 */
public class DateFormatHolder extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        // A pattern one caller applies stays on this thread's formatter for the next caller on
        // that thread, so callers must set theirs each time.
        return new SimpleDateFormat(DateUtils.DATE_PATTERN, Locale.CHINA);
    }
}
