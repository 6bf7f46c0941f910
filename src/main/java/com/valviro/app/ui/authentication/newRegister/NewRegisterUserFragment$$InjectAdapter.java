package com.valviro.app.ui.authentication.newRegister;

import com.valviro.app.ui.authentication.register.RegisterPresenter;
import com.valviro.app.ui.common.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<NewRegisterUserFragment>} implementation which satisfies Dagger's infrastructure
 * requirements including:
 * <p>
 * <ul>
 *     <li>Injecting the members of NewRegisterUserFragment</li>
 *     <li>Satisfying the request for this type. (Note that this is only needed if you are
 *         concerned about proguard errors as in the typical case the class would be injected by
 *         the implementation of a Module containing an &#064;Provides method which instantiated
 *         this type directly.)</li>
 * </ul>
 *
 */
public final class NewRegisterUserFragment$$InjectAdapter extends Binding<NewRegisterUserFragment> implements MembersInjector<NewRegisterUserFragment>, Provider<NewRegisterUserFragment> {
  /**
   * Bindings are filled in by attach before any injection happens.
   */
  private Binding<RegisterPresenter> registerPresenter;
  private Binding<BaseFragment> supertype;

  public NewRegisterUserFragment$$InjectAdapter() {
    // The first key provides the type and the second injects its members. false marks the binding
    // as not a singleton.
    super("com.valviro.app.ui.authentication.newRegister.NewRegisterUserFragment", "members/com.valviro.app.ui.authentication.newRegister.NewRegisterUserFragment", false, NewRegisterUserFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    registerPresenter = (Binding<RegisterPresenter>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterPresenter", NewRegisterUserFragment.class, getClass().getClassLoader());
    // The members/ key requests only BaseFragment's field injection, not its construction.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.BaseFragment", NewRegisterUserFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go in the members set because the fragment's constructor takes no injected
    // arguments.
    injectMembersBindings.add(registerPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public NewRegisterUserFragment get() {
    NewRegisterUserFragment result = new NewRegisterUserFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NewRegisterUserFragment object) {
    // The fragment's own field is set first, then BaseFragment's injected fields.
    object.presenter = registerPresenter.get();
    supertype.injectMembers(object);
  }

}
