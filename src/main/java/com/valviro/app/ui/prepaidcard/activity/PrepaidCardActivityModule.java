/*
 * Dagger module, added to ActivityModule, that builds PrepaidCardActivityPresenter for
 * PrepaidCardActivity. It is created with the activity as its view, and every presenter it
 * provides is given that view. The other presenter dependencies come from the object graph.
 */
package com.valviro.app.ui.prepaidcard.activity;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(addsTo = ActivityModule.class, injects = PrepaidCardActivity.class, library = true)
public class PrepaidCardActivityModule {

  /**
   * Declared as PrepaidCardBaseView, while the constructor takes a PrepaidCardActivityView. The
   * assignment compiles, so the second type is assignable to the first.
   */
  private final PrepaidCardBaseView prepaidCardActivityView;

  public PrepaidCardActivityModule(PrepaidCardActivityView prepaidCardActivityView) {
    this.prepaidCardActivityView = prepaidCardActivityView;
  }

  @Provides PrepaidCardActivityPresenter providePrepaidCardPresenter(Bus bus,
      InteractorExecutor interactorExecutor,
      PrepaidCardActivityInteractor prepaidCardActivityInteractor,
      PrepaidCardInteractor prepaidCardInteractor,
      SectionsImagesInteractor sectionImagesInteractor,
      MarkPaymentAlertsAsReadInteractor markPaymentAlertsAsReadInteractor,
      @UserId StringPreference userIdPreference) {

    // The view held by the module is passed last. All presenters from this module instance share
    // the same view.
    return new PrepaidCardActivityPresenter(bus, interactorExecutor, prepaidCardActivityInteractor,
        prepaidCardInteractor, sectionImagesInteractor, markPaymentAlertsAsReadInteractor,
        userIdPreference, prepaidCardActivityView);
  }
}
