/*
 * Sets the default zone, once per run, to the whole-hour offset 12 minus the UTC hour. At 15:40
 * UTC that is -3, making local time 12:40; offsets range from -11 to +12.
 */
package com.quanonix.ticket;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Runs the tests in the time zone where the run starts near noon: the seed's shows of today (the
 * last at 23:30, sold until shortly before) are then open, and no show changes its day during
 * the run, whatever the hour the run starts. Surefire registers it as a listener.
 */
public class NoonTimeZone extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
    }
}
