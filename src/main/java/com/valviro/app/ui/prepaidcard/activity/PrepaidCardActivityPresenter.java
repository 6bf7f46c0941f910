/*
 * Drives the prepaid card screen. loadData gives two interactors the stored user id and runs them
 * on the executor to fetch the card and its activity list. Their results come back as Otto events
 * to the two Subscribe methods. These fill the attached view and record the card balance that
 * validateData checks amounts against. The presenter gets events only while it is registered on
 * the bus, between onResume and onPause, so results posted outside that window do not reach it.
 */
package com.valviro.app.ui.prepaidcard.activity;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.events.PrepaidCardActivityObtainedEvent;
import com.torravio.valviro.core.interactors.events.PrepaidCardObtainedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PrepaidCardActivityPresenter extends SectionImagePresenter {

  private PrepaidCardActivityInteractor prepaidCardActivityInteractor;
  private PrepaidCardInteractor prepaidCardInteractor;
  private StringPreference stringPreference;

  /**
   * The balance starts at zero, so validateData rejects any amount above zero until a successful
   * card event with an attached view records the real balance.
   */
  private Amount prepaidCardBalance = Amount.ZERO;

  private PrepaidCardBaseView prepaidCardBaseView;
  private MarkPaymentAlertsAsReadInteractor markPaymentAlertsAsReadInteractor;

  @Inject public PrepaidCardActivityPresenter(Bus bus, InteractorExecutor interactorExecutor,
      PrepaidCardActivityInteractor prepaidCardActivityInteractor,
      PrepaidCardInteractor prepaidCardInteractor, SectionsImagesInteractor sectionImagesInteractor,
      MarkPaymentAlertsAsReadInteractor markPaymentAlertsAsReadInteractor,
      @UserId StringPreference stringPreference, PrepaidCardBaseView prepaidCardBaseView) {

    super(bus, interactorExecutor, sectionImagesInteractor, prepaidCardBaseView,
        HomeSection.PREPAID_CARD);
    this.markPaymentAlertsAsReadInteractor = markPaymentAlertsAsReadInteractor;
    // The superclass also receives bus and executor, but they are set again here on the inherited
    // fields that this class uses directly.
    this.bus = bus;
    this.executor = interactorExecutor;
    this.prepaidCardActivityInteractor = prepaidCardActivityInteractor;
    this.prepaidCardInteractor = prepaidCardInteractor;
    this.stringPreference = stringPreference;
    this.prepaidCardBaseView = prepaidCardBaseView;

  }

  public void markPaymentAlertsAsRead() {
    // Starts the interactor and returns at once; this class handles no result from it.
    executor.execute(markPaymentAlertsAsReadInteractor);
  }

  public void loadData() {
    // Progress stays visible until a successful card event hides it; onActivityObtained does not
    // hide it.
    if (prepaidCardBaseView != null) prepaidCardBaseView.showProgress();

    String userId = stringPreference.get();

    prepaidCardActivityInteractor.setData(userId);
    prepaidCardInteractor.setData(userId);

    // Both requests start back to back, so their events can arrive in either order, and neither
    // handler depends on the other.
    executor.execute(prepaidCardActivityInteractor);
    executor.execute(prepaidCardInteractor);
  }

  @Subscribe public void onCardObtained(PrepaidCardObtainedEvent event) {
    if (event.getResponse().isSuccess()) {
      if (prepaidCardBaseView != null) {
        prepaidCardBaseView.hideProgress();
        prepaidCardBaseView.loadPrepaidCardData(event.getData());
        // The balance is stored only inside the view check, so if no view is attached validateData
        // keeps comparing against the previous balance.
        prepaidCardBalance = event.getData().getBalance();
      }
    } else {
      reportServerError(event);
    }
  }

  @Subscribe public void onActivityObtained(PrepaidCardActivityObtainedEvent event) {
    if (event.getResponse().isSuccess()) {
      if (prepaidCardBaseView != null) {
        // Only views that implement PrepaidCardActivityView can show the list, so a plain
        // PrepaidCardBaseView ignores activity results.
        if (prepaidCardBaseView instanceof PrepaidCardActivityView) {
          ((PrepaidCardActivityView) prepaidCardBaseView).loadPrepaidCardActivityData(
              event.getData());
        }
      }
    } else {
      reportServerError(event);
    }
  }

  public boolean validateData(boolean isRegularUser, Amount amount) {
    if (isRegularUser) return true;
    return validateAmountData(amount);
  }

  private boolean validateAmountData(Amount amount) {
    // A null amount passes. Otherwise the amount must not exceed the balance: with a balance of
    // 50, an amount of 50 passes, and 60 fails because compareTo returns a positive number.
    return (amount != null && amount.compareTo(prepaidCardBalance) <= 0) || amount == null;
  }

  @Override public void onResume() {
    super.onResume();
    // Registering here and unregistering in onPause keeps every registration matched by one
    // removal.
    bus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    bus.unregister(this);
  }
}
