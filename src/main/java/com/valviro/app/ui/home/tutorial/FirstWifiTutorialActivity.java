/*
 * Wi‑Fi variant of the first-run tutorial: it reports the WIFI tutorial type and records and reads
 * whether that tutorial was already shown through a BooleanPreference qualified as
 * FirstWifiTutorialShown.
 */
package com.valviro.app.ui.home.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstWifiTutorialShown;

import javax.inject.Inject;

public class FirstWifiTutorialActivity extends FirstTutorialBaseActivity {

  /**
   * Set by the inject adapter, so markTutorialShown and isTutorialShown throw a
   * NullPointerException if they are called before injection.
   */
  @Inject @FirstWifiTutorialShown BooleanPreference wifiTutorialShown;

  @Override protected void markTutorialShown() {
    wifiTutorialShown.set(true);
  }

  @Override protected boolean isTutorialShown() {
    return wifiTutorialShown.get();
  }

  @Override protected TutorialType resolveTutorialType() {
    return TutorialType.WIFI;
  }
}
