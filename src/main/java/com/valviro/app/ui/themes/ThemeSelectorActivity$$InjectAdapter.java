/*
 * A Dagger binding for ThemeSelectorActivity. attach resolves the presenter, an ImageLoaderWrapper
 * provider and the BaseActivity members binding by string key through the Linker. getDependencies
 * reports all three so the graph can link them. get and injectMembers read the resolved bindings,
 * so attach must have run first. get builds the activity with its no-argument constructor before
 * injecting.
 */
package com.valviro.app.ui.themes;

import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that creates ThemeSelectorActivity and injects its members, then those declared
 * by BaseActivity.
 */
@SuppressWarnings("ALL")
public final class ThemeSelectorActivity$$InjectAdapter extends Binding<ThemeSelectorActivity>
    implements MembersInjector<ThemeSelectorActivity>, Provider<ThemeSelectorActivity> {
  private Binding<ThemeSelectorPresenter> themeSelectorPresenter;
  private Binding<Provider<ImageLoaderWrapper>> imageLoaderWrapperProvider;
  private Binding<BaseActivity> supertype;

  public ThemeSelectorActivity$$InjectAdapter() {
    // The arguments are the provide key, the members key, false for not a singleton, and the class
    // that requires the binding. As a result, each get creates a new activity.
    super("com.valviro.app.ui.themes.ThemeSelectorActivity",
        "members/com.valviro.app.ui.themes.ThemeSelectorActivity", false,
        ThemeSelectorActivity.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    themeSelectorPresenter =
        (Binding<ThemeSelectorPresenter>) linker.requestBinding("com.valviro.app.ui.themes.ThemeSelectorPresenter",
            ThemeSelectorActivity.class, getClass().getClassLoader());
    // The key names Provider<ImageLoaderWrapper>, so the activity receives a provider, not a
    // single loader instance.
    imageLoaderWrapperProvider =
        (Binding<Provider<ImageLoaderWrapper>>) linker.requestBinding("javax.inject.Provider<com.valviro.app.ui.utils.images.ImageLoaderWrapper>",
            ThemeSelectorActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity",
        ThemeSelectorActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into getBindings, because the constructor takes
    // no injected arguments.
    injectMembersBindings.add(themeSelectorPresenter);
    injectMembersBindings.add(imageLoaderWrapperProvider);
    injectMembersBindings.add(supertype);
  }

  @Override public ThemeSelectorActivity get() {
    ThemeSelectorActivity result = new ThemeSelectorActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ThemeSelectorActivity object) {
    object.presenter = themeSelectorPresenter.get();
    object.imageLoaderProvider = imageLoaderWrapperProvider.get();
    // The subclass fields are set first; the BaseActivity members are injected afterwards.
    supertype.injectMembers(object);
  }
}
