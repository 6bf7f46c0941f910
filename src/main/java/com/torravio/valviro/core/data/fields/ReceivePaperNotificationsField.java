/*
 * An options field that maps its selected index to a ReceivePaperNotifications value.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.ReceivePaperNotifications;

public class ReceivePaperNotificationsField extends OptionsField {

  public ReceivePaperNotificationsField(String tag, String hint, String[] options, boolean required) {
    super(tag, hint, FieldType.RECEIVE_PAPER_NOTIFICATIONS, required);
    setOptions(options);
    // Stores the enum constant as the value, while the selected index keeps its default of 0.
    setValue(ReceivePaperNotifications.RECEIVE_NOTIFICATIONS);
  }

  /**
   * A null argument is ignored and leaves the current index.
   */
  public void setSelectedOptions(ReceivePaperNotifications receivePaperNotifications) {
    if (receivePaperNotifications != null) setSelectedOption(receivePaperNotifications.getIndex());
  }

  /**
   * Any index other than that of DONT_RECEIVE_NOTIFICATIONS yields RECEIVE_NOTIFICATIONS.
   */
  @Override public Object getData() {
    int index = getIndex();
    if (index == ReceivePaperNotifications.DONT_RECEIVE_NOTIFICATIONS.getIndex()) {
      return ReceivePaperNotifications.DONT_RECEIVE_NOTIFICATIONS;
    } else if (index == ReceivePaperNotifications.RECEIVE_NOTIFICATIONS.getIndex()) {
      return ReceivePaperNotifications.RECEIVE_NOTIFICATIONS;
    }

    return ReceivePaperNotifications.RECEIVE_NOTIFICATIONS;
  }
}
