/*
 * Links SwipeRefreshActivity to its two dependencies: the AppContainer binding and the members
 * injector of BaseThemeActivity. injectMembers sets the appContainer field, then lets the
 * supertype inject the inherited fields. attach must run before injectMembers, because both
 * bindings are null until then.
 */
package com.valviro.app.ui.common.activities;

import com.valviro.app.ui.AppContainer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger members injector for {@link SwipeRefreshActivity}.
 */
public final class SwipeRefreshActivity$$InjectAdapter extends Binding<SwipeRefreshActivity>
    implements MembersInjector<SwipeRefreshActivity> {
  private Binding<AppContainer> appContainer;
  private Binding<BaseThemeActivity> supertype;

  public SwipeRefreshActivity$$InjectAdapter() {
    // Passes a null provide key and a members key, because this binding only injects fields into
    // an existing instance. It is not a singleton.
    super(null, "members/com.valviro.app.ui.common.activities.SwipeRefreshActivity", false,
        SwipeRefreshActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    appContainer = (Binding<AppContainer>) linker.requestBinding(
        "com.valviro.app.ui.AppContainer", SwipeRefreshActivity.class,
        getClass().getClassLoader());
    // Requested as a members-only binding, without requiring it to have injections, so a supertype
    // with no injected fields still links.
    supertype = (Binding<BaseThemeActivity>) linker.requestBinding(
        "members/com.valviro.app.ui.common.activities.BaseThemeActivity", SwipeRefreshActivity.class,
        getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appContainer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(SwipeRefreshActivity object) {
    object.appContainer = appContainer.get();
    supertype.injectMembers(object);
  }
}
