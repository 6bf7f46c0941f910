/*
 * Lets Dagger's object graph create and fill a RegisterUserActivity. attach looks up the bindings
 * for the presenter, the toast manager and the FBActivity members injector by key. getDependencies
 * reports those bindings to the graph. get and injectMembers then read from them, so the three
 * fields stay null until attach has run.
 */
package com.valviro.app.ui.authentication.register;

import com.valviro.app.ui.common.activities.FBActivity;
import com.valviro.app.ui.utils.ToastManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class RegisterUserActivity$$InjectAdapter extends Binding<RegisterUserActivity>
    implements Provider<RegisterUserActivity>, MembersInjector<RegisterUserActivity> {
  private Binding<RegisterPresenter> registerPresenter;
  private Binding<ToastManager> toastManager;
  private Binding<FBActivity> supertype;

  public RegisterUserActivity$$InjectAdapter() {
    // The first key is for providing the activity and the second, with the members/ prefix, is for
    // injecting fields into it; false means no singleton scope.
    super("com.valviro.app.ui.authentication.register.RegisterUserActivity", "members/com.valviro.app.ui.authentication.register.RegisterUserActivity", false, RegisterUserActivity.class);
  }

  @Override public void attach(Linker linker) {
    registerPresenter =
        (Binding<RegisterPresenter>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterPresenter", RegisterUserActivity.class, getClass().getClassLoader());
    toastManager = (Binding<ToastManager>) linker.requestBinding("com.valviro.app.ui.utils.ToastManager", RegisterUserActivity.class,
        getClass().getClassLoader());
    supertype =
        (Binding<FBActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.FBActivity", RegisterUserActivity.class, getClass().getClassLoader(),
            false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into getBindings, because get builds the activity
    // with a no-argument constructor.
    injectMembersBindings.add(registerPresenter);
    injectMembersBindings.add(toastManager);
    injectMembersBindings.add(supertype);
  }

  @Override public RegisterUserActivity get() {
    RegisterUserActivity result = new RegisterUserActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RegisterUserActivity object) {
    object.presenter = registerPresenter.get();
    object.toastManager = toastManager.get();
    // The FBActivity binding runs last, so the superclass's injected fields are filled as well as
    // this class's two.
    supertype.injectMembers(object);
  }
}
