/*
 * Contract for a push-notification library with an init step and alias registration.
 */
package com.torravio.valviro.core.domain.notifications;

public interface PushLibraryManager {

  void init();

  void sendAlias(String alias);
}
