/*
 * Drives the one-click payment screen: each public request copies the session user id into a
 * reused interactor and hands it to the executor. The results come back as Otto bus events to the
 * @Subscribe handlers, which hide progress and then either update the view or pass the failed
 * event to the inherited reportServerError. Shared state ties the calls together: firstCheck
 * decides how a card list result is shown, the cached card list feeds the PayPal check, and the
 * token kept from getPaypalToken must be present before noncePaypal runs. Whether one-click is on
 * is kept in a boolean preference, not in this object.
 */
package com.valviro.app.ui.oneclick;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.valviro.app.ui.utils.payment.PaymentFlowCallback;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.OneClickType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.AddNoncePaypalInteractor;
import com.torravio.valviro.core.interactors.DeleteCreditCardInfoInteractor;
import com.torravio.valviro.core.interactors.DeleteOneClickPaymentInteractor;
import com.torravio.valviro.core.interactors.GenerateOneClickPaymentInteractor;
import com.torravio.valviro.core.interactors.GetOneClickInfoInteractor;
import com.torravio.valviro.core.interactors.GetPaypalTokenInteractor;
import com.torravio.valviro.core.interactors.HasOneClickInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ObtainCreditCardListInteractor;
import com.torravio.valviro.core.interactors.events.AddNoncePaypalTokenEvent;
import com.torravio.valviro.core.interactors.events.DeleteCreditCardInfoEvent;
import com.torravio.valviro.core.interactors.events.DeleteOneClickEvent;
import com.torravio.valviro.core.interactors.events.GeneratePaymentEvent;
import com.torravio.valviro.core.interactors.events.GetOneClickInfoEvent;
import com.torravio.valviro.core.interactors.events.GetPaypalTokenEvent;
import com.torravio.valviro.core.interactors.events.HasOneClickEvent;
import com.torravio.valviro.core.interactors.events.ObtainCreditCardListEvent;
import com.torravio.valviro.core.server.ServerPaypalToken;
import com.torravio.valviro.core.server.models.CreditCardAliasData;
import com.torravio.valviro.core.server.models.CreditCardData;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * As a PaymentFlowCallback it receives onPaymentSuccess and onPaymentError, which confirm or
 * report the one-click setup.
 */
public class OneClickPresenter extends ServerPresenter implements PaymentFlowCallback {

  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private GenerateOneClickPaymentInteractor oneClickPaymentInteractor;
  private HasOneClickInteractor hasOneClickInteractor;
  private DeleteOneClickPaymentInteractor deleteOneClickPaymentInteractor;
  private GetOneClickInfoInteractor getOneClickInfoInteractor;
  private OneClickView oneClickView;
  private BooleanPreference oneClickConfigured;
  /**
   * Read once from the session preference at construction, so every request sends the id that was
   * current then.
   */
  private String userId;
  private ObtainCreditCardListInteractor obtainCreditCardListInteractor;
  /**
   * Decides what onObtainCreditCardListFinish does with the next list: true reports only whether
   * any card exists, false shows the list. hasAtLeastOneCard and showCardList set it, and the
   * later of the two decides for any result still pending.
   */
  private boolean firstCheck = false;
  /**
   * Last list fetched successfully; it stays null until one arrives and is read by
   * hasPaypalAccountConfigurated.
   */
  private List<CreditCardData> creditCardDataList;
  private DeleteCreditCardInfoInteractor deleteCreditCardInfoInteractor;
  private GetPaypalTokenInteractor getPaypalTokenInteractor;
  /**
   * Set by onGetPaypalTokenFinish and read by noncePaypal, which needs it to be non-null.
   */
  private ServerPaypalToken tokenPaypal;
  private AddNoncePaypalInteractor addNoncePaypalInteractor;

