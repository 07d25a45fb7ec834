/*
 * Static helpers that turn millisecond timestamps into date and weekday strings, compare
 * second-level timestamps with the current time, and pad second counts into clock strings. Most
 * formatters build a fresh SimpleDateFormat per call. formatMonthDay, formatRelativeDay,
 * formatRelativeDayTime, formatDayWithWeekday and formatTime reuse the shared static instances,
 * which hold mutable state with no locking, so they expect one calling thread at a time. The time
 * checks all rest on nowSeconds, and the day labels rest on formatWeekday and Android's
 * DateUtils.isToday. No formatter sets a zone, so every result is in the device's default time
 * zone.
 */
package com.obvarel.commonlib.utils;

import android.text.format.DateUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    public static final SimpleDateFormat monthDayFormat =new SimpleDateFormat("MM月dd日",Locale.getDefault()) ;
    public static final SimpleDateFormat shortDateFormat =new SimpleDateFormat("MM-dd",Locale.getDefault()) ;
    public static final SimpleDateFormat chineseDateTimeFormat =new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss",Locale.getDefault()) ;
    public static final SimpleDateFormat timeFormat =new SimpleDateFormat("HH:mm",Locale.getDefault()) ;
    public static final SimpleDateFormat slashDateFormat = new SimpleDateFormat("MM/dd",Locale.getDefault());

    /**
     * 将时间戳转为yyyy-MM-dd格式的时间字符串
     * @param date 毫秒级
     * @return
     */
    public static String formatYmd(long date){
        // Uses the default locale and time zone, so the result is the calendar day of the instant
        // on this device.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        Date d = new Date(date);
        return format.format(d);
    }


    /**
     * 将时间戳转为yyyy-MM-dd HH:mm:ss格式的时间字符串
     * @param date 毫秒级
     * @return
     */
    public static String formatYmdHms(long date){
        // Locale.US keeps ASCII digits whatever the device locale is; the zone is still the
        // default one.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.US);
        Date d = new Date(date);
        return format.format(d);
    }

    /**
     * 将时间戳转为yyyy年MM月dd日 HH:mm:ss格式的时间字符串
     * @param date 毫秒级
     * @return
     */
    public static String formatChineseDateTime(long date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss",Locale.US);
        Date d = new Date(date);
        return format.format(d);
    }

    /**
     * 将时间戳转为yyyy年MM月dd日格式的时间字符串
     * @param date 毫秒级
     * @return
     */
    public static String formatChineseDate(long date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日",Locale.US);
        Date d = new Date(date);

        return format.format(d);
    }

    /**
     * 格式化为yyyy.MM.dd 格式日期
     * @param date 毫秒级
     * @return
     */
    public static String formatDotDate(long date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd",Locale.US);
        Date d = new Date(date);
        return format.format(d);
    }

    /**
     * 格式化为yyyy.MM.dd HH:mm:ss 格式日期
     * @param date 毫秒级
     * @return
     */
    public static String formatDotDateTime(long date){
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss",Locale.US);
        Date d = new Date(date);

        return format.format(d);
    }
    /**
     * Takes a Date rather than a timestamp and formats with the default locale.
     */
    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * 将yyyy-MM-dd格式的日期解析为秒级时间戳字符串
     */
    public static String toEpochSeconds(String datetime) throws ParseException {
        // Parses the text as local midnight in the default time zone, then divides by 1000, giving
        // a whole second count. Text whose start doesn't match the pattern throws ParseException
        // to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(datetime);
        long msEpoch = date.getTime();
        long secEpoch = msEpoch / 1000;
        return String.valueOf(secEpoch);
    }

    /**
     * 格式化为 MM月dd日
     * @param tsMs 毫秒级
     * @return
     */
    public static String formatMonthDay(long tsMs){
        Date date = new Date(tsMs);
        return monthDayFormat.format(date);
    }




    /**
     * Builds MM-dd(周X) with Sunday-based weekday names, prefixed by 今天 and a space when
     * DateUtils.isToday holds for the timestamp.
     */
    public static String formatRelativeDay(long tsMs) {
        Date date = new Date(tsMs);
        String day = shortDateFormat.format(date);
        String weekday = formatWeekday(DateTimeUtils.START_AT_SUNDAY,tsMs);
        if (isToday(tsMs)){
            return "今天 "+day+"("+weekday+")";
        }else {
            return day+"("+weekday+")";
        }
    }

    /**
     * Same shape as formatRelativeDay, but uses the MM月dd日 day text.
     */
    public static String formatRelativeDayTime(long tsMs) {
        Date date = new Date(tsMs);
        String day = monthDayFormat.format(date);
        String weekday = formatWeekday(DateTimeUtils.START_AT_SUNDAY,tsMs);
        if (isToday(tsMs)){
            return "今天 "+day+"("+weekday+")";
        }else {
            return day+"("+weekday+")";
        }
    }

    /**
     * Month-day text, a space, the Sunday-based weekday, then a trailing space.
     */
    public static String formatDayWithWeekday(long tsMs){
        Date date = new Date(tsMs);
        String time = monthDayFormat.format(date);

        return time + " " + formatWeekday(DateTimeUtils.START_AT_SUNDAY,tsMs)+" ";

    }

    // 按 Calendar.DAY_OF_WEEK（1 为周日）和起始方式转换为“周X”
    public  static String formatWeekday(int start, long timestamp){
        String week = "";

        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(timestamp);

        // DAY_OF_WEEK is 1..7 and is compared below as text. A start value that matches no
        // constant leaves the digit itself, so a Tuesday gives 周3.
        week = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));

        // With START_AT_SUNDAY each DAY_OF_WEEK gets its own day name, so 4 (Wednesday) gives 周三.
        // START_AT_MONDAY and START_AT_TUESDAY shift the label one and two names forward. The
        // label wraps past 六 to 日, and value 7 with START_AT_MONDAY gives 天. The other methods
        // here always pass START_AT_SUNDAY.
        if("1".equals(week)){

            if(start == START_AT_SUNDAY){

                week = "日";

            }else if(start == START_AT_MONDAY){

                week = "一";

            }else if(start == START_AT_TUESDAY){

                week = "二";

            }

        }else if("2".equals(week)){

            if(start == START_AT_SUNDAY){

                week = "一";

            }else if(start == START_AT_MONDAY){

                week = "二";

            }else if(start == START_AT_TUESDAY){

                week = "三";

            }

        }else if("3".equals(week)){

            if(start == START_AT_SUNDAY){

                week = "二";

            }else if(start == START_AT_MONDAY){

                week = "三";

            }else if(start == START_AT_TUESDAY){

                week = "四";

            }

        }else if("4".equals(week)){

            if(start == START_AT_SUNDAY){

                week = "三";

            }else if(start == START_AT_MONDAY){

                week = "四";

            }else if(start == START_AT_TUESDAY){

                week = "五";

            }

        }else if("5".equals(week)){

            if(start == START_AT_SUNDAY){

                week = "四";

            }else if(start == START_AT_MONDAY){

                week = "五";

            }else if(start == START_AT_TUESDAY){

                week = "六";

            }

        }else if("6".equals(week)){

            if(start == START_AT_SUNDAY){

                week = "五";

            }else if(start == START_AT_MONDAY){

                week = "六";

            }else if(start == START_AT_TUESDAY){

                week = "日";

            }

        }else if("7".equals(week)){

            if(start == START_AT_SUNDAY){

                week = "六";

            }else if(start == START_AT_MONDAY){

                week = "天";

            }else if(start == START_AT_TUESDAY){

                week = "一";

            }

        }



        return "周" + week;

    }
    /**
     * 以周日为第一天
     */
    public static int START_AT_SUNDAY = 0;

    /**
     * 以周一为第一天
     */
    public static int START_AT_MONDAY = 1;

    /**
     * 以周二为第一天
     */
    public static int START_AT_TUESDAY = 2;

    /**
     * 是否是今天的时间戳
     * @param time
     * @return
     */
    public static boolean isToday(long time){
        // Android's DateUtils.isToday takes milliseconds and compares calendar days in the default
        // time zone, unlike the second-level checks below.
        return DateUtils.isToday(time);
    }

    /**
     * 是否在从现在起的24小时之内
     * @param time 秒级
     * @return
     */
    public static boolean isWithinNextDay(long time){
        // Zero and negative timestamps count as unset.
        if (time<=0)
            return false;
        long value = time - nowSeconds();
        Log.i("sssssssss11value",value+"");
        if (value<0)
            return false;
        // The bound is inclusive, so exactly 86400 seconds ahead still counts. Now plus 3600 gives
        // true; now plus 86401 gives false.
        if (value<=(24*60*60))
            return true;
        return false;
    }


    /**
     * 是否在24小时之内且至少是三个小时后开始
     * @param time 秒级
     * @return
     */
    public static boolean isAtLeastThreeHoursAway(long time){
        if (time<=0)
            return false;
        long value = time - nowSeconds();
        if (value<0)
            return false;
        // Hours come from integer division, so the accepted range is 10800 up to 86399 seconds
        // ahead. 10799 gives hour 2 and returns false.
        if (value<(24*60*60)) {
            long hour = value / (60 * 60);
            if ((int) hour >= 3)
                return true;
        }

        return false;
    }

    /**
     * 是否是时间戳所在的时间段已经过去
     * @param time 秒级
     * @return
     */
    public static boolean isPast(long time){
        long now = nowSeconds();
        // The comparison is strict, so a timestamp equal to now is not past. With no guard for
        // zero, 0 counts as past.
        if (now > time)
            return true;
        return false;
    }


    /**
     * The current time in whole seconds, truncated.
     */
    public static int nowSeconds(){
        return toSeconds(new Date(System.currentTimeMillis()));
    }
    public static int toSeconds(Date date){
        if (date==null){
            return 0;
        }
        // Drops the last three decimal digits of the millisecond value instead of dividing, so
        // 1234567 ms gives 1234, and anything under 1000 ms gives 0.
        String s = String.valueOf(date.getTime());
        int l = s.length();
        if (l>3){
            String ts = s.substring(0,l-3);
            return Integer.valueOf(ts);
        }
        return 0;
    }


    /**
     * 格式化成  HH:mm
     * @param posix 毫秒级
     * @return
     */
    public static String formatTime(long posix) {
        Date date = new Date(posix);
        return timeFormat.format(date);
    }

    // 获取目标时间（秒级）与当前时间相差的天数
    public static long daysUntil(long toMillSec ) {
        // Zero is read as unset and returns 0 at once.
        if (toMillSec == 0) {
            return 0;
        }

        // The argument is scaled from seconds to milliseconds. Both instants are then formatted
        // and reparsed at second precision in the default zone before they are subtracted.
        long nowDate = nowSeconds();nowDate=nowDate*1000;toMillSec=toMillSec*1000;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = format.format(toMillSec);
        String tString = format.format(nowDate);

        DateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date target = dfs.parse(dateString);
            Date now = dfs.parse(tString);
            long between = (target.getTime() - now.getTime());//得到两者的毫秒数
            // Integer division truncates toward zero: 47 hours ahead gives 1, 23 hours ahead gives
            // 0, and 25 hours behind gives -1.
            Long between_days = between / (1000 * 60 * 60 *24);
            Long between_houres = ((between / (1000 * 60 * 60 )) - between_days* 24);
            Long between_min = ((between / (1000 * 60 )) - between_days * 24*60 - (between_houres * 60 ));
            Long between_sen = (between / 1000 - between_days * 24*60*60 - (between_houres * 60 *60) - (between_min * 60));
            return between_days;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }
    public static String getTimeZoneId() {
        // A SimpleDateFormat built without a zone takes the default TimeZone, so this returns the
        // default zone's ID.
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").getTimeZone().getID();
    }
    /**
     * 秒数格式化为 mm:ss
     * @param sec
     * @return
     */
    public static String formatHms(Long sec) {
        if (sec == null || sec < 0){
            return "00:00";
        }

        String mStr = "";
        // The % 3600 drops the hours, so 3725 seconds gives 02:05 and 3600 gives 00:00.
        long m = sec % 3600 / 60;
        mStr += m < 10 ? "0"+m : m;
        mStr += ":";
        long s = sec % 60;
        mStr += s < 10 ? "0"+s : s;

        return mStr;
    }
    /**
     * 秒数格式化为 HH:mm:ss
     * @param sec
     * @return
     */
    public static String formatMs(Long sec) {
        if (sec == null || sec < 0){
            return "00:00:00";
        }

        // 3725 seconds gives 01:02:05; from 100 hours up the hour field prints every digit, so
        // 360000 gives 100:00:00.
        String hStr = sec / 3600 > 0 ? sec / 3600 < 10 ? "0"+sec / 3600+":":sec / 3600+":" : "00:";
        String mStr = hStr + (sec % 3600 / 60 < 10 ? "0"+(sec % 3600 / 60) : (sec % 3600 / 60)) + ":";
        String sStr=mStr+(sec % 60 < 10 ? "0"+(sec % 60) : (sec % 60));
        return  sStr;
    }



}
