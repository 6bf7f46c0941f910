/*
 * Wires PromosFragment into a Dagger object graph. attach resolves one binding for each injected
 * field, plus the superclass members binding, and getDependencies reports those bindings for graph
 * checks. injectMembers copies each binding's value into the fragment's fields and then delegates
 * to RefreshableFragment's members injection. attach must run before get or injectMembers, because
 * both dereference the bindings it sets. get builds a fresh fragment with the no-argument
 * constructor and then injects it.
 */
package com.valviro.app.ui.promos;

import com.valviro.app.ui.common.fragments.RefreshableFragment;
import com.valviro.app.ui.home.PromosPresenter;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.permissions.PermissionCamera;
import com.torravio.permissions.permissions.PermissionLocation;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Inject} annotations, and {@code @Provides} methods.
 */
public final class PromosFragment$$InjectAdapter extends Binding<PromosFragment>
    implements MembersInjector<PromosFragment>, Provider<PromosFragment> {
  private Binding<PromosPresenter> promosPresenter;
  private Binding<BooleanPreference> firstLocatorFilterShown;
  private Binding<Provider<ImageLoaderWrapper>> imageLoader;
  private Binding<ImageUrlParser> imageUrlParser;
  private Binding<PermissionChecker> permissionChecker;
  private Binding<PermissionCamera> permissionCamera;
  private Binding<PermissionLocation> permissionLocation;
  private Binding<RefreshableFragment> supertype;

  public PromosFragment$$InjectAdapter() {
    // Registers both the provide key and the members/ key. NOT_SINGLETON makes every get() call
    // build a new fragment.
    super("com.valviro.app.ui.promos.PromosFragment", "members/com.valviro.app.ui.promos.PromosFragment", NOT_SINGLETON, PromosFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    promosPresenter = (Binding<PromosPresenter>) linker.requestBinding("com.valviro.app.ui.home.PromosPresenter", PromosFragment.class, getClass().getClassLoader());
    // The key includes the qualifier annotation, so it matches only the fragment field marked
    // @FirstLocatorFilterShow.
    firstLocatorFilterShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstLocatorFilterShow()/com.torravio.valviro.core.data.preferences.BooleanPreference", PromosFragment.class, getClass().getClassLoader());
    // Requests the Provider itself, so the fragment receives a provider it can call later rather
    // than a single ImageLoaderWrapper.
    imageLoader = (Binding<Provider<ImageLoaderWrapper>>) linker.requestBinding("javax.inject.Provider<com.valviro.app.ui.utils.images.ImageLoaderWrapper>", PromosFragment.class, getClass().getClassLoader());
    imageUrlParser = (Binding<ImageUrlParser>) linker.requestBinding("com.torravio.valviro.core.domain.parsers.ImageUrlParser", PromosFragment.class, getClass().getClassLoader());
    permissionChecker = (Binding<PermissionChecker>) linker.requestBinding("com.torravio.permissions.interfaces.PermissionChecker", PromosFragment.class, getClass().getClassLoader());
    permissionCamera = (Binding<PermissionCamera>) linker.requestBinding("com.torravio.permissions.permissions.PermissionCamera", PromosFragment.class, getClass().getClassLoader());
    permissionLocation = (Binding<PermissionLocation>) linker.requestBinding("com.torravio.permissions.permissions.PermissionLocation", PromosFragment.class, getClass().getClassLoader());
    // Superclass members binding. The false and true flags mark it as not required to declare
    // injections of its own and as a library binding.
    supertype = (Binding<RefreshableFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.RefreshableFragment", PromosFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because get builds
    // the fragment with no constructor arguments.
    injectMembersBindings.add(promosPresenter);
    injectMembersBindings.add(firstLocatorFilterShown);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(imageUrlParser);
    injectMembersBindings.add(permissionChecker);
    injectMembersBindings.add(permissionCamera);
    injectMembersBindings.add(permissionLocation);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PromosFragment get() {
    PromosFragment result = new PromosFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PromosFragment object) {
    // Subclass fields are filled first and the superclass's last. Direct assignment only works
    // because these fragment fields are not private.
    object.presenter = promosPresenter.get();
    object.firstLocatorFilterShown = firstLocatorFilterShown.get();
    object.imageLoader = imageLoader.get();
    object.imageUrlParser = imageUrlParser.get();
    object.permissionChecker = permissionChecker.get();
    object.permissionCamera = permissionCamera.get();
    object.permissionLocation = permissionLocation.get();
    supertype.injectMembers(object);
  }

}
