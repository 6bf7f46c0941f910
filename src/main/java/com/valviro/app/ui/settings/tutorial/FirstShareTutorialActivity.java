/*
 * Share variant of the first-run tutorial screen. It gives FirstTutorialBaseActivity the SHARE
 * tutorial type and backs the shown state with the injected FirstShareTutorialShown preference,
 * the same flag SettingsPresenter.showShareTutorial checks.
 */
package com.valviro.app.ui.settings.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstShareTutorialShown;

import javax.inject.Inject;

public class FirstShareTutorialActivity extends FirstTutorialBaseActivity {
  @Inject @FirstShareTutorialShown BooleanPreference firstShareTutorialShown;

  @Override protected void markTutorialShown() {
    // Storing true makes SettingsPresenter.showShareTutorial return false from then on.
    firstShareTutorialShown.set(true);
  }

  @Override protected boolean isTutorialShown() {
    return firstShareTutorialShown.get();
  }

  @Override protected TutorialType resolveTutorialType() {
    return TutorialType.SHARE;
  }
}
