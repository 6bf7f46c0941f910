/*
 * Runs the login popup. It prefills the form with the stored username and the remembered encrypted
 * password, validates the form, and starts authentication through the interactor executor. It then
 * reacts to Otto bus events to save the user, register the device and choose the next screen. The
 * main path is doLogin, then the form's validation callback onFormValidated, then
 * startLoginProccess, then onLoginFinished. From there the flow either waits for the view's terms
 * acceptance (legalConditionsAccepted, then onSetTermsReadFinished) or saves at once, and in both
 * cases ends in onSavedUserFinished. State kept between these calls (currentUserData, userId,
 * needToAcceptTerms, clearPassword, rememberPassword) links the asynchronous steps, and @Subscribe
 * methods only receive events between onResume and onPause.
 */
package com.valviro.app.ui.authentication.login.popup;

import android.content.SharedPreferences;

import com.valviro.app.ValviRoApp;
import com.valviro.app.VersionCode;
import com.valviro.app.data.TermsAndNotificationDataResult;
import com.valviro.app.domain.interactors.DeleteUserInteractor;
import com.valviro.app.domain.interactors.ImageToFileInteractor;
import com.valviro.app.domain.interactors.SaveUserInteractor;
import com.valviro.app.domain.mappers.PersistenceUserMapper;
import com.valviro.app.ui.authentication.login.LoginForm;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.utils.SecurityUtils;
import com.torravio.valviro.core.data.EmployeeData;
import com.torravio.valviro.core.data.UserData;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.AccumulatedBalance;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId;
import com.torravio.valviro.core.data.preferences.annotations.OneClick;
import com.torravio.valviro.core.data.preferences.annotations.PayAndGo;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.data.preferences.annotations.RememberPasswordForWifi;
import com.torravio.valviro.core.data.preferences.annotations.StarbucksTickets;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.listeners.ConfigListener;
import com.torravio.valviro.core.domain.persister.PersistentUserResponseData;
import com.torravio.valviro.core.interactors.AuthenticationInteractor;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.GetWifiSSIDsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LogOutInteractor;
import com.torravio.valviro.core.interactors.PutDeviceInteractor;
import com.torravio.valviro.core.interactors.SetTermsReadInteractor;
import com.torravio.valviro.core.interactors.events.LegalTermsObtainedEvent;
import com.torravio.valviro.core.interactors.events.LoginEvent;
import com.torravio.valviro.core.interactors.events.SaveUserEvent;
import com.torravio.valviro.core.interactors.events.SetTermsReadEvent;
import com.torravio.valviro.core.server.models.ServerLoginData;
import com.torravio.valviro.core.server.models.SetTermsAndConditionData;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Registers itself as the form's validation listener in the constructor. As a ConfigListener it
 * also receives the config-ready and config-unavailable callbacks.
 */
public class LoginPopupPresenter implements Form.OnFormValidatedListener, ConfigListener {

  public static final String TAG = LoginPopupPresenter.class.toString();
  /**
   * Compared case-insensitively with the typed password. When they match and a remembered password
   * is stored, the stored encrypted value is sent instead of the typed text.
   */
  private static final String REMEMBER_PASSWORD_STARS = "********";
  /**
   * Used as both the width and the height given to the image interactor for the share images.
   */
  private static final int MAX_SHARE_IMAGE_SIZE_PX = 600;
  private static final int NUM_OF_LOGINS_FOR_RATING = 6; //numero de veces que se ha de hacer login para activar la notificacion
  private static final int NUM_OF_LOGINS_FOR_DOCUMENT = 3; //numero de veces que se ha de hacer login para activar la notificacion
  private static final int NUM_OF_LOGINS_FOR_DOCUMENT2 = 6; //numero de logins entre avisos posteriores del documento
  /**
   * Part of the login-counter keys, so the rating and document counters start again from zero
   * after a version change.
   */
  private int versionCode;

