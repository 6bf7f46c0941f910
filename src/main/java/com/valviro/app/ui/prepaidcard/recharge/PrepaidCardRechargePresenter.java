/*
 * Drives the prepaid card recharge screen. Each user action sets data on an interactor, shows
 * progress on the view and hands the interactor to the executor. The result comes back later as an
 * Otto event, and the matching @Subscribe method either updates the view or reports a server
 * error. The user id and own card number are read from preferences once, at construction, and
 * reused for every request. Events reach the presenter only between onResume and onPause, and the
 * limit from the loaded card data decides whether a recharge needs a password check.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.valviro.app.ui.utils.SecurityUtils;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor;
import com.torravio.valviro.core.interactors.CheckPassInteractor;
import com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor;
import com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainAssociatedInteractor;
import com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor;
import com.torravio.valviro.core.interactors.events.AddRechargeToFavoriteEvent;
import com.torravio.valviro.core.interactors.events.CheckPassEvent;
import com.torravio.valviro.core.interactors.events.GeneratePaymentEvent;
import com.torravio.valviro.core.interactors.events.GetRechargeFavoritesObtainedEvent;
import com.torravio.valviro.core.interactors.events.ObtainAssociatedEvent;
import com.torravio.valviro.core.interactors.events.ObtainCreditCardListEvent;
import com.torravio.valviro.core.interactors.events.PrepaidCardObtainedEvent;
import com.torravio.valviro.core.interactors.events.RemoveRechargeFromFavoriteEvent;
import com.torravio.valviro.core.interactors.events.UpdateCreditCardInfoEvent;
import com.torravio.valviro.core.server.models.CreditCardData;
import com.torravio.valviro.core.server.models.UpdateCreditCardInfoData;
import com.torravio.valviro.core.server.responses.FavouriteRecharge;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class PrepaidCardRechargePresenter extends SectionImagePresenter {

  private PrepaidCardInteractor prepaidCardInteractor;
  private CheckPassInteractor checkPassInteractor;
  private String userId;
  private String userCard;
  private PrepaidCardRechargeView prepaidCardRechargeView;
  private GenerateUserPaymentInteractor userPaymentInteractor;
  private ObtainAssociatedInteractor obtainAssociatedInteractor;
  private StringPreference rememberPassword;
  /**
   * Limit set in onCardObtained. It stays 0 until then, so amountMoreThanLimit is true for every
   * non-negative value before the card data arrives.
   */
  private int rechargeValue;
  private ObtainCreditCardListInteractor obtainCreditCardListInteractor;
  private UpdateCreditCardInfoInteractor updateCreditCardInfoInteractor;
  private GetFavoritesRechargesInteractor rechargesFavoritesInteractor;
  private AddRechargeToFavoritesInteractor addRechargeToFavoritesInteractor;
  private Provider<RemoveRechargeFromFavoritesInteractor> removeRechargeFromFavoritesInteractor;

  /**
   * userId and userCard are copied out of their preferences here, so a later change to either
   * preference is not seen. rememberPassword is kept as the preference itself and read on each
   * check.
   */
  @Inject
  public PrepaidCardRechargePresenter(Bus bus, InteractorExecutor executor,
      PrepaidCardInteractor prepaidCardInteractor, CheckPassInteractor checkPassInteractor,
      SectionsImagesInteractor sectionImagesInteractor,
      GenerateUserPaymentInteractor userPaymentInteractor,
      ObtainAssociatedInteractor obtainAssociatedInteractor,
      ObtainCreditCardListInteractor obtainCreditCardListInteractor,
      UpdateCreditCardInfoInteractor updateCreditCardInfoInteractor, @UserId StringPreference userId,
      @CardNumber StringPreference userCard, @RememberPassword StringPreference rememberPassword,
      PrepaidCardRechargeView prepaidCardRechargeView,
      GetFavoritesRechargesInteractor rechargesFavoritesInteractor,
      AddRechargeToFavoritesInteractor addRechargeToFavoritesInteractor,
      Provider<RemoveRechargeFromFavoritesInteractor> reRemoveRechargeFromFavoritesInteractor) {
    super(bus, executor, sectionImagesInteractor, prepaidCardRechargeView, HomeSection.PREPAID_CARD);
    this.prepaidCardInteractor = prepaidCardInteractor;
    this.checkPassInteractor = checkPassInteractor;

    this.prepaidCardRechargeView = prepaidCardRechargeView;
    this.userPaymentInteractor = userPaymentInteractor;
    this.userId = userId.get();
    this.userCard = userCard.get();
    this.rememberPassword = rememberPassword;
    this.obtainAssociatedInteractor = obtainAssociatedInteractor;
    this.obtainCreditCardListInteractor = obtainCreditCardListInteractor;
    this.updateCreditCardInfoInteractor = updateCreditCardInfoInteractor;
    this.rechargesFavoritesInteractor = rechargesFavoritesInteractor;
    this.addRechargeToFavoritesInteractor = addRechargeToFavoritesInteractor;
    this.removeRechargeFromFavoritesInteractor = reRemoveRechargeFromFavoritesInteractor;
  }

  /**
   * Starts three independent requests at once. Only the card request's handler, onCardObtained,
   * hides the progress shown here; the associated and credit card handlers leave it alone.
   */
  public void loadData() {
    prepaidCardRechargeView.showProgress();
    prepaidCardInteractor.setData(userId);
    executor.execute(prepaidCardInteractor);
    obtainAssociated();
    loadCreditCards();
  }

  /**
   * The button is enabled only when the response exists, succeeded and carries a non-empty list. A
   * null response, a failure or an empty list all disable it, and no server error is reported
   * here.
   */
  @Subscribe public void onAssociatedObtained(ObtainAssociatedEvent getAssociatedEvent) {
    if (getAssociatedEvent.getResponse() == null
        || !getAssociatedEvent.getResponse().isSuccess()
        || getAssociatedEvent.getAssociatedDataList() == null
        || getAssociatedEvent.getAssociatedDataList().size() == 0) {
      prepaidCardRechargeView.enableAssociatedRechargeButton(false);
    } else {
      prepaidCardRechargeView.enableAssociatedRechargeButton(true);
    }
  }

  public void obtainAssociated() {
    obtainAssociatedInteractor.setUserId(userId);
    executor.execute(obtainAssociatedInteractor);
  }

  public void loadCreditCards() {
    obtainCreditCardListInteractor.setUserId(userId);
    executor.execute(obtainCreditCardListInteractor);
  }

  /**
   * Only alias and id are taken from the model. The id becomes a string by concatenation (id 42
   * becomes "42"), and favorite is always set to 1. Progress is hidden in
   * onUpdateCreditCardInfoFinished.
   */
  public void updateCreditCardInfo(CreditCardData model) {
    prepaidCardRechargeView.showProgress();
    updateCreditCardInfoInteractor.setUserId(userId);
    UpdateCreditCardInfoData updateCreditCardInfoData = new UpdateCreditCardInfoData();
    updateCreditCardInfoData.setAlias(model.getAlias());
    updateCreditCardInfoData.setId("" + model.getId());
    updateCreditCardInfoData.setFavorite(1);

    updateCreditCardInfoInteractor.setUpdateCreditCardInfoData(updateCreditCardInfoData);

    executor.execute(updateCreditCardInfoInteractor);
  }

  /**
   * Recharges the card number that was read from preferences at construction.
   */
  public void rechargeSelfCard(Amount amount, boolean creditCard) {
    rechargeCard(userCard, amount, creditCard);
  }

  public void rechargeCard(String card, Amount amount, boolean creditCard) {
    prepaidCardRechargeView.showProgress();
    userPaymentInteractor.setData(userId, card, amount, creditCard);
    executor.execute(userPaymentInteractor);
  }

  /**
   * A successful response with a payment opens the payment flow with its id. A successful response
   * without a payment only shows the accept message. Progress is hidden first in every case.
   */
  @Subscribe public void onRechargePaymentCreated(GeneratePaymentEvent paymentEvent) {
    prepaidCardRechargeView.hideProgress();
    if (paymentEvent.getResponse().isSuccess()) {
      if (paymentEvent.getPayment() != null) {
        prepaidCardRechargeView.navigateToPaymentFlow(paymentEvent.getPayment().getPaymentId());
      } else {
        prepaidCardRechargeView.showRechargeAcceptMessage();
      }
    } else {
      reportServerError(paymentEvent);
    }
  }

  /**
   * Leaves progress untouched, matching loadCreditCards, which shows none.
   */
  @Subscribe public void onObtainCreditCardListFinish(ObtainCreditCardListEvent event) {
    if (!event.getResponse().isSuccess()) {
      reportServerError(event);
    } else {
      List<CreditCardData> creditCardDataList = event.getCreditCardDataList();
      prepaidCardRechargeView.onCreditCardsLoaded(creditCardDataList);
    }
  }

  /**
   * Progress is hidden even when the event or its response is null. In that case nothing else
   * happens and no error is reported.
   */
  @Subscribe public void onUpdateCreditCardInfoFinished(UpdateCreditCardInfoEvent updateEvent) {
    prepaidCardRechargeView.hideProgress();
    if (updateEvent != null && updateEvent.getResponse() != null) {
      if (updateEvent.getResponse().isSuccess()) {
        prepaidCardRechargeView.onCreditCardUpdated();
      } else {
        reportServerError(updateEvent);
      }
    }
  }

  @Subscribe public void onCardObtained(PrepaidCardObtainedEvent event) {
    prepaidCardRechargeView.hideProgress();
    if (event.getResponse().isSuccess()) {
      if (prepaidCardRechargeView != null) {
        prepaidCardRechargeView.loadPrepaidCardData(event.getData());
        // Stores the limit that isNeccessaryPass compares amounts against.
        rechargeValue = event.getData().getRechargeLogin();
      }
    } else {
      reportServerError(event);
    }
  }

  @Subscribe public void onCheckPassEvent(CheckPassEvent event) {
    prepaidCardRechargeView.hideProgress();
    if (event.getResponse().isSuccess()) {
      prepaidCardRechargeView.onPassCheckedSuccessful();
    } else {
      reportServerError(event);
    }
  }

  /**
   * True only when the amount reaches the limit and a remembered password is stored. With a limit
   * of 50, values of 50 or 60 pass the first test and 49 fails, since the comparison is inclusive.
   */
  public boolean isNeccessaryPass(int value) {
    return amountMoreThanLimit(value) && rememberPassIsTrue();
  }

  private boolean rememberPassIsTrue() {
    // Treats a null or empty stored value as not remembered. The preference is read on each call,
    // so a change takes effect at once.
    return rememberPassword.get() != null && !rememberPassword.get().equals("");
  }

  private boolean amountMoreThanLimit(int value) {
    return value >= rechargeValue;
  }

  @Override public void onResume() {
    super.onResume();
    // Registering here and unregistering in onPause limits the subscription to the resumed period,
    // so a response that arrives while paused is not delivered to this presenter. Otto rejects
    // unregistering an object that is not registered, so these calls must stay paired.
    bus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  public void checkPass(String pass) {
    prepaidCardRechargeView.showProgress();
    // The password is passed through SecurityUtils.rinjdael, and only that result is set on the
    // interactor. On success the view gets onPassCheckedSuccessful.
    checkPassInteractor.setPass(SecurityUtils.rinjdael(pass));
    executor.execute(checkPassInteractor);
  }

  public void loadFavoritesRecharges() {
      prepaidCardRechargeView.showProgress();
      rechargesFavoritesInteractor.setData(userId);
      executor.execute(rechargesFavoritesInteractor);
   }

  /**
   * On failure the view also gets onServerErrorReceived, in addition to the common error report.
   */
  @Subscribe public void onGetFavouriteRechargeEvent(GetRechargeFavoritesObtainedEvent event) {
    prepaidCardRechargeView.hideProgress();
    if (event.getResponse().isSuccess()) {
      prepaidCardRechargeView.onRechargerFavoritesLoadedSuccessful(event.getData());
    } else {
      reportServerError(event);
      prepaidCardRechargeView.onServerErrorReceived();
    }
  }

  public void saveRechargeToFavorites(String rechargeCard, String alias) {
    prepaidCardRechargeView.showProgress();
    addRechargeToFavoritesInteractor.setData(userId, rechargeCard, alias);
    executor.execute(addRechargeToFavoritesInteractor);
  }

  /**
   * On success the list is reloaded through loadFavoritesRecharges, which shows progress again
   * until its own event arrives.
   */
  @Subscribe public void onRechargeSavedEvent(AddRechargeToFavoriteEvent event) {
    prepaidCardRechargeView.hideProgress();
    if (event.getResponse().isSuccess()) {
      prepaidCardRechargeView.onSavedFavorites();
      loadFavoritesRecharges();
    } else {
      reportServerError(event);
      prepaidCardRechargeView.showErrorWhenSavedRechargeToFavorites();
    }
  }

  /**
   * One event arrives per removed card. On success the view is not updated and no progress is
   * hidden, since removeFavoriteRecharges shows none.
   */
  @Subscribe public void onRechargeRemovedEvent(RemoveRechargeFromFavoriteEvent event) {

    if (!event.getResponse().isSuccess()){
      reportServerError(event);

    }
  }

  /**
   * A null list throws NullPointerException from the loop before any request is sent.
   */
  public void removeFavoriteRecharges(List<FavouriteRecharge> favoriteRechargeList) {

    // Sends one request per card, each on its own interactor, as the runs are queued and read
    // their data later. An empty list sends nothing, and no progress is shown.
    for (FavouriteRecharge favouriteRecharge : favoriteRechargeList) {
      RemoveRechargeFromFavoritesInteractor removeInteractor = removeRechargeFromFavoritesInteractor.get();
      removeInteractor.setData(userId,
        favouriteRecharge.getCardNumber());
      executor.execute(removeInteractor);
    }
  }
}
