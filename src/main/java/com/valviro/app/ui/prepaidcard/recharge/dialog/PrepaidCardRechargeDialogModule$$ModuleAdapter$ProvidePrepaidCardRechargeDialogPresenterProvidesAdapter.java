/*
 * Supplies PrepaidCardRechargeDialogPresenter to the Dagger object graph by calling the module's
 * providePrepaidCardRechargeDialogPresenter. attach runs first and looks up one binding for each
 * of the seven parameters. getDependencies then reports those bindings so the graph can validate
 * and link them. get reads a value from each binding and passes them to the module method in
 * parameter order, so every call yields a new presenter.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAssociatedInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PrepaidCardRechargeDialogModule$$ModuleAdapter$ProvidePrepaidCardRechargeDialogPresenterProvidesAdapter extends ProvidesBinding<PrepaidCardRechargeDialogPresenter>
    implements Provider<PrepaidCardRechargeDialogPresenter> {
  /**
   * Module whose provider method get delegates to; the module adapter hands this same instance to
   * the view's adapter too, so both bindings read from one module.
   */
  private final PrepaidCardRechargeDialogModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<ObtainAssociatedInteractor> obtainAssociatedInteractor;
  /**
   * Both preference fields share the type StringPreference and differ only by the qualifier in
   * their keys in attach, so exchanging those keys would pass the card number where the user id is
   * expected with no type error.
   */
  private Binding<StringPreference> userIdPreference;
  private Binding<StringPreference> cardNumber;
  private Binding<UIAuthorizedDataMapper> authorizedDataMapperUI;
  private Binding<PrepaidCardRechargeDialogView> prepaidCardRechargeDialogView;

  public PrepaidCardRechargeDialogModule$$ModuleAdapter$ProvidePrepaidCardRechargeDialogPresenterProvidesAdapter(PrepaidCardRechargeDialogModule module) {
    // Arguments are the provided key, singleton=false, and the module class and method name that
    // identify where the binding comes from.
    super("com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogPresenter", false, "com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogModule", "providePrepaidCardRechargeDialogPresenter");
    this.module = module;
    // Marks this as a library binding, matching library = true on the module, so the graph does
    // not report it as unused.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each request names its dependency by key string and passes the module class as the
    // requester; the returned binding may not be linked yet, which is why values are read only in
    // get.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PrepaidCardRechargeDialogModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PrepaidCardRechargeDialogModule.class, getClass().getClassLoader());
    obtainAssociatedInteractor = (Binding<ObtainAssociatedInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ObtainAssociatedInteractor", PrepaidCardRechargeDialogModule.class, getClass().getClassLoader());
    // Qualified keys take the form @Annotation()/Type and must match the @UserId and @CardNumber
    // qualifiers on the module method's parameters.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardRechargeDialogModule.class, getClass().getClassLoader());
    cardNumber = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardRechargeDialogModule.class, getClass().getClassLoader());
    authorizedDataMapperUI = (Binding<UIAuthorizedDataMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIAuthorizedDataMapper", PrepaidCardRechargeDialogModule.class, getClass().getClassLoader());
    prepaidCardRechargeDialogView = (Binding<PrepaidCardRechargeDialogView>) linker.requestBinding("com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogView", PrepaidCardRechargeDialogModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding requested in attach is listed here, so the linker can check and link each one
    // before get runs.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(obtainAssociatedInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(cardNumber);
    getBindings.add(authorizedDataMapperUI);
    getBindings.add(prepaidCardRechargeDialogView);
  }

  @Override
  public PrepaidCardRechargeDialogPresenter get() {
    // Argument order mirrors the module method's signature; only the two StringPreference
    // arguments could be swapped without a type error.
    return module.providePrepaidCardRechargeDialogPresenter(bus.get(), interactorExecutor.get(), obtainAssociatedInteractor.get(), userIdPreference.get(), cardNumber.get(), authorizedDataMapperUI.get(), prepaidCardRechargeDialogView.get());
  }
}