  private final Bus bus;
  private final LoginForm loginForm;
  private final InteractorExecutor interactorExecutor;
  private final AuthenticationInteractor authenticationInteractor;
  private final GetWifiSSIDsInteractor getWifiSSIDsInteractor;
  private final PutDeviceInteractor putDeviceInteractor;
  private final SaveUserInteractor saveUserInteractor;
  private final DeleteUserInteractor deleteUserInteractor;
  private final LogOutInteractor logOutInteractor;
  private final BooleanPreference oneClickPreference;
  private final IntPreference cardTypePreference;
  private final IntPreference userTypePreference;
  private final SessionManager sessionManager;
  private final IntPreference starbucksTicketPreference;
  private final StringPreference rememberPasswordPref;
  private final StringPreference rememberPasswordForWifiPref;
  private final IntPreference accumulatedBalancePref;
  private final LoginPopupView loginView;
  private final ImageToFileInteractor imageToFileInteractor;
  private final StringPreference shareFacebookImage;
  private final StringPreference shareTwitterImage;
  private final StringPreference cardNumberPreference;
  private final StringPreference memberGetMemberPref;
  private final BooleanPreference loggedUserPref;
  private final BooleanPreference payAndGoPref;
  private PersistenceUserMapper persistenceUserMapper;

  /**
   * Captured from the form at the start of each login attempt and read again in
   * checkRememberPassword after a successful response.
   */
  private String clearPassword;
  private StringPreference userLoginId;
  private BooleanPreference legalConditionsAccepted;
  /**
   * Stays empty until a login succeeds. Until then the counter keys begin with "-", and terms and
   * delete requests carry the empty id.
   */
  private String userId = "";
  /**
   * Copied from the login response. It decides whether the terms dialog is shown before saving,
   * and it feeds isLegalConditionsAccepted.
   */
  private boolean needToAcceptTerms = false;
  private GetLegalTermsInteractor getLegalTermsInteractor;
  /**
   * Stays UNCHANGED until the user toggles the checkbox. After that the last choice is kept for
   * all later attempts on this presenter.
   */
  private RememberPasswordState rememberPassword = RememberPasswordState.UNCHANGED;
  private SetTermsReadInteractor setTermsReadInteractor;
  /**
   * Kept from the successful LoginEvent so that onSetTermsReadFinished can save it once the terms
   * are accepted.
   */
  private UserData currentUserData;
  private boolean isLoadingConfig = false;

  @Inject public LoginPopupPresenter(Bus bus, LoginForm loginForm,
      InteractorExecutor interactorExecutor, AuthenticationInteractor authenticationInteractor,
      GetWifiSSIDsInteractor getWifiSSIDsInteractor, PutDeviceInteractor putDeviceInteractor,
      SaveUserInteractor saveUserInteractor, ImageToFileInteractor imageToFileInteractor,
      GetLegalTermsInteractor getLegalTermsInteractor, PersistenceUserMapper persistenceUserMapper,
      StringPreference shareFacebookImage, StringPreference shareTwitterImage,
      StringPreference userLoginId, BooleanPreference legalConditionsAccepted,
      @OneClick BooleanPreference oneClickPreference, IntPreference cardTypePreference,
      @UserTypePref IntPreference userTypePreference, SessionManager sessionManager,
      @StarbucksTickets IntPreference starbucksTicketPreference,
      @RememberPassword StringPreference rememberPasswordPref,
      @RememberPasswordForWifi StringPreference rememberPasswordForWifiPref,
      @AccumulatedBalance IntPreference accumulatedBalancePref,
      @CardNumber StringPreference cardNumberPreference, LoginPopupView loginView,
      SetTermsReadInteractor setTermsReadInteractor,
      @MemberGetMemberId StringPreference memberGetMemberPref,
      BooleanPreference loggedUserPref,
      @VersionCode int versionCode, DeleteUserInteractor deleteUserInteractor,
      LogOutInteractor logOutInteractor,
      @PayAndGo BooleanPreference payAndGoPref) {

    this.bus = bus;
    this.loginForm = loginForm;
    this.interactorExecutor = interactorExecutor;
    this.authenticationInteractor = authenticationInteractor;
    this.getWifiSSIDsInteractor = getWifiSSIDsInteractor;
    this.putDeviceInteractor = putDeviceInteractor;
    this.getLegalTermsInteractor = getLegalTermsInteractor;
    this.userLoginId = userLoginId;
    this.legalConditionsAccepted = legalConditionsAccepted;
    this.saveUserInteractor = saveUserInteractor;
    this.oneClickPreference = oneClickPreference;
    this.cardTypePreference = cardTypePreference;
    this.userTypePreference = userTypePreference;
    this.sessionManager = sessionManager;
    this.starbucksTicketPreference = starbucksTicketPreference;
    this.rememberPasswordPref = rememberPasswordPref;
    this.rememberPasswordForWifiPref = rememberPasswordForWifiPref;
    this.accumulatedBalancePref = accumulatedBalancePref;
    this.loginView = loginView;
    this.persistenceUserMapper = persistenceUserMapper;
    this.imageToFileInteractor = imageToFileInteractor;
    this.shareFacebookImage = shareFacebookImage;
    this.shareTwitterImage = shareTwitterImage;
    this.cardNumberPreference = cardNumberPreference;
    this.setTermsReadInteractor = setTermsReadInteractor;
    // Must be registered so that loginForm.validate() calls back into onFormValidated.
    this.loginForm.setFormValidatedListener(this);
    this.memberGetMemberPref = memberGetMemberPref;
    this.loggedUserPref = loggedUserPref;
    this.versionCode = versionCode;
    this.deleteUserInteractor = deleteUserInteractor;
    this.logOutInteractor = logOutInteractor;
    this.payAndGoPref = payAndGoPref;
  }

