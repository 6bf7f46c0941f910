/*
 * Supplies an UpdateCreditCardInfoInteractor to the Dagger graph by passing the Otto bus and an
 * UpdateCreditCardInfoRequest to the module's factory method. Binding fields are set in attach,
 * reported in getDependencies for validation, and read in get(), so attach has to come first.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor;
import com.torravio.valviro.core.server.requests.UpdateCreditCardInfoRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideUpdateCreditCardInfoInteractorProvidesAdapter extends ProvidesBinding<UpdateCreditCardInfoInteractor> implements Provider<UpdateCreditCardInfoInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<UpdateCreditCardInfoRequest> updateCreditCardInfoRequest;

  public InteractorsModule$$ModuleAdapter$ProvideUpdateCreditCardInfoInteractorProvidesAdapter(InteractorsModule module) {
    // With the singleton flag false, the binding keeps no instance, and each get() calls the
    // module again.
    super("com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor", false, "com.valviro.app.data.InteractorsModule", "provideUpdateCreditCardInfoInteractor");
    this.module = module;
    // Library bindings are not flagged as unused during graph validation, even if nothing requests
    // this interactor.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The request is taken by its plain class name. The unchecked cast is correct only while the
    // key and the field type name the same class.
    updateCreditCardInfoRequest = (Binding<UpdateCreditCardInfoRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.UpdateCreditCardInfoRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    // Both dependencies must be listed so that validation sees everything get() relies on.
    getBindings.add(updateCreditCardInfoRequest);
  }

  @Override
  public UpdateCreditCardInfoInteractor get() {
    // Throws a NullPointerException if called before attach, since both bindings start out null.
    return module.provideUpdateCreditCardInfoInteractor(bus.get(), updateCreditCardInfoRequest.get());
  }
}
