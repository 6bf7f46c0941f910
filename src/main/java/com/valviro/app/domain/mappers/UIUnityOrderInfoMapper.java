/*
 * Turns order info into the available-time labels shown to the user. Only times strictly later
 * than now plus the preparation time are kept. Each kept time is rounded up to the next multiple
 * of ROUND_MINUTES and formatted by DateUtils.getHourFromDate.
 */
package com.valviro.app.domain.mappers;

import com.torravio.valviro.core.data.UIUnityOrderInfo;
import com.torravio.valviro.core.data.UnityOrderInfo;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Clase Mapper para los objetos usados en la capa de  Modelo Vista
 */

public class UIUnityOrderInfoMapper {

  /**
   * Step in minutes to which available times are rounded up.
   */
  public static final int ROUND_MINUTES = 5;

  public UIUnityOrderInfo mapUIUnityOrderInfoFromOrderInfo(UnityOrderInfo unityOrderinfo) {

    UIUnityOrderInfo unityOrderInfoUIObject = new UIUnityOrderInfo();

    // A null order info returns an object whose available times are never set.
    if (unityOrderinfo != null) {
      unityOrderInfoUIObject.setAvailableTimes(
          mapUIAvailableTimesFromAvailableTimes(unityOrderinfo.getAvailableTimes(),
              unityOrderinfo.getPreparationTimeInMinutes()));
    }

    return unityOrderInfoUIObject;
  }

  private ArrayList<String> mapUIAvailableTimesFromAvailableTimes(ArrayList<Date> times,
      String preparation) {

    ArrayList<String> uiTimes = new ArrayList<>();

    // A null time list or an empty preparation string gives an empty list. The preparation time is
    // passed as text to DateUtils.timePlusMinutes.
    if (times != null && !TextUtils.isEmpty(preparation)) {

      // The current time is read once, so every entry is compared against the same cutoff.
      Date nowDateCurrent = new Date();
      Date preparationTime = DateUtils.timePlusMinutes(nowDateCurrent, preparation);

      for (Date time : times) {

        if (time != null) {
          // The comparison is strict, so a time exactly at the cutoff is dropped.
          if (time.after(preparationTime)) {
            uiTimes.add(mapUIAvailableTimeFromAvailableTime(time));
          }
        }
      }
    }

    return uiTimes;
  }

  private String mapUIAvailableTimeFromAvailableTime(Date time) {

    return DateUtils.getHourFromDate(roundAvailableTime(time));
  }

  private Date roundAvailableTime(Date time) {

    Calendar calendar = Calendar.getInstance();
    calendar.setTime(time);
    int minutes = calendar.get(Calendar.MINUTE);
    // Only the minute field is checked, and seconds are left as they are. For example, 10:42 has
    // remainder 2, so 3 minutes are added to give 10:45, and 10:40:30 is left unchanged. 10:58
    // sets the minute to 60, which the default lenient Calendar rolls over to 11:00.
    int remainder = minutes % ROUND_MINUTES;
    if (remainder > 0) {
      int minutesToAdd = ROUND_MINUTES - remainder;
      calendar.set(Calendar.MINUTE, minutes + minutesToAdd);
    }

    return calendar.getTime();
  }
}
