/*
 * Dagger module that lets the graph inject TermsAndConditionsActivity, adding a presenter binding
 * on top of the activity-level graph.
 */
package com.valviro.app.ui.terms;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.TermsUrlGeneric;
import com.torravio.valviro.core.data.preferences.annotations.UserLoginId;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SetTermsReadInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
  injects = TermsAndConditionsActivity.class,
  addsTo = ActivityModule.class
)
public class TermsAndConditionsModule {

  /**
   * The view passed to every presenter this module builds. It is set once, in the constructor.
   */
  private TermsAndConditionsView tutorialBaseView;

  public TermsAndConditionsModule(TermsAndConditionsView tutorialBaseView) {
    this.tutorialBaseView = tutorialBaseView;
  }

  /**
   * Builds a new presenter on each call. The two qualified preferences are told apart by their
   * annotations, and the stored view is inserted as the second constructor argument.
   */
  @Provides TermsAndConditionsPresenter providePresenter(Bus bus, InteractorExecutor executor,
      SetTermsReadInteractor setTermsReadInteractor, @UserLoginId StringPreference userLoginId,
      @TermsUrlGeneric StringPreference termsUrlGenericPreference,
      SessionManager sessionManager) {
    return new TermsAndConditionsPresenter(bus, tutorialBaseView, executor, setTermsReadInteractor,
        userLoginId, termsUrlGenericPreference, sessionManager);
  }

}
