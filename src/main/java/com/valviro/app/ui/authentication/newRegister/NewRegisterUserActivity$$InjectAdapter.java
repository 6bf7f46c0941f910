package com.valviro.app.ui.authentication.newRegister;

import com.valviro.app.ui.authentication.register.RegisterPresenter;
import com.valviro.app.ui.common.activities.FBActivity;
import com.valviro.app.ui.utils.ToastManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injection Adapter for {@link NewRegisterUserActivity}.
 *
 * @see Binding
 * @see MembersInjector
 * @see Provider
 */
public final class NewRegisterUserActivity$$InjectAdapter
    extends Binding<NewRegisterUserActivity>
    implements MembersInjector<NewRegisterUserActivity>,
               Provider<NewRegisterUserActivity> {

  /**
   * Registered under the class name and its "members/" key. The false flag means it is not a
   * singleton, so each get() builds a new activity.
   */
  public NewRegisterUserActivity$$InjectAdapter() {
    super("com.valviro.app.ui.authentication.newRegister.NewRegisterUserActivity", "members/com.valviro.app.ui.authentication.newRegister.NewRegisterUserActivity", false, NewRegisterUserActivity.class);
  }

  private Binding<RegisterPresenter> registerPresenter;

  private Binding<ToastManager> toastManager;

  private Binding<FBActivity> supertype;

  /**
   * Requests from the linker the bindings this adapter depends on.
   */
  @Override
  public void attach(Linker linker) {
    // Keys must equal the fully qualified names of the bound types, so renaming one without
    // updating the key breaks linking. The "members/" key for FBActivity injects the superclass
    // fields.
    registerPresenter = (Binding<RegisterPresenter>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterPresenter", NewRegisterUserActivity.class, getClass().getClassLoader());
    toastManager = (Binding<ToastManager>) linker.requestBinding("com.valviro.app.ui.utils.ToastManager", NewRegisterUserActivity.class, getClass().getClassLoader());
    supertype = (Binding<FBActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.FBActivity", NewRegisterUserActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are members-injection dependencies; none of them is needed to construct the
    // activity.
    injectMembersBindings.add(registerPresenter);
    injectMembersBindings.add(toastManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Creates an instance of {@link NewRegisterUserActivity} and injects its members.
   */
  @Override
  public NewRegisterUserActivity get() {
    NewRegisterUserActivity result = new NewRegisterUserActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies into {@link NewRegisterUserActivity}
   * implementation fields.
   */
  @Override
  public void injectMembers(NewRegisterUserActivity object) {
    // Direct assignment requires these fields to stay non-private. Superclass members are injected
    // last.
    object.presenter = registerPresenter.get();
    object.toastManager = toastManager.get();
    supertype.injectMembers(object);
  }

}
