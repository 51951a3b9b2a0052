package com.quanonix.ticket.common.util;

import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.common.AppResources;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date helpers. Day boundaries come from server time, and most calculations use the GMT+8 zone.
 */
public class DateUtils {

    public static final String DATE_TIME_WITH_SECONDS_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String SHORT_DATE_TIME_PATTERN = "MM-dd HH:mm";
    /**
     * Date pattern with hours and minutes.
     */
    public static final String TIME_PATTERN = "HH:mm";
    /**
     * Date pattern with year, month, day, hours and minutes.
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm";
    public static final String FULL_DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    
    /** Seconds per day. */
    public static final int SECONDS_PER_DAY = 60 * 60 * 24;

    /**
     * Compact date pattern without separators.
     */
    public static final String COMPACT_DATE_PATTERN = "yyyyMMdd";

    /**
     * Milliseconds per day.
     */
    public static final long MILLIS_PER_DAY = SECONDS_PER_DAY * 1000;

    public static final String YEAR_MONTH_COMPACT_PATTERN = "yyyyMM";

    public static final String YEAR_MONTH_CN_PATTERN = "yyyy年MM月";

    public static final String DATE_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";

    public static final String HOUR_MINUTE_COMPACT_PATTERN = "HHmm";

    /**
     * Date pattern with month only.
     */
    public static final String MONTH_PATTERN = "MM";

    /**
     * Date pattern with day only.
     */
    public static final String DAY_PATTERN = "dd";

    public static final String MONTH_DAY_PATTERN = "MM-dd";

    /**
     * Milliseconds per day.
     */
    public static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * RFC HTTP date pattern.
     */
    public static final String RFC_HTTP_DATE_PATTERN = "EEE, d MMM yyyy HH:mm:ss z";
    
    /**
     * Date pattern in Chinese: year month day.
     */
    public static final String DATE_CN_PATTERN = "yyyy年MM月dd日";
    
    /**
     * Date pattern with month, day, hours and minutes.
     */
    public static final String MONTH_DAY_TIME_PATTERN = "MM-dd HH:mm";

    /**
     * Date pattern with year only.
     */
    public static final String YEAR_PATTERN = "yyyy";

    /**
     * ISO date pattern.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd";    
    

    /**
     * ISO date pattern.
     */
    public static final String ISO_DATE_PATTERN = "yyyy-MM-dd";    
    
    /**
     * Date pattern with month and day only.
     * <p/>
     * Separator is '-'.
     */
    public static final String SHORT_MONTH_DAY_PATTERN = "MM-dd";    
    
    /**
     * ISO date pattern with hours and minutes.
     */
    public static final String ISO_DATE_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
    
    /**
     * Compact time pattern with hours, minutes and seconds.
     */
    public static final String TIME_COMPACT_PATTERN = "HHmmss";    
    
    /**
     * Compact date and time pattern without separators.
     */
    public static final String DATETIME_COMPACT_PATTERN = "yyyyMMddHHmmss";
    
    /**
     * Time zone used for day calculations.
     */
    public static final String TIME_ZONE_ID = "GMT+8";
	
	/**
     * ISO date pattern with dots in between.
     * <p/>
     * Separator is '.'.
     */
    public static final String DOT_DATE_PATTERN = "yyyy.MM.dd";


    /**
     * Date format needs to be set pattern before use.
     */
    private static ThreadLocal<SimpleDateFormat> SIMPLE_DATE_FORMAT_LOCAL = new DateFormatHolder();

    /**
     * Format for yyyy-MM-dd HH:mm:ss
     */
    private static ThreadLocal<SimpleDateFormat> DATE_TIME_FORMAT_LOCAL = new PlainDateTimeFormat();

    private static final String TAG = DateUtils.class.getSimpleName();


    /**
     * Format a timestamp, like 1234567890123, to a date string, like 2014-03-01
     *
     * @param timestampStr timestamp in milliseconds as a string
     */
    public static String formatTimestampOrUnknown(String timestampStr) {
        long timestamp = 0;

        try {
            timestamp = Long.parseLong(timestampStr);
        } catch (Exception e) {
        }
        // Zero, negative or unparsable input gives the localized "unknown" string.
        if (timestamp > 0) {
            return formatDate(timestamp);
        } else {
            return TicketBaseApplication.getStringResource(AppResources.StringRes.unknown);
        }
    }


    /**
     * @param milliseconds time in milliseconds
     * @return formatted date <b>yyyy-MM-dd</b>
     */
    public static String formatDate(long milliseconds) {
        // applyPattern changes the shared thread-local instance, so a formatter taken earlier on
        // this thread is changed too.
        SimpleDateFormat simpleFmt = SIMPLE_DATE_FORMAT_LOCAL.get();
        simpleFmt.applyPattern(DATE_PATTERN);
        return simpleFmt.format(milliseconds);
    }

