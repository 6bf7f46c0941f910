/*
 * Declares a module that adds to ActivityModule's graph and builds ThemeSelectorPresenter from the
 * bus, the builder, and the card-type, theme and user-type preferences. The ThemeSelectorView
 * comes from the module's constructor rather than from the graph, so the module must be created
 * with the view instance before it is used.
 */
package com.valviro.app.ui.themes;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.UserTheme;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    injects = {
        ThemeSelectorActivity.class
    },
    addsTo = ActivityModule.class,
    library = true
)
public class ThemeSelectorModule {

  private final ThemeSelectorView themeTutorialSelectorView;

  public ThemeSelectorModule(ThemeSelectorView themeTutorialSelectorView) {
    this.themeTutorialSelectorView = themeTutorialSelectorView;
  }

  @Provides ThemeSelectorPresenter provideThemeSelectorPresenter(Bus bus, ThemeSelectorBuilder themeSelectorBuilder,
      @CardType IntPreference cardTypePreference,
      @UserTheme IntPreference themePreference,
      @UserTypePref IntPreference userTypePreference) {
    // Reorders the values into the presenter constructor's order: bus, card type, builder, theme,
    // user type, then view.
    return new ThemeSelectorPresenter(bus, cardTypePreference, themeSelectorBuilder,
        themePreference, userTypePreference, themeTutorialSelectorView);
  }
}
