/*
 * Dagger 1 binding for PaymentSummaryGenerator with no dependencies; get calls the module's
 * providePaymentSummaryGenerator.
 */
package com.valviro.app;

import com.valviro.app.ui.utils.summary.PaymentSummaryGenerator;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ValviRoModule$$ModuleAdapter$ProvidePaymentSummaryGeneratorProvidesAdapter
  extends ProvidesBinding<PaymentSummaryGenerator>
  implements Provider<PaymentSummaryGenerator>
{
  private final ValviRoModule module;
  
  public ValviRoModule$$ModuleAdapter$ProvidePaymentSummaryGeneratorProvidesAdapter(ValviRoModule module)
  {
    // The false flag means no singleton: unlike the Application, notifications and push bindings,
    // each injection calls the module method again.
    super("com.valviro.app.ui.utils.summary.PaymentSummaryGenerator", false, "com.valviro.app.ValviRoModule", "providePaymentSummaryGenerator");
    this.module = module;
    setLibrary(true);
  }
  
  @Override
  public PaymentSummaryGenerator get()
  {
    return this.module.providePaymentSummaryGenerator();
  }
}
