/*
 * Builds ForgotPasswordPresenter through its @Inject constructor, separately from the module's
 * provides method for the same type. Both routes pass the same five dependencies in the same
 * order, so a change to the constructor's parameters has to be matched here, in the module method
 * and in its provides adapter. attach resolves the dependencies with ForgotPasswordPresenter named
 * as the requirer, getDependencies reports them, and get builds a new presenter each time.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import com.torravio.valviro.core.interactors.ForgotPasswordInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ForgotPasswordPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Creating the instance through its {@code @Inject} constructor.
 * </ul>
 */
public final class ForgotPasswordPresenter$$InjectAdapter extends Binding<ForgotPasswordPresenter>
    implements
    Provider<ForgotPasswordPresenter> {
  private Binding<Bus> bus;
  private Binding<ForgotPasswordForm> form;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<ForgotPasswordInteractor> interactor;
  private Binding<ForgotPasswordView> forgotPasswordView;

  public ForgotPasswordPresenter$$InjectAdapter() {
    // The first key provides the presenter and the second is its members-injection key.
    // NOT_SINGLETON means every get constructs a new presenter, which at once registers itself as
    // its form's validation listener.
    super("com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordPresenter",
        "members/com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordPresenter", NOT_SINGLETON,
        ForgotPasswordPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ForgotPasswordPresenter.class,
        getClass().getClassLoader());
    form = (Binding<ForgotPasswordForm>) linker.requestBinding(
        "com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordForm",
        ForgotPasswordPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.InteractorExecutor", ForgotPasswordPresenter.class,
        getClass().getClassLoader());
    interactor = (Binding<ForgotPasswordInteractor>) linker.requestBinding(
        "com.torravio.valviro.core.interactors.ForgotPasswordInteractor", ForgotPasswordPresenter.class,
        getClass().getClassLoader());
    forgotPasswordView = (Binding<ForgotPasswordView>) linker.requestBinding(
        "com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordView",
        ForgotPasswordPresenter.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(form);
    getBindings.add(interactorExecutor);
    getBindings.add(interactor);
    getBindings.add(forgotPasswordView);
  }

  /**
   * Returns the fully-injected instance.
   */
  @Override public ForgotPasswordPresenter get() {
    // Each dependency is fetched at call time, so the form and view are obtained from their
    // bindings for this presenter alone. The presenter has no @Inject fields, so no members
    // injection follows construction.
    ForgotPasswordPresenter result =
        new ForgotPasswordPresenter(bus.get(), form.get(), interactorExecutor.get(),
            interactor.get(), forgotPasswordView.get());
    return result;
  }
}