  /**
   * Clears the lost-session flag before the check. A user who still has access goes straight home,
   * and anyone else gets the login UI.
   */
  public void checkLoginState() {

    sessionManager.setLostSession(false);
    if (sessionManager.haveUserAccess()) {
      //ir a home
      loginView.goToHome();
    } else {
      //init login
      loginView.init();
    }
  }

  /**
   * Fills the username and the remembered password before setForm, so the view receives a form
   * that is already populated.
   */
  public void init(int methodType) {

    loginForm.setValueToField(FieldType.USERNAME_LOGIN, userLoginId.get());
    initRememberPassword();

    loginView.setForm(loginForm);
  }

  /**
   * A null preference means no password is remembered. Otherwise the decrypted password goes into
   * the field and the view ticks the remember checkbox. onConfigReady calls this again.
   */
  private void initRememberPassword() {

    String encryptedPassword = rememberPasswordPref.get();
    if (encryptedPassword != null) {
      String password = SecurityUtils.decrypt(encryptedPassword);
      loginForm.setValueToField(FieldType.PASSWORD, password);
      loginView.checkRememberPassword();
    }
  }

  public void onResume() {

    bus.register(this);
    sessionManager.setLostSession(false);
  }

  public void onPause() {

    bus.unregister(this);
  }

  /**
   * The QR button is hidden while the form validates. The result comes back through
   * onFormValidated.
   */
  public void doLogin() {
    loginView.hideQRButton();
    loginForm.validate();
  }

  /**
   * The refresh is needed so the new enabled state is shown in the form's fields.
   */
  private void setEnabledForm(boolean enable) {

    loginForm.setEnabled(enable);
    loginForm.refresh();
  }

  public void showQrCard() {

    loginView.navigateToQrCard(cardTypePreference.get());
  }

  /**
   * A valid form starts the login. An invalid one re-enables the form, shows the message, and
   * brings the QR button back only when the typed username equals the stored login id.
   */
  @Override public void onFormValidated(boolean isValid) {

    if (isValid) {
      startLoginProccess();
    } else {
      setEnabledForm(true);
      loginView.showInvalidFormMessage();
      String queryString = loginForm.getData().getUsername();

      if (userLoginId.get().equals(queryString)) {
        loginView.showQRButton();
      }
    }
  }

