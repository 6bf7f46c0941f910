/*
 * Shows the first-time tutorial for Twitter registration, stores whether it has been seen in an
 * injected BooleanPreference, and reports TutorialType.TWITTER_REGISTER to
 * FirstTutorialBaseActivity.
 */
package com.valviro.app.ui.common.activities.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstTwitterRegisterTutorialShown;

import javax.inject.Inject;

public class FirstTwitterRegisterTutorialActivity extends FirstTutorialBaseActivity {

  /**
   * Set by the inject adapter before use; the qualifier selects the preference that belongs to
   * this tutorial only.
   */
  @Inject @FirstTwitterRegisterTutorialShown BooleanPreference firstTutorialShown;

  @Override protected void markTutorialShown() {
    firstTutorialShown.set(true);
  }

  @Override protected boolean isTutorialShown() {
    return firstTutorialShown.get();
  }

  @Override protected TutorialType resolveTutorialType() {
    return TutorialType.TWITTER_REGISTER;
  }
}
