/*
 * Answers requests for PrepaidCardNotificationsView by returning whatever view the module was
 * constructed with. It has no dependencies of its own, and marking it as a library binding keeps
 * it from being reported as unused.
 */
package com.valviro.app.ui.prepaidcard.notifications;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class PrepaidCardNotificationsModule$$ModuleAdapter$ProvidePrepaidCardNotificationsViewProvidesAdapter extends ProvidesBinding<PrepaidCardNotificationsView> implements Provider<PrepaidCardNotificationsView> {
  private final PrepaidCardNotificationsModule module;

  public PrepaidCardNotificationsModule$$ModuleAdapter$ProvidePrepaidCardNotificationsViewProvidesAdapter(PrepaidCardNotificationsModule module) {
    // false means not a singleton; the last two strings name the module and method that supply the
    // value.
    super("com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsView", false, "com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsModule", "providePrepaidCardNotificationsView");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public PrepaidCardNotificationsView get() {
    return module.providePrepaidCardNotificationsView();
  }
}
