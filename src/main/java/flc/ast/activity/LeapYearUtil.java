package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

/**
 * Whether the year of a time string, read with the given pattern, is a leap year.
 */
public class LeapYearUtil {

    public static boolean isLeapYear(String pattern, String time) {
        return TimeUtils.isLeapYear(time, new SimpleDateFormat(pattern));
    }
}
