/*
 * Registers the three presenter bindings of BillsModule with the object graph. It also describes
 * the module to the graph: which injectable types it covers, and that it has no static injections
 * and no included modules.
 */
package com.valviro.app.ui.eurovipsbills;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@link BillsModule}.
 *
 * <p>Contributing types: <br>
 *     members/com.valviro.app.ui.eurovipsbills.EuroVIPSBillsActivity <br>
 *     members/com.valviro.app.ui.eurovipsbills.EuroVIPSBillsActivity <br>
 *     members/com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity <br>
 */
public final class BillsModule$$ModuleAdapter extends ModuleAdapter<BillsModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.eurovipsbills.EuroVIPSBillsActivity", "members/com.valviro.app.ui.eurovipsbills.EuroVIPSBillsActivity", "members/com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BillsModule$$ModuleAdapter() {
    // The constructor receives the module class, the injectable keys, the static injections,
    // overrides set to false and the includes. The final two flags mark the module as complete and
    // as a library.
    super(BillsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, BillsModule module) {
    // Each binding is keyed by the presenter's fully qualified class name. All three share one
    // module instance, so each reads the view fields of that instance.
    map.contributeProvidesBinding("com.valviro.app.ui.eurovipsbills.EuroVIPSBillsPresenter", new BillsModule$$ModuleAdapter$ProvideBillsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.eurovipsbills.EuroVIPSBasicBillsPresenter", new BillsModule$$ModuleAdapter$ProvideBasicBillsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.payments_without_ticket.eurovipsbills.EuroVIPSBillsWithoutTicketPresenter", new BillsModule$$ModuleAdapter$ProvideBasicSelectableBillsPresenterProvidesAdapter(module));
  }
}
