/*
 * Supplies the pay-and-go version of the hooks that FirstTutorialBaseActivity declares. The shown
 * flag lives in an injected BooleanPreference, and the tutorial type reported is
 * TutorialType.PAYANDGO.
 */
package com.valviro.app.ui.payments.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstPayAndGoTutorialShown;

import javax.inject.Inject;

public class FirstPayAndGoTutorialActivity extends FirstTutorialBaseActivity {

  /**
   * Set by the inject adapter through the FirstPayAndGoTutorialShown key; it is null before
   * injection.
   */
  @Inject @FirstPayAndGoTutorialShown BooleanPreference payAndGoTutorialShown;

  @Override protected void markTutorialShown() {
    payAndGoTutorialShown.set(true);
    // Unlike the one-click and payments versions, this also sets RESULT_OK as the result returned
    // to the starting activity.
    setResult(RESULT_OK);
  }

  /**
   * Reads the same preference that markTutorialShown writes.
   */
  @Override protected boolean isTutorialShown() {
    return payAndGoTutorialShown.get();
  }

  @Override protected TutorialType resolveTutorialType() {
    return TutorialType.PAYANDGO;
  }
}
