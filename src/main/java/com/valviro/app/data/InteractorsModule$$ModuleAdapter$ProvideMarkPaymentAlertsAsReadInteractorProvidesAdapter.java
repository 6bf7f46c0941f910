/*
 * Exposes InteractorsModule.provideMarkPaymentAlertsAsReadInteractor as the unscoped binding for
 * MarkPaymentAlertsAsReadInteractor, whose only input is an AlertPersister. attach resolves that
 * binding by its key, and getDependencies reports it to the graph. get() then passes its value to
 * the module method, so every call returns a newly built interactor.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister;
import com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideMarkPaymentAlertsAsReadInteractorProvidesAdapter
    extends ProvidesBinding<MarkPaymentAlertsAsReadInteractor>
    implements Provider<MarkPaymentAlertsAsReadInteractor> {
  private final InteractorsModule module;
  /**
   * This field is null until attach runs, so calling get() before linking would throw a
   * NullPointerException.
   */
  private Binding<AlertPersister> alertPersister;

  public InteractorsModule$$ModuleAdapter$ProvideMarkPaymentAlertsAsReadInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor", false, "com.valviro.app.data.InteractorsModule", "provideMarkPaymentAlertsAsReadInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The key names the nested type AlertPersister through its outer class AndroidAccessWrapper.
    // It must equal the key under which that type is bound, or linking cannot resolve it.
    alertPersister = (Binding<AlertPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.AlertPersister", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(alertPersister);
  }

  @Override
  public MarkPaymentAlertsAsReadInteractor get() {
    return module.provideMarkPaymentAlertsAsReadInteractor(alertPersister.get());
  }
}
