/*
 * Drives the AuthToPartner registration screen. It feeds data into AuthToPartnerForm, validates
 * it, sends it through RegisterNoPartnerInteractor and applies the results to AuthToPartnerView.
 * Work runs asynchronously through InteractorExecutor, and results return as LoginEvent,
 * LoadProfileEvent and LegalTermsObtainedEvent on the Otto bus to the @Subscribe methods. Those
 * handlers receive events only between onResume and onPause, while the presenter is registered.
 * Registration runs as a chain: validateAndRegister, then the form's callback onFormValidated,
 * then registerAsPartner, then onRegistrationFinished.
 */
package com.valviro.app.ui.authtopartner;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.FormPresenter;
import com.valviro.app.ui.utils.SecurityUtils;
import com.torravio.valviro.core.data.FBUser;
import com.torravio.valviro.core.data.TwitterUser;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.data.fields.TermsOfServiceField;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.FirstAuthToPartnerTutorialShown;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.torravio.valviro.core.interactors.events.LegalTermsObtainedEvent;
import com.torravio.valviro.core.interactors.events.LoadProfileEvent;
import com.torravio.valviro.core.interactors.events.LoginEvent;
import com.torravio.valviro.core.server.models.ServerRegisterData;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.responses.AuthenticationResponse;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The form-related interfaces are implemented so that the form can call back into this presenter
 * once the constructor has registered it as the listener.
 */
