/*
 * Drives the registration screen: it hands the form to the view, validates the form, shows the
 * legal terms and finally submits the registration. The constructor registers the presenter as the
 * form's validation, terms and paper-notification listener. doRegister starts validation,
 * onFormValidated fetches the legal terms and opens the terms screen, and accepting the terms
 * calls CallInteractorExcutor. That method builds request data from the view and runs either the
 * new-member or the partner interactor on the InteractorExecutor. Results come back through Otto
 * @Subscribe methods, which receive events only between onResume (register) and onPause
 * (unregister).
 */
package com.valviro.app.ui.authentication.register;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.authentication.newRegister.NewRegisterFrom;
import com.valviro.app.ui.authentication.register.registertype.membertype.MemberType;
import com.valviro.app.ui.common.forms.Form.ConfigClickEvent;
import com.valviro.app.ui.common.forms.Form.OnFormValidatedListener;
import com.valviro.app.ui.common.forms.FormPresenter;
import com.valviro.app.ui.common.forms.fieldviews.FieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.TextFieldTooltip;
import com.valviro.app.ui.utils.SecurityUtils;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.FBUser;
import com.torravio.valviro.core.data.TwitterUser;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.fields.CountryField.OnCountryFieldListener;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField.DontReceivePaperNotificationsEvents;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.data.fields.FullDirectionField;
import com.torravio.valviro.core.data.fields.TermsOfServiceField.TermsOfServiceEvents;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo;
import com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.RegisterNewInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.torravio.valviro.core.interactors.RegisterPartnerInteractor;
import com.torravio.valviro.core.interactors.events.LegalTermsObtainedEvent;
import com.torravio.valviro.core.interactors.events.LoginEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNewData;
import com.torravio.valviro.core.server.models.ServerRegisterPartnerData;
import com.torravio.valviro.core.server.responses.AuthenticationResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class RegisterPresenter extends FormPresenter implements ConfigClickEvent, OnFormValidatedListener,
        OnCountryFieldListener, DontReceivePaperNotificationsEvents,
        TermsOfServiceEvents {

  private static final String TAG = RegisterPresenter.class.toString();
  //region Attributes
  private Bus bus;
  private RegisterForm registerForm;
  private RegisterView registerView;
  private RegisterPartnerInteractor registerPartnerInteractor;
  private GetLegalTermsInteractor getLegalTermsInteractor;
  private SessionManager sessionManager;
  private RegisterNoPartnerInteractor registerNoPartnerInteractor;
  private RegisterNewInteractor registerNewInteractor;
  private InteractorExecutor interactorExecutor;
  private StringPreference callCenterInfo;
  private StringPreference userIdPreference;
  private ExternalCommunicationsManager externalCommunicationsManager;
  /**
   * Country preference that setCountryCodeSelected writes and setPartner reads back into the form.
   */
  private StringPreference countryPref;
  /**
   * Set from the Facebook user passed to loadFBUserData.
   */
  private String facebookId;
  //endregion

  // region Constructor and initialization methods

  @Inject
  public RegisterPresenter(Bus bus, RegisterForm registerForm,
      RegisterPartnerInteractor registerPartnerInteractor,
      RegisterNoPartnerInteractor registerNoPartnerInteractor, RegisterNewInteractor registerNewInteractor,
      GetLegalTermsInteractor getLegalTermsInteractor, InteractorExecutor interactorExecutor, RegisterView registerView,
      @CallCenterInfo StringPreference callCenterInfo, @UserId StringPreference userIdPreference,
      ExternalCommunicationsManager externalCommunicationsManager,
      @CountryAnonymous StringPreference countryPref) {

    // The superclass gets the same view and form that this class keeps in its own fields.
    super(registerView, registerForm);
    this.getLegalTermsInteractor = getLegalTermsInteractor;
    this.registerView = registerView;
    this.bus = bus;
    this.registerPartnerInteractor = registerPartnerInteractor;
    this.registerNoPartnerInteractor = registerNoPartnerInteractor;
    this.registerNewInteractor = registerNewInteractor;
    this.registerForm = registerForm;
    this.interactorExecutor = interactorExecutor;
    this.userIdPreference = userIdPreference;
    this.externalCommunicationsManager = externalCommunicationsManager;
    // The presenter listens to its own form, so the result of registerForm.validate() comes back
    // through onFormValidated.
    this.registerForm.setTermsOfServiceTextEventsListener(this);
    this.registerForm.setDontReceivePaperNotificationsEventsListener(this);
    this.callCenterInfo = callCenterInfo;
    this.registerForm.setFormValidatedListener(this);
    this.countryPref = countryPref;
  }

  /**
   * This constructor takes no view and passes null to the superclass. It leaves registerView,
   * registerNewInteractor, userIdPreference and countryPref unassigned, so any method that reads
   * those fields depends on the injected constructor.
   */
  public RegisterPresenter(Bus bus, RegisterForm registerForm, RegisterPartnerInteractor registerPartnerInteractor,
                           RegisterNoPartnerInteractor registerNoPartnerInteractor,
                           GetLegalTermsInteractor getLegalTermsInteractor, InteractorExecutor interactorExecutor,
                           StringPreference callCenterInfo, ExternalCommunicationsManager externalCommunicationsManager) {

    super(null, registerForm);
    this.getLegalTermsInteractor = getLegalTermsInteractor;
    this.bus = bus;
    this.registerPartnerInteractor = registerPartnerInteractor;
    this.registerNoPartnerInteractor = registerNoPartnerInteractor;
    this.registerForm = registerForm;
    this.interactorExecutor = interactorExecutor;
    this.externalCommunicationsManager = externalCommunicationsManager;
    this.registerForm.setTermsOfServiceTextEventsListener(this);
    this.registerForm.setDontReceivePaperNotificationsEventsListener(this);
    this.callCenterInfo = callCenterInfo;
    this.registerForm.setFormValidatedListener(this);
  }

  //endregion

  // region UI related methods

  public void init() {
    updateRegisterView(true);
  }

  /**
   * Attaches the form to the view and listens for country changes. The paper-notifications
   * listener is registered again only when the form is in partner mode.
   */
  private void updateRegisterView(boolean partnerMember) {

    registerView.setForm(registerForm);
    registerForm.setCountryFieldListener(this);
    if (registerForm.isPartner()) {
      registerForm.setDontReceivePaperNotificationsEventsListener(this);
    }
  }

  public void setPartner(RegisterUserType type) {
    // Any type other than TYPE_PARTNER, including null, switches the form to non-partner mode.
    registerForm.setPartner(type == RegisterUserType.TYPE_PARTNER);
    updateRegisterView(registerForm.isPartner());
    // Restores the last country stored in countryPref after the form has been rebuilt for the new
    // mode.
    registerForm.setCountry(countryPref.get());
  }
  //endregion

  // region Lifecycle methods

  /**
   * Registers the presenter on the event bus.
   */
  @Override
  public void onResume() {
    bus.register(this);
  }

  /**
   * Unregisters the presenter from the event bus.
   */
  @Override
  public void onPause() {
    bus.unregister(this);
  }

  //endregion

  // region Custom user actions methods

  @Override
  public void onTermsOfConditionsLinkClicked() {
    registerView.navigateToTermsOfConditions();
  }

  @Override
  public void onTermsOfConditionsCancel() {
    registerView.onTermsOfConditionsCancel();
  }

  /**
   * The progress indicator is hidden later, either by onRegisterPartnerFinished or by
   * CallInteractorExcutor when the view has no register data.
   */
  public void doRegister() {
    registerView.showProgress();

    registerForm.validate();
  }

  /**
   * A valid form starts the asynchronous legal-terms request, whose result arrives in
   * onLegalTermsObtained, and opens the terms screen. Registration itself waits until
   * onTermsOfServicesAccepted.
   */
  @Override
  public void onFormValidated(boolean valid) {
    if (valid) {
      registerView.showValidForm();
      getLegalTerms();
      registerView.navigateToTermsOfConditions();
    } else {
      registerView.showInvalidFormMessage();
    }
  }

  /**
   * Builds both the new-member request and the partner request from the view's register data. It
   * copies the terms flags and transformed password into both, then sends exactly one of them.
   */
  public void CallInteractorExcutor() {
    ServerRegisterPartnerData serverRegisterPartnerData = null;
    ServerRegisterNewData serverRegisterNewData = null;
    NewRegisterFrom registerFrom = registerView.getServerRegisterData();
    // With no register data there is nothing to send, so progress is hidden and no interactor
    // runs.
    if (registerFrom != null) {
      serverRegisterPartnerData = registerView.getServerRegisterData().addRegisterForm();
      serverRegisterNewData = registerView.getServerRegisterData().addNewRegisterFrom();
    } else {
      registerView.hideProgress();
      return;
    }
    // When the view has no terms object, both requests keep their default terms and
    // commercial-communication flags.
    if (registerView.getUserTermsConditions() != null) {
      serverRegisterNewData.setAgreeTermsBoolean(registerView.getUserTermsConditions().isAccepted());
      serverRegisterNewData.setCommunicationsCommercialBoolean(registerView.getUserTermsConditions().isDisableNotifications());
      serverRegisterPartnerData.setAgreeTermsBoolean(registerView.getUserTermsConditions().isAccepted());
      serverRegisterPartnerData.setCommunicationsCommercialBoolean(registerView.getUserTermsConditions().isDisableNotifications());
    }
    // The password is read from the new-member data and replaced in both requests by the result of
    // SecurityUtils.rinjdael, so whichever request is sent carries the same value.
    String encrypttedData = SecurityUtils.rinjdael(serverRegisterNewData.getPassword());

    serverRegisterNewData.setPassword(encrypttedData);
    serverRegisterPartnerData.setPassword(encrypttedData);

    String customCountryCode = serverRegisterNewData.getCountry();
    // A non-null country chosen in the form is stored in countryPref, so setPartner can restore
    // it.
    if (customCountryCode != null) {
      setCountryCodeSelected(customCountryCode);
    }

    // The card number decides the path. For example, null or "" (case ignored) goes to the
    // new-member interactor, while "1234" goes to the partner interactor. In both paths the view's
    // getDeviceId_2() value is used as both the device id and the indigital id.
    if (serverRegisterNewData.getCardNumber() == null ||
        serverRegisterNewData.getCardNumber().equalsIgnoreCase("")) {
      registerNewInteractor.setCountryCode(customCountryCode);
      serverRegisterNewData.setCountry(customCountryCode);
      registerNewInteractor.setData(serverRegisterNewData);
      registerNewInteractor.setDeviceId(registerView.getDeviceId_2());
      registerNewInteractor.setIndigitalId(registerView.getDeviceId_2());
      interactorExecutor.execute(registerNewInteractor);

    } else {

      registerPartnerInteractor.setCountryCode(customCountryCode);
      serverRegisterNewData.setCountry(customCountryCode);
      registerPartnerInteractor.setData(serverRegisterPartnerData);
      registerPartnerInteractor.setDeviceId(registerView.getDeviceId_2());
      registerPartnerInteractor.setIndigitalId(registerView.getDeviceId_2());
      interactorExecutor.execute(registerPartnerInteractor);
    }
  }

  //endregion

  // region Server interaction methods

  @Subscribe
  public void onRegisterPartnerFinished(LoginEvent registerPartnerEvent) {
    registerView.hideProgress();
    if (registerPartnerEvent.getResponse().isSuccess()) {
      registerView.onRegisterSuccessful();
    } else {
      registerView.showServerError(registerPartnerEvent);
      registerView.onServerErrorReceived(registerPartnerEvent.getResponse().getError(),
          registerPartnerEvent.getResponse().getMessage());
      focusFormFieldOnServerError(registerPartnerEvent);
    }
  }

  /**
   * Maps the server error type to the form field it concerns and to an error string. Document
   * errors map to DNI_PASSPORT, email errors to EMAIL, and a missing prescribing partner to MGM.
   * Other error types leave fieldToFocus null, so nothing is marked.
   */
  private void focusFormFieldOnServerError(LoginEvent registerPartnerEvent) {
    FieldView fieldToFocus = null;
    int stringError = -1;

    ErrorServerResponseType error = registerPartnerEvent.getResponse().getError();
    switch (error) {
      case VALIDATION_ERROR_INVALID_DOCUMENT:
      case VALIDATION_ERROR_INVALID_DOCUMENT2:
      case VALIDATION_ERROR_DUPLICATE_DOCUMENT:
        fieldToFocus = registerForm.getFieldViewFromType(FieldType.DNI_PASSPORT);
        stringError = R.string.register_error_valid_DNI_PASSPORT;
        break;

      case VALIDATION_ERROR_INVALID_EMAIL:
      case VALIDATION_ERROR_DUPLICATE_EMAIL:
        fieldToFocus = registerForm.getFieldViewFromType(FieldType.EMAIL);
        stringError = R.string.register_error_valid_EMAIL;
        break;

      case PRESCRIBING_PARTNER_DOESNT_EXIST:
        fieldToFocus = registerForm.getFieldViewFromType(FieldType.MGM);
        stringError = R.string.register_error_valid_MGM;
        break;
      // An invalid postal code does not mark a field. It stores the user id from the
      // authentication response, when there is one, and opens the personal-data screen with the
      // server message.
      case VALIDATION_ERROR_INVALID_POSTAL_CODE:
        ServerResponse serverResponse = registerPartnerEvent.getResponse();
        if (serverResponse != null && serverResponse instanceof AuthenticationResponse) {
          userIdPreference.set(((AuthenticationResponse) registerPartnerEvent.getResponse()).getData().getId());
        }
        registerView.navigateToPersonalDataActivity(registerPartnerEvent.getResponse().getMessage());
        break;
    }

    // Only TextFieldTooltip fields can show the error. The initial -1 never reaches setError,
    // because every case that sets a field also sets a string.
    if (fieldToFocus != null && fieldToFocus instanceof TextFieldTooltip) {
      ((TextFieldTooltip) fieldToFocus).setError(stringError);
    }
  }

  @Override
  public void onConfigClickEvent(Object field, FormType formType, FieldType type) {
    navigateByFormType(field, formType, type);
  }

  /**
   * REGISTER_UNITY opens the map picker, DATE opens the date picker, and every other form type
   * opens the generic config screen. Without a view nothing happens.
   */
  @Override
  protected void navigateByFormType(Object field, FormType formType, FieldType fieldType) {
    switch (formType) {
      case REGISTER_UNITY:
        if (registerView != null) {
          registerView.navigateToRegisterMap(fieldType, field);
        }
        break;
      case DATE:
        if (registerView != null) {
          registerView.navigateToDate(fieldType, field);
        }
        break;

      default:
        if (registerView != null) {
          registerView.navigateToConfigField(field, formType, fieldType);
        }
        break;
    }
  }

  //endregion

  // region Terms of conditions methods

  public void onTermsOfServicesAccepted() {
    // Accepting the terms is the step that actually submits the registration.
    CallInteractorExcutor();
  }

  public void onTermsOfServicesCanceled() {
    registerForm.onTermsOfServicesCanceled();
  }
  //endregion

  public void loadFBUserData(FBUser fbUser) {
    facebookId = fbUser.getId();
    registerForm.fillWithFBUserData(fbUser);
  }

  public void loadTwitterUserData(TwitterUser twitterUser) {
    registerForm.fillWithTwitterUserData(twitterUser);
  }

  //region  Help interactions with other functionalities

  public void sendHelpEmail(String email, String subject, String message, String signature) {
    externalCommunicationsManager.sendEmail(email, subject, message, signature);
  }

  public void callHelp(String phone) {
    externalCommunicationsManager.openDialPad(phone);
  }

  public String getCallCenterText() {
    return callCenterInfo.get();
  }

  public void getLegalTerms() {
    interactorExecutor.execute(getLegalTermsInteractor);
  }

  /**
   * A failed legal-terms response is ignored, leaving the terms screen without new text.
   */
  @Subscribe
  public void onLegalTermsObtained(LegalTermsObtainedEvent event) {
    if (event.getResponse().isSuccess()) {
      registerView.legalTerms(event.getLegalTerms());
    }
  }

  /**
   * Toggles the box: if the form reports it checked it is unchecked, otherwise it is checked.
   */
  @Override
  public void onDontReceivePaperNotificationsClicked() {
    if (registerForm.isPaperBoxChecked()) {
      uncheckPaperBox();
    } else {
      checkPaperBox();
    }
  }

  public void onRegisterUnitySelected(Unity unity) {
    registerForm.onRegisterUnitySelected(unity);
  }
  // endregion

  public String getUserLogin() {
    return registerView.getServerRegisterData().getEmail();
  }

  public String getUserPassword() {
    return registerView.getServerRegisterData().getPassword();
  }

  public void checkPaperBox() {
    registerForm.checkPaperBox();
  }

  public void uncheckPaperBox() {
    registerForm.uncheckPaperBox();
  }

  /**
   * A country change clears the full address, so an address from the previous country cannot be
   * sent; refresh then redraws the form.
   */
  @Override
  public void onCountrySelected(String newCountry) {
    clearDirectionField();
  }

  private void clearDirectionField() {
    Field fieldFromType = registerForm.getFieldFromType(FieldType.FULL_DIRECTION);
    // The value is cleared only if the form has a FULL_DIRECTION field and that field is a
    // FullDirectionField.
    if (fieldFromType != null && fieldFromType instanceof FullDirectionField) {
      FullDirectionField fullDirectionField = (FullDirectionField) fieldFromType;
      fullDirectionField.setFullDirectionValue(null);
    }
    registerForm.refresh();
  }

  public void setCountryCodeSelected(String countryCodeSelected) {
    countryPref.set(countryCodeSelected);
  }

  /**
   * True if the bundle has a "membership" key or the member type is NOT_MEMBER. A null bundle
   * leaves the decision to memberType alone.
   */
  public boolean isNotPartnerMember(Bundle mBundle, MemberType memberType) {
    if ((mBundle != null && mBundle.containsKey("membership")) || memberType == MemberType.NOT_MEMBER) {
      return true;
    } else return false;
  }

  /**
   * True if the bundle has a "register" key or the member type is MEMBER. Both this and
   * isNotPartnerMember can be true for the same input.
   */
  public boolean isPartnerMember(Bundle mBundle, MemberType memberType) {
    if ((mBundle != null && mBundle.containsKey("register")) || memberType == MemberType.MEMBER) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Registration modes passed to setPartner, each paired with a fixed string tag returned by
   * getTag.
   */
  public enum RegisterUserType {
    TYPE_PARTNER("type_partner"),
    TYPE_NOPARTNER("type_nopartner");

    private String tag;

    RegisterUserType(String tag) {
      this.tag = tag;
    }

    public String getTag() {
      return tag;
    }
  }
}
