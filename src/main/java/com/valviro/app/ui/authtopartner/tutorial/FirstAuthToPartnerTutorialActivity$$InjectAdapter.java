package com.valviro.app.ui.authtopartner.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FirstAuthToPartnerTutorialActivity$$InjectAdapter
    extends Binding<FirstAuthToPartnerTutorialActivity> implements MembersInjector<FirstAuthToPartnerTutorialActivity>, Provider<FirstAuthToPartnerTutorialActivity> {
  private Binding<BooleanPreference> authToPartnerTutorialShown;
  private Binding<FirstTutorialActivity> supertype;

  public FirstAuthToPartnerTutorialActivity$$InjectAdapter() {
    // The members/ key is used for field injection; false marks the binding as not a singleton.
    super("com.valviro.app.ui.authtopartner.tutorial.FirstAuthToPartnerTutorialActivity", "members/com.valviro.app.ui.authtopartner.tutorial.FirstAuthToPartnerTutorialActivity", false, FirstAuthToPartnerTutorialActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key embeds the qualifier, so it must match the @FirstAuthToPartnerTutorialShown
    // annotation on the field exactly.
    authToPartnerTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstAuthToPartnerTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", FirstAuthToPartnerTutorialActivity.class, getClass().getClassLoader());
    // The trailing flags let the supertype link even if it declares no injectable members of its
    // own.
    supertype = (Binding<FirstTutorialActivity>) linker.requestBinding("members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialActivity", FirstAuthToPartnerTutorialActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member bindings are listed, because the activity is built with its no-argument
    // constructor.
    injectMembersBindings.add(authToPartnerTutorialShown);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<FirstAuthToPartnerTutorialActivity>}.
   */
  @Override
  public FirstAuthToPartnerTutorialActivity get() {
    FirstAuthToPartnerTutorialActivity result = new FirstAuthToPartnerTutorialActivity();
    // The instance comes from the no-argument constructor, so every dependency arrives through
    // field injection.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject}-annotated fields and/or methods in the
   * provided instance, when the dependencies of those members have been
   * resolved.
   */
  @Override
  public void injectMembers(FirstAuthToPartnerTutorialActivity object) {
    // This class's field is filled first, then the superclass's members.
    object.authToPartnerTutorialShown = authToPartnerTutorialShown.get();
    supertype.injectMembers(object);
  }

}
