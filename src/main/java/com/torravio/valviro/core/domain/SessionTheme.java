/*
 * Wraps three injected integer preferences for card type, theme and user type, plus two in-memory
 * ints, themeIdUsed and vipsTheme, which are lost with the instance. Getters and setters pass
 * straight through to their preference or field.
 */
package com.torravio.valviro.core.domain;

import com.torravio.valviro.core.data.preferences.IntPreference;

public class SessionTheme {
  private IntPreference cardTypePref;
  private IntPreference themePref;
  private int vipsTheme;
  private IntPreference userTypePref;
  private int themeIdUsed;

  /**
   * Leaves all three preferences null, so only the themeIdUsed and vipsTheme accessors work on
   * such an instance.
   */
  public SessionTheme() {
  }

  public SessionTheme(IntPreference cardTypePref, IntPreference themePref,
      IntPreference userTypePref) {
    this.cardTypePref = cardTypePref;
    this.themePref = themePref;
    this.userTypePref = userTypePref;
  }

  public int getUserThemePreference() {
    return themePref.get();
  }

  public void setUserTheme(int theme) {
    themePref.set(theme);
  }

  public int getThemeIdUsed() {
    return themeIdUsed;
  }

  public void setThemeIdUsed(int themeIdUsed) {
    this.themeIdUsed = themeIdUsed;
  }

  /**
   * -1 marks that no theme is in use; the field starts at 0, so a new instance reports true until
   * setThemeIdUsed(-1) is called.
   */
  public boolean hasThemeIdUsed() {
    return getThemeIdUsed() != -1;
  }

  public int getCardType() {
    return cardTypePref.get();
  }

  public void setCardType(int cardType) {
    cardTypePref.set(cardType);
  }

  public int getUserType() {
    return userTypePref.get();
  }

  public void setUserType(int userType) {
    userTypePref.set(userType);
  }

  public void setVipsTheme(int theme) {
    vipsTheme = theme;
  }

  public int getVipsTheme() {
    return vipsTheme;
  }
}