  /**
   * The username is stored before the result is known, and onLoginFinished stores it again on
   * success. setRememberPassword runs before getData() is read, so any password swap it makes
   * comes first. The executor runs the interactor, and its result arrives as a LoginEvent.
   */
  public void startLoginProccess() {

    loginView.loginStarted();
    setRememberPassword();
    authenticationInteractor.setData(loginForm.getData());
    userLoginId.set(loginForm.getData().getUsername());

    authenticationInteractor.setDeviceId(loginView.getDeviceId());
    authenticationInteractor.setIndigitalId(loginView.getIndigitalId());
    ValviRoApp.appendLog(
        "OblazoId startLoginProccess",
        "OblazoId: " + loginView.getIndigitalId());
    interactorExecutor.execute(authenticationInteractor);
  }

  /**
   * Example: with a remembered password stored and "********" typed, the form is given the stored
   * encrypted password. With any other text, or with nothing remembered, the typed password is
   * left as it is.
   */
  private void setRememberPassword() {

    clearPassword = loginForm.getClearPassword();
    if (rememberPasswordPref.get() != null) {
      if (clearPassword.equalsIgnoreCase(REMEMBER_PASSWORD_STARS)) {
        loginForm.setPasswordEncripted(rememberPasswordPref.get());
      }
    }
  }

  /**
   * When isLoadingConfig is set, the pending login is resumed through doLogin. Otherwise the login
   * button is enabled again and the remembered password is restored.
   */
  @Override public void onConfigReady() {

    if (isLoadingConfig) {
      isLoadingConfig = false;
      doLogin();
    } else {
      loginView.hideProgress();
      loginView.setLoginEnabled(true);
      initRememberPassword();
    }
  }

  /**
   * Ends the wait for config: the progress indicator is hidden, login is enabled again and the
   * default error is shown.
   */
  @Override public void onConfigNotAvailable() {

    loginView.hideProgress();
    loginView.setLoginEnabled(true);
    loginView.showDefaultLoginError();
  }

  @Override public void onConfigNotAvailableConfigObjectFromPreviousConnection() {

    loginView.onServerErrorReceived();
  }

  /**
   * On success it records the user, id and terms flag, then either shows the terms or saves
   * directly through showLegalConditions. The remember-password choice is applied before the
   * button comes back. On failure the form is re-enabled and the server error is shown. In both
   * cases the progress indicator is hidden at the end.
   */
  @Subscribe public void onLoginFinished(LoginEvent event) {

    if (event.getResponse().isSuccess()) {
      userLoginId.set(loginForm.getData().getUsername());

      currentUserData = event.getUserData();
      needToAcceptTerms = currentUserData.isNeedToAcceptTerms();
      userId = currentUserData.getId();
      userId = currentUserData.getId();

      showLegalConditions(currentUserData.isNeedToShowCommunicationCommercial());

      checkRememberPassword();

      setEnabledForm(true);
      loginView.showLoginButton();
    } else {

      String queryString = loginForm.getData().getUsername();
      if (userLoginId.get().equals(queryString)) {
        loginView.showQRButton();
      }

      setEnabledForm(true);
      loginView.onServerErrorReceived(event.getResponse().getError(),
          event.getResponse().getMessage());
      loginView.showLoginButton();
    }
    loginView.hideProgress();
  }

  /**
   * When terms must be accepted, the view shows them and the flow continues in
   * legalConditionsAccepted. Otherwise the same save, device-registration and SSID steps as in
   * onSetTermsReadFinished's success path run right away.
   */
  private void showLegalConditions(boolean showCommunicationCommercial) {

    if (needToAcceptTerms) {
      loginView.showLegalConditions(showCommunicationCommercial);
    } else {
      userLoginId.set(loginForm.getData().getUsername());
      saveData(currentUserData);
      putDeviceInteractor.setDeviceId(loginView.getDeviceId());
      putDeviceInteractor.setIndigitalId(loginView.getIndigitalId());
      ValviRoApp.appendLog(
          "OblazoId showLegalConditions",
          "OblazoId: " + loginView.getIndigitalId());
      putDeviceInteractor.setIsLogged(true);
      interactorExecutor.execute(putDeviceInteractor);
      interactorExecutor.execute(getWifiSSIDsInteractor);
    }
  }

