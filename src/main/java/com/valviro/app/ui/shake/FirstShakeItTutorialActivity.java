/*
 * Keeps the shake-it tutorial's seen flag in the injected app preferences and tells the base
 * tutorial activity that it is of type SHAKE_IT.
 */
package com.valviro.app.ui.shake;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.PreferencesWrapper;
import com.torravio.valviro.core.data.preferences.annotations.AppPreferencesWrapper;

import javax.inject.Inject;

/**
 * Shake-it tutorial, shown until it is skipped. Its flag sits beside the other tutorial flags in
 * the app preferences.
 */
public class FirstShakeItTutorialActivity extends FirstTutorialBaseActivity {

  /**
   * Both methods use this key, so renaming it would show the tutorial again to users who already
   * skipped it.
   */
  private static final String FIRST_SHAKE_IT_TUTORIAL_SHOWN = "first_shake_it_tutorial_shown";

  @Inject @AppPreferencesWrapper PreferencesWrapper preferences;

  @Override protected void markTutorialShown() {
    preferences.putBoolean(FIRST_SHAKE_IT_TUTORIAL_SHOWN, true);
  }

  @Override protected boolean isTutorialShown() {
    // Defaults to false, so on a fresh install the tutorial counts as not shown until
    // markTutorialShown writes true.
    return preferences.getBoolean(FIRST_SHAKE_IT_TUTORIAL_SHOWN, false);
  }

  @Override protected TutorialType resolveTutorialType() {
    return TutorialType.SHAKE_IT;
  }
}
