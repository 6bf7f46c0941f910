/*
 * Supplies the payments version of the hooks that FirstTutorialBaseActivity declares. The shown
 * flag lives in an injected BooleanPreference, and the tutorial type reported is
 * TutorialType.PAYMENTS.
 */
package com.valviro.app.ui.payments.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstPaymentsTutorialShown;

import javax.inject.Inject;

public class FirstPaymentsTutorialActivity extends FirstTutorialBaseActivity {
  /**
   * Set by the inject adapter through the FirstPaymentsTutorialShown key; it is null before
   * injection.
   */
  @Inject @FirstPaymentsTutorialShown BooleanPreference paymentsTutorialShown;

  @Override protected void markTutorialShown() {
    // After this, isTutorialShown returns true through the same preference.
    paymentsTutorialShown.set(true);
  }

  @Override protected boolean isTutorialShown() {
    return paymentsTutorialShown.get();
  }

  @Override protected TutorialType resolveTutorialType() {
    return TutorialType.PAYMENTS;
  }
}