  /**
   * ON stores the form's encrypted password, and OFF deletes the stored one. UNCHANGED stores it
   * only if the view's checkbox is ticked and the typed text is not the placeholder, because a
   * placeholder means the stored value is already the one in use.
   */
  private void checkRememberPassword() {

    switch (rememberPassword) {
      case ON:
        rememberPasswordPref.set(loginForm.getEncriptedPassword());
        break;
      case OFF:
        rememberPasswordPref.delete();
        break;
      case UNCHANGED:
        if (loginView.isRememberPasswordViewChecked()) {
          if (!clearPassword.equalsIgnoreCase(REMEMBER_PASSWORD_STARS)) {
            rememberPasswordPref.set(loginForm.getEncriptedPassword());
          }
        }
        break;
    }

    // The password kept for wifi is overwritten after every successful login, whatever the
    // remember choice.
    rememberPasswordForWifiPref.set(loginForm.getEncriptedPassword());
  }

  /**
   * The mapper is chosen by the runtime type: EmployeeData goes through mapEmployeeFromLogic and
   * every other UserData goes through mapUserFromLogic. The preferences are written next, and the
   * session is then marked as authenticated and as having a session.
   */
  private void saveData(UserData userData) {

    PersistentUserResponseData persistentUserResponseData;
    if (userData instanceof EmployeeData) {
      persistentUserResponseData =
          persistenceUserMapper.mapEmployeeFromLogic((EmployeeData) userData)
              .createPersistResponse();
    } else {
      persistentUserResponseData =
          persistenceUserMapper.mapUserFromLogic(userData).createPersistResponse();
    }

    savePayAndGoData(userData);
    saveOneClickPreference(userData);
    saveUserData(persistentUserResponseData);
    saveShareImages();
    saveStarbucksTickets(userData);
    saveAcumulatedData(userData);
    saveMemberGerMemberId(userData);
    setCurrentSessionSaved();
    saveLoggedUser();
  }

  private void savePayAndGoData(UserData userData) {

    payAndGoPref.set(userData.isPayAndGoEnabled());
  }

  private void saveLoggedUser() {

    loggedUserPref.set(true);
  }

  private void setCurrentSessionSaved() {

    sessionManager.setAuthenticatedInCurrentSession(true);
    sessionManager.setHasSession(true);
  }

  /**
   * A null id leaves the previously stored value in place; it is not cleared.
   */
  private void saveMemberGerMemberId(UserData userData) {

    if (userData.getMemberGetMemberId() != null) {
      memberGetMemberPref.set(userData.getMemberGetMemberId());
    }
  }

  /**
   * A null balance leaves the stored amount unchanged. Otherwise its server amount is stored.
   */
  private void saveAcumulatedData(UserData userData) {

    if (userData.getAccumulatedBalance() != null) {
      accumulatedBalancePref.set(userData.getAccumulatedBalance().getServerAmount());
    }
  }

  /**
   * A null tickets value leaves the stored count unchanged. Otherwise its server amount is stored.
   */
  private void saveStarbucksTickets(UserData userData) {

    if (userData.getStarbucksTickets() != null) {
      starbucksTicketPreference.set(userData.getStarbucksTickets().getServerAmount());
    }
  }

  private void saveOneClickPreference(UserData userData) {
    oneClickPreference.set(userData.hasOneClick());
  }

  private void saveUserData(PersistentUserResponseData persistentUserResponseData) {

    saveUserInteractor.setData(persistentUserResponseData);
    interactorExecutor.execute(saveUserInteractor);
  }

  /**
   * Passes the current values of the two share-image preferences, in a fixed order, and the image
   * interactor runs asynchronously.
   */
  private void saveShareImages() {

    imageToFileInteractor.setData(
        Arrays.asList(shareFacebookImage.get(), shareTwitterImage.get()));
    imageToFileInteractor.setSizes(MAX_SHARE_IMAGE_SIZE_PX, MAX_SHARE_IMAGE_SIZE_PX);
    interactorExecutor.execute(imageToFileInteractor);
  }

