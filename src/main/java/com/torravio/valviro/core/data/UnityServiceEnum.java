/*
 * Maps numeric service codes, given as strings, to enum constants through fromCode, and gives them
 * back as text through getKey. Codes with no constant, such as 5 or 11, map to NONE.
 */
package com.torravio.valviro.core.data;

public enum UnityServiceEnum {
  /**
   * Declaration order is not key order (RESERVES, key 8, follows TAKEAWAY, key 12), so values()
   * and ordinal() do not follow the keys.
   */
  NONE(-1), PARKING(1), ACCESIBILITY(2), BREAKFAST(3), TERRACE(4), WIFI(6), CELIACUS(7), SHOP(9),
  SPORTBAR(10), TAKEAWAY(12), RESERVES(8), APP_RESERVES(13);

  private Integer key;

  UnityServiceEnum(Integer key) {
    this.key = key;
  }

  /**
   * Parses code as a decimal int, so a null or non-numeric string throws NumberFormatException.
   * Unmatched numbers fall through to NONE, and "-1" reaches NONE the same way.
   */
  public static UnityServiceEnum fromCode(String code) {
    int key = Integer.valueOf(code);

    switch (key) {
      case 1:
        return UnityServiceEnum.PARKING;
      case 2:
        return UnityServiceEnum.ACCESIBILITY;
      case 3:
        return UnityServiceEnum.BREAKFAST;
      case 4:
        return UnityServiceEnum.TERRACE;
      case 6:
        return UnityServiceEnum.WIFI;
      case 7:
        return UnityServiceEnum.CELIACUS;
      case 8:
        return UnityServiceEnum.RESERVES;
      case 9:
        return UnityServiceEnum.SHOP;
      case 10:
        return UnityServiceEnum.SPORTBAR;
      case 12:
        return UnityServiceEnum.TAKEAWAY;
      case 13:
        return UnityServiceEnum.APP_RESERVES;
    }

    return NONE;
  }

  public String getKey() {
    return key.toString();
  }

  static class UnityKeys {

    private UnityKeys() {

    }
  }
}
