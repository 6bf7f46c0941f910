/*
 * Supplies NavigationDrawerPresenter instances to the Dagger object graph by calling
 * VIPSNavigationDrawerModule.provideNavigationDrawerPresenter. The linker first calls attach,
 * which looks up one binding per parameter of that method by its string key. getDependencies then
 * reports those same eight bindings so the graph can link and check them. get resolves each
 * binding and passes the values to the module in parameter order, so it relies on attach having
 * run: until then every binding field is null.
 */
package com.valviro.app.ui.common.drawer;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.GetNewsInteractor;
import com.torravio.valviro.core.interactors.GetNotReadNewsAndNotificationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class VIPSNavigationDrawerModule$$ModuleAdapter$ProvideNavigationDrawerPresenterProvidesAdapter extends ProvidesBinding<NavigationDrawerPresenter>
    implements Provider<NavigationDrawerPresenter> {
  private final VIPSNavigationDrawerModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> executor;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<LoadLocalAlertsInteractor> loadLocalAlertsInteractor;
  private Binding<NotificationsGenerator> notificationsGenerator;
  private Binding<GetNotReadNewsAndNotificationsInteractor> notReadNewsInteractor;
  private Binding<GetNewsInteractor> newsInteractor;
  private Binding<StringPreference> userId;

  public VIPSNavigationDrawerModule$$ModuleAdapter$ProvideNavigationDrawerPresenterProvidesAdapter(VIPSNavigationDrawerModule module) {
    // The first argument is the key this binding answers to. false marks it as not a singleton, so
    // each get builds a new presenter. The last two name the module and method for error
    // reporting.
    super("com.valviro.app.ui.common.drawer.NavigationDrawerPresenter", false, "com.valviro.app.ui.common.drawer.VIPSNavigationDrawerModule", "provideNavigationDrawerPresenter");
    this.module = module;
    // Marks the binding as library, matching library = true on the module, so it is not reported
    // if nothing uses it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type name. The module class is given as the requester, and
    // the class loader is used if the linker must load the type.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", VIPSNavigationDrawerModule.class, getClass().getClassLoader());
    executor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", VIPSNavigationDrawerModule.class, getClass().getClassLoader());
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", VIPSNavigationDrawerModule.class, getClass().getClassLoader());
    loadLocalAlertsInteractor = (Binding<LoadLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor", VIPSNavigationDrawerModule.class, getClass().getClassLoader());
    notificationsGenerator = (Binding<NotificationsGenerator>) linker.requestBinding("com.valviro.app.domain.notifications.NotificationsGenerator", VIPSNavigationDrawerModule.class, getClass().getClassLoader());
    notReadNewsInteractor = (Binding<GetNotReadNewsAndNotificationsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetNotReadNewsAndNotificationsInteractor", VIPSNavigationDrawerModule.class, getClass().getClassLoader());
    newsInteractor = (Binding<GetNewsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetNewsInteractor", VIPSNavigationDrawerModule.class, getClass().getClassLoader());
    // This key puts the @UserId qualifier before the type name, so only a StringPreference bound
    // with that qualifier satisfies it, not a plain StringPreference.
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", VIPSNavigationDrawerModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(executor);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(loadLocalAlertsInteractor);
    getBindings.add(notificationsGenerator);
    getBindings.add(notReadNewsInteractor);
    getBindings.add(newsInteractor);
    getBindings.add(userId);
  }

  @Override
  public NavigationDrawerPresenter get() {
    // The argument order must match the parameter list of provideNavigationDrawerPresenter
    // exactly; a reordering there has to be repeated here.
    return module.provideNavigationDrawerPresenter(bus.get(), executor.get(), deleteLocalAlertsInteractor.get(), loadLocalAlertsInteractor.get(), notificationsGenerator.get(), notReadNewsInteractor.get(), newsInteractor.get(), userId.get());
  }
}
