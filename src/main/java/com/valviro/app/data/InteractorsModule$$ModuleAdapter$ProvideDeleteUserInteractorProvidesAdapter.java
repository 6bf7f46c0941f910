/*
 * Makes the module's delete-user provider method available to the Dagger 1 graph as the binding
 * for DeleteUserInteractor. attach resolves fourteen dependencies: the bus, the user and employee
 * persisters, and eleven preferences that are told apart only by the qualifier annotation in their
 * string keys. getDependencies reports the same fourteen bindings so the graph can check them.
 * get, which works only after attach, reads every binding and passes the values by position to the
 * module method.
 */
package com.valviro.app.data;

import com.valviro.app.domain.interactors.DeleteUserInteractor;
import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for {@link com.valviro.app.data.InteractorsModule#provideDeleteUserInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideDeleteUserInteractorProvidesAdapter extends ProvidesBinding<DeleteUserInteractor> implements Provider<DeleteUserInteractor> {
  /**
   * Module instance whose provider method is called on every get. It is set once by the
   * constructor.
   */
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<UserPersister> userPersister;
  private Binding<EmployeePersister> employeePersister;
  /**
   * The eleven preference fields come in three value types: two BooleanPreference, three
   * IntPreference and six StringPreference. Within one type, only the qualifier in the key
   * requested by attach tells the fields apart.
   */
  private Binding<BooleanPreference> oneClickPreference;
  private Binding<StringPreference> memberGetMemberPref;
  private Binding<IntPreference> starbucksTicketPreference;
  private Binding<IntPreference> accumulatedBalancePref;
  private Binding<StringPreference> cardNumberPreference;
  private Binding<StringPreference> userLoginId;
  private Binding<BooleanPreference> legalConditionsAccepted;
  private Binding<StringPreference> rememberPasswordPref;
  private Binding<StringPreference> rememberPasswordForWifiPref;
  private Binding<IntPreference> userThemePreference;
  private Binding<StringPreference> usernameSimple;
  public InteractorsModule$$ModuleAdapter$ProvideDeleteUserInteractorProvidesAdapter(InteractorsModule module) {
    // The arguments are the provided key, false so no single instance is cached, and the module
    // class and method names that identify this binding.
    super("com.valviro.app.domain.interactors.DeleteUserInteractor", false, "com.valviro.app.data.InteractorsModule", "provideDeleteUserInteractor");
    this.module = module;
    // Marks the binding as library so graph validation does not flag it when nothing in the graph
    // injects DeleteUserInteractor.
    setLibrary(true);
  }
  @Override public void attach(Linker linker) {
    // Each lookup uses the class loader that loaded this class. InteractorsModule is passed as the
    // requester, so a lookup failure can be traced back to this module.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    userPersister = (Binding<UserPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister", InteractorsModule.class, getClass().getClassLoader());
    employeePersister = (Binding<EmployeePersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister", InteractorsModule.class, getClass().getClassLoader());
    // Qualified keys take the form @Annotation()/type. The annotation named here must match the
    // qualifier on the matching module method parameter, or the linker resolves a different
    // binding, or none at all.
    oneClickPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.OneClick()/com.torravio.valviro.core.data.preferences.BooleanPreference", InteractorsModule.class, getClass().getClassLoader());
    memberGetMemberPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
    starbucksTicketPreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets()/com.torravio.valviro.core.data.preferences.IntPreference", InteractorsModule.class, getClass().getClassLoader());
    accumulatedBalancePref = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance()/com.torravio.valviro.core.data.preferences.IntPreference", InteractorsModule.class, getClass().getClassLoader());
    cardNumberPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
    userLoginId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserLoginId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
    legalConditionsAccepted = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.LegalConditionsAccepted()/com.torravio.valviro.core.data.preferences.BooleanPreference", InteractorsModule.class, getClass().getClassLoader());
    rememberPasswordPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
    rememberPasswordForWifiPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
    userThemePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTheme()/com.torravio.valviro.core.data.preferences.IntPreference", InteractorsModule.class, getClass().getClassLoader());
    usernameSimple = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UsernameSimple()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }
  /**
   * Adds every binding requested in attach, in the same order. A binding that get reads but that
   * is left out here would escape the graph's dependency checks.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(userPersister);
    getBindings.add(employeePersister);
    getBindings.add(oneClickPreference);
    getBindings.add(memberGetMemberPref);
    getBindings.add(starbucksTicketPreference);
    getBindings.add(accumulatedBalancePref);
    getBindings.add(cardNumberPreference);
    getBindings.add(userLoginId);
    getBindings.add(legalConditionsAccepted);
    getBindings.add(rememberPasswordPref);
    getBindings.add(rememberPasswordForWifiPref);
    getBindings.add(userThemePreference);
    getBindings.add(usernameSimple);
  }
  @Override public DeleteUserInteractor get() {
    // Argument order must follow the module method's parameter list. Several arguments share a
    // type, so swapping two StringPreference or two IntPreference values here would still compile
    // but would hand the wrong preference to the interactor. Every field must already be set by
    // attach, or this line throws a NullPointerException.
    return module.provideDeleteUserInteractor(bus.get(), userPersister.get(), employeePersister.get(), oneClickPreference.get(), memberGetMemberPref.get(), starbucksTicketPreference.get(), accumulatedBalancePref.get(), cardNumberPreference.get(), userLoginId.get(), legalConditionsAccepted.get(), rememberPasswordPref.get(), rememberPasswordForWifiPref.get(), userThemePreference.get(), usernameSimple.get());
  }
}
