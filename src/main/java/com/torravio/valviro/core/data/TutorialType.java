/*
 * Lists the tutorial kinds, each with a fixed int code, plus two lookups that turn other
 * numberings into a constant. Both lookups fall back to GENERAL for any number they do not list.
 */
package com.torravio.valviro.core.data;

public enum TutorialType {

  GENERAL(0),
  PAYMENTS(1),
  ORDERS(2),
  WIFI(3),
  ONECLICK(4),
  PREPAID(5),
  UPDATE(6),
  THEMES(7),
  SHARE(8),
  NEWS(9),
  TWITTER_REGISTER(10),
  SCAN_QR(11),
  AUTH_TO_PARTNER(12),
  SHAKE_IT(13),
  MGM(14),
  PAYANDGO(15);

  private int code;

  TutorialType(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }

  /**
   * Indexes 1 to 9 pick the listed constants; 0, negatives and 10 or more give GENERAL. The
   * result's code differs from the index: index 2 returns PAYANDGO, whose code is 15.
   */
  public static TutorialType fromListIndex(int index) {
    switch (index) {
      case 1:
        return PAYMENTS;
      case 2:
        return PAYANDGO;
      case 3:
        return ONECLICK;
      case 4:
        return PREPAID;
      case 5:
        return ORDERS;
      case 6:
        return SHAKE_IT;
      case 7:
        return MGM;
      case 8:
        return WIFI;
      case 9:
        return UPDATE;
      default:
        return GENERAL;
    }
  }

  /**
   * Server ids are a third numbering, separate from both the codes and the list positions. Id 3
   * gives PAYMENTS, whose code is 1; id 10 is not listed and gives GENERAL; and no id yields
   * THEMES.
   */
  public static TutorialType fromServerId(int serverId) {
    switch (serverId) {
      case 1:
        return GENERAL;
      case 2:
        return PREPAID;
      case 3:
        return PAYMENTS;
      case 4:
        return ONECLICK;
      case 5:
        return ORDERS;
      case 6:
        return SHARE;
      case 7:
        return SCAN_QR;
      case 8:
        return WIFI;
      case 9:
        return TWITTER_REGISTER;
      case 11:
        return NEWS;
      case 12:
        return UPDATE;
      case 13:
        return AUTH_TO_PARTNER;
      case 14:
        return SHAKE_IT;
      case 15:
        return MGM;
      case 16:
        return PAYANDGO;
      default:

        return GENERAL;
    }
  }

}
