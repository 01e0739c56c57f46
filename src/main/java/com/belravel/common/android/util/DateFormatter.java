/*
 * Holds the screens' shared date patterns and parses ISO 8601 time stamps. SimpleDateFormat
 * objects are mutable and not thread-safe, so formatDate and formatTimeLaLiga lock on the class
 * and set the zone just before formatting. Shared formats should be used through these methods.
 * Parsing builds a new format for each attempt and shares no state.
 */
package com.belravel.common.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date patterns of the app's screens and the parsing of feed time stamps (ISO 8601). Formatting
 * uses the device's time zone; a null date formats as "".
 */
public class DateFormatter {
    /**
     * Spanish day and month names, e.g. "domingo 17 de mayo, 18:30" from the first pattern below.
     */
    private static final Locale ES = new Locale("es", "ES");

    public static final SimpleDateFormat DATE_FORMATTER_DOW_DOM_TIME_NO_YEAR_SPAIN = new SimpleDateFormat("EEEE d 'de' MMMM, HH:mm", ES);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_DOM_TIME_NO_YEAR_SPAIN_LFP_TEN = new SimpleDateFormat("EEE d MMM, HH:mm", ES);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_NO_TIME_NO_YEAR_SPAIN = new SimpleDateFormat("EEEE d 'de' MMMM", ES);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_NO_TIME_WITH_YEAR_FA = new SimpleDateFormat("EEEE d MMMM yyyy", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_SHORT_NO_YEAR = new SimpleDateFormat("EEE, MMM d", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_SHORT_NO_YEAR_AUS = new SimpleDateFormat("EEE d MMM", Locale.UK);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR = new SimpleDateFormat("EEE, MMM d h:mm a", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_DOW_TIME_SHORT_NO_YEAR_AUS = new SimpleDateFormat("EEE d MMM h:mm a", Locale.UK);
    public static final SimpleDateFormat DATE_FORMATTER_GAME_OVERVIEW_CARD = new SimpleDateFormat("EEEE, MMMM d", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_GAME_OVERVIEW_CARD_NO_DOW = new SimpleDateFormat("MMMM d", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_MONTH_SHORT_NO_YEAR = new SimpleDateFormat("MMM d", Locale.US);
    public static final SimpleDateFormat DATE_FORMATTER_MONTH_SHORT_NO_YEAR_AUS = new SimpleDateFormat("d MMM", Locale.UK);
    public static final SimpleDateFormat DATE_FORMATTER_NUMERIC_AUS = new SimpleDateFormat("dd/MM/yyyy", Locale.UK);
    public static final SimpleDateFormat TIME_FORMATTER_ES = new SimpleDateFormat("HH:mm", ES);
    public static final SimpleDateFormat TIME_FORMATTER_FA = new SimpleDateFormat("HH:mm", Locale.US);
    public static final SimpleDateFormat TIME_FORMATTER_LFP_TEN = new SimpleDateFormat("HH:mm'h'", ES);
    private static final SimpleDateFormat TIME_FORMATTER_12 = new SimpleDateFormat("h:mm a", Locale.US);
    private static final SimpleDateFormat TIME_FORMATTER_24 = new SimpleDateFormat("HH:mm", Locale.US);

    public static synchronized String formatDate(Date date, SimpleDateFormat format) {
        if (date == null) return "";
        // The zone is set on every call because the device's zone can change while the app runs.
        format.setTimeZone(TimeZone.getDefault());
        return format.format(date);
    }

    /** The time of day, 24-hour when asked, else with AM/PM. */
    public static String formatTime(Date date, boolean twentyFourHour) {
        return formatDate(date, twentyFourHour ? TIME_FORMATTER_24 : TIME_FORMATTER_12);
    }

    /** The kick-off time as the league shows it, in the league's time zone (Madrid). */
    public static synchronized String formatTimeLaLiga(Date date, SimpleDateFormat format) {
        if (date == null) return "";
        // Switches the shared format to Madrid for this call only and restores the device zone
        // after, inside the same lock, so later formatDate calls on this object see no change. For
        // example, 16:30 UTC in May shows as 18:30.
        format.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        String s = format.format(date);
        format.setTimeZone(TimeZone.getDefault());
        return s;
    }

    /** Parses 2020-05-17T18:30:00Z, with or without milliseconds and with an offset. */
    public static Date parseIso8601(String stamp) throws ParseException {
        if (stamp == null) throw new ParseException("No time stamp", 0);
        // The Z pattern letter reads offsets like +0000. So a trailing Z becomes +0000, and +02:00
        // becomes +0200, which turns 2020-05-17T18:30:00+02:00 into 2020-05-17T18:30:00+0200.
        String s = stamp.trim().replaceFirst("Z$", "+0000").replaceFirst("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm", "yyyy-MM-dd"};
        // Order matters: parse(String) need not use up the whole text, so a shorter pattern tried
        // first would drop the time or offset. A stamp with no offset is read in the device's
        // zone, and non-lenient mode rejects values such as month 13.
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setLenient(false);
                return f.parse(s);
            } catch (ParseException ignored) {
            }
        }
        // Reached only when every pattern fails, e.g. for "17/05/2020" or an empty string.
        throw new ParseException("Not an ISO 8601 time stamp: " + stamp, 0);
    }

    public static Date parseIso(String stamp) throws ParseException {
        // Same as parseIso8601, including the exception for a null stamp.
        return parseIso8601(stamp);
    }
}
