package com.torravio.valviro.core.utils;

import com.torravio.valviro.core.data.exceptions.CustomParseDateException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Use this class to get/obtain dates from/to specific formatted Strings
 */
public final class DateUtils {

  //available formats
  private static final String DATE_FORMAT_FB = "MM/dd/yyyy";

  private static final String DATE_FORMAT_FROM_SERVER = "yyyy-MM-dd HH:mm:ss";
  private static final String DATE_FORMAT_SIMPLE_FROM_SERVER = "yyyy-MM-dd";
  private static final String DATE_FORMAT_TO_SERVER = "yyyy-MM-dd";
  private static final String DATE_FORMAT_EUROVIPS = "dd/MM/yyyy";
  private static final String DATE_FORMAT_UI_NOTIFICATIONS = "dd/MM/yy HH:mm";

  private static final String DATE_FORMAT_NOTIFICATIONS = "yyyy-MM-dd HH:mm:ss.SSS";

  private static final String DATE_FORMAT_COMPLEX = "EEEE, dd MMMM yyyy";

  private static final String DATE_FORMAT_PRINT = "dd MMMM yyyy";
  private static final String DATE_FORMAT_BASIC_PRINT = "HH:mm";

  private static final String DATE_FORMAT_QR = "yyMMddHHmmss";

  private static final String QUERY_PARAM_TIMESTAMP = "&t=";

  /**
   * The number of days in a week
   */
  private static final int NUMBER_OF_DAYS_IN_A_WEEK = 7;

  private DateUtils() {}

  /**
   * Obtain a {@link Date} object from a String in {@link #DATE_FORMAT_FB}, formatted date.
   *
   * @param value Date represented in String format
   * @return {@link Date} object from String value
   */
  public static Date getDateFromStringFB(String value) {
    return getDateFromString(value, DATE_FORMAT_FB);
  }

  /**
   * Obtain a {@link Date} object from a String in {@link #DATE_FORMAT_FROM_SERVER}, formatted date.
   *
   * @param value Date represented in String format
   * @return {@link Date} object from String value
   */
  public static Date getDateFromServerString(String value) {
    return getDateFromString(value, DATE_FORMAT_FROM_SERVER);
  }

  /**
   * Obtain a {@link Date} object from a String in {@link #DATE_FORMAT_SIMPLE_FROM_SERVER}, formatted date
   *
   * @param value Date represented in String format
   * @return {@link Date} object from String value
   */
  public static Date getDateFromServerSimpleString(String value) {
    return getDateFromString(value, DATE_FORMAT_SIMPLE_FROM_SERVER);
  }

  /**
   * Obtain a String in {@link #DATE_FORMAT_COMPLEX}, formatted date, from a {@link Date} object.
   *
   * @param date {@link Date} object from which we want to get the String value in
   * {@link #DATE_FORMAT_COMPLEX}
   * @return String from {@link Date} object in {@link #DATE_FORMAT_COMPLEX} format
   */
  public static String getDateFormatComplex(Date date) {
    return getStringFromDate(date, DATE_FORMAT_COMPLEX);
  }

  /**
   * Obtain a {@link Date} object from a String in {@link #DATE_FORMAT_TO_SERVER}, formatted date.
   *
   * @param value Date represented in String format
   * @return {@link Date} object from String value
   */
  public static Date getDateToServerFormat(String value) {
    return getDateFromString(value, DATE_FORMAT_TO_SERVER);
  }

  /**
   * Obtain a {@link Date} object from a String in {@link #DATE_FORMAT_PRINT}, formatted date
   *
   * @param value Date represented in String format
   * @return {@link Date} object from String value
   */
  public static Date getDateFromPrintFormat(String value) {
    return getDateFromString(value, DATE_FORMAT_PRINT);
  }

  /**
   * Obtain a {@link Date} object from a String in {@link #DATE_FORMAT_NOTIFICATIONS}, formatted date
   *
   * @param value Date represented in String format
   * @return {@link Date} object from String value
   */
  public static Date getDateFromNotificationsFormat(String value) {
    return getDateFromString(value, DATE_FORMAT_NOTIFICATIONS);
  }

  /**
   * Parse typed String and return a {@link Date} object, using the format defined on {@param
   * format}
   *
   * @param value The String that represents the date to be parsd into a {@link Date} object
   * @param format A String that describes the format used in {@param value}
   */
  private static Date getDateFromString(String value, String format) {
    // A null or empty value returns the current date and time instead of throwing. Only non-empty,
    // unparseable text raises CustomParseDateException.
    Date date = new Date();

    //Parse String into Date
    if (TextUtils.iscorrectTexts(value)) {
      // Each call builds its own formatter, so no SimpleDateFormat state is shared between
      // threads. Month names in DATE_FORMAT_PRINT are parsed in the default locale.
      DateFormat formatter = new SimpleDateFormat(format);
      // Non-lenient parsing rejects out-of-range fields, e.g. "2020-02-30" throws instead of
      // rolling over to March 1. Trailing text after a complete match is still ignored, so
      // "2020-02-10 12:00" parses as "yyyy-MM-dd".
      formatter.setLenient(false);
      try {
        date = formatter.parse(value);
      } catch (ParseException pEx) {
        throw new CustomParseDateException(pEx.getMessage());
      }
    }

    return date;
  }

