/*
 * Checkbox field of the DONT_RECEIVE_PAPER_NOTIFICATIONS type that also carries an optional click
 * listener. No method of this class calls the listener, so firing it falls to whoever holds the
 * field.
 */
package com.torravio.valviro.core.data.fields;

public class DontReceivePaperNotificationsField extends CheckBoxField {

  private DontReceivePaperNotificationsEvents dontReceivePaperNotificationsEventsListener;

  public DontReceivePaperNotificationsField(String title, String hint, boolean addStar) {
    super(title, hint, FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS, addStar);
  }

  public DontReceivePaperNotificationsEvents getDontReceivePaperNotificationsEventsListener() {
    return dontReceivePaperNotificationsEventsListener;
  }

  public void setDontReceivePaperNotificationsEventsListener(DontReceivePaperNotificationsEvents dontReceivePaperNotificationsEventsListener) {
    this.dontReceivePaperNotificationsEventsListener = dontReceivePaperNotificationsEventsListener;
  }

  /**
   * Callback with no arguments, so a handler must already know which field it belongs to.
   */
  public interface DontReceivePaperNotificationsEvents {

    void onDontReceivePaperNotificationsClicked();
  }
}
