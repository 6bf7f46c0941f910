/*
 * Supplies a SendQRPromoInteractor to the Dagger object graph by handing three resolved
 * dependencies to the module's factory method: the Otto event bus, a SendQRPromoRequest and the
 * StringPreference qualified with UserId. The linker must call attach before get, because attach
 * fills the binding fields that get reads. getDependencies reports those same bindings so the
 * graph can check them.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.SendQRPromoInteractor;
import com.torravio.valviro.core.server.requests.SendQRPromoRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideSendQRPromoInteractorProvidesAdapter extends ProvidesBinding<SendQRPromoInteractor> implements Provider<SendQRPromoInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<SendQRPromoRequest> sendQRPromoRequest;
  private Binding<StringPreference> userIdPref;

  public InteractorsModule$$ModuleAdapter$ProvideSendQRPromoInteractorProvidesAdapter(InteractorsModule module) {
    // Passing false marks the binding as unscoped, so no result is cached and every get() calls
    // the module method again. The last two strings label the module class and method that this
    // binding stands for.
    super("com.torravio.valviro.core.interactors.SendQRPromoInteractor", false, "com.valviro.app.data.InteractorsModule", "provideSendQRPromoInteractor");
    this.module = module;
    // As a library binding, it is not reported as unused when graph validation finds nothing that
    // injects it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    sendQRPromoRequest = (Binding<SendQRPromoRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.SendQRPromoRequest", InteractorsModule.class, getClass().getClassLoader());
    // The key has the form "@Qualifier()/Type", which selects the StringPreference bound under the
    // UserId qualifier rather than an unqualified one.
    userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Each binding that get() reads must appear here. injectMembersBindings stays untouched
    // because this binding does no member injection.
    getBindings.add(bus);
    getBindings.add(sendQRPromoRequest);
    getBindings.add(userIdPref);
  }

  @Override
  public SendQRPromoInteractor get() {
    // The three dependencies are resolved in the order of the arguments and passed to the module's
    // factory method.
    return module.provideSendQRPromoInteractor(bus.get(), sendQRPromoRequest.get(), userIdPref.get());
  }
}
