/*
 * Injects PaymentsMenuFragment's three @Inject fields, then delegates to the HeaderSectionFragment
 * members binding for the inherited fields. attach must run before get or injectMembers, because
 * every binding field starts out null. get builds a fragment with the no-arg constructor and
 * injects it immediately. Because the binding is not a singleton, each get returns a new fragment.
 */
package com.valviro.app.ui.payments;

import com.valviro.app.ui.common.fragments.HeaderSectionFragment;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PaymentsMenuFragment$$InjectAdapter extends Binding<PaymentsMenuFragment> implements MembersInjector<PaymentsMenuFragment>, Provider<PaymentsMenuFragment> {
  private Binding<PaymentsPresenter> paymentsPresenter;
  private Binding<ImageLoaderWrapper> imageLoader;
  private Binding<BooleanPreference> firstShown;
  private Binding<HeaderSectionFragment> supertype;

  public PaymentsMenuFragment$$InjectAdapter() {
    // The first key lets the graph provide a fragment instance, and the members/ key lets an
    // existing fragment be injected. NOT_SINGLETON turns off caching.
    super("com.valviro.app.ui.payments.PaymentsMenuFragment", "members/com.valviro.app.ui.payments.PaymentsMenuFragment", NOT_SINGLETON, PaymentsMenuFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    paymentsPresenter = (Binding<PaymentsPresenter>) linker.requestBinding("com.valviro.app.ui.payments.PaymentsPresenter", PaymentsMenuFragment.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", PaymentsMenuFragment.class, getClass().getClassLoader());
    // The FirstPaymentsTutorialShown qualifier before the slash separates this BooleanPreference
    // from other boolean preferences.
    firstShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstPaymentsTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", PaymentsMenuFragment.class, getClass().getClassLoader());
    // The trailing flags request a members-only binding that need not have injections and is
    // treated as library, so a supertype without injectable fields still links.
    supertype = (Binding<HeaderSectionFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.HeaderSectionFragment", PaymentsMenuFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectMembersBindings, Set<Binding<?>> injectMembersFieldsBindings) {
    // All four are field or supertype injections, so they go into the fields set; none is a
    // constructor dependency.
    injectMembersFieldsBindings.add(paymentsPresenter);
    injectMembersFieldsBindings.add(imageLoader);
    injectMembersFieldsBindings.add(firstShown);
    injectMembersFieldsBindings.add(supertype);
  }

  @Override
  public PaymentsMenuFragment get() {
    PaymentsMenuFragment result = new PaymentsMenuFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PaymentsMenuFragment object) {
    object.presenter = paymentsPresenter.get();
    object.imageLoader = imageLoader.get();
    object.firstPaymentsTutorialShown = firstShown.get();
    // Supertype injection runs after this class's own fields and fills HeaderSectionFragment's
    // @Inject fields on the same object.
    supertype.injectMembers(object);
  }
}
