/*
 * Drives the personal-data screen: it loads the user's profile into a form, lets the user edit it
 * and sends the changes back. Loading and saving run through the interactor executor, and their
 * results come back asynchronously as Otto bus events handled by onProfileLoaded and
 * onProfileModified. Saving runs as savePersonalData, then form validation, then onFormValidated,
 * which builds the payload, keeps it in dataToSave and starts the modify interactor; on success
 * the payload is compared with the loaded initialData. The paper-notifications checkbox reaches
 * the same save path through prepareServerCall and sets needToReloadForm, so a successful save
 * also removes that field and reloads the profile. The registered flag tracks the bus subscription
 * across onPause and onResume.
 */
package com.valviro.app.ui.newpersonaldata;

import com.valviro.app.ui.common.forms.Form.ConfigClickEvent;
import com.valviro.app.ui.common.forms.Form.OnFormValidatedListener;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.valviro.app.ui.utils.SecurityUtils;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.PersonalNotificationChannel;
import com.torravio.valviro.core.data.VipsNotificationChannel;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField.DontReceivePaperNotificationsEvents;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.interactors.events.LoadProfileEvent;
import com.torravio.valviro.core.interactors.events.ModifiedProfileDataEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PersonalDataPresenter extends ServerPresenter implements ConfigClickEvent, OnFormValidatedListener,
    DontReceivePaperNotificationsEvents {

  private Bus bus;
  private ResourcesAccess resourcesAccess;
  private InteractorExecutor interactorExecutor;
  private PersonalDataInteractor personalDataInteractor;
  private ModifyPersonalDataInteractor modifyPersonalDataInteractor;
  private PersonalDataFormNew personalDataForm;
  /**
   * Read once from the preference in the constructor; later changes to the preference are not seen
   * by this instance.
   */
  private String userId;
  public String cardNumber;
  private PersonalDataView personalDataView;
  /**
   * Set by prepareServerCall and cleared only after a successful save; if the save fails it stays
   * true, so the next successful save still reloads.
   */
  private boolean needToReloadForm = false;
  /**
   * Written only by CallInteractorExcutor.
   */
  private ServerRegisterNoPartnerData data;
  /**
   * The profile from the last successful load; it is the baseline for manageFieldsModified and
   * decides whether the document field is locked.
   */
  private ServerRegisterNoPartnerData initialData;
  /**
   * The payload most recently sent for saving; it is stored before the request runs so the success
   * handler can compare it with initialData.
   */
  private ServerRegisterNoPartnerData dataToSave;
  private boolean registered = false;

  @Inject public PersonalDataPresenter(Bus bus, InteractorExecutor interactorExecutor,
      PersonalDataInteractor personalDataInteractor,
      ModifyPersonalDataInteractor modifyPersonalDataInteractor,
      PersonalDataFormNew personalDataForm, @UserId StringPreference userIdPreferences,
      @CardNumber StringPreference carNumberPreferences, PersonalDataView personalDataView,
      ResourcesAccess resourcesAccess) {
    super(personalDataView);
    this.bus = bus;
    this.resourcesAccess = resourcesAccess;
    this.interactorExecutor = interactorExecutor;
    this.personalDataInteractor = personalDataInteractor;
    this.modifyPersonalDataInteractor = modifyPersonalDataInteractor;
    this.personalDataForm = personalDataForm;
    this.personalDataView = personalDataView;
    // The presenter registers itself as all three form listeners, so config-field clicks,
    // validation results and paper-checkbox clicks all come back here.
    this.personalDataForm.setConfigFieldEventListener(this);
    this.personalDataForm.setFormValidatedListener(this);
    this.personalDataForm.setDontReceivePaperNotificationsEventsListener(this);

    this.userId = userIdPreferences.get();
    this.cardNumber = carNumberPreferences.get();

    // Registering in the constructor means load and save results can arrive even before the first
    // onResume.
    bus.register(this);
    registered = true;
  }

  @Override public void onResume() {
    // The flag stops onResume from registering a second time after the constructor has already
    // registered.
    if (!registered) {
      bus.register(this);
      registered = true;
    }
  }

  @Override public void onPause() {
    bus.unregister(this);
    registered = false;
  }

  /**
   * Only starts the request; the profile arrives later through onProfileLoaded.
   */
  public void loadProfile() {
    personalDataView.setResourcesAccess(resourcesAccess);
    personalDataInteractor.setUserId(userId);
    interactorExecutor.execute(personalDataInteractor);
  }

  /**
   * Confirm-password is made optional, and the form starts read-only until editForm is called.
   */
  public void init() {
    personalDataView.setForm(personalDataForm);
    personalDataForm.setFieldRequired(FieldType.CONFIRM_PASSWORD, false);
    setEnabledForm(false);
  }

  public void setEnabledForm(boolean enabledForm) {
    personalDataForm.setEnabled(enabledForm);
    // Runs after setEnabled, so the always-locked fields stay disabled even when the rest of the
    // form is enabled.
    disableFormFields();
    personalDataForm.refresh();
  }

  private void disableFormFields() {
    List<FieldType> disableField = new ArrayList<>();
    // FULL_NAME is always locked, and DNI_PASSPORT only once a loaded profile has a non-empty
    // document id; before the first load, initialData is null and only FULL_NAME is disabled.
    if (initialData != null && !initialData.getDocumentId().equals("")) {
      disableField.add(FieldType.DNI_PASSPORT);
    }
    disableField.add(FieldType.FULL_NAME);
    personalDataForm.disableFormFields(disableField);
  }

  public void editForm() {
    setEnabledForm(true);
    cleanPasswordPlaceHolder();
  }

  private void cleanPasswordPlaceHolder() {
    personalDataForm.cleanPasswordPlaceHolder();
    personalDataForm.refresh();
  }

  public boolean isFormEnabled() {
    return personalDataForm.isEnabled();
  }

  public void savePersonalData() {
    // The form is locked before validate is called, and the result arrives in onFormValidated,
    // which enables it again if validation fails.
    setEnabledForm(false);
    personalDataForm.validate();
  }

  @Subscribe public void onProfileLoaded(final LoadProfileEvent event) {

    if (event.getResponse().isSuccess()) {

      // A successful response that carries no profile data is reported as DEFAULT_ERROR, the same
      // way a failed response is.
      if (event.getRegisterNoPartnerData() != null) {
        this.initialData = event.getRegisterNoPartnerData();
        personalDataView.setDataInitial(initialData);
        if (personalDataView != null) {
          personalDataView.hideProgress();
        }
      } else {
        event.getResponse().setError(ErrorServerResponseType.DEFAULT_ERROR);
        reportServerError(event);
      }
    } else {
      reportServerError(event);
    }
  }

  @Override public void onFormValidated(boolean valid) {

    if (valid) {
      modifyPersonalDataInteractor.setUserId(userId);

      String password = personalDataForm.getData().getPassword();

      final ServerRegisterNoPartnerData data = personalDataForm.getData();

      // A password that TextUtils.iscorrectTexts accepts is sent encrypted through SecurityUtils;
      // otherwise the payload's password is set to null.
      if (TextUtils.iscorrectTexts(password)) {
        data.setPassword(SecurityUtils.encrypt(password));
      } else {
        data.setPassword(null);
      }

      // The helper returns true when the form has no DONT_RECEIVE_PAPER_NOTIFICATIONS field, which
      // gives 0; when the field is present the value is 1.
      if (existDonReceiverPaperNotificationField()) {
        data.setCommunicationsPaper(0);
      } else {
        data.setCommunicationsPaper(1);
      }

      VipsNotificationChannel vipsNotificationChannel = personalDataView.getNotificationChannel();
      // When the view has no channel selection, the email and push settings keep whatever values
      // the form data already holds.
      if (vipsNotificationChannel != null ) {
        PersonalNotificationChannel personalNotificationEmailChannel = vipsNotificationChannel.getEmailChannel();
        PersonalNotificationChannel personalNotificationPushChannel = vipsNotificationChannel.getPushChannel();

        data.setCommunicationsEmail(personalNotificationEmailChannel.getCommunicationsFormat());
        data.setCommunicationsPush(personalNotificationPushChannel.getCommunicationsFormat());
      }

      // Stored before execute, so onProfileModified can compare exactly what was sent.
      this.dataToSave = data;
      modifyPersonalDataInteractor.setData(data);
      interactorExecutor.execute(modifyPersonalDataInteractor);
    } else {
      setEnabledForm(true);
      personalDataView.hideProgress();
      personalDataView.showInvalidFormMessage();
    }
  }

  /**
   * Prepares a payload the same way onFormValidated does, but for data supplied by the caller,
   * without form validation or locking, and it also keeps the object in this.data.
   */
  public void CallInteractorExcutor(ServerRegisterNoPartnerData data) {
    modifyPersonalDataInteractor.setUserId(userId);

    String password = data.getPassword();

    this.data = data;

    if (TextUtils.iscorrectTexts(password)) {
      String v =SecurityUtils.encrypt(password);
      this.data.setPassword(v);
    } else {
      this.data.setPassword(null);
    }

    if (existDonReceiverPaperNotificationField()) {
      this.data.setCommunicationsPaper(0);
    } else {
      this.data.setCommunicationsPaper(1);
    }

    VipsNotificationChannel vipsNotificationChannel = personalDataView.getNotificationChannel();
    if (vipsNotificationChannel != null ) {
      PersonalNotificationChannel personalNotificationEmailChannel = vipsNotificationChannel.getEmailChannel();
      PersonalNotificationChannel personalNotificationPushChannel = vipsNotificationChannel.getPushChannel();

      this.data.setCommunicationsEmail(personalNotificationEmailChannel.getCommunicationsFormat());
      this.data.setCommunicationsPush(personalNotificationPushChannel.getCommunicationsFormat());
    }


    dataToSave = this.data;
    modifyPersonalDataInteractor.setData(this.data);
    interactorExecutor.execute(modifyPersonalDataInteractor);
  }

  private boolean existDonReceiverPaperNotificationField() {
    // True when the form has no paper-notifications field, for example after onProfileModified has
    // removed it.
    return personalDataForm.getField(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS) == null;
  }

  @Subscribe public void onProfileModified(final ModifiedProfileDataEvent event) {
    // Progress is hidden on both success and failure.
    personalDataView.hideProgress();

    if (event.getResponse().isSuccess()) {
      personalDataView.successCrouton();
      personalDataView.profileModified(event, manageFieldsModified());

      // When needToReloadForm is set, a successful save removes the paper field, gives the view
      // the form again, redraws it and fetches the profile again.
      if (needToReloadForm) {
        needToReloadForm = false;
        personalDataForm.removeDontReceiveNotificationsField();
        personalDataView.setForm(personalDataForm);
        personalDataForm.refresh();

        loadProfile();
      }
    } else {

      personalDataView.profileModifiedError(event);

      // Field errors returned by the server are shown on the form before it is enabled again for
      // correction.
      if (event.getResponse().getData() != null) {
        personalDataForm.showServerError(event.getResponse().getData());
        personalDataForm.refresh();
      }

      setEnabledForm(true);

      reportServerError(event);
    }
  }

  /**
   * Builds a map from fixed keys to the new values of the fields that changed; if either snapshot
   * is null (for example, a save before any profile load) the map is empty. If only the mobile
   * number changed from the loaded value, the result is {"movil": new number}.
   */
  private HashMap<String, String> manageFieldsModified() {
    HashMap<String, String> inTheResponse = new HashMap<>();

    if (initialData != null && dataToSave != null) {

      // obtenemos las propiedades que han cambiado

      if (initialData.getFullName() != dataToSave.getFullName()) {
        // The name and both surnames are compared one by one, and each changed part gets its own
        // key.
        if (!initialData.getFullName().getName().equals(dataToSave.getFullName().getName())) {
          inTheResponse.put("name", dataToSave.getFullName().getName());
        }

        if (!initialData.getFullName()
            .getSurname1()
            .equals(dataToSave.getFullName().getSurname1())) {
          inTheResponse.put("apellido1", dataToSave.getFullName().getSurname1());
        }

        if (!initialData.getFullName()
            .getSurname2()
            .equals(dataToSave.getFullName().getSurname2())) {
          inTheResponse.put("apellido2", dataToSave.getFullName().getSurname2());
        }
      }

      if (!initialData.getDocumentId().equals(dataToSave.getDocumentId())) {
        inTheResponse.put("dni", dataToSave.getDocumentId());
      }

      if (!initialData.getDocumentType().equals(dataToSave.getDocumentType())) {
        inTheResponse.put("documentType", dataToSave.getDocumentType());
      }

      if (!initialData.getGender().equals(dataToSave.getGender())) {
        inTheResponse.put("genero", dataToSave.getGender());
      }

      if (!initialData.getMobile().equals(dataToSave.getMobile())) {
        inTheResponse.put("movil", dataToSave.getMobile());
      }

      if (!initialData.getBirth().equals(dataToSave.getBirth())) {
        inTheResponse.put("nacimiento", dataToSave.getBirth());
      }

      // Addresses are compared through toString, so two addresses count as equal when their text
      // forms match.
      if (!initialData.getFullDirection()
          .toString()
          .equals(dataToSave.getFullDirection().toString())) {
        inTheResponse.put("direccion", dataToSave.getFullDirection().toString());
      }

      if (!initialData.getEmail().equals(dataToSave.getEmail())) {
        inTheResponse.put("email", dataToSave.getEmail());
      }
    }

    return inTheResponse;
  }

  @Override public void onConfigClickEvent(Object data, FormType formType, FieldType fieldType) {
    createFieldViewFragmentFromFieldView(data, formType, fieldType);
  }

  private void createFieldViewFragmentFromFieldView(Object data, FormType formType,
      FieldType fieldType) {
    // DATE opens the date picker, CHANNELS opens notification-channel selection, and every other
    // form type opens the generic field editor.
    switch (formType) {

      case DATE:
        if (personalDataView != null) {
          personalDataView.navigateToDate(fieldType, data);
        }
        break;
      case CHANNELS:
        if (personalDataView != null) {
          personalDataView.navigateToSelectNotificationChannels(fieldType, data);
        }
        break;
      default:
        if (personalDataView != null) {
          personalDataView.navigateToConfigField(data, formType, fieldType);
        }
    }
  }

  public void onFieldViewDialogFragmentDismissed(Object data, FieldType fieldType) {
    // Writes the value chosen in a field dialog back into the matching form field.
    personalDataForm.setValueToField(fieldType, data);
  }

  @Override public void onDontReceivePaperNotificationsClicked() {
    // Unchecking only changes the form locally; checking goes through the view first, and the view
    // may then call checkPaperBox to save.
    if (personalDataForm.isPaperBoxChecked()) {
      uncheckPaperBox();
    } else {
      personalDataView.dontReceivePaperNotificationsClicked();
    }
  }

  public void checkPaperBox() {
    personalDataForm.checkPaperBox();
    personalDataView.showProgress();
    // Checking the box saves at once through the reload path.
    prepareServerCall();
  }

  public void uncheckPaperBox() {
    personalDataForm.uncheckPaperBox();
  }

  public void prepareServerCall() {
    needToReloadForm = true;
    savePersonalData();
  }
}
