/*
 * Supplies a NavigationDrawerFragment to a Dagger object graph. attach asks the Linker for four
 * bindings: the presenter, the image loader wrapper, the IntPreference qualified by UserTypePref,
 * and the members binding of DrawerFragment. get builds a fragment with its no-argument
 * constructor and then runs injectMembers, which fills three fields from those bindings and then
 * passes the object to the DrawerFragment members binding. attach must run before get or
 * injectMembers, because the binding fields stay null until it does.
 */
package com.valviro.app.ui.common.drawer;

import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.preferences.IntPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NavigationDrawerFragment$$InjectAdapter extends Binding<NavigationDrawerFragment> implements MembersInjector<NavigationDrawerFragment>, Provider<NavigationDrawerFragment> {
  private Binding<NavigationDrawerPresenter> navigationDrawerPresenter;
  private Binding<ImageLoaderWrapper> imageLoaderWrapper;
  private Binding<IntPreference> userTypePref;
  private Binding<DrawerFragment> supertype;

  public NavigationDrawerFragment$$InjectAdapter() {
    // The first key names the provided type and the second the members-injection key; false marks
    // the binding as not singleton-scoped.
    super("com.valviro.app.ui.common.drawer.NavigationDrawerFragment", "members/com.valviro.app.ui.common.drawer.NavigationDrawerFragment", false, NavigationDrawerFragment.class);
  }

  @Override public void attach(Linker linker) {
    navigationDrawerPresenter = (Binding<NavigationDrawerPresenter>) linker.requestBinding("com.valviro.app.ui.common.drawer.NavigationDrawerPresenter", NavigationDrawerFragment.class, getClass().getClassLoader());
    imageLoaderWrapper = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", NavigationDrawerFragment.class, getClass().getClassLoader());
    // The key starts with the qualifier annotation, so only an IntPreference bound with
    // UserTypePref matches it.
    userTypePref = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", NavigationDrawerFragment.class, getClass().getClassLoader());
    // The last two flags request the superclass members binding without requiring DrawerFragment
    // to have injectable members of its own.
    supertype = (Binding<DrawerFragment>) linker.requestBinding("members/com.valviro.app.ui.common.drawer.DrawerFragment", NavigationDrawerFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into the members set and none into the get set, since the fragment is built by a
    // plain constructor and every dependency arrives through a field.
    injectMembersBindings.add(navigationDrawerPresenter);
    injectMembersBindings.add(imageLoaderWrapper);
    injectMembersBindings.add(userTypePref);
    injectMembersBindings.add(supertype);
  }

  @Override public NavigationDrawerFragment get() {
    NavigationDrawerFragment result = new NavigationDrawerFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(NavigationDrawerFragment object) {
    object.presenter = navigationDrawerPresenter.get();
    object.imageLoader = imageLoaderWrapper.get();
    object.userTypePref = userTypePref.get();
    // The superclass members are injected last, after this class's own fields are set.
    supertype.injectMembers(object);
  }
}
