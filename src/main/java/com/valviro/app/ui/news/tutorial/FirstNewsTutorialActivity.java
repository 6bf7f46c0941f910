/*
 * Plugs the news section into the shared first-launch tutorial flow, storing whether the tutorial
 * has been seen in the injected news-specific boolean preference. markTutorialShown writes true to
 * that preference and isTutorialShown reads it back, so the field must be injected before either
 * hook runs.
 */
package com.valviro.app.ui.news.tutorial;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.TutorialType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstNewsTutorialShown;

import javax.inject.Inject;

public class FirstNewsTutorialActivity extends FirstTutorialBaseActivity {

  @Inject
  @FirstNewsTutorialShown
  BooleanPreference firstTutorialShown;

  @Override
  protected void markTutorialShown() {
    firstTutorialShown.set(true);
  }

  @Override
  protected boolean isTutorialShown() {
    return firstTutorialShown.get();
  }

  @Override
  protected TutorialType resolveTutorialType() {
    return TutorialType.NEWS;
  }
}