  /**
   * Stores the card and user type from the saved card first, because the navigation below reads
   * them back. Nothing else happens unless the terms count as accepted.
   */
  @Subscribe public void onSavedUserFinished(final SaveUserEvent event) {

    cardTypePreference.set(event.getCard().getCardType().getCardType());
    userTypePreference.set(event.getCard().getUserType().getCode());
    if (isLegalConditionsAccepted()) {
      // Login counters per user and app version decide when to show the rating or document dialogs
      SharedPreferences prefs = loginView.getSharedPreferences();
      String key = userId + "-" + "doLogin" + "-" + versionCode;
      int logins = prefs.getInt(key, 0);
      logins++;

      String keyDocument = userId + "-" + "doLoginDocument" + "-" + versionCode;
      int loginsDocument = prefs.getInt(keyDocument, 0);
      loginsDocument++;

      SharedPreferences.Editor editor = prefs.edit();
      editor.putInt(key, logins);
      editor.putInt(keyDocument, loginsDocument);
      editor.apply();

      // Example: with NUM_OF_LOGINS_FOR_DOCUMENT 3 and an interval of 6, loginsDocument 1 gives -2
      // % 6 = -2 and the code navigates. The values 3, 9 and 15 give 0 and reach the document
      // branch. A rating at exactly the sixth login takes precedence.
      int loginsDocumentLast = loginsDocument - NUM_OF_LOGINS_FOR_DOCUMENT;
      int remainder = loginsDocumentLast % NUM_OF_LOGINS_FOR_DOCUMENT2;

      if (logins == NUM_OF_LOGINS_FOR_RATING) {
        loginView.showRatingDialog(cardTypePreference.get(), userTypePreference.get());
      } else {
        if (loginsDocument != NUM_OF_LOGINS_FOR_DOCUMENT && remainder != 0) {
          loginView.navigateToNextActivity(cardTypePreference.get(),
              userTypePreference.get());
        } else {
          // The document id comes from the session manager and is compared with the literal "-".
          String documentId = sessionManager.getDocumentId();
          // A "-" document id shows the document dialog to non-employees. Employees navigate on.
          if (documentId.equals("-")) {
            if (!isEmployee()) {
              loginView.showDocumentDialog();
            } else {
              loginView.navigateToNextActivity(cardTypePreference.get(),
                  userTypePreference.get());
            }
          } else {
            loginView.navigateToNextActivity(cardTypePreference.get(),
                userTypePreference.get());
          }
        }
      }
    }
  }

  /**
   * True when acceptance is stored or when this login did not need terms at all.
   */
  private boolean isLegalConditionsAccepted() {

    return legalConditionsAccepted.get() || !needToAcceptTerms;
  }

  /**
   * Uses the same key format as onSavedUserFinished, so the rating counter for the current user
   * and version starts again at zero.
   */
  public void resetLoginPreference() {
    SharedPreferences prefs = loginView.getSharedPreferences();
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt(userId + "-" + "doLogin" + "-" + versionCode, 0);
    editor.apply();
  }

  /**
   * Resets only the document counter, again with the key format used in onSavedUserFinished.
   */
  public void resetLoginDocumentPreference() {
    SharedPreferences prefs = loginView.getSharedPreferences();
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt(userId + "-" + "doLoginDocument" + "-" + versionCode, 0);
    editor.apply();
  }

  public void register(float x, float y) {

    loginView.navigateToRegisterSelection(x, y);
  }

  public void forgotPassword() {

    loginView.navigateToForgotPassword();
  }

  public void openFAQs() {

    loginView.navigateToFaqs();
  }

  /**
   * When the notification checkbox was not shown, no terms data is sent. The request always
   * carries the userId taken from the login, and its result arrives as a SetTermsReadEvent.
   */
  public void legalConditionsAccepted(TermsAndNotificationDataResult data) {

    loginView.showProgress();

    if (!data.isShowNotificationChecker()) {
      setTermsReadInteractor.setTermsAndConditionData(null);
    } else {
      SetTermsAndConditionData setTermsAndConditionData =
          convertNotificationResultToTermsAndConditionData(data);
      setTermsReadInteractor.setTermsAndConditionData(setTermsAndConditionData);
    }
    setTermsReadInteractor.setUserId(userId);
    interactorExecutor.execute(setTermsReadInteractor);
  }

