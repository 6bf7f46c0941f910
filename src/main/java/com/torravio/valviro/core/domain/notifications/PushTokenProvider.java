/*
 * Supplies the current push notification token as a string.
 */
package com.torravio.valviro.core.domain.notifications;

public interface PushTokenProvider {
  String getPushToken();
}
