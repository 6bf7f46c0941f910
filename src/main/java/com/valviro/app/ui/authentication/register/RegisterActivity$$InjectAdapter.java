package com.valviro.app.ui.authentication.register;

import com.valviro.app.ui.common.activities.FBActivity;
import com.valviro.app.ui.utils.ToastManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an object's inject method. The inject method is
 * invoked on an instance of {@code T} once its dependencies have been
 * resolved.
 */
public final class RegisterActivity$$InjectAdapter extends Binding<RegisterActivity> implements MembersInjector<RegisterActivity>, Provider<RegisterActivity> {
  /**
   * Resolved by attach(); get() on these is only valid after linking.
   */
  private Binding<RegisterPresenter> registerPresenter;
  private Binding<ToastManager> toastManager;
  private Binding<FBActivity> supertype;

  public RegisterActivity$$InjectAdapter() {
    // Both keys must match the fully qualified class name. The "members/" key identifies field
    // injection for this type.
    super("com.valviro.app.ui.authentication.register.RegisterActivity", "members/com.valviro.app.ui.authentication.register.RegisterActivity", false, RegisterActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    registerPresenter = (Binding<RegisterPresenter>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterPresenter", RegisterActivity.class, getClass().getClassLoader());
    toastManager = (Binding<ToastManager>) linker.requestBinding("com.valviro.app.ui.utils.ToastManager", RegisterActivity.class, getClass().getClassLoader());
    // Requested by its members key, so the fields declared in FBActivity are injected as well.
    supertype = (Binding<FBActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.FBActivity", RegisterActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally discover all of the transitive dependencies of a
   * provided binding. This will only ever be called with the members
   * injector for a class; the members injectors of any injected types
   * are not visited.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members bindings are listed, since this type is populated by field injection.
    injectMembersBindings.add(registerPresenter);
    injectMembersBindings.add(toastManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RegisterActivity get() {
    // Builds an instance through the no-arg constructor and injects it before returning.
    RegisterActivity result = new RegisterActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RegisterActivity object) {
    // This class's own fields are set first, then the supertype's.
    object.presenter = registerPresenter.get();
    object.toastManager = toastManager.get();
    supertype.injectMembers(object);
  }

}
