/*
 * Adapts ValviRoMenuModule.provideValviRoPresenter to Dagger's runtime graph under the
 * ValviRoPresenter key. The Linker calls attach first, which looks up one binding per method
 * parameter by key string. getDependencies then reports those bindings for graph validation. get
 * reads a value from each binding and passes the values in the module method's parameter order.
 * The module instance is fixed at construction, so every presenter built here shares the view that
 * the module holds.
 */
package com.valviro.app.ui.valviro;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Links provideValviRoPresenter into the graph. It resolves the method's seven dependencies, then
 * calls the module method on every get().
 */
public final class ValviRoMenuModule$$ModuleAdapter$ProvideValviRoPresenterProvidesAdapter
     extends ProvidesBinding<ValviRoPresenter>
     implements Provider<ValviRoPresenter> {
  private final ValviRoMenuModule module;
  private Binding<Bus> bus;
  private Binding<BooleanPreference> isOwnerShipPref;
  private Binding<IntPreference> cardTypePref;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<LoadLocalAlertsInteractor> loadLocalAlertsInteractor;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<NotificationsGenerator> notificationsGenerator;

  public ValviRoMenuModule$$ModuleAdapter$ProvideValviRoPresenterProvidesAdapter(ValviRoMenuModule module) {
    // The arguments are the provided key, false for not a singleton, and the module class and
    // method name that identify where the binding comes from.
    super("com.valviro.app.ui.valviro.ValviRoPresenter", false, "com.valviro.app.ui.valviro.ValviRoMenuModule", "provideValviRoPresenter");
    this.module = module;
    // Library mode lets the graph keep this binding without an unused-binding error even if
    // nothing requests it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each request names the module class as the requester and uses this class's loader. The
    // returned binding may not be linked yet, so its value is read only in get.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ValviRoMenuModule.class, getClass().getClassLoader());
    // Qualified keys take the form @Annotation()/Type, so this string must match the @IsOwnership
    // parameter; any mismatch resolves to a different binding or to none.
    isOwnerShipPref = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.IsOwnership()/com.torravio.valviro.core.data.preferences.BooleanPreference", ValviRoMenuModule.class, getClass().getClassLoader());
    cardTypePref = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", ValviRoMenuModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", ValviRoMenuModule.class, getClass().getClassLoader());
    loadLocalAlertsInteractor = (Binding<LoadLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", ValviRoMenuModule.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", ValviRoMenuModule.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", ValviRoMenuModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every attached binding goes into getBindings and none into injectMembersBindings, because
    // the module method receives finished values and this class injects no members.
    getBindings.add(bus);
    getBindings.add(isOwnerShipPref);
    getBindings.add(cardTypePref);
    getBindings.add(interactorExecutor);
    getBindings.add(loadLocalAlertsInteractor);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(notificationsGenerator);
  }

  @Override
  public ValviRoPresenter get() {
    // The argument order mirrors the module method's signature. All seven fields stay null until
    // attach runs, so calling get before linking throws a NullPointerException.
    return module.provideValviRoPresenter(bus.get(), isOwnerShipPref.get(), cardTypePref.get(), interactorExecutor.get(), loadLocalAlertsInteractor.get(), deleteLocalAlertsInteractor.get(), notificationsGenerator.get());
  }
}
