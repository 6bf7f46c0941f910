/*
 * Builds a Theme for a tutorial type with the injected ThemeSelectorBuilder and passes it straight
 * to the view, all inside loadTutorial. Its event-bus registration follows the screen lifecycle,
 * from onResume to onPause.
 */
package com.valviro.app.ui.tutorials.base;

import com.valviro.app.data.Theme;
import com.valviro.app.ui.common.forms.fieldviews.builder.ThemeSelectorBuilder;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.TutorialType;
import com.squareup.otto.Bus;

public class ThemeSelectorBasePresenter  extends ServerPresenter {

  private Bus bus;
  private final ThemeBaseView serverView;
  private ThemeSelectorBuilder themeSelectorBuilder;

  public ThemeSelectorBasePresenter(Bus bus, ThemeBaseView serverView, ThemeSelectorBuilder themeSelectorBuilder) {
    super(serverView);
    this.bus = bus;
    this.serverView = serverView;
    this.themeSelectorBuilder = themeSelectorBuilder;
  }

  public void loadTutorial(TutorialType tutorialType) {
    Theme webTutorial = buildTheme(tutorialType);
    showTheme(webTutorial);
  }

  protected Theme buildTheme(TutorialType tutorialType) {
    return themeSelectorBuilder.build(tutorialType);
  }

  protected void showTheme(Theme theme) {
    // With a null view the built theme is simply dropped.
    if (serverView != null) {
      serverView.onThemeLoaded(theme);
    }
  }

  @Override public void onResume() {
    // Any subscriber methods on this presenter get bus events only between resume and pause.
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }
}
