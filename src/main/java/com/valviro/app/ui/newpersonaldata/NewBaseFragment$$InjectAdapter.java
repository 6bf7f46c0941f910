package com.valviro.app.ui.newpersonaldata;

import com.valviro.app.ui.authentication.register.RegisterPresenter;
import com.valviro.app.ui.common.fragments.BaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class for Dagger to be able to inject a provided dependency
 */
public final class NewBaseFragment$$InjectAdapter extends Binding<NewBaseFragment>
    implements MembersInjector<NewBaseFragment>, Provider<NewBaseFragment> {
  /**
   * Bindings are looked up by key strings that must match the injected types' class names.
   */
  private Binding<RegisterPresenter> registerPresenter;
  private Binding<PersonalDataPresenter> personalDataPresenter;
  private Binding<BaseFragment> supertype;

  /**
   * The first key provides the fragment, the "members/" key injects an existing one. false means
   * no single shared instance.
   */
  public NewBaseFragment$$InjectAdapter() {
    super("com.valviro.app.ui.newpersonaldata.NewBaseFragment", "members/com.valviro.app.ui.newpersonaldata.NewBaseFragment", false,
        NewBaseFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    registerPresenter = (Binding<RegisterPresenter>) linker.requestBinding("com.valviro.app.ui.authentication.register.RegisterPresenter",
        NewBaseFragment.class, getClass().getClassLoader());
    personalDataPresenter =
        (Binding<PersonalDataPresenter>) linker.requestBinding("com.valviro.app.ui.newpersonaldata.PersonalDataPresenter", NewBaseFragment.class,
            getClass().getClassLoader());
    // Members binding of BaseFragment, requested without requiring @Inject fields, so a
    // BaseFragment with none is accepted.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.BaseFragment", NewBaseFragment.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are listed as members-injection dependencies, so graph checks see them.
    injectMembersBindings.add(registerPresenter);
    injectMembersBindings.add(personalDataPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<T>}.
   */
  @Override public NewBaseFragment get() {
    // Uses the no-arg constructor, so the instance has no arguments bundle and onCreate keeps the
    // default member type.
    NewBaseFragment result = new NewBaseFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<T>}.
   */
  @Override public void injectMembers(NewBaseFragment object) {
    // This class's fields are set before the BaseFragment fields.
    object.registerPresenter = registerPresenter.get();
    object.personalDataPresenter = personalDataPresenter.get();
    supertype.injectMembers(object);
  }
}
