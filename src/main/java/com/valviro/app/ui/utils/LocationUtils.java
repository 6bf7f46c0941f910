package com.valviro.app.ui.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.valviro.app.data.CountryType;
import com.torravio.valviro.core.data.Location;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationUtils {

  /**
   * ISO code of the country at the location, or null when the geocoder finds none.
   */
  public static String getCurrentCountryFromLocation(Context context, Location location) {
    if (location == null || !Geocoder.isPresent()) return null;
    try {
      List<Address> addresses = new Geocoder(context, Locale.getDefault())
          .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
      if (addresses != null && !addresses.isEmpty()) {
        return addresses.get(0).getCountryCode();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Only the countries the app works in are valid.
   */
  public static boolean isValidCountry(String countryCode) {
    if (countryCode == null) return false;
    for (CountryType type : CountryType.values()) {
      if (type.getCode().equalsIgnoreCase(countryCode)) return true;
    }
    return false;
  }
}
