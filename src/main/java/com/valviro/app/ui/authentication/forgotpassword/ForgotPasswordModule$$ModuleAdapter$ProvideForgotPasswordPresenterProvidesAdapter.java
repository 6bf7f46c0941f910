/*
 * Supplies ForgotPasswordPresenter instances from
 * ForgotPasswordModule.provideForgotPasswordPresenter, wiring in the event bus, the form, the
 * executor, the interactor and the view. attach must run before get: it resolves each dependency
 * by type name, naming ForgotPasswordModule as the requirer. getDependencies hands the same five
 * bindings to the graph for its checks. Because the form and view keys match bindings this module
 * contributes, building a presenter also builds a new form and casts the activity to the view.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import com.torravio.valviro.core.interactors.ForgotPasswordInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ForgotPasswordPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated {@code @Provides} method arguments.
 * </ul>
 */
public final class ForgotPasswordModule$$ModuleAdapter$ProvideForgotPasswordPresenterProvidesAdapter extends ProvidesBinding<ForgotPasswordPresenter> implements Provider<ForgotPasswordPresenter> {
  private final ForgotPasswordModule module;
  private Binding<Bus> bus;
  private Binding<ForgotPasswordForm> form;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<ForgotPasswordInteractor> interactor;
  private Binding<ForgotPasswordView> forgotPasswordView;

  public ForgotPasswordModule$$ModuleAdapter$ProvideForgotPasswordPresenterProvidesAdapter(ForgotPasswordModule module) {
    // Not a singleton, so each get calls the module method again and yields a separate presenter,
    // which registers itself as the listener of its own form.
    super("com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordPresenter", false, "com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordModule", "provideForgotPasswordPresenter");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ForgotPasswordModule.class, getClass().getClassLoader());
    form = (Binding<ForgotPasswordForm>) linker.requestBinding("com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordForm", ForgotPasswordModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", ForgotPasswordModule.class, getClass().getClassLoader());
    interactor = (Binding<ForgotPasswordInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ForgotPasswordInteractor", ForgotPasswordModule.class, getClass().getClassLoader());
    forgotPasswordView = (Binding<ForgotPasswordView>) linker.requestBinding("com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordView", ForgotPasswordModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(form);
    getBindings.add(interactorExecutor);
    getBindings.add(interactor);
    getBindings.add(forgotPasswordView);
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Argument order must match the provides method's parameter order. The view binding casts the
    // current activity, so this call fails if the activity does not implement ForgotPasswordView.
    return module.provideForgotPasswordPresenter(bus.get(), form.get(), interactorExecutor.get(), interactor.get(), forgotPasswordView.get());
  }
}
