package com.valviro.app.ui.home;

import com.valviro.app.ui.common.fragments.BaseFragment;
import com.torravio.valviro.core.data.preferences.StringMapPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding to inject the members of HomeFragment with their dependencies, and to inject the constructor
 * parameters with
 * their dependencies.
 */
public final class HomeFragment$$InjectAdapter extends Binding<HomeFragment>
    implements MembersInjector<HomeFragment>, Provider<HomeFragment> {
  private Binding<HomeFragmentPresenter> homeFragmentPresenter;
  private Binding<ImageUrlParser> imageUrlParser;
  private Binding<StringMapPreference> cardTypeImages;
  private Binding<StringPreference> lastPromoImagePreference;
  private Binding<BaseFragment> supertype;

  public HomeFragment$$InjectAdapter() {
    // The members key must match the one requested wherever HomeFragment is injected. false marks
    // the binding as not a singleton.
    super("com.valviro.app.ui.home.HomeFragment", "members/com.valviro.app.ui.home.HomeFragment",
        false, HomeFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked") @Override public void attach(Linker linker) {
    // Each key must equal the provider's key exactly, including the qualifier prefix. Otherwise
    // linking fails.
    homeFragmentPresenter =
        (Binding<HomeFragmentPresenter>) linker.requestBinding(
            "com.valviro.app.ui.home.HomeFragmentPresenter", HomeFragment.class,
            getClass().getClassLoader());
    imageUrlParser = (Binding<ImageUrlParser>) linker.requestBinding(
        "com.torravio.valviro.core.domain.parsers.ImageUrlParser", HomeFragment.class,
        getClass().getClassLoader());
    cardTypeImages = (Binding<StringMapPreference>) linker.requestBinding(
        "@com.torravio.valviro.core.data.preferences.annotations.CardTypeImages()/com.torravio.valviro.core.data.preferences.StringMapPreference",
        HomeFragment.class, getClass().getClassLoader());
    lastPromoImagePreference = (Binding<StringPreference>) linker.requestBinding(
        "@com.torravio.valviro.core.data.preferences.annotations.LastPromoImage()/com.torravio.valviro.core.data.preferences.StringPreference",
        HomeFragment.class, getClass().getClassLoader());
    // The last two flags make BaseFragment's members optional and treat it as library code, so it
    // may have no injectable fields.
    supertype = (Binding<BaseFragment>) linker.requestBinding(
        "members/com.valviro.app.ui.common.fragments.BaseFragment", HomeFragment.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to get dependencies according to nodes in the
   * dependency graph.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Everything is registered as a members dependency, because HomeFragment receives field
    // injection only.
    injectMembersBindings.add(homeFragmentPresenter);
    injectMembersBindings.add(imageUrlParser);
    injectMembersBindings.add(cardTypeImages);
    injectMembersBindings.add(lastPromoImagePreference);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this class, including injected dependencies, and injecting
   * into fields
   * declared on superclasses.
   */
  @Override public HomeFragment get() {
    HomeFragment result = new HomeFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance, optionally including fields
   * on injectable
   * types declared in superclasses.
   */
  @Override public void injectMembers(HomeFragment object) {
    // attach must have run first, or these bindings are null. The fields are assigned directly, so
    // they must not be private in HomeFragment. Superclass members are injected last.
    object.presenter = homeFragmentPresenter.get();
    object.imageUrlParser = imageUrlParser.get();
    object.cardTypeImages = cardTypeImages.get();
    object.lastPromoImage = lastPromoImagePreference.get();
    supertype.injectMembers(object);
  }
}
