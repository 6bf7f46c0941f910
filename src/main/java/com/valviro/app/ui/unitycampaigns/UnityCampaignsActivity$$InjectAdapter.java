package com.valviro.app.ui.unitycampaigns;

import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<UnityCampaignsActivity >} implementation which satisfies JIT bindings
 * required for using {@code @Inject} annotation.
 */
public final class UnityCampaignsActivity$$InjectAdapter extends Binding<UnityCampaignsActivity > implements MembersInjector<UnityCampaignsActivity >, Provider<UnityCampaignsActivity > {
  private Binding<UnityCampaignsPresenter> unityCampaignsPresenter;
  private Binding<Provider<ImageLoaderWrapper>> imageLoaderWrapperProvider;
  private Binding<ImageUrlParser> imageUrlParser;
  private Binding<BaseListActivity> supertype;

  public UnityCampaignsActivity$$InjectAdapter() {
    // The first key provides instances and the "members/" key injects fields. NOT_SINGLETON means
    // each get() builds a new activity.
    super("com.valviro.app.ui.unitycampaigns.UnityCampaignsActivity", "members/com.valviro.app.ui.unitycampaigns.UnityCampaignsActivity", NOT_SINGLETON, UnityCampaignsActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    unityCampaignsPresenter = (Binding<UnityCampaignsPresenter>) linker.requestBinding("com.valviro.app.ui.unitycampaigns.UnityCampaignsPresenter", UnityCampaignsActivity.class, getClass().getClassLoader());
    imageLoaderWrapperProvider = (Binding<Provider<ImageLoaderWrapper>>) linker.requestBinding("javax.inject.Provider<com.valviro.app.ui.utils.images.ImageLoaderWrapper>", UnityCampaignsActivity.class, getClass().getClassLoader());
    imageUrlParser = (Binding<ImageUrlParser>) linker.requestBinding("com.torravio.valviro.core.domain.parsers.ImageUrlParser", UnityCampaignsActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseListActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseListActivity", UnityCampaignsActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go to injectMembersBindings because they fill fields rather than constructor
    // arguments.
    injectMembersBindings.add(unityCampaignsPresenter);
    injectMembersBindings.add(imageLoaderWrapperProvider);
    injectMembersBindings.add(imageUrlParser);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<UnityCampaignsActivity >}.
   */
  @Override
  public UnityCampaignsActivity get() {
    // The no-argument constructor runs first, then fields are filled exactly as they are for an
    // instance the system created.
    UnityCampaignsActivity  result = new UnityCampaignsActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<UnityCampaignsActivity >}.
   */
  @Override
  public void injectMembers(UnityCampaignsActivity  object) {
    // The field receives the Provider itself, so a loader is obtained only when the fragment asks
    // for one.
    object.presenter = unityCampaignsPresenter.get();
    object.imageLoader = imageLoaderWrapperProvider.get();
    object.urlParser = imageUrlParser.get();
    // Own fields are set before inherited ones.
    supertype.injectMembers(object);
  }

}
