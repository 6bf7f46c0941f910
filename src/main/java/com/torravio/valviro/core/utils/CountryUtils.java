/*
 * Maps country codes to the Country enum and checks whether an order belongs to Portugal. Matching
 * is case-insensitive against the "pt" code, and every other code counts as Spain.
 */
package com.torravio.valviro.core.utils;

import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.fields.Country;

public class CountryUtils {

  private static final String PT_ISO_COUNTRY = "pt";

  public static boolean isPortugalCountry(OrderData orderData){
    boolean result = false;
    // A null order, unity or country code yields false rather than an exception.
    if(orderData != null && orderData.getUnity() != null && orderData.getUnity().getCountryCode() != null){
      result = orderData.getUnity().getCountryCode().equalsIgnoreCase(PT_ISO_COUNTRY);
    }
    return result;
  }

  public static Country fromValue(String value) {
    // A null value throws NullPointerException; "PT" maps to PORTUGAL, and any other string such
    // as "es" or "fr" maps to SPAIN.
    if (value.equalsIgnoreCase(PT_ISO_COUNTRY)) {
      return Country.PORTUGAL;
    } else {
      return Country.SPAIN;
    }
  }
}
