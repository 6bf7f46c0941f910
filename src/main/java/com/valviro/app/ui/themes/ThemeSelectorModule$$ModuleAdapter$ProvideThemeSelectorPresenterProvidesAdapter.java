/*
 * Supplies ThemeSelectorPresenter instances to the dependency graph by calling
 * ThemeSelectorModule.provideThemeSelectorPresenter. attach must run before get, because it
 * resolves the bus, the builder and the three qualified IntPreference bindings. getDependencies
 * reports those bindings so the graph can link them. get then reads each binding's current value
 * and passes them to the module method.
 */
package com.valviro.app.ui.themes;

import com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ThemeSelectorPresenter>} created from an {@code @Provides} method in {@link ThemeSelectorModule}.
 */
public final class ThemeSelectorModule$$ModuleAdapter$ProvideThemeSelectorPresenterProvidesAdapter extends ProvidesBinding<ThemeSelectorPresenter> implements Provider<ThemeSelectorPresenter> {
  private final ThemeSelectorModule module;

  private Binding<Bus> bus;
  private Binding<ThemeSelectorBuilder> themeSelectorBuilder;
  private Binding<IntPreference> cardType;
  private Binding<IntPreference> theme;
  private Binding<IntPreference> userType;

  public ThemeSelectorModule$$ModuleAdapter$ProvideThemeSelectorPresenterProvidesAdapter(ThemeSelectorModule module) {
    // The arguments are the key, a not-singleton flag, the declaring module and the method name;
    // with singleton false the graph does not cache the result between get calls.
    super("com.valviro.app.ui.themes.ThemeSelectorPresenter", false, "com.valviro.app.ui.themes.ThemeSelectorModule", "provideThemeSelectorPresenter");
    this.module = module;
    // Marks the binding as a library binding, so the graph does not report it when nothing uses
    // it.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ThemeSelectorModule.class, getClass().getClassLoader());
    themeSelectorBuilder = (Binding<ThemeSelectorBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder", ThemeSelectorModule.class, getClass().getClassLoader());
    // Qualified keys take the form @Annotation()/Type, which keeps the three IntPreference
    // bindings distinct even though they share one type.
    cardType = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", ThemeSelectorModule.class, getClass().getClassLoader());
    theme = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTheme()/com.torravio.valviro.core.data.preferences.IntPreference", ThemeSelectorModule.class, getClass().getClassLoader());
    userType = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", ThemeSelectorModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(themeSelectorBuilder);
    getBindings.add(cardType);
    getBindings.add(theme);
    getBindings.add(userType);
  }

  @Override
  public ThemeSelectorPresenter get() {
    // The argument order follows the module method, not the presenter constructor; the module
    // reorders the values when it builds the presenter.
    return module.provideThemeSelectorPresenter(bus.get(), themeSelectorBuilder.get(), cardType.get(), theme.get(), userType.get());
  }
}
