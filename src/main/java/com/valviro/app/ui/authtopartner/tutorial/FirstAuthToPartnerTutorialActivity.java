/*
 * Specializes the shared first-tutorial screen for the auth-to-partner flow. It reads and records
 * whether the tutorial was seen through an injected boolean preference, and it selects the
 * AUTH_TO_PARTNER tutorial type. Leaving with back also counts as having seen it.
 */
package com.valviro.app.ui.authtopartner.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstAuthToPartnerTutorialShown;

import javax.inject.Inject;

public class FirstAuthToPartnerTutorialActivity extends FirstTutorialActivity {
  @FirstAuthToPartnerTutorialShown
  @Inject BooleanPreference authToPartnerTutorialShown;

  @Override
  protected boolean isTutorialShown() {
    return authToPartnerTutorialShown.get();
  }

  @Override
  protected void markTutorialShown() {
    authToPartnerTutorialShown.set(true);
  }

  @Override
  protected TutorialType resolveTutorialType() {
    return TutorialType.AUTH_TO_PARTNER;
  }

  @Override
  public void onBackPressed() {
    // The flag is stored before delegating, so it is saved whatever the superclass then does on
    // back.
    markTutorialShown();
    super.onBackPressed();
  }
}
