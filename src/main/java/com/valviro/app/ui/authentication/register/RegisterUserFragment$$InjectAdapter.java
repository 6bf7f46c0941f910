/*
 * Lets the Dagger object graph build and inject a RegisterUserFragment. attach looks up two
 * bindings by key: the RegisterPresenter provider and the members binding for BaseFragment.
 * getDependencies reports both as member-injection dependencies, and get and injectMembers use
 * them to fill the fragment. attach must run before get or injectMembers, because both binding
 * fields stay null until then.
 */
package com.valviro.app.ui.authentication.register;

import com.valviro.app.ui.common.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dependency injection binding for {@link com.valviro.app.ui.authentication.register.RegisterUserFragment}.
 */
public final class RegisterUserFragment$$InjectAdapter extends Binding<RegisterUserFragment>
    implements Provider<RegisterUserFragment>, MembersInjector<RegisterUserFragment> {

  private Binding<RegisterPresenter> registerPresenter;
  private Binding<BaseFragment> supertype;

  /**
   * The provide key is the plain class name and the members key has the "members/" prefix. The
   * false flag marks the binding as not a singleton, so every get call builds a new fragment.
   */
  public RegisterUserFragment$$InjectAdapter() {
    super("com.valviro.app.ui.authentication.register.RegisterUserFragment",
        "members/com.valviro.app.ui.authentication.register.RegisterUserFragment",
        false, RegisterUserFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    registerPresenter =
        (Binding<RegisterPresenter>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterPresenter",
            RegisterUserFragment.class, getClass().getClassLoader());
    // Requests the members-only binding of the superclass so that fields declared on BaseFragment
    // are injected as well. The trailing flags let that binding have no injectable members and
    // mark it as library code.
    supertype =
        (Binding<BaseFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.BaseFragment",
            RegisterUserFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(registerPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override public RegisterUserFragment get() {
    RegisterUserFragment result = new RegisterUserFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(RegisterUserFragment object) {
    // The fragment's own presenter field is set first, and then the superclass binding fills the
    // fields inherited from BaseFragment.
    object.presenter = registerPresenter.get();
    supertype.injectMembers(object);
  }
}