    /**
     * @param milliseconds time in milliseconds
     * @return formatted time <b>HH:mm</b>
     */
    public static String formatTime(long milliseconds) {
        SimpleDateFormat simpleFmt = getFormatter(TIME_PATTERN);
        simpleFmt.applyPattern(TIME_PATTERN);
        return simpleFmt.format(milliseconds);
    }

    /**
     * @param milliseconds time in milliseconds
     * @return date time string <b>yyyy-MM-dd HH:mm</b>
     */
    public static String formatDateTime(long milliseconds) {
        SimpleDateFormat simpleFmt = SIMPLE_DATE_FORMAT_LOCAL.get();
        simpleFmt.applyPattern(DATE_TIME_PATTERN);
        return simpleFmt.format(milliseconds);
    }

    /**
     * Get formatter with the date formatting pattern
     *
     * @param datePattern e.g. HH:mm, yyyy-MM-dd etc
     * @return the simple date format
     */
    public static SimpleDateFormat getFormatter(String datePattern) {
        // The returned formatter is shared with this thread's other calls; use it before calling
        // any other DateUtils method.
        SimpleDateFormat formatter = SIMPLE_DATE_FORMAT_LOCAL.get();
        formatter.applyPattern(datePattern);
        return formatter;
    }

    /**
     * Normalize date to be able to compare other dates, only compares the years, months and days.
     *
     * @param date
     * @return the normalized date with time set to 00:00:00
     */
    public static Date normalizeDate(Date date) {
        // Midnight is found by formatting and reparsing yyyyMMdd in the formatter's own time zone.
        // setLenient(false) remains set on the shared formatter afterwards.
        SimpleDateFormat formatter = SIMPLE_DATE_FORMAT_LOCAL.get();
        formatter.applyPattern(DateUtils.COMPACT_DATE_PATTERN);
        formatter.setLenient(false);
        String str = formatter.format(date);
        Date result = date;
        try {
            result = formatter.parse(str);
        } catch (ParseException e) {
            // Should not be happening
        }
        return result;
    }

    /**
     * Check if the provided timestamp is of today
     *
     * @param time timestamp in millisecond
     * @return true if the timestamp is of today, otherwise false
     */
    public static boolean isToday(long time) {
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        // The zone is set after the millis, so the fields are computed in GMT+8 for the same
        // instant.
        target.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
        int targetYear = target.get(Calendar.YEAR);
        int targetDay = target.get(Calendar.DAY_OF_YEAR);

        // The year is compared as well, so day 45 of two different years is not taken as the same
        // day.
        target.setTime(new Date(ServerTime.getCurrentServerTime()));
        int currentDay = target.get(Calendar.DAY_OF_YEAR);
        return targetYear == target.get(Calendar.YEAR) && targetDay == currentDay;
    }

    /**
     * Get the date of n days after today.
     *
     * @param days n days
     * @return normalized date of n days after today, and if the number of days is negative, the date will be n days before today
     */
    public static Date getDateAfterDays(int days) {
        Calendar target = Calendar.getInstance();
        target.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
        target.setTime(new Date(ServerTime.getCurrentServerTime()));
        target.add(Calendar.DATE, days);
        // Days are counted in GMT+8, but normalizeDate truncates in the formatter's zone, so the
        // two can differ off GMT+8.
        return normalizeDate(target.getTime());
    }

