/*
 * Country picker that registers itself as its own option-selected listener. On each selection it
 * writes the chosen country's value into the session manager, then passes the code read back from
 * the session to an optional listener. getData maps the selected index to PORTUGAL when it matches
 * Portugal's index and to SPAIN for any other index.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.domain.SessionManager;

public class CountryField extends OptionsField implements OptionsField.OptionSelectedListener {

  private final SessionManager sessionManager;
  private final OnCountryFieldListener countryFieldListener;

  public CountryField(String title, String hint, String[] options, boolean addStar,
      SessionManager sessionManager, OnCountryFieldListener countryFieldListener) {

    super(title, hint, FieldType.COUNTRY, addStar);
    setOptions(options);
    // Spain is the starting value, matching the fallback in getData.
    setValue(Country.SPAIN);
    this.sessionManager = sessionManager;
    this.countryFieldListener = countryFieldListener;
    setOptionSelectedListener(this);
  }

  /**
   * A null country leaves the current selection unchanged.
   */
  public void setSelectedOptions(Country country) {
    if (country != null) {
      setSelectedOption(country.getIndex());
    }
  }

  @Override public Object getData() {
    int selectedIndex = getIndex();
    if (selectedIndex == Country.PORTUGAL.getIndex()) {
      return Country.PORTUGAL;
    } else {
      return Country.SPAIN;
    }
  }

  @Override public void onOptionSelected(int index) {
    // Stores the value before notifying, so the listener receives the session's current country
    // code rather than the raw index.
    sessionManager.setCountrySelected(((Country) getData()).getValue());
    if (countryFieldListener != null) {
      countryFieldListener.onCountrySelected(sessionManager.getCountrySelected());
    }
  }

  public interface OnCountryFieldListener {
    void onCountrySelected(String countryCode);
  }
}
