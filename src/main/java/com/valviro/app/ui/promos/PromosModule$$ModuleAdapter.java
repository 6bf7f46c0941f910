/*
 * Tells Dagger's runtime what PromosModule offers. It lists the members-injection keys of the
 * three classes it may inject and, through getBindings, contributes four provides bindings. Every
 * registered adapter receives the same module instance, so all of them share its PromosView.
 */
package com.valviro.app.ui.promos;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code dagger.internal.ModuleAdapter<PromosModule>} bindings.
 */
public final class PromosModule$$ModuleAdapter extends ModuleAdapter<PromosModule> {
  /**
   * The members/ prefix marks keys for field injection into these classes. They correspond to the
   * injects list on PromosModule.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.promos.PromosFragment", "members/com.valviro.app.ui.payments_without_ticket.promos.PaymentsWithoutTicketPromosActivity", "members/com.valviro.app.ui.payments_without_ticket.promos.PaymentOrderPromosActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public PromosModule$$ModuleAdapter() {
    super(PromosModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true );
  }

  @Override
  public void getBindings(BindingsGroup map, PromosModule module) {
    // Each adapter is registered under the key its provider returns. The presenter key lives in
    // the home package, not in promos.
    map.contributeProvidesBinding("com.valviro.app.ui.home.PromosPresenter", new PromosModule$$ModuleAdapter$ProvideCampaignPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.promos.PromosView", new PromosModule$$ModuleAdapter$ProvideHomeViewProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.promos.PromosBasicPresenter", new PromosModule$$ModuleAdapter$ProvidePromosBasicPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.payments_without_ticket.promos.PaymentWithoutTicketPromosPresenter", new PromosModule$$ModuleAdapter$ProvidePaymentWithoutTicketPromosPresenterProvidesAdapter(module));
  }
}
