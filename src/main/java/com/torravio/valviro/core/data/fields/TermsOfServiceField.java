/*
 * Checkbox field of type TERMS_OF_SERVICE. It also holds an optional listener for link-click and
 * cancel callbacks, plus a separate flag for acceptance given from outside the checkbox.
 */
package com.torravio.valviro.core.data.fields;

public class TermsOfServiceField extends CheckBoxField {

  /**
   * Null until setTermsOfServiceEventsListener is called.
   */
  private TermsOfServiceEvents termsOfServiceEventsListener;

  /**
   * Kept apart from the inherited checkbox state. It is written only by acceptedByExternalInput
   * and read by isAcceptedByExternalInput.
   */
  private boolean acceptedByExternalInput;

  public TermsOfServiceField(String name, String description, boolean mandatory) {
    super(name, description, FieldType.TERMS_OF_SERVICE, mandatory);
  }

  public TermsOfServiceEvents getTermsOfServiceEventsListener() {
    return termsOfServiceEventsListener;
  }

  public void setTermsOfServiceEventsListener(
      TermsOfServiceEvents termsOfServiceEventsListener) {
    this.termsOfServiceEventsListener = termsOfServiceEventsListener;
  }

  public void acceptedByExternalInput(boolean acceptedByExternalInput) {
    this.acceptedByExternalInput = acceptedByExternalInput;
  }

  public boolean isAcceptedByExternalInput() {
    return acceptedByExternalInput;
  }

  /**
   * Callbacks this field can hand to the listener for the link and for cancelling.
   */
  public interface TermsOfServiceEvents {

    void onTermsOfConditionsLinkClicked();
    void onTermsOfConditionsCancel();
  }
}
