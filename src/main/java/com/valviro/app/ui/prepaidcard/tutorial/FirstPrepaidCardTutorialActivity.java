package com.valviro.app.ui.prepaidcard.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstPrepaidCardTutorialShown;

import javax.inject.Inject;

/**
 * Plugs the prepaid card flag into the shared tutorial flow: markTutorialShown stores true, and
 * isTutorialShown later reads that same stored preference.
 */
public class FirstPrepaidCardTutorialActivity extends FirstTutorialBaseActivity {

  @Inject @FirstPrepaidCardTutorialShown BooleanPreference prepaidCardTutorialShown;

  @Override protected void markTutorialShown() {
    prepaidCardTutorialShown.set(true);
  }

  @Override protected boolean isTutorialShown() {
    return prepaidCardTutorialShown.get();
  }

  @Override protected TutorialType resolveTutorialType() {
    return TutorialType.PREPAID;
  }
}
