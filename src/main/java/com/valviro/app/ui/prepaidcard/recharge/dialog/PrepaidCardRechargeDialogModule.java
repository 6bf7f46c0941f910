/*
 * Declares how the recharge dialog's presenter and view are obtained in a graph added onto the
 * activity's graph. The module is built around a concrete view, and the presenter it provides
 * receives that same view along with the bus, executor, interactor, two qualified preferences and
 * mapper, none of which this module provides itself.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAssociatedInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(addsTo = ActivityModule.class, injects = PrepaidCardRechargePartnersDialogFragment.class, library = true)
public class PrepaidCardRechargeDialogModule {

  /**
   * Set once in the constructor and returned by every call to
   * providePrepaidCardRechargeDialogView.
   */
  private PrepaidCardRechargeDialogView mPrepaidCardRechargeDialogView;

  public PrepaidCardRechargeDialogModule(PrepaidCardRechargeDialogView
      prepaidCardRechargeDialogView) {
    mPrepaidCardRechargeDialogView = prepaidCardRechargeDialogView;
  }

  @Provides
  PrepaidCardRechargeDialogPresenter providePrepaidCardRechargeDialogPresenter(
      Bus bus, InteractorExecutor interactorExecutor, ObtainAssociatedInteractor obtainAssociatedInteractor,
      @UserId StringPreference userIdPreference, @CardNumber StringPreference cardNumber, UIAuthorizedDataMapper authorizedDataMapperUI,PrepaidCardRechargeDialogView prepaidCardRechargeDialogView) {
    // Builds a new presenter on each call; nothing here caches it.
    return new PrepaidCardRechargeDialogPresenter(bus, interactorExecutor, obtainAssociatedInteractor, userIdPreference, cardNumber, authorizedDataMapperUI, prepaidCardRechargeDialogView);
  }

  @Provides
  PrepaidCardRechargeDialogView providePrepaidCardRechargeDialogView() {
    return mPrepaidCardRechargeDialogView;
  }
}
