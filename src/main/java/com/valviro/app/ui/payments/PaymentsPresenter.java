/*
 * Presenter for the payments screen that saves an identity document to the user's profile and
 * limits alerts to prepaid-card ones. Saving is a two-step asynchronous flow. loadProfile starts
 * the profile load, onProfileLoaded patches the document fields into the loaded data and runs the
 * modify, and onProfileModified tells the view; each step's result arrives as an Otto event. The
 * @Subscribe methods receive those events only between onResume and onPause, which register and
 * unregister this object on the inherited alertBus.
 */
package com.valviro.app.ui.payments;

import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.presenter.AlertNotificationPresenter;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.ShowVisa;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.MarkPaymentAlertsAsReadInteractor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.interactors.events.LoadProfileEvent;
import com.torravio.valviro.core.interactors.events.ModifiedProfileDataEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class PaymentsPresenter extends AlertNotificationPresenter {
  private SessionManager sessionManager;
  private MarkPaymentAlertsAsReadInteractor markPaymentAlertsAsReadInteractor;
  private BooleanPreference showVisa;
  private final StringPreference countryPre;
  private BooleanPreference payAndGoPref;
  /**
   * Read once from the preference at construction, so a later change to the stored user id is not
   * seen by this presenter.
   */
  private String userId;
  private PersonalDataInteractor personalDataInteractor;
  private ModifyPersonalDataInteractor modifyPersonalDataInteractor;
  private PaymentsView paymentsView;
  private InteractorExecutor interactorExecutor;
  /**
   * Stays -1 until loadProfile runs; a profile event handled before that would send the document
   * type as "-1".
   */
  private int documentType = -1;
  /**
   * Set by loadProfile and read in onProfileLoaded; getDocumentId does not return it but reads the
   * session instead.
   */
  public String documentId;

  @Inject public PaymentsPresenter(Bus bus, AlertNotificationView userdataView,
      PaymentsView paymentsView, InteractorExecutor interactorExecutor,
      LoadLocalAlertsInteractor loadLocalAlertsInteractor,
      DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
      MarkPaymentAlertsAsReadInteractor markPaymentAlertsAsReadInteractor, @ShowVisa
      BooleanPreference showVisa, NotificationsGenerator notificationsGenerator,
      StringPreference countryPre, BooleanPreference payAndGoPref, SessionManager sessionManager,
      StringPreference userId,
      PersonalDataInteractor personalDataInteractor,
      ModifyPersonalDataInteractor modifyPersonalDataInteractor) {

    super(bus, userdataView, interactorExecutor, deleteLocalAlertsInteractor,
        loadLocalAlertsInteractor, notificationsGenerator);

    this.sessionManager = sessionManager;

    this.markPaymentAlertsAsReadInteractor = markPaymentAlertsAsReadInteractor;
    this.showVisa = showVisa;
    this.countryPre = countryPre;
    this.payAndGoPref = payAndGoPref;
    this.userId = userId.get();
    this.personalDataInteractor = personalDataInteractor;
    this.modifyPersonalDataInteractor = modifyPersonalDataInteractor;
    this.paymentsView = paymentsView;
    this.interactorExecutor = interactorExecutor;
  }


  public void loadProfile(String documentId, int docType) {
    documentType = docType;
    this.documentId = documentId;
    personalDataInteractor.setUserId(userId);
    // Only starts the load; nothing here shows loading, but every outcome path in the two handlers
    // below hides it.
    interactorExecutor.execute(personalDataInteractor);
  }

  /**
   * When there is success by loading profile data we have to do a modify to set the new data in
   * server
   */

  @Subscribe public void onProfileLoaded(LoadProfileEvent event) {
    if (event.getResponse().isSuccess()) {

      // A successful response with no profile data is turned into a default error, so the view
      // still hides loading and reports a failure.
      if (event.getRegisterNoPartnerData() != null) {
        ServerRegisterNoPartnerData registerNoPartnerData = event.getRegisterNoPartnerData();

        // The document type is sent as text, so docType 2 passed to loadProfile is stored as "2".
        registerNoPartnerData.setDocumentType(String.valueOf(documentType));
        registerNoPartnerData.setDocumentId(documentId);

        // The state code is always sent as null, whatever value the loaded profile held.
        registerNoPartnerData.setStateCode(null);

        modifyPersonalDataInteractor.setUserId(userId);
        modifyPersonalDataInteractor.setData(registerNoPartnerData);
        interactorExecutor.execute(modifyPersonalDataInteractor);
      } else {
        paymentsView.hideLoading();
        event.getResponse().setError(ErrorServerResponseType.DEFAULT_ERROR);
        reportServerError(event);
      }
    } else {
      paymentsView.hideLoading();
      reportServerError(event);
    }
  }

  @Subscribe public void onProfileModified(ModifiedProfileDataEvent event) {
    // Both branches hide loading; only success calls onDocumentSaveSuccess.
    if (event.getResponse().isSuccess()) {
      paymentsView.hideLoading();
      paymentsView.onDocumentSaveSuccess();
    } else {
      paymentsView.hideLoading();
      reportServerError(event);
    }
  }

  public void markPaymentAlertAsRead() {
    // Runs the interactor without waiting; no result is handled in this class.
    interactorExecutor.execute(markPaymentAlertsAsReadInteractor);
  }

  public String getDocumentId() {
    return sessionManager.getDocumentId();
  }

  @Override protected boolean acceptsAlertType(AlertType alertType) {
    // Only PREPAIDCARD alerts are accepted by the inherited alert handling; every other type is
    // rejected.
    return alertType == AlertType.PREPAIDCARD;
  }

  public boolean shouldShowVisa() {
    return showVisa.get();
  }

  public String getUserCountry() {
    return sessionManager.getCurrentCountryLocation();
  }

  public boolean isPayAndGoEnabled() {
    return payAndGoPref.get();
  }

  @Override public void onResume() {
    // onResume and onPause must stay paired, since the subscriber methods above receive events
    // only while this object is registered.
    alertBus.register(this);
  }

  @Override public void onPause() {
    alertBus.unregister(this);
  }
}