public class AuthToPartnerPresenter extends FormPresenter
        implements Form.ConfigClickEvent, Form.OnFormValidatedListener,
        DontReceivePaperNotificationsField.DontReceivePaperNotificationsEvents, TermsOfServiceField.TermsOfServiceEvents {

    private SessionManager sessionManager; // lo necesito para resetear las preferencias cuando se registra
    private Bus bus;

    private InteractorExecutor interactorExecutor;
    private GetLegalTermsInteractor getLegalTermsInteractor;
    private PersonalDataInteractor personalDataInteractor;
    private RegisterNoPartnerInteractor registerNoPartnerInteractor;

    private StringPreference userIdPreference;
    private StringPreference cardNumberPreference;

    private AuthToPartnerForm authToPartnerForm;
    private AuthToPartnerView authToPartnerView;

    private BooleanPreference firstAuthToPartnerTutorialShown;

    private StringPreference userLoginId;
    private StringPreference rememberPassword;

    private ExternalCommunicationsManager externalCommunicationsManager;

    @Inject
    public AuthToPartnerPresenter(Bus bus,
                                  InteractorExecutor interactorExecutor, GetLegalTermsInteractor getLegalTermsInteractor,
                                  PersonalDataInteractor personalDataInteractor, StringPreference userIdPreference,
                                  StringPreference cardNumberPreference,
                                  AuthToPartnerForm authToPartnerForm,
                                  AuthToPartnerView authToPartnerView,
                                  ExternalCommunicationsManager externalCommunicationsManager,
                                  RegisterNoPartnerInteractor registerNoPartnerInteractor,
                                  @FirstAuthToPartnerTutorialShown BooleanPreference firstAuthToPartnerTutorialShown,
                                  StringPreference userLoginId, StringPreference rememberPassword,
                                  SessionManager sessionManager) {
        // The view and form are also handed to FormPresenter, which keeps its own references to
        // the same objects.
        super(authToPartnerView, authToPartnerForm);

        this.bus = bus;
        this.interactorExecutor = interactorExecutor;
        this.getLegalTermsInteractor = getLegalTermsInteractor;
        this.personalDataInteractor = personalDataInteractor;

        this.userIdPreference = userIdPreference;
        this.cardNumberPreference = cardNumberPreference;
        this.authToPartnerForm = authToPartnerForm;

        // Without this registration, validate() would never reach onFormValidated, and
        // registration would stall with the progress indicator still shown.
        this.authToPartnerForm.setFormValidatedListener(this);
        this.authToPartnerView = authToPartnerView;
        this.externalCommunicationsManager = externalCommunicationsManager;

        this.authToPartnerForm.setTermsOfServiceTextEventListener(this);
        // Clicks on the terms-of-service text and the paper-notifications field are routed here
        // through these two listeners.
        this.authToPartnerForm.setDontReceivePaperNotificationsEventsListener(this);

        this.registerNoPartnerInteractor = registerNoPartnerInteractor;

        this.firstAuthToPartnerTutorialShown = firstAuthToPartnerTutorialShown;

        this.userLoginId = userLoginId;
        this.rememberPassword = rememberPassword;

        this.sessionManager = sessionManager;
    }

    public void init() {
        // Must be called before the view can display or use the form, because the form is attached
        // only here.
        authToPartnerView.setForm(authToPartnerForm);
    }

    @Override
    public void onResume() {
        // Must stay paired with onPause: Otto's unregister throws if the object is not registered.
        bus.register(this);
    }

    @Override
    public void onPause() {
        // Events posted while paused are not delivered to this presenter and are not replayed on
        // resume.
        bus.unregister(this);
    }

    public void initForm(ServerRegisterData serverRegisterData) {
        // A null argument leaves the form's current data unchanged.
        if(serverRegisterData != null) {
            authToPartnerForm.setData(serverRegisterData);
        }
    }

    public void editForm() {
        // refresh follows setEnabled so the fields redraw in their editable state.
        authToPartnerForm.setEnabled(true);
        authToPartnerForm.refresh();
    }

    private void disableFormFields() {
        // The capacity of 7 matches the seven identity fields added below. The whole list is
        // passed to the form in one call.
        List<FieldType> disabledFields = new ArrayList<>(7);
        disabledFields.add(FieldType.FULL_NAME);
        disabledFields.add(FieldType.DNI_PASSPORT);
        disabledFields.add(FieldType.GENDER);
        disabledFields.add(FieldType.MOBILE_PHONE);
        disabledFields.add(FieldType.BORN_DATE);
        disabledFields.add(FieldType.EMAIL);
        disabledFields.add(FieldType.REGISTER_USERNAME);

        authToPartnerForm.disableFormFields(disabledFields);
    }

    @Override
    public void onFormValidated(boolean formIsValid) {

        // On a valid form the progress indicator stays visible until onRegistrationFinished hides
        // it. On an invalid form it is hidden here, because no request is sent.
        if(formIsValid) {
            authToPartnerView.showValidForm();
            registerAsPartner();
        } else {
            authToPartnerView.hideProgress();
            authToPartnerView.showInvalidFormMessage();
        }

    }

    public void validateAndRegister() {
        // Progress is shown before validation because the outcome arrives later through
        // onFormValidated, not as a return value.
        authToPartnerView.showProgress();
        authToPartnerForm.validate();
    }

    private void registerAsPartner() {
        ServerRegisterNoPartnerData serverRegisterNoPartnerData = authToPartnerForm.getData();

        String password = serverRegisterNoPartnerData.getPassword();
        // The plain password in the data object is replaced by the result of
        // SecurityUtils.rinjdael before the data reaches the interactor.
        serverRegisterNoPartnerData.setPassword(SecurityUtils.rinjdael(password));

        registerNoPartnerInteractor.setData(serverRegisterNoPartnerData);
        // The device id and the Indigital id are both set from the same getDeviceId_2 call.
        registerNoPartnerInteractor.setDeviceId(authToPartnerView.getDeviceId_2());
        registerNoPartnerInteractor.setIndigitalId(authToPartnerView.getDeviceId_2());
        // The outcome comes back as a LoginEvent to onRegistrationFinished, but only if the
        // presenter is registered on the bus at that moment.
        interactorExecutor.execute(registerNoPartnerInteractor);
    }

    @Subscribe
    public void onRegistrationFinished(LoginEvent loginEvent) {
        // Hidden on both success and failure, because this handler ends the chain started by
        // validateAndRegister.
        authToPartnerView.hideProgress();

        if (loginEvent.getResponse().isSuccess()) {
            // Assumes a successful LoginEvent carries an AuthenticationResponse; any other
            // response type would throw ClassCastException here.
            String cardNumber = ((AuthenticationResponse)loginEvent.getResponse()).getData().getCard().getCardNumber();

            userLoginId.set(cardNumber); // guardo el numero de socio para el nuevo login

            sessionManager.resetAllPreferences(); // reseteo las preferencias del usuario
            rememberPassword.delete(); // borro la guardada del anterior login

            authToPartnerView.navigateBackToLogin();
        } else {
            // Failures are passed to the view as the server's error value and message, and the
            // view does not navigate away.
            authToPartnerView.onServerErrorReceived(loginEvent.getResponse().getError(), loginEvent.getResponse().getMessage());
        }

    }

    public void sendHelpEmail(String emailTo, String emailToIgnore, String subject, String messageBody) {
        // Delegates unchanged to ExternalCommunicationsManager; the presenter adds no checks on
        // the addresses or text.
        externalCommunicationsManager.sendEmail(emailTo, emailToIgnore, subject, messageBody);
    }

    public void callHelp(String phoneNumber) {
        externalCommunicationsManager.openDialPad(phoneNumber);
    }

    @Override
    public void onTermsOfConditionsLinkClicked() {
        authToPartnerView.navigateToTermsOfConditions();
    }

    @Override
    public void onTermsOfConditionsCancel() {
        // intencionadamente vacío
    }

    @Override
    public void onConfigClickEvent(Object source, FormType formType, FieldType fieldType) {
        // Config clicks from the form use the same routing as the inherited navigateByFormType
        // path.
        navigateByFormType(source, formType, fieldType);
    }

    @Override
    protected void navigateByFormType(Object source, FormType formType, FieldType fieldType) {
        // Example: a click on BORN_DATE with FormType DATE goes to navigateToDate, while any
        // FormType other than REGISTER_UNITY or DATE falls to the generic config screen. A null
        // formType throws NullPointerException at the switch.
        switch(formType) {
            case REGISTER_UNITY:
                if(authToPartnerView != null) {
                    authToPartnerView.navigateToRegisterMap(fieldType, source);
                }
                break;
            case DATE:
                if(authToPartnerView != null) {
                    authToPartnerView.navigateToDate(fieldType, source);
                }
                break;
            default:
                if(authToPartnerView != null) {
                    authToPartnerView.navigateToConfigField(source, formType, fieldType);
                }
                break;
        }
    }

    public void onTermsOfServicesAccepted() {
        // The terms screen reports acceptance here, and the presenter forwards it to the form.
        authToPartnerForm.onTermsOfServicesAccepted();
    }

    public void onRegisterUnitySelected(final Unity selectedUnity) {
        authToPartnerForm.onRegisterUnitySelected(selectedUnity);
    }

    /* **********************************************************************
     *                      Download content methods
     * ********************************************************************** */

    public void getLegalTerms() {
        // The result arrives as LegalTermsObtainedEvent to onLegalTermsObtained.
        interactorExecutor.execute(getLegalTermsInteractor);
    }

    public void loadProfile() {

        // The user id is read from the preference at call time, so it reflects whatever value was
        // stored last.
        personalDataInteractor.setUserId(userIdPreference.get());
        interactorExecutor.execute(personalDataInteractor);
    }

    @Subscribe
    public void onProfileLoaded(LoadProfileEvent event) {

        // Three outcomes: success with data fills the form, success without data shows a server
        // error, and failure goes to the inherited reportServerError.
        if(event.getResponse().isSuccess()) {
            if(event.getRegisterNoPartnerData() != null) {
                // Actualizar el formulario con lo que nos devuelve el servidor
                ServerRegisterNoPartnerData serverRegisterNoPartnerData = event.getRegisterNoPartnerData();
                // The password field is given a fixed mask of eight asterisks instead of a real
                // value.
                serverRegisterNoPartnerData.addData(FieldType.PASSWORD, "********");
                if (authToPartnerView != null) {
                    authToPartnerView.userLoaded(serverRegisterNoPartnerData);
                }
                authToPartnerForm.setData(serverRegisterNoPartnerData);
                // The card number comes from the stored preference, not from the server response.
                authToPartnerForm.setCardNumber(cardNumberPreference.get());

                // Field contents are updated from the new data before refresh redraws them;
                // refreshing first would show stale values.
                authToPartnerForm.updateFieldsContent();
                authToPartnerForm.refresh();
            } else {
                authToPartnerView.onServerErrorReceived(event.getResponse().getError(), event.getResponse().getMessage());
            }
        } else {

            reportServerError(event);
        }
    }

    @Subscribe
    public void onLegalTermsObtained(LegalTermsObtainedEvent event) {
        // A failed response is ignored, and the view receives nothing.
        if(event.getResponse().isSuccess()) {
            authToPartnerView.legalTerms(event.getLegalTerms());
        }
    }

    public boolean hasTheTutorialBeenShown() {
        return firstAuthToPartnerTutorialShown.get();
    }

    public void showTutorial() {
        // The tutorial is shown only while the flag is false. Nothing in this presenter sets the
        // flag, so it keeps showing until the flag is changed elsewhere.
        if (!firstAuthToPartnerTutorialShown.get()) {
            authToPartnerView.showAuthToPartnerTutorial();
        }
    }

    public void loadFBUserData(FBUser user){
        authToPartnerForm.fillWithFBUserData(user);
    }

    public void loadTwitterUserData(TwitterUser user) {
        authToPartnerForm.fillWithTwitterUserData(user);
    }

    public StringPreference getRememberPassword() {
        return rememberPassword;
    }

    @Override
    public void onDontReceivePaperNotificationsClicked() {
        // Toggles the box: a checked box is unchecked and an unchecked one is checked, based on
        // the form's current state.
        if(authToPartnerForm.isPaperBoxChecked()) {
            uncheckPaperBox();
        } else {
            checkPaperBox();
        }
    }

    public void checkPaperBox() {
        authToPartnerForm.checkPaperBox();
    }

    public void uncheckPaperBox() {
        authToPartnerForm.uncheckPaperBox();
    }
}
