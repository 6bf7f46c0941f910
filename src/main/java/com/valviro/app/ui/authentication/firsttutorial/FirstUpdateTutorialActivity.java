/*
 * Variant of the first tutorial that reports the UPDATE tutorial type. It stores its shown flag in
 * the Dagger-injected preference qualified with FirstWifiTutorialShown.
 */
package com.valviro.app.ui.authentication.firsttutorial;

import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstWifiTutorialShown;

import javax.inject.Inject;

public class FirstUpdateTutorialActivity extends FirstTutorialBaseActivity {

  @Inject @FirstWifiTutorialShown BooleanPreference firstWifiTutorialShown;

  @Override protected void markTutorialShown() {
    firstWifiTutorialShown.set(true);
  }

  @Override protected boolean isTutorialShown() {
    return firstWifiTutorialShown.get();
  }

  /**
   * Replaces the base class's GENERAL type.
   */
  @Override protected TutorialType resolveTutorialType() {
    return TutorialType.UPDATE;
  }
}
