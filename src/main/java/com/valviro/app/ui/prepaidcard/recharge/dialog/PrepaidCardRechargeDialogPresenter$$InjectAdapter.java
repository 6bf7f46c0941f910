/*
 * Builds PrepaidCardRechargeDialogPresenter through its @Inject constructor rather than through
 * the module. attach looks up the seven constructor dependencies plus the members binding of
 * ServerPresenter. getDependencies reports the constructor ones as get-bindings and the
 * ServerPresenter one as a members-injection binding. get constructs the presenter and then runs
 * injectMembers, so fields injected on ServerPresenter are filled in; the module's provider
 * adapter has no such members-injection step.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAssociatedInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PrepaidCardRechargeDialogPresenter>} for
 * {@link com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogPresenter}.
 */
public final class PrepaidCardRechargeDialogPresenter$$InjectAdapter extends Binding<PrepaidCardRechargeDialogPresenter> implements MembersInjector<PrepaidCardRechargeDialogPresenter>, Provider<PrepaidCardRechargeDialogPresenter> {
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<ObtainAssociatedInteractor> obtainAssociatedInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<StringPreference> cardNumber;
  private Binding<UIAuthorizedDataMapper> authorizedDataMapperUI;
  private Binding<PrepaidCardRechargeDialogView> prepaidCardRechargeDialogView;
  /**
   * Members binding for the superclass; the presenter declares no injected fields of its own, so
   * injecting its members means injecting ServerPresenter's.
   */
  private Binding<ServerPresenter> supertype;

  public PrepaidCardRechargeDialogPresenter$$InjectAdapter() {
    // Arguments are the provide key, the members key, singleton=false so each get builds a new
    // instance, and the class that requires the binding.
    super("com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogPresenter", "members/com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogPresenter", false, PrepaidCardRechargeDialogPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PrepaidCardRechargeDialogPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", PrepaidCardRechargeDialogPresenter.class, getClass().getClassLoader());
    obtainAssociatedInteractor = (Binding<ObtainAssociatedInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ObtainAssociatedInteractor", PrepaidCardRechargeDialogPresenter.class, getClass().getClassLoader());
    // These keys must match the @UserId and @CardNumber qualifiers on the constructor's fourth and
    // fifth parameters, since both bind to StringPreference.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardRechargeDialogPresenter.class, getClass().getClassLoader());
    cardNumber = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", PrepaidCardRechargeDialogPresenter.class, getClass().getClassLoader());
    authorizedDataMapperUI = (Binding<UIAuthorizedDataMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIAuthorizedDataMapper", PrepaidCardRechargeDialogPresenter.class, getClass().getClassLoader());
    prepaidCardRechargeDialogView = (Binding<PrepaidCardRechargeDialogView>) linker.requestBinding("com.valviro.app.ui.prepaidcard.recharge.dialog.PrepaidCardRechargeDialogView", PrepaidCardRechargeDialogPresenter.class, getClass().getClassLoader());
    // The two extra flags say the ServerPresenter members binding need not have injectable members
    // and may be a library binding, so a superclass without @Inject fields is not an error.
    supertype = (Binding<ServerPresenter>) linker.requestBinding("members/com.valviro.app.ui.common.presenter.ServerPresenter", PrepaidCardRechargeDialogPresenter.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(obtainAssociatedInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(cardNumber);
    getBindings.add(authorizedDataMapperUI);
    getBindings.add(prepaidCardRechargeDialogView);
    // Added to the members-injection set rather than the get set because it only injects fields on
    // an existing object and never creates one.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully injected instance.
   */
  @Override
  public PrepaidCardRechargeDialogPresenter get() {
    // Argument order follows the constructor; the two StringPreference values cannot be told apart
    // by type, so their order here is what keeps the user id and card number from being swapped.
    PrepaidCardRechargeDialogPresenter result = new PrepaidCardRechargeDialogPresenter(
        bus.get(),
        interactorExecutor.get(),
        obtainAssociatedInteractor.get(),
        userIdPreference.get(),
        cardNumber.get(),
        authorizedDataMapperUI.get(),
        prepaidCardRechargeDialogView.get()
    );
    // Runs after construction so superclass fields are set before the caller receives the
    // presenter.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the supertype's members into the given instance.
   */
  @Override
  public void injectMembers(PrepaidCardRechargeDialogPresenter object) {
    // Delegates entirely to the superclass binding, since this class adds no injected fields.
    supertype.injectMembers(object);
  }
}
