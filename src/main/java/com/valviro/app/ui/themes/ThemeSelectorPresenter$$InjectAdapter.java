/*
 * Builds ThemeSelectorPresenter through its @Inject constructor and then applies the member
 * injection of ThemeSelectorBasePresenter. attach resolves the six constructor dependencies,
 * including ThemeSelectorView, plus a members binding for the base class. getDependencies reports
 * the constructor bindings as get dependencies and the base-class binding as an injection
 * dependency. get constructs the presenter from the resolved values and then calls injectMembers,
 * which only delegates to the base-class binding.
 */
package com.valviro.app.ui.themes;

import com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder;
import com.valviro.app.ui.tutorials.base.ThemeSelectorBasePresenter;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ThemeSelectorPresenter>} that provides and injects {@link ThemeSelectorPresenter} instances.
 */
public final class ThemeSelectorPresenter$$InjectAdapter extends Binding<ThemeSelectorPresenter>
    implements Provider<ThemeSelectorPresenter>, MembersInjector<ThemeSelectorPresenter> {
  private Binding<Bus> bus;
  private Binding<IntPreference> cardType;
  private Binding<ThemeSelectorBuilder> themeSelectorBuilder;
  private Binding<IntPreference> theme;
  private Binding<IntPreference> userType;
  private Binding<ThemeSelectorView> themeSelectorView;
  private Binding<ThemeSelectorBasePresenter> supertype;

  public ThemeSelectorPresenter$$InjectAdapter() {
    // These are the provider key and the members key for the presenter; false marks the binding as
    // not a singleton.
    super("com.valviro.app.ui.themes.ThemeSelectorPresenter", "members/com.valviro.app.ui.themes.ThemeSelectorPresenter", false, ThemeSelectorPresenter.class);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ThemeSelectorPresenter.class, getClass().getClassLoader());
    cardType = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", ThemeSelectorPresenter.class, getClass().getClassLoader());
    themeSelectorBuilder = (Binding<ThemeSelectorBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder", ThemeSelectorPresenter.class, getClass().getClassLoader());
    theme = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTheme()/com.torravio.valviro.core.data.preferences.IntPreference", ThemeSelectorPresenter.class, getClass().getClassLoader());
    userType = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", ThemeSelectorPresenter.class, getClass().getClassLoader());
    // Unlike the module's provides method, this path expects ThemeSelectorView itself to be bound
    // in the graph.
    themeSelectorView = (Binding<ThemeSelectorView>) linker.requestBinding("com.valviro.app.ui.themes.ThemeSelectorView", ThemeSelectorPresenter.class, getClass().getClassLoader());
    // The extra flags request the base-class members binding without requiring it to have
    // injectable members and mark it as a library binding, so a base class with nothing to inject
    // still links.
    supertype = (Binding<ThemeSelectorBasePresenter>) linker.requestBinding("members/com.valviro.app.ui.tutorials.base.ThemeSelectorBasePresenter", ThemeSelectorPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(cardType);
    getBindings.add(themeSelectorBuilder);
    getBindings.add(theme);
    getBindings.add(userType);
    getBindings.add(themeSelectorView);
    injectMembersBindings.add(supertype);
  }

  @Override public ThemeSelectorPresenter get() {
    // Construction comes first so that member injection has an instance to fill.
    ThemeSelectorPresenter result = new ThemeSelectorPresenter(bus.get(), cardType.get(), themeSelectorBuilder.get(), theme.get(), userType.get(), themeSelectorView.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ThemeSelectorPresenter object) {
    // Only the members declared by the base presenter are injected here.
    supertype.injectMembers(object);
  }

}
