/*
 * Registers TicketModule with Dagger 1, declaring TicketActivity as its only members-injection
 * entry point and contributing one provides binding for TicketDetailPresenter.
 */
package com.valviro.app.ui.payandgo.ticket;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class TicketModule$$ModuleAdapter extends ModuleAdapter<TicketModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.payandgo.ticket.TicketActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TicketModule$$ModuleAdapter() {
    // After the empty static-injection list, false means no overrides, and the two trues mark the
    // module complete and library.
    super(TicketModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, TicketModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.payandgo.ticket.TicketDetailPresenter", new TicketModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(module));
  }
}
