/*
 * Supplies TicketDetailPresenter instances to the Dagger 1 graph through TicketModule's
 * providePresenter method. The Linker calls attach first, and attach looks up one binding per
 * method parameter by its key string. getDependencies then reports those eight bindings so the
 * graph can validate and link them. get resolves each binding in parameter order and passes the
 * values to the module instance held since construction. Calling get before attach would
 * dereference null binding fields.
 */
package com.valviro.app.ui.payandgo.ticket;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.UITicketDetailMapper;
import com.torravio.valviro.core.interactors.GetTicketInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class TicketModule$$ModuleAdapter$ProvidePresenterProvidesAdapter extends ProvidesBinding<TicketDetailPresenter>
    implements Provider<TicketDetailPresenter> {
  /**
   * Module instance that actually builds the presenter; it carries the TicketDetailView the
   * presenter is tied to.
   */
  private final TicketModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetTicketInteractor> getTicketInteractor;
  private Binding<BrandsPersister> brandsPersister;
  private Binding<StringPreference> userNamePref;
  private Binding<StringPreference> userIdPref;
  private Binding<UITicketDetailMapper> mapper;
  private Binding<SessionManager> sessionManager;

  public TicketModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(TicketModule module) {
    // The first string is the binding key, the presenter's class name; false marks the binding as
    // non-singleton, and the last two strings name the providing module and method.
    super("com.valviro.app.ui.payandgo.ticket.TicketDetailPresenter", false, "com.valviro.app.ui.payandgo.ticket.TicketModule", "providePresenter");
    this.module = module;
    // Marks the binding as library, matching library = true on TicketModule, so the graph does not
    // flag it when no injection point uses it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names; TicketModule.class is the requester reported in linking
    // errors, and lookup uses the class loader that loaded this adapter.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", TicketModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", TicketModule.class, getClass().getClassLoader());
    getTicketInteractor = (Binding<GetTicketInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetTicketInteractor", TicketModule.class, getClass().getClassLoader());
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", TicketModule.class, getClass().getClassLoader());
    // A qualified key puts the qualifier annotation before the slash, so the @Username and @UserId
    // preferences resolve to two distinct bindings of the same StringPreference type.
    userNamePref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Username()/com.torravio.valviro.core.data.preferences.StringPreference", TicketModule.class, getClass().getClassLoader());
    userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", TicketModule.class, getClass().getClassLoader());
    mapper = (Binding<UITicketDetailMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.UITicketDetailMapper", TicketModule.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", TicketModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight go into getBindings rather than injectMembersBindings because they are arguments
    // to a provides method, not field injections.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(getTicketInteractor);
    getBindings.add(brandsPersister);
    getBindings.add(userNamePref);
    getBindings.add(userIdPref);
    getBindings.add(mapper);
    getBindings.add(sessionManager);
  }

  @Override
  public TicketDetailPresenter get() {
    // Argument order must match providePresenter's parameter list exactly; swapping userNamePref
    // and userIdPref would still compile, since both are StringPreference, but would pass the
    // wrong preference.
    return module.providePresenter(bus.get(), interactorExecutor.get(), getTicketInteractor.get(), brandsPersister.get(), userNamePref.get(), userIdPref.get(), mapper.get(), sessionManager.get());
  }
}
