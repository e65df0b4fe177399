package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

/**
 * Formats the current time with a pattern, e.g. "yyyy-MM-dd HH:mm" gives "2024-05-01 09:30".
 */
public class DateFormatHelper {

    public static String formatNow(String pattern) {
        return TimeUtils.getNowString(new SimpleDateFormat(pattern));
    }
}