    /**
     * Get day of week for specified time, GMT+8.
     *
     * @param time in milliseconds
     * @return day of week, 1 stands for Sunday, 2 stands for Monday ... 7 stands for Saturday
     */
    public static int getDayOfWeek(long time) {
        Calendar target = Calendar.getInstance();
        target.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
        target.setTimeInMillis(time);
        return target.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Get day of week for specified time
     *
     * @param time in milliseconds
     * @return day of week, 周日, 周一, 周二 ...
     */
    public static String getWeekdayName(long time) {
        String day = "";
        switch (getDayOfWeek(time)) {
            case Calendar.SUNDAY:
                day = "周日";
                break;
            case Calendar.MONDAY:
                day = "周一";
                break;
            case Calendar.TUESDAY:
                day = "周二";
                break;
            case Calendar.WEDNESDAY:
                day = "周三";
                break;
            case Calendar.THURSDAY:
                day = "周四";
                break;
            case Calendar.FRIDAY:
                day = "周五";
                break;
            case Calendar.SATURDAY:
                day = "周六";
                break;
        }
        return day;
    }


    /**
     * Smartly format the specified time to simplified display mode:
     * 2013-10-01, 今天 10-01 19:00, 明天 10-02 20:00, 后天 10-03 21:00, 周五 10-04 21:00, 10-01, 10-01 21:00
     *
     * @param time                 time in milliseconds
     * @param showTime             whether to show HH:mm
     */
    public static String formatSmartDate(long time, boolean showTime) {
        String yearMonthDayPattern = DateUtils.DATE_PATTERN;
        String monthDayPattern = DateUtils.SHORT_MONTH_DAY_PATTERN;
        if (showTime) {
            yearMonthDayPattern = DateUtils.DATE_TIME_PATTERN;
            monthDayPattern = DateUtils.SHORT_DATE_TIME_PATTERN;
        }
        StringBuilder timeStr = new StringBuilder();
        // Anything before today's midnight gets the full date with the year. The later branches
        // compare against midnights 2, 3 and 7 days ahead.
        if (time < DateUtils.normalizeDate(new Date(ServerTime.getCurrentServerTime())).getTime()) {
            timeStr.append(DateUtils.getFormatter(yearMonthDayPattern).format(new Date(time)));
        } else if (DateUtils.isToday(time)) {
            timeStr.append("今天 ").append(DateUtils.getFormatter(monthDayPattern).format(new Date(time)));
        } else if (time < DateUtils.getDateAfterDays(2).getTime()) {
            timeStr.append("明天 ").append(DateUtils.getFormatter(monthDayPattern).format(new Date(time)));
        } else if (time < DateUtils.getDateAfterDays(3).getTime()) {
            timeStr.append("后天 ").append(DateUtils.getFormatter(monthDayPattern).format(new Date(time)));
        } else if (time < DateUtils.getDateAfterDays(7).getTime()) {
            timeStr.append(DateUtils.getWeekdayName(time) + " ").
                    append(DateUtils.getFormatter(monthDayPattern).format(new Date(time)));
        } else {
            timeStr.append(DateUtils.getFormatter(monthDayPattern).
                    format(new Date(time)));
        }

        return timeStr.toString();
    }

    /**
     * Format date with provided specification.
     *
     * @param date          The date need to be formatted
     * @param formatPattern The specification of formatting
     * @return A formatted date string
     */
    public static String formatWithPattern(Date date, String formatPattern) {
        // A new formatter on each call, so the shared thread-local pattern is not disturbed.
        SimpleDateFormat formatter = new SimpleDateFormat(formatPattern);
        return formatter.format(date);
    }

    public static String formatMillisWithPattern(long timeMillis, String formatPattern) {
        return formatWithPattern(new Date(timeMillis), formatPattern);
    }

    /**
     * Format a timestamp string with specified formatting specification.
     *
     * @param timestampStr  A timestamp string
     * @param formatPattern Formatting specification
     * @return A formatted timestamp string
     */
    /**
     * Reads the date text with the pattern and writes it back with it, so "1990-3-5" with
     * "yyyy-MM-dd" becomes "1990-03-05"; text that does not parse gives an empty string.
     */
    public static String formatLongDate(String dateStr, String formatPattern) {
        SimpleDateFormat format = getFormatter(formatPattern);
        try {
            return format.format(format.parse(dateStr));
        } catch (ParseException e) {
            Logger.error(TAG, e.toString());
            return "";
        }
    }

    public static String formatTimestampString(String timestampStr, String formatPattern) {
        String formattedTimeString = "";
        try {
            // Bad or null input is logged and gives an empty string.
            formattedTimeString = new SimpleDateFormat(formatPattern).format(Long.parseLong(timestampStr));
        } catch (Exception e) {
            Logger.error(TAG, e.toString());
        }
        return formattedTimeString;
    }

    public static boolean isExpiringWithin(long refreshTime, long time) {
        long now = System.currentTimeMillis();

        // True only for a future refreshTime that is less than time ms away. For example, now+5000
        // with time 10000 gives true.
        return ((refreshTime - now < time) && (refreshTime > now));
    }

    public static boolean isExpired(long refreshTime) {
        long now = System.currentTimeMillis();
        return (now > refreshTime);
    }


    public static long getFutureMillis(long timeMillis) {
        Date date = new Date();

        return date.getTime() + timeMillis;
    }


    public static long getMillisUntil(long refreshTime) {
        Date current = new Date();
        // -1 means no expiry and gives 0. Past times give a negative value.
        return (refreshTime != -1) ? new Date(refreshTime).getTime() - current.getTime() : 0;
    }

    public static boolean isDifferentDay(long current) {
        Date date = new Date();
        Date current_date = new Date(current);

        // Compares calendar fields in the device's default zone, not GMT+8.
        return (date.getDate() != current_date.getDate() ||
                date.getMonth() != current_date.getMonth() || date.getYear() != current_date.getYear());
    }

    public static String formatDayCount(int days) {
        // Months are counted as 30 days with integer division: 29 gives "29天", 65 gives "2个月".
        return days < 30 ? days + "天" : days / 30 + "个月";
    }

    public static long parseLongSafe(String longStr) {
        // Unparsable input gives -1, which matches the no-expiry value of getMillisUntil.
        long returnVal = -1;
        try {
            returnVal = Long.parseLong(longStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnVal;
    }
}
