/*
 * Converts a Gregorian date to a lunar month and day by walking a table of lunar years. The
 * constructor counts whole days from the lunar epoch, subtracts whole lunar years, then subtracts
 * months (a leap month right after its base month) until the remainder fits in one month. toString
 * formats the result, and nextNewYearEve reuses the year walk to find the last day of that lunar
 * year.
 */
package flc.ast.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The lunar (Chinese calendar) date of a day, written the usual way: "冬月廿九", "闰四月初一". Covers 1900-2100
 * from the table of lunar years: bits 0-3 the leap month (0: none), bits 4-15 the sizes of months 12..1
 * (1: 30 days, 0: 29), bit 16 the size of the leap month. Lunar 1900-01-01 is 31 January 1900.
 */
public class ChineseDate {

    /**
     * One entry per lunar year, indexed by year - 1900; a year past the last entry throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520};
    /**
     * Indexed by month - 1, so month 1 is 正 and month 12 is 腊.
     */
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    /**
     * Tens prefix, indexed by day / 10: 0 gives 初, 1 十, 2 廿.
     */
    private static final String[] TENS = {"初", "十", "廿", "三"};
    private static final String[] UNITS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * The constructor advances year, month and leap from these starting values, which are the
     * lunar epoch.
     */
    private int year = 1900;
    private int month = 1;
    private final int day;
    private boolean leap;

    public ChineseDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Days between the date and the epoch, both taken as calendar days, so the time of day and
        // the time zone do not matter.
        int offset = dayNumber(calendar) - dayNumber(new Calendar.Builder().setDate(1900, Calendar.JANUARY, 31).build());
        while (offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }
        // 0 when the year has no leap month; month starts at 1, so it then never matches below.
        int leapMonth = LUNAR_INFO[year - 1900] & 0xf;
        while (offset >= (leap ? leapDays(year) : monthDays(year, month))) {
            offset -= leap ? leapDays(year) : monthDays(year, month);
            // After the base month of the leap, the next month is its leap copy with the same
            // number; after the leap copy, numbering resumes.
            if (month == leapMonth && !leap) {
                leap = true;
            } else {
                leap = false;
                month++;
            }
        }
        // The remainder is zero-based, so an offset of 0 is day 1.
        day = offset + 1;
    }

    @Override
    public String toString() {
        // 10, 20 and 30 are spelled out; others join tens and units, so day 21 gives TENS[2] +
        // UNITS[1] = 廿一 and day 3 gives 初三.
        String dayText = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十" : TENS[day / 10] + UNITS[day % 10];
        return (leap ? "闰" : "") + MONTHS[month - 1] + "月" + dayText;
    }

    /** The lunar New Year's Eve that ends the lunar year of the day {@code from}, at midnight. */
    public static Calendar nextNewYearEve(Calendar from) {
        ChineseDate lunar = new ChineseDate(from.getTime());
        // The loop adds the length of every year through the current lunar year, which lands on
        // the next New Year's Day; -1 moves it back to the eve.
        int days = -1;
        for (int y = 1900; y <= lunar.year; y++) {
            days += yearDays(y);
        }
        Calendar eve = new Calendar.Builder().setDate(1900, Calendar.JANUARY, 31).build();
        eve.add(Calendar.DAY_OF_MONTH, days);
        return eve;
    }

    private static int dayNumber(Calendar calendar) {
        // Day numbers come from UTC midnight so that each day is exactly 86400000 ms, with no
        // daylight-saving hour changing the division.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return (int) (utc.getTimeInMillis() / 86400000L);
    }

    private static int yearDays(int y) {
        // 348 is twelve 29-day months; each set bit from 0x8000 down to 0x10 (twelve bits) adds
        // one day for a 30-day month.
        int days = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            days += (LUNAR_INFO[y - 1900] & bit) != 0 ? 1 : 0;
        }
        return days + leapDays(y);
    }

    private static int leapDays(int y) {
        // No leap month (low four bits 0) adds 0 days; otherwise bit 0x10000 picks 30 or 29.
        return (LUNAR_INFO[y - 1900] & 0xf) == 0 ? 0 : (LUNAR_INFO[y - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int y, int m) {
        // Month m reads bit 0x10000 >> m, so month 1 is 0x8000 and month 12 is 0x10.
        return (LUNAR_INFO[y - 1900] & (0x10000 >> m)) != 0 ? 30 : 29;
    }
}