  public OneClickPresenter(Bus bus,
      InteractorExecutor interactorExecutor,
      GenerateOneClickPaymentInteractor oneClickPaymentInteractor,
      StringPreference session,
      HasOneClickInteractor hasOneClickInteractor,
      BooleanPreference oneClickConfigured,
      DeleteOneClickPaymentInteractor deleteOneClickPaymentInteractor,
      GetOneClickInfoInteractor getOneClickInfoInteractor,
      OneClickView oneClickView,
      ObtainCreditCardListInteractor obtainCreditCardListInteractor,
      DeleteCreditCardInfoInteractor deleteCreditCardInfoInteractor,
      GetPaypalTokenInteractor getPaypalTokenInteractor,
      AddNoncePaypalInteractor addNoncePaypalInteractor) {
    super(oneClickView);
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.oneClickPaymentInteractor = oneClickPaymentInteractor;
    this.hasOneClickInteractor = hasOneClickInteractor;
    this.deleteOneClickPaymentInteractor = deleteOneClickPaymentInteractor;
    this.getOneClickInfoInteractor = getOneClickInfoInteractor;
    this.oneClickView = oneClickView;
    this.userId = session.get();
    this.oneClickConfigured = oneClickConfigured;
    this.obtainCreditCardListInteractor = obtainCreditCardListInteractor;
    this.deleteCreditCardInfoInteractor = deleteCreditCardInfoInteractor;
    this.getPaypalTokenInteractor = getPaypalTokenInteractor;
    this.addNoncePaypalInteractor = addNoncePaypalInteractor;
  }

