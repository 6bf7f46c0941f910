/*
 * Supplies the one-click version of the hooks that FirstTutorialBaseActivity declares. The shown
 * flag is kept in an injected BooleanPreference, and the tutorial type reported is
 * TutorialType.ONECLICK.
 */
package com.valviro.app.ui.payments.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstOneClickTutorialShown;

import javax.inject.Inject;

public class FirstOneClickTutorialActivity extends FirstTutorialBaseActivity {

  /**
   * Set by the inject adapter through the FirstOneClickTutorialShown key; it is null before
   * injection.
   */
  @Inject @FirstOneClickTutorialShown BooleanPreference oneClickTutorialShown;

  @Override protected void markTutorialShown() {
    // After this, isTutorialShown returns true through the same preference.
    oneClickTutorialShown.set(true);
  }

  @Override protected boolean isTutorialShown() {
    return oneClickTutorialShown.get();
  }

  @Override protected TutorialType resolveTutorialType() {
    return TutorialType.ONECLICK;
  }
}
