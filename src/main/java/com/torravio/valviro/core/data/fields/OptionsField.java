/*
 * A field with an array of option strings and a selected index, which can report index changes to
 * one listener. Selecting by index sets the index and notifies the listener. Selecting by text
 * sets the index from a lookup and stores the text as the value, without notifying.
 */
package com.torravio.valviro.core.data.fields;

public class OptionsField extends Field {

  private String[] options;
  private int index;
  private OptionSelectedListener optionSelectedListener;

  public OptionsField(String hint, String title, FieldType fieldtype, boolean required) {
    super(hint, title, fieldtype, required);
    this.options = new String[]{};
  }

  /**
   * Keeps the array as given, which may be null, while the other constructor starts with an empty
   * array.
   */
  public OptionsField(String hint, String title, FieldType fieldtype, String[] options,
      boolean required, String lockedValue) {
    super(hint, title, fieldtype, required, lockedValue);
    this.options = options;
  }

  public String[] getOptions() {
    return options;
  }

  public void setOptions(String[] options) {
    this.options = options;
  }

  public void setSelectedOption(int index) {
    this.index = index;
    notifyOptionSelected(index);
  }

  public void setSelectedOption(String option) {
    index = getIndexFromValue(option);
    setValue(option);
  }

  /**
   * Falls back to 0 when no option matches, so unknown text selects the first option. A null
   * options array throws here.
   */
  private int getIndexFromValue(String value) {
    for (int i = 0; i < options.length; i++) {
      if (options[i].equals(value)) {
        return i;
      }
    }

    return 0;
  }

  public int getIndex() {
    return index;
  }

  public void setOptionSelectedListener(OptionSelectedListener optionSelectedListener) {
    this.optionSelectedListener = optionSelectedListener;
  }

  /**
   * Does nothing while no listener is set.
   */
  protected void notifyOptionSelected(int index) {
    if (optionSelectedListener != null) optionSelectedListener.onOptionSelected(index);
  }

  public interface OptionSelectedListener {

    void onOptionSelected(int index);
  }
}
