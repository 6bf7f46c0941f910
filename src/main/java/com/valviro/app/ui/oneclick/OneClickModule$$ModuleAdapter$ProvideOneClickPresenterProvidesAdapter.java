/*
 * Supplies a presenter to the object graph by calling the module's provideOneClickPresenter with
 * thirteen dependencies. The constructor registers this binding under the presenter's type key.
 * attach then resolves one binding per dependency from the linker, and getDependencies reports
 * those same bindings so the graph can be validated. get reads each one and passes them to the
 * module. attach must run before getDependencies or get, because the binding fields stay null
 * until then.
 */
package com.valviro.app.ui.oneclick;

import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.AddNoncePaypalInteractor;
import com.torravio.valviro.core.interactors.DeleteCreditCardInfoInteractor;
import com.torravio.valviro.core.interactors.DeleteOneClickPaymentInteractor;
import com.torravio.valviro.core.interactors.GenerateOneClickPaymentInteractor;
import com.torravio.valviro.core.interactors.GetOneClickInfoInteractor;
import com.torravio.valviro.core.interactors.GetPaypalTokenInteractor;
import com.torravio.valviro.core.interactors.HasOneClickInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class OneClickModule$$ModuleAdapter$ProvideOneClickPresenterProvidesAdapter extends ProvidesBinding<OneClickPresenter> implements Provider<OneClickPresenter> {
  /**
   * This is the module instance whose provider method builds the presenter, fixed for the life of
   * this binding.
   */
  private final OneClickModule module;

  /**
   * Each Binding field below is filled once by attach and read on every get call.
   */
  private Binding<Bus> bus;

  private Binding<InteractorExecutor> interactorExecutor;

  private Binding<GenerateOneClickPaymentInteractor> oneClickPaymentInteractor;

  private Binding<StringPreference> userIdPreference;

  private Binding<BooleanPreference> oneClick;

  private Binding<OneClickView> oneClickView;

  private Binding<HasOneClickInteractor> hasOneClickInteractor;

  private Binding<DeleteOneClickPaymentInteractor> deleteOneClickPaymentInteractor;

  private Binding<GetOneClickInfoInteractor> getOneClickInfoInteractor;

  private Binding<ObtainCreditCardListInteractor> obtainCreditCardListInteractor;

  private Binding<DeleteCreditCardInfoInteractor> deleteCreditCardInfoInteractor;

  private Binding<GetPaypalTokenInteractor> getPaypalTokenInteractor;

  private Binding<AddNoncePaypalInteractor> addNoncePaypalInteractor;

  public OneClickModule$$ModuleAdapter$ProvideOneClickPresenterProvidesAdapter(OneClickModule module) {
    // The arguments give the key, a non-singleton scope, and the module class and method used in
    // graph error messages. Because this binding is not a singleton, every get call builds a fresh
    // presenter.
    super("com.valviro.app.ui.oneclick.OneClickPresenter", false, "com.valviro.app.ui.oneclick.OneClickModule", "provideOneClickPresenter");
    this.module = module;
    // This marks the binding as a library binding, so Dagger does not report it as unused when
    // nothing in the graph requests a presenter.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The module class is passed as the requester for error messages, and this class's loader is
    // used to locate the dependency's binding.
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", OneClickModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>)linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", OneClickModule.class, getClass().getClassLoader());
    oneClickPaymentInteractor = (Binding<GenerateOneClickPaymentInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.GenerateOneClickPaymentInteractor", OneClickModule.class, getClass().getClassLoader());
    // Qualified dependencies use keys of the form @Annotation()/Type, so this preference stays
    // distinct from any other StringPreference in the graph.
    userIdPreference = (Binding<StringPreference>)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", OneClickModule.class, getClass().getClassLoader());
    oneClick = (Binding<BooleanPreference>)linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.OneClick()/com.torravio.valviro.core.data.preferences.BooleanPreference", OneClickModule.class, getClass().getClassLoader());
    // This key resolves to the module's providesOneClickView binding, which returns the view
    // passed to the module's constructor.
    oneClickView = (Binding<OneClickView>)linker.requestBinding("com.valviro.app.ui.oneclick.OneClickView", OneClickModule.class, getClass().getClassLoader());
    hasOneClickInteractor = (Binding<HasOneClickInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.HasOneClickInteractor", OneClickModule.class, getClass().getClassLoader());
    deleteOneClickPaymentInteractor = (Binding<DeleteOneClickPaymentInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.DeleteOneClickPaymentInteractor", OneClickModule.class, getClass().getClassLoader());
    getOneClickInfoInteractor = (Binding<GetOneClickInfoInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.GetOneClickInfoInteractor", OneClickModule.class, getClass().getClassLoader());
    obtainCreditCardListInteractor = (Binding<ObtainCreditCardListInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor", OneClickModule.class, getClass().getClassLoader());
    deleteCreditCardInfoInteractor = (Binding<DeleteCreditCardInfoInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.DeleteCreditCardInfoInteractor", OneClickModule.class, getClass().getClassLoader());
    getPaypalTokenInteractor = (Binding<GetPaypalTokenInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.GetPaypalTokenInteractor", OneClickModule.class, getClass().getClassLoader());
    addNoncePaypalInteractor = (Binding<AddNoncePaypalInteractor>)linker.requestBinding("com.torravio.valviro.core.interactors.AddNoncePaypalInteractor", OneClickModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is added as a get binding. None goes into injectMembersBindings, because
    // the presenter is built by a method call rather than by field injection.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(oneClickPaymentInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(oneClick);
    getBindings.add(oneClickView);
    getBindings.add(hasOneClickInteractor);
    getBindings.add(deleteOneClickPaymentInteractor);
    getBindings.add(getOneClickInfoInteractor);
    getBindings.add(obtainCreditCardListInteractor);
    getBindings.add(deleteCreditCardInfoInteractor);
    getBindings.add(getPaypalTokenInteractor);
    getBindings.add(addNoncePaypalInteractor);
  }

  @Override
  public OneClickPresenter get() {
    // get is called on each binding at this moment, so dependencies are fetched per presenter
    // rather than cached here. The arguments follow the provider method's parameter order exactly,
    // and the module handles the different order the presenter constructor uses.
    return module.provideOneClickPresenter(bus.get(), interactorExecutor.get(), oneClickPaymentInteractor.get(), userIdPreference.get(), oneClick.get(), oneClickView.get(), hasOneClickInteractor.get(), deleteOneClickPaymentInteractor.get(), getOneClickInfoInteractor.get(), obtainCreditCardListInteractor.get(), deleteCreditCardInfoInteractor.get(), getPaypalTokenInteractor.get(), addNoncePaypalInteractor.get());
  }
}
