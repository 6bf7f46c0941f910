/*
 * Dagger 1 binding that builds PrepaidCardRechargePresenter through its injecting constructor and
 * then applies members injection for the SectionImagePresenter supertype. The linker calls attach
 * first. attach resolves one binding per constructor parameter, plus the supertype members
 * binding, and stores them in the fields. getDependencies then reports those bindings so the graph
 * can be checked and linked. Only after that may get be called: it pulls each dependency,
 * constructs the presenter and hands members injection to the supertype binding.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor;
import com.torravio.valviro.core.interactors.CheckPassInteractor;
import com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor;
import com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAssociatedInteractor;
import com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.MembersInjector} implementation for {@link PrepaidCardRechargePresenter}.
 */
public final class PrepaidCardRechargePresenter$$InjectAdapter extends Binding<PrepaidCardRechargePresenter>
    implements MembersInjector<PrepaidCardRechargePresenter>, Provider<PrepaidCardRechargePresenter> {

  /**
   * Each field holds the resolved binding for one constructor parameter and is filled in attach.
   * All of them are null until attach runs, so calling get or injectMembers before linking fails
   * with a NullPointerException.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<PrepaidCardInteractor> prepaidCardInteractor;
  private Binding<CheckPassInteractor> checkPassInteractor;
  private Binding<SectionsImagesInteractor> sectionImagesInteractor;
  private Binding<GenerateUserPaymentInteractor> userPaymentInteractor;
  private Binding<ObtainAssociatedInteractor> obtainAssociatedInteractor;
  private Binding<ObtainCreditCardListInteractor> obtainCreditCardListInteractor;
  private Binding<UpdateCreditCardInfoInteractor> updateCreditCardInfoInteractor;
  /**
   * Three StringPreference bindings share one type and are told apart only by the qualifier prefix
   * in the keys requested in attach.
   */
  private Binding<StringPreference> userIdPreference;
  private Binding<StringPreference> userCardPreference;
  private Binding<StringPreference> rememberPassword;
  private Binding<PrepaidCardRechargeView> prepaidCardRechargeView;
  private Binding<GetFavoritesRechargesInteractor> rechargesFavoritesInteractor;
  private Binding<AddRechargeToFavoritesInteractor> addRechargeToFavoritesInteractor;
  /**
   * Bound as a Provider rather than an instance, so the presenter receives the provider itself and
   * can call get on it repeatedly.
   */
  private Binding<Provider<RemoveRechargeFromFavoritesInteractor>> removeRechargeFromFavoritesInteractor;
  /**
   * Members-only binding for the superclass, used just in injectMembers.
   */
  private Binding<SectionImagePresenter> supertype;

  /**
   * The provide key is the class name and the members key carries the members/ prefix. The false
   * flag marks the binding as not a singleton, so each get builds a new presenter.
   */
  public PrepaidCardRechargePresenter$$InjectAdapter() {
    super("com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargePresenter", "members/com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargePresenter", false, PrepaidCardRechargePresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Every request names the presenter class as the requirer, which the linker uses when
    // reporting a missing binding. Classes are loaded through this adapter's class loader.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    prepaidCardInteractor = (Binding<PrepaidCardInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PrepaidCardInteractor", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    checkPassInteractor = (Binding<CheckPassInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.CheckPassInteractor", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    sectionImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    userPaymentInteractor = (Binding<GenerateUserPaymentInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    obtainAssociatedInteractor = (Binding<ObtainAssociatedInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ObtainAssociatedInteractor", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    obtainCreditCardListInteractor = (Binding<ObtainCreditCardListInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    updateCreditCardInfoInteractor = (Binding<UpdateCreditCardInfoInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    // The leading qualifier segment of the key matches the @UserId annotation on the constructor
    // parameter. The next two requests do the same for card number and remember-password.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    userCardPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    rememberPassword = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    prepaidCardRechargeView = (Binding<PrepaidCardRechargeView>) linker.requestBinding("com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeView", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    rechargesFavoritesInteractor = (Binding<GetFavoritesRechargesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    addRechargeToFavoritesInteractor = (Binding<AddRechargeToFavoritesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    // The key names javax.inject.Provider of the interactor, matching the constructor's Provider
    // parameter.
    removeRechargeFromFavoritesInteractor = (Binding<Provider<RemoveRechargeFromFavoritesInteractor>>) linker.requestBinding("javax.inject.Provider<com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor>", PrepaidCardRechargePresenter.class, getClass().getClassLoader());
    // The two extra flags ask for a members binding that need not have injectable members of its
    // own (false) and may go unused (true). This way the superclass links even without @Inject
    // fields.
    supertype = (Binding<SectionImagePresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.SectionImagePresenter", PrepaidCardRechargePresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependencies for this MembersInjector.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor dependencies go into getBindings because they are needed to provide the object.
    // This list mirrors attach and must change with it whenever a parameter is added or removed.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(prepaidCardInteractor);
    getBindings.add(checkPassInteractor);
    getBindings.add(sectionImagesInteractor);
    getBindings.add(userPaymentInteractor);
    getBindings.add(obtainAssociatedInteractor);
    getBindings.add(obtainCreditCardListInteractor);
    getBindings.add(updateCreditCardInfoInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(userCardPreference);
    getBindings.add(rememberPassword);
    getBindings.add(prepaidCardRechargeView);
    getBindings.add(rechargesFavoritesInteractor);
    getBindings.add(addRechargeToFavoritesInteractor);
    getBindings.add(removeRechargeFromFavoritesInteractor);
    // The supertype goes into the members-injection set since it only injects an existing object
    // and never creates one.
    injectMembersBindings.add(supertype);
  }

  @Override
  public PrepaidCardRechargePresenter get() {
    // Arguments are passed by position, so their order must match the constructor exactly.
    // Swapping any of the three StringPreference arguments would still compile but would bind the
    // wrong preference.
    PrepaidCardRechargePresenter result = new PrepaidCardRechargePresenter(bus.get(), interactorExecutor.get(), prepaidCardInteractor.get(), checkPassInteractor.get(), sectionImagesInteractor.get(), userPaymentInteractor.get(), obtainAssociatedInteractor.get(), obtainCreditCardListInteractor.get(), updateCreditCardInfoInteractor.get(), userIdPreference.get(), userCardPreference.get(), rememberPassword.get(), prepaidCardRechargeView.get(), rechargesFavoritesInteractor.get(), addRechargeToFavoritesInteractor.get(), removeRechargeFromFavoritesInteractor.get());
    // Constructor injection runs first, then members injection, so supertype fields are set on a
    // fully constructed presenter.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PrepaidCardRechargePresenter object) {
    // Only superclass members are injected here; the presenter's own dependencies all arrive
    // through its constructor.
    supertype.injectMembers(object);
  }

}