  /**
   * Handlers receive events only while registered, so results posted between onPause and onResume
   * are not handled by this presenter.
   */
  @Override public void onResume() {
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  public boolean isOneClickConfigured() {
    return oneClickConfigured.get();
  }

  /**
   * Fetches the cards only to learn whether any exist; the answer reaches the view as
   * oneClickConfigured(size > 0).
   */
  public void hasAtLeastOneCard() {

    firstCheck = true;

    obtainCreditCardListInteractor.setUserId(userId);
    interactorExecutor.execute(obtainCreditCardListInteractor);
  }

  public void setOneClick(boolean hasOneClick) {
    oneClickConfigured.set(hasOneClick);
  }

  /**
   * Wraps the alias in a CreditCardAliasData and starts payment creation; onPaymentCreated hides
   * the progress shown here.
   */
  public void loadOneClickPayment(String aliasCreditCard) {

    oneClickView.showProgress();

    oneClickPaymentInteractor.setData(userId);
    CreditCardAliasData data = new CreditCardAliasData();
    data.setAlias(aliasCreditCard);
    oneClickPaymentInteractor.setCreditCardAliasData(data);
    interactorExecutor.execute(oneClickPaymentInteractor);
  }

  @Subscribe public void onPaymentCreated(GeneratePaymentEvent event) {
    oneClickView.hideProgress();
    if (event.getResponse().isSuccess()) {
      // The view opens the payment flow with the id of the payment the server created.
      oneClickView.navigateToPaymentFlow(event.getPayment().getPaymentId());
    } else {
      reportServerError(event);
    }
  }

  /**
   * The payment flow ended well, so this asks the server whether one-click is now active; the
   * answer comes back in onHasOneClickRequestFinished.
   */
  @Override public void onPaymentSuccess() {

    oneClickView.showProgress();

    hasOneClickInteractor.setData(userId);
    interactorExecutor.execute(hasOneClickInteractor);
  }

  @Subscribe public void onHasOneClickRequestFinished(HasOneClickEvent event) {
    oneClickView.hideProgress();
    if (event.getResponse().isSuccess()) {
      Boolean hasOneClick = event.getHasOneClick().getOneClick();
      // Stores the server's answer in the preference before telling the view, so
      // isOneClickConfigured returns it from then on.
      setOneClick(hasOneClick);

      if (hasOneClick) {
        oneClickView.oneClickConfigurationSucceeded(true);
      } else {
        // A successful reply that says one-click is still off is shown as an unknown error.
        oneClickView.oneClickConfigurationUnknownError();
      }
    } else {
      reportServerError(event);
    }
  }

  public void getOneClickInfo() {
    getOneClickInfoInteractor.setData(userId);
    interactorExecutor.execute(getOneClickInfoInteractor);
  }

  /**
   * Sends the same request as hasAtLeastOneCard, but clearing firstCheck makes the result appear
   * as a list.
   */
  public void showCardList() {

    firstCheck = false;

    obtainCreditCardListInteractor.setUserId(userId);
    interactorExecutor.execute(obtainCreditCardListInteractor);
  }

  @Override public void onPaymentError(ErrorServerResponseType error) {
    oneClickView.hideProgress();
    // A null error carries no server error type, so the view shows the generic unknown-error
    // message instead.
    if (error != null) {
      oneClickView.onServerErrorReceived(error);
    } else {
      oneClickView.oneClickConfigurationUnknownError();
    }
  }

  public void deleteOneClick() {
    deleteOneClickPaymentInteractor.setData(userId);
    interactorExecutor.execute(deleteOneClickPaymentInteractor);
  }

  @Subscribe public void onDeleteOneClickFinish(DeleteOneClickEvent event) {
    oneClickView.hideProgress();
    if (!event.getSuccess()) {
      reportServerError(event);
    } else {
      // The local flag is cleared only after the server confirms the deletion.
      oneClickConfigured.set(false);
      oneClickView.showDeleteOneClickSuccess();
    }
  }

  @Subscribe public void onObtainCreditCardListFinish(ObtainCreditCardListEvent event) {
    oneClickView.hideProgress();
    if (!event.getResponse().isSuccess()) {
      reportServerError(event);
    } else {
      // Cached even for the existence check, so hasPaypalAccountConfigurated can use it later.
      creditCardDataList = event.getCreditCardDataList();
      // For example, with two cards on file: after hasAtLeastOneCard the view gets
      // oneClickConfigured(true), and after showCardList it gets the two-item list.
      if (firstCheck == false) {
        oneClickView.showCreditCardList(creditCardDataList);
      } else {
        oneClickView.oneClickConfigured(creditCardDataList.size() > 0 ? true : false);
      }
    }
  }

  @Subscribe public void onGetOneClickInfoFinish(GetOneClickInfoEvent event) {
    oneClickView.hideProgress();
    if (event != null && event.getResponse().isSuccess()) {
      oneClickView.showOneClickInfo(event.getOneClickInfo());
    } else {
      reportServerError(event);
    }
  }

  public void deleteCreditCard(String creditCardId) {
    oneClickView.showProgress();
    deleteCreditCardInfoInteractor.setUserId(userId);
    deleteCreditCardInfoInteractor.setCreditCardId(creditCardId);
    interactorExecutor.execute(deleteCreditCardInfoInteractor);
  }

  @Subscribe public void onDeleteCreditCardFinished(DeleteCreditCardInfoEvent event) {
    oneClickView.hideProgress();
    if (event != null && event.getResponse().isSuccess()) {
      oneClickView.showDeletedCreditCardMessage();
    } else {
      reportServerError(event);
    }
  }

  public boolean hasCreditCardOrPaypalAccount() {
    return false;
  }


  /**
   * Answers from the cached list without a request; it gives false until a list has been fetched,
   * and also when that list is empty.
   */
  public boolean hasPaypalAccountConfigurated() {
    if (creditCardDataList == null || creditCardDataList.size() <= 0) {
      return false;
    } else {
      return hasPaypalAccountAdded(creditCardDataList);
    }
  }

  /**
   * Stops at the first entry whose parsed type equals the PayPal code; a list without such an
   * entry gives false.
   */
  private boolean hasPaypalAccountAdded(List<CreditCardData> cardDataList) {
    for (int i = 0; i < cardDataList.size(); i++) {
      CreditCardData data = cardDataList.get(i);
      if (Integer.valueOf(data.getType()) == OneClickType.PAYPAL.getCode()) {
        return true;
      }
    }
    return false;
  }

  public void getPaypalToken() {
    oneClickView.showProgress();
    getPaypalTokenInteractor.setUserId(userId);
    interactorExecutor.execute(getPaypalTokenInteractor);
  }

  @Subscribe public void onGetPaypalTokenFinish(GetPaypalTokenEvent event) {
    oneClickView.hideProgress();
    if (event != null && event.getResponse().isSuccess()) {
      // Kept for noncePaypal and also passed to the view to start adding the account.
      tokenPaypal = event.getToken();
      oneClickView.navigateToAddPaypalAccount(tokenPaypal);
    } else {
      reportServerError(event);
    }
  }

  /**
   * Sends the nonce together with the token kept from the last onGetPaypalTokenFinish, so
   * getPaypalToken must have succeeded first.
   */
  public void noncePaypal(String nonce) {
    oneClickView.showProgress();
    addNoncePaypalInteractor.setUserId(userId);
    addNoncePaypalInteractor.setNonce(nonce);
    addNoncePaypalInteractor.setToken(tokenPaypal.getToken());
    interactorExecutor.execute(addNoncePaypalInteractor);
  }

  @Subscribe public void onAddNoncePaypalTokenFinish(AddNoncePaypalTokenEvent event) {
    oneClickView.hideProgress();
    if (event != null && event.getResponse().isSuccess()) {
      event.getResult();
      oneClickView.onPaypalAccountAdded();
    } else {
      reportServerError(event);
    }
  }
}
