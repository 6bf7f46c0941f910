/*
 * Dagger provides-binding that supplies PrepaidCardActivityPresenter by calling the module's
 * providePrepaidCardPresenter. attach resolves seven dependency bindings by key, and one of them
 * is qualified by the UserId annotation. getDependencies lists all seven as get-bindings, because
 * they are passed in as values and not injected into fields. Each call to get reads every
 * dependency and calls the module method again. Because the binding is NOT_SINGLETON, no presenter
 * is cached here.
 */
package com.valviro.app.ui.prepaidcard.activity;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/** A {@code Provider<PrepaidCardActivityPresenter>} implementation for {@code PrepaidCardActivityModule.providePrepaidCardPresenter()}. */
public final class PrepaidCardActivityModule$$ModuleAdapter$ProvidePrepaidCardPresenterProvidesAdapter extends ProvidesBinding<PrepaidCardActivityPresenter> implements Provider<PrepaidCardActivityPresenter> {
  /**
   * Module instance whose provides method get calls. It also holds the view that the module passes
   * to each presenter.
   */
  private final PrepaidCardActivityModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<PrepaidCardActivityInteractor> prepaidCardActivityInteractor;
  private Binding<PrepaidCardInteractor> prepaidCardInteractor;
  private Binding<SectionsImagesInteractor> sectionImagesInteractor;
  private Binding<MarkPaymentAlertsAsReadInteractor> markPaymentAlertsAsReadInteractor;
  private Binding<StringPreference> userIdPreference;

  public PrepaidCardActivityModule$$ModuleAdapter$ProvidePrepaidCardPresenterProvidesAdapter(PrepaidCardActivityModule module) {
    // The first string is the key this binding answers to. The last two name the module class and
    // method that supply the value.
    super("com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivityPresenter", NOT_SINGLETON, "com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivityModule", "providePrepaidCardPresenter");
    this.module = module;
    // Marked as a library binding, matching library = true on the module.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PrepaidCardActivityModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PrepaidCardActivityModule.class, getClass().getClassLoader());
    prepaidCardActivityInteractor = (Binding<PrepaidCardActivityInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor", PrepaidCardActivityModule.class, getClass().getClassLoader());
    prepaidCardInteractor = (Binding<PrepaidCardInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PrepaidCardInteractor", PrepaidCardActivityModule.class, getClass().getClassLoader());
    sectionImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", PrepaidCardActivityModule.class, getClass().getClassLoader());
    markPaymentAlertsAsReadInteractor = (Binding<MarkPaymentAlertsAsReadInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor", PrepaidCardActivityModule.class, getClass().getClassLoader());
    // The key is prefixed with the UserId qualifier, so it resolves only to the StringPreference
    // bound under that annotation.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardActivityModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into getBindings and not injectMembersBindings, because each is obtained with get()
    // and passed as an argument.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(prepaidCardActivityInteractor);
    getBindings.add(prepaidCardInteractor);
    getBindings.add(sectionImagesInteractor);
    getBindings.add(markPaymentAlertsAsReadInteractor);
    getBindings.add(userIdPreference);
  }

  @Override public PrepaidCardActivityPresenter get() {
    // Dependencies are resolved on every call and passed in the same order as the module method's
    // parameters.
    return module.providePrepaidCardPresenter(bus.get(), interactorExecutor.get(), prepaidCardActivityInteractor.get(), prepaidCardInteractor.get(), sectionImagesInteractor.get(), markPaymentAlertsAsReadInteractor.get(), userIdPreference.get());
  }
}