  /**
   * Obtain a String in {@link #DATE_FORMAT_BASIC_PRINT}, formatted date from a {@link Date} object.
   *
   * @param date The Date that will be formatted and then returned as a String
   * @return String from {@link Date} object in {@link #DATE_FORMAT_BASIC_PRINT} format
   */
  public static String getHourMinStringFromDate(Date date) {
    return getStringFromDate(date, DATE_FORMAT_BASIC_PRINT);
  }

  /**
   * Obtain a String in {@link #DATE_FORMAT_PRINT} format, from a {@link Date} object.
   *
   * @param date The {@link Date} that will be formatted as a String in {@link #DATE_FORMAT_PRINT}
   * formatt
   * @return String from {@link Date} object in {@link #DATE_FORMAT_PRINT} format
   */
  public static String getStringFromDate(Date date) {
    return getStringFromDate(date, DATE_FORMAT_PRINT);
  }

  /**
   * Unlike the other formatters, a null date returns null here rather than the current time.
   */
  public static String getOrderStringFromDate(Date date) {
    if(date == null){
      return null;
    }
    return getStringFromDate(date, DATE_FORMAT_FROM_SERVER);
  }

  /**
   * Get a String formatted date from a {@link Date} object, using a {@link SimpleDateFormat} with
   * the default locale and the format defined on the {@param format} parameter. A null date is
   * replaced by the current date.
   *
   * @param date {@link Date} object you want formatted as a String
   * @param format String that describes the format of the date you want the String to be retrivied
   * with
   * @return String with the formatted date
   */
  private static String getStringFromDate(Date date, String format) {
    // Day and month names (DATE_FORMAT_COMPLEX, DATE_FORMAT_PRINT) follow the device locale. All
    // formatting uses the default time zone.
    SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
    if (date != null) {
      return sdf.format(date);
    }
    // A null date falls back to the current time.
    return sdf.format(new Date());
  }

  /**
   * Get a String with a formatted date in {@link #DATE_FORMAT_TO_SERVER} format, using a {@link
   * Date} object as the input and the local default.
   *
   * @param date {@link Date} object you want formatted as a String in {@link
   * #DATE_FORMAT_TO_SERVER} format
   * @return String with the formatted date
   */
  public static String getStringDateToServer(Date date) {
    return getStringFromDate(date, DATE_FORMAT_TO_SERVER);
  }

  /**
   * Obtain a String in Eurovip's date format, using a {@link Date} as input for the String creation.
   *
   * @param date {@link Date} used to create the String in Eurovip's date format
   * @return String with Eurovip's date format
   */
  public static String getStringDateToEuroVIPSFormat(Date date) {
    return getStringFromDate(date, DATE_FORMAT_EUROVIPS);
  }

  /**
   * Obtain a String in Eurovip's date format, given a String in {@link #DATE_FORMAT_SIMPLE_FROM_SERVER}
   * format.
   *
   * @param value String in {@link #DATE_FORMAT_SIMPLE_FROM_SERVER} format from which we'll extract
   * the {@link Date} object to then get the String in Eurovip's date format
   * @return String in Eurovip's date format
   */
  public static String getStringDateFromServerSimpleDate(String value) {
    // A null or empty value yields today's date in dd/MM/yyyy, because the parser returns the
    // current date for it.
    Date date = getDateFromServerSimpleString(value);
    return getStringFromDate(date, DATE_FORMAT_EUROVIPS);
  }

  /**
   * Obtain a String in the {@link #DATE_FORMAT_UI_NOTIFICATIONS} format, given a {@link Date}
   * object.
   *
   * @param date {@link Date} object from which you want the String in {@link
   * #DATE_FORMAT_UI_NOTIFICATIONS} format
   * @return String from {@link Date} in {@link #DATE_FORMAT_UI_NOTIFICATIONS} format
   */
  public static String getStringDateForUINotification(Date date) {
    return getStringFromDate(date, DATE_FORMAT_UI_NOTIFICATIONS);
  }

