/*
 * Supplies PrepaidCardRechargePresenter objects to the object graph by calling the module's
 * providePrepaidCardRechargePresenter with sixteen resolved dependencies. The linker first calls
 * attach, which looks up one Binding per constructor argument by its key string and stores it in a
 * field. getDependencies then reports those same bindings so the graph can link and check them.
 * Only after that may get be called; each call pulls a current value from every stored binding and
 * passes them to the module in the presenter's parameter order.
 */
package com.valviro.app.ui.prepaidcard.recharge;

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

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PrepaidCardRechargePresenter>} implementation which satisfies a Dagger
 * dependency in the object graph by invoking
 * {@link PrepaidCardRechargeModule#providePrepaidCardRechargePresenter}.
 *
 * @see PrepaidCardRechargeModule
 */
public final class PrepaidCardRechargeModule$$ModuleAdapter$ProvidePrepaidCardRechargePresenterProvidesAdapter extends ProvidesBinding<PrepaidCardRechargePresenter> implements Provider<PrepaidCardRechargePresenter> {
  /**
   * Module instance whose provides method builds the presenter; the same instance is shared with
   * the view binding.
   */
  private final PrepaidCardRechargeModule module;
  /**
   * Binding fields stay null until attach runs, so calling get before linking would fail with a
   * NullPointerException.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<PrepaidCardInteractor> prepaidCardInteractor;
  private Binding<CheckPassInteractor> checkPassInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<GenerateUserPaymentInteractor> userPaymentInteractor;
  private Binding<ObtainAssociatedInteractor> obtainAssociatedInteractor;
  private Binding<ObtainCreditCardListInteractor> obtainCreditCardListInteractor;
  private Binding<UpdateCreditCardInfoInteractor> updateCreditCardInfoInteractor;
  /**
   * Three StringPreference bindings share one type and differ only by qualifier annotation, so
   * each one is resolved under a separate key in attach.
   */
  private Binding<StringPreference> userIdPreference;
  private Binding<StringPreference> userCardPreference;
  private Binding<StringPreference> rememberPassword;
  private Binding<PrepaidCardRechargeView> prepaidCardRechargeView;
  private Binding<GetFavoritesRechargesInteractor> rechargesFavoritesInteractor;
  private Binding<AddRechargeToFavoritesInteractor> addRechargeToFavoritesInteractor;
  /**
   * Bound as a Provider rather than an instance, so the presenter receives a provider and can
   * obtain the interactor when it needs it instead of at construction.
   */
  private Binding<Provider<RemoveRechargeFromFavoritesInteractor>> removeRechargeFromFavoritesInteractor;

  public PrepaidCardRechargeModule$$ModuleAdapter$ProvidePrepaidCardRechargePresenterProvidesAdapter(PrepaidCardRechargeModule module) {
    // Arguments are the key being provided, the scope flag, and the module class and method names.
    // NOT_SINGLETON means the binding keeps no cached instance, so every get builds a new
    // presenter.
    super("com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargePresenter", NOT_SINGLETON, "com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeModule", "providePrepaidCardRechargePresenter");
    this.module = module;
    // Library bindings are not reported as unused when nothing in the graph requests them,
    // matching library = true on the module.
    setLibrary(true);
  }

  /**
   * Passing PrepaidCardRechargeModule as the requiring class ties lookup errors to this module,
   * and the class loader is used to load each key's type.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    prepaidCardInteractor = (Binding<PrepaidCardInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PrepaidCardInteractor", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    checkPassInteractor = (Binding<CheckPassInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.CheckPassInteractor", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    userPaymentInteractor = (Binding<GenerateUserPaymentInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    obtainAssociatedInteractor = (Binding<ObtainAssociatedInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ObtainAssociatedInteractor", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    obtainCreditCardListInteractor = (Binding<ObtainCreditCardListInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    updateCreditCardInfoInteractor = (Binding<UpdateCreditCardInfoInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    // Qualified keys take the form "@Annotation()/Type"; without the qualifier prefix, all three
    // preferences would resolve to the same unqualified StringPreference key.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    userCardPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    rememberPassword = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.RememberPassword()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    prepaidCardRechargeView = (Binding<PrepaidCardRechargeView>) linker.requestBinding("com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeView", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    rechargesFavoritesInteractor = (Binding<GetFavoritesRechargesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    addRechargeToFavoritesInteractor = (Binding<AddRechargeToFavoritesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor", PrepaidCardRechargeModule.class, getClass().getClassLoader());
    // The key names Provider<RemoveRechargeFromFavoritesInteractor>, so the linker returns a
    // binding whose value is a provider of the interactor, not the interactor itself.
    removeRechargeFromFavoritesInteractor = (Binding<Provider<RemoveRechargeFromFavoritesInteractor>>) linker.requestBinding("javax.inject.Provider<com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor>", PrepaidCardRechargeModule.class, getClass().getClassLoader());
  }

  /**
   * Adds every binding obtained in attach, sixteen in all, to getBindings; omitting one would
   * leave it out of the graph's linking and validation. Nothing is added to injectMembersBindings
   * because the presenter is built by a method call, not by member injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(prepaidCardInteractor);
    getBindings.add(checkPassInteractor);
    getBindings.add(sectionsImagesInteractor);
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
  }

  @Override
  public PrepaidCardRechargePresenter get() {
    // Argument order must match the parameter list of providePrepaidCardRechargePresenter exactly,
    // because several parameters share a type. In particular, the three StringPreference arguments
    // would compile in any order but would be mixed up at runtime.
    return module.providePrepaidCardRechargePresenter(bus.get(), interactorExecutor.get(), prepaidCardInteractor.get(), checkPassInteractor.get(), sectionsImagesInteractor.get(), userPaymentInteractor.get(), obtainAssociatedInteractor.get(), obtainCreditCardListInteractor.get(), updateCreditCardInfoInteractor.get(), userIdPreference.get(), userCardPreference.get(), rememberPassword.get(), prepaidCardRechargeView.get(), rechargesFavoritesInteractor.get(), addRechargeToFavoritesInteractor.get(), removeRechargeFromFavoritesInteractor.get());
  }
}
