/*
 * Connects InteractorsModule.provideGetLegalTermsInteractor to Dagger. attach looks up bindings
 * for Bus and LegalTermsRequest, getDependencies exposes them for graph validation, and get pulls
 * an instance from each and passes both to the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.server.requests.LegalTermsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideGetLegalTermsInteractorProvidesAdapter extends ProvidesBinding<GetLegalTermsInteractor> implements Provider<GetLegalTermsInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<LegalTermsRequest> legalTermsRequest;

  public InteractorsModule$$ModuleAdapter$ProvideGetLegalTermsInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetLegalTermsInteractor");
    this.module = module;
    // Library bindings are left out of the unused-binding report when the full graph is validated.
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    legalTermsRequest = (Binding<LegalTermsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.LegalTermsRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(legalTermsRequest);
  }

  @Override 
  public GetLegalTermsInteractor get() {
    // Both binding fields start as null, so this throws NullPointerException if attach has not
    // run.
    return module.provideGetLegalTermsInteractor(bus.get(), legalTermsRequest.get());
  }
}