  /**
   * Checks whether the date given in the String in {@link #DATE_FORMAT_TO_SERVER} format is
   * before the current moment.
   *
   * @param dateString String in the {@link #DATE_FORMAT_TO_SERVER} format
   */
  public static boolean isOutDated(String dateString) {

    // The parsed date is midnight at the start of that day. So a date equal to today already
    // counts as outdated once the day has begun. A null or empty string parses to "now".
    Date date = getDateToServerFormat(dateString);
    Date today = Calendar.getInstance().getTime();

    return date.getTime() < today.getTime();
  }

  /**
   * Transform the given typed Date (as a String) into the {@link #DATE_FORMAT_TO_SERVER} format.
   *
   * @param valueToTransform Date represented in String format
   * @return String with the date on {@link #DATE_FORMAT_TO_SERVER} format
   */
  public static String transformToServerFromFBDateString(String valueToTransform) {
    // Expects MM/dd/yyyy, e.g. "03/15/1990" becomes "1990-03-15". Parts are not zero-padded
    // ("3/5/1990" becomes "1990-3-5"). Fewer than three slash-separated parts throw
    // ArrayIndexOutOfBoundsException.
    String[] separated = valueToTransform.split("/");
    return separated[2].concat("-").concat(separated[0]).concat("-").concat(separated[1]);
  }

  /**
   * Get the current date and time exactly in {@link #DATE_FORMAT_QR} format, as a String.
   *
   * @return String with the current date and time in {@link #DATE_FORMAT_QR} format
   */
  public static String getQRDate() {
    long currenTimeMillis = System.currentTimeMillis();
    // Twelve digits with a two-digit year, e.g. "240131235959".
    return getStringFromDate(new Date(currenTimeMillis), DATE_FORMAT_QR);
  }

  public static String getQRDate(long time){
    return getStringFromDate(new Date(time), DATE_FORMAT_QR);
  }

  /**
   * Creates the Hour minute string HH:mm from a Date
   *
   * @param date The date
   * @return the String with the Hour and minutes of the date
   */
  public static String getHourFromDate(Date date) {

    // Both fields are padded to two digits, e.g. 9:05 becomes "09:05". "0 + hour" is a String
    // concatenation, not an addition.
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
    if (hour.length() == 1) {
      hour = 0 + hour;
    }
    String minute = String.valueOf(calendar.get(Calendar.MINUTE));
    if (minute.length() == 1) {
      minute = 0 + minute;
    }

    return hour + ":" + minute;
  }

  /**
   * Integer division truncates, e.g. 13 days gives 1 week.
   */
  public static long weeksBetween(Date start, Date end) {
    long days = daysBetween(start, end);
    return days / NUMBER_OF_DAYS_IN_A_WEEK;
  }

  public static long daysBetween(Date start, Date end) {
    long diff = end.getTime() - start.getTime();

    // The conversion truncates toward zero, e.g. 47 hours gives 1 day. The result is negative when
    // end precedes start, and a day shortened by a daylight-saving change (23 h) counts as 0.
    return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
  }

  /**
   * Creates a Date out of the time following the form HH:mm
   *
   * @param time The time to format
   */
  public static Date getDateFromHourAndMinute(String time) {
    // Builds today's date at the given hour and minute, with seconds zeroed. Milliseconds keep
    // their current value. A missing ":" throws ArrayIndexOutOfBoundsException; non-digits throw
    // NumberFormatException.
    String[] minutesTime = time.split(":");
    int hour = Integer.parseInt(minutesTime[0]);
    int minutes = Integer.parseInt(minutesTime[1]);
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, hour);
    cal.set(Calendar.MINUTE, minutes);
    cal.set(Calendar.SECOND, 0);
    return cal.getTime();
  }

  /**
   * Returns the Date plus the specified minutes.
   *
   * @param date The date
   * @param minutesToAdd the minutes to add to the time.
   */
  public static Date timePlusMinutes(Date date, String minutesToAdd) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);

    int minutes = calendar.get(Calendar.MINUTE);
    minutes += Integer.parseInt(minutesToAdd);
    // Calendar is lenient here, so overflow rolls into hours and days, e.g. 23:50 plus "20" gives
    // 00:10 on the next day. Negative values subtract.
    calendar.set(Calendar.MINUTE, minutes);
    return calendar.getTime();
  }

  public static String getStringDateFromOneClickExpiration(String paymethodSelectedExpiration) {
    // Swaps the first two characters to the end, e.g. "1225" becomes "25/12". Input shorter than
    // two characters throws StringIndexOutOfBoundsException.
    return paymethodSelectedExpiration.substring(2).concat("/")
        .concat(paymethodSelectedExpiration.substring(0, 2));
  }

  public static String queryTimeStampt(){
    // Returns "&t=" followed by the current epoch milliseconds.
    return QUERY_PARAM_TIMESTAMP + Calendar.getInstance().getTimeInMillis();
  }
}
