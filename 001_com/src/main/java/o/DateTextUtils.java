package o;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类<br>
 *
 */
public class DateTextUtils {

    /**
     * 将日期文本转为时间戳，使用指定的SimpleDateFormat
     */
    public static Long parse(SimpleDateFormat format, String datetimeStr) {
        // Blank text gives null, and so does a parse failure; callers must handle a null Long.
        if (datetimeStr == null || datetimeStr.trim().isEmpty()) {
            return null;
        }

        long timestamp;

        try {
            Date date = format.parse(datetimeStr);
            if (date != null) {
                timestamp = date.getTime();
            } else {
                timestamp = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return timestamp;
    }

    /**
     * 将时间戳转为指定format的文本
     */
    public static String format(SimpleDateFormat format, Long timeMills) {
        String datetimeStr;

        // A null timeMills fails unboxing inside the try, so this returns null.
        try {
            datetimeStr = format.format(new Date(timeMills));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return datetimeStr;
    }

}