  private SetTermsAndConditionData convertNotificationResultToTermsAndConditionData(
      TermsAndNotificationDataResult data) {
    return new SetTermsAndConditionData(data.isDisableNotifications());
  }

  /**
   * On success the user is saved, the device is registered with isLogged true, the SSIDs are
   * fetched and acceptance is stored. On failure, including a null event or a null response, all
   * session preferences are reset, the form is re-enabled and an error is shown.
   */
  @Subscribe public void onSetTermsReadFinished(SetTermsReadEvent data) {

    loginView.hideProgress();
    if (data != null && data.getResponse() != null && data.getResponse().isSuccess()) {
      userLoginId.set(loginForm.getData().getUsername());
      saveData(currentUserData);
      putDeviceInteractor.setIsLogged(true);
      putDeviceInteractor.setDeviceId(loginView.getDeviceId());
      putDeviceInteractor.setIndigitalId(loginView.getIndigitalId());
      ValviRoApp.appendLog(
          "OblazoId onSetTermsReadFinished",
          "OblazoId: " + loginView.getIndigitalId());
      interactorExecutor.execute(putDeviceInteractor);
      interactorExecutor.execute(getWifiSSIDsInteractor);
      legalConditionsAccepted.set(true);
    } else {
      sessionManager.resetAllPreferences();
      setEnabledForm(true);
      if (data != null && data.getResponse() != null) {
        loginView.onServerErrorReceived(data.getResponse().getError(),
            data.getResponse().getMessage());
      } else {
        loginView.showDefaultLoginError();
      }

      loginView.enableAllViews();
    }
  }

  /**
   * Only the password is cleared. The username stays in the form.
   */
  public void clearForm() {
    loginForm.clearPassword();
    loginForm.setEnabled(true);
  }

  public boolean isAuthenticated() {
    return sessionManager.checkTimeSessionAuthenticationState();
  }

  public void getLegalTerms() {

    interactorExecutor.execute(getLegalTermsInteractor);
  }

  /**
   * A failed response is ignored, so the view receives no callback.
   */
  @Subscribe public void onLegalTermsObtained(LegalTermsObtainedEvent event) {

    if (event.getResponse().isSuccess()) {
      loginView.legalTermsObtained(event.getLegalTerms());
    }
  }

  /**
   * Replaces UNCHANGED for the rest of this presenter's life, so checkRememberPassword stops
   * reading the checkbox and uses this choice instead.
   */
  public void onRememberPasswordChanged(boolean remember) {

    rememberPassword = remember ? RememberPasswordState.ON : RememberPasswordState.OFF;
  }

  /**
   * Puts the credentials into the form, pushes them into its fields, and then runs the normal
   * validation path, so auto-login goes through the same checks as a manual login.
   */
  public void performAutoLogin(String email, String password) {

    ServerLoginData serverLoginData = new ServerLoginData();
    serverLoginData.setUsername(email);
    serverLoginData.setPassword(password);
    loginForm.setData(serverLoginData);
    loginForm.updateFieldsContent();

    doLogin();
  }

  /**
   * The user type is decoded from the stored preference code. Only EMPLOYEE counts as an employee.
   */
  public boolean isEmployee() {
    UserType userType = UserType.fromCode(userTypePreference.get());
    switch (userType) {
      case EMPLOYEE:
        return true;
      default:
        return false;
    }
  }

  public void clearUserData() {
    sessionManager.resetAllPreferences();
  }

  /**
   * Deletes the stored user for the current id and type, then runs the logout. The view is told
   * right after both are submitted to the executor.
   */
  public void logoutFromCloseSession() {

    if (userId != null) {
      deleteUserInteractor.setUserData(userId, UserType.fromCode(userTypePreference.get()));
      interactorExecutor.execute(deleteUserInteractor);
    }
    interactorExecutor.execute(logOutInteractor);
    loginView.onDeletedUser();
  }

  /**
   * Tri-state remember choice. UNCHANGED leaves the decision to the checkbox state at login time.
   */
  enum RememberPasswordState {
    ON, OFF, UNCHANGED
  }
}
