/*
 * Drives the personal data screen: it loads the user's profile, shows it in a form that stays
 * read-only until editing starts, and sends edited data back to the server. Work is started by
 * running interactors on the executor, and their results come back as Otto bus events handled by
 * onProfileLoaded and onProfileModified, so the presenter must be registered on the bus while
 * results are expected. Saving takes two steps: savePersonalData asks the form to validate, and
 * the form's onFormValidated callback builds and submits the data. The needToReloadForm flag links
 * a paper-notification opt-out save to a later profile reload and the hiding of the progress
 * indicator.
 */
package com.valviro.app.ui.personaldata;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.valviro.app.ui.utils.SecurityUtils;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.PersonalNotificationChannel;
import com.torravio.valviro.core.data.VipsNotificationChannel;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;
import com.torravio.valviro.core.data.preferences.StringPreference;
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

/**
 * Acts as the form's listener for config clicks, validation results and the paper notification
 * checkbox; all three are wired in the constructor.
 */
public class PersonalDataPresenter extends ServerPresenter
    implements Form.ConfigClickEvent, Form.OnFormValidatedListener,
    DontReceivePaperNotificationsField.DontReceivePaperNotificationsEvents {

  private Bus bus;
  private PersonalDataInteractor personalDataInteractor;
  private ModifyPersonalDataInteractor modifyPersonalDataInteractor;
  private PersonalDataFormNew personalDataForm;
  private PersonalDataView personalDataView;
  /**
   * Last profile received from the server, with its password replaced by a mask. It is used to
   * lock the document field and to work out which fields changed after a save.
   */
  private ServerRegisterNoPartnerData initialData;
  private InteractorExecutor interactorExecutor;

  @Inject public PersonalDataPresenter(Bus bus, InteractorExecutor interactorExecutor,
      PersonalDataInteractor personalDataInteractor,
      ModifyPersonalDataInteractor modifyPersonalDataInteractor,
      PersonalDataFormNew personalDataForm, StringPreference preference,
      PersonalDataView personalDataView) {
    super(personalDataView);
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.personalDataInteractor = personalDataInteractor;
    this.modifyPersonalDataInteractor = modifyPersonalDataInteractor;
    this.personalDataForm = personalDataForm;
    this.personalDataView = personalDataView;
    // Because the listeners are wired here, form clicks and validation results reach this
    // presenter from construction onward.
    this.personalDataForm.setConfigFieldEventListener(this);
    this.personalDataForm.setFormValidatedListener(this);
    this.personalDataForm.setDontReceivePaperNotificationsEventsListener(this);
    // The user id is read once, at construction, so later changes to the preference are not seen
    // by loadProfile or by saves.
    this.userId = preference.get();
    this.bus.register(this);
  }

  @Override public void onResume() {
    this.bus.register(this);
  }

  /**
   * While the presenter is unregistered, load or save results posted in that window are not
   * delivered to it.
   */
  @Override public void onPause() {
    this.bus.unregister(this);
  }

  /**
   * Runs asynchronously through the executor, and the result arrives later as a LoadProfileEvent.
   */
  public void loadProfile() {
    personalDataInteractor.setUserId(userId);
    interactorExecutor.execute(personalDataInteractor);
  }

  private String userId;

  /**
   * Attaches the form to the view and starts it read-only. CONFIRM_PASSWORD is made optional so
   * that validation does not require it.
   */
  public void init() {
    personalDataView.setForm(personalDataForm);
    personalDataForm.setFieldRequired(FieldType.CONFIRM_PASSWORD, false);
    setEnabledForm(false);
  }

  /**
   * Each enable or disable reapplies the locked fields, so FULL_NAME, and the document field once
   * it is known, stay read-only even when the rest of the form is editable.
   */
  public void setEnabledForm(boolean enabled) {
    personalDataForm.setEnabled(enabled);
    disableFormFields();
    personalDataForm.refresh();
  }

  private void disableFormFields() {
    List<FieldType> disabledFields = new ArrayList<FieldType>();
    // Example: a loaded profile with a non-empty document id locks both DNI_PASSPORT and
    // FULL_NAME. Before any profile loads, or with an empty id, only FULL_NAME is locked.
    if ((initialData != null) && !initialData.getDocumentId().equals("")) {
      disabledFields.add(FieldType.DNI_PASSPORT);
    }
    disabledFields.add(FieldType.FULL_NAME);
    personalDataForm.disableFormFields(disabledFields);
  }

  public void editForm() {
    setEnabledForm(true);
    // Clears the password mask that was placed in the data when the profile loaded.
    cleanPasswordPlaceHolder();
  }

  private void cleanPasswordPlaceHolder() {
    personalDataForm.cleanPasswordPlaceHolder();
    personalDataForm.refresh();
  }

  public boolean isFormEnabled() {
    return personalDataForm.isEnabled();
  }

  private ServerRegisterNoPartnerData dataToSave;

  /**
   * The form is disabled before validating so it cannot be edited while a save is in flight.
   * onFormValidated re-enables it on invalid input, and onProfileModified re-enables it on a
   * server error.
   */
  public void savePersonalData() {
    setEnabledForm(false);
    personalDataForm.validate();
  }
  private boolean needToReloadForm = false;

  @Subscribe public void onProfileLoaded(LoadProfileEvent event) {
    if (event.getResponse().isSuccess()) {
      final ServerRegisterNoPartnerData registerNoPartnerData = event.getRegisterNoPartnerData();
      if (registerNoPartnerData != null) {
        // The password field gets a fixed mask of eight asterisks rather than a real value.
        registerNoPartnerData.addData(FieldType.PASSWORD, "********");
        initialData = registerNoPartnerData;

        if (personalDataView != null) {
          personalDataView.userLoaded(registerNoPartnerData);
        }

        // A paper flag of 1 removes the opt-out checkbox and hands the reshaped form back to the
        // view. Any other value shows the paper notifications view and sets the flag to 0.
        if (initialData.getCommunicationsPaper() == 1) {
          personalDataForm.removeDontReceiveNotificationsField();
          if (personalDataView != null) personalDataView.setForm(personalDataForm);
        } else {
          personalDataForm.setShowPaperNotificationsView(true);
          registerNoPartnerData.setCommunicationsPaper(0);
        }

        personalDataView.setNotificationChannel(initialData.getChannels());

        // The data is put into a read-only form, so a reload after saving also returns the screen
        // to view mode.
        personalDataForm.setEnabled(false);
        personalDataForm.setData(registerNoPartnerData);
        personalDataForm.updateFieldsContent();
        personalDataForm.refresh();
        // Only a load triggered by the paper opt-out save clears the flag and hides the progress
        // that checkPaperBox showed.
        if (needToReloadForm) {
          needToReloadForm = false;
          if (personalDataView != null) {
            personalDataView.hideProgress();
          }
        }
      } else {
        // A successful response without profile data is reported as a default error
        event.getResponse()
            .setError(ErrorServerResponseType.DEFAULT_ERROR);
        reportServerError(event);
      }
    } else {
      reportServerError(event);
    }
  }

  /**
   * Called by the form after validate(). On success the form data is completed and sent through
   * the modify interactor, whose result arrives as a ModifiedProfileDataEvent.
   */
  @Override public void onFormValidated(boolean isValid) {
    if (isValid) {
      modifyPersonalDataInteractor.setUserId(userId);
      String password = personalDataForm.getData().getPassword();
      ServerRegisterNoPartnerData updatedData = personalDataForm.getData();
      // A password that passes iscorrectTexts is sent encrypted; otherwise the password is set to
      // null.
      if (TextUtils.iscorrectTexts(password)) {
        updatedData.setPassword(SecurityUtils.encrypt(password));
      } else {
        updatedData.setPassword(null);
      }
      // The paper flag follows whether the opt-out field is still in the form: an absent field
      // gives 0 and a present one gives 1.
      if (existDonReceiverPaperNotificationField()) {
        updatedData.setCommunicationsPaper(0);
      } else {
        updatedData.setCommunicationsPaper(1);
      }

      VipsNotificationChannel vipsNotificationChannel = personalDataView.getNotificationChannel();

      // When the view has no channel selection, the email and push formats already in the form
      // data are left as they are.
      if(vipsNotificationChannel != null){
        PersonalNotificationChannel emailChannel = vipsNotificationChannel.getEmailChannel();
        PersonalNotificationChannel pushChannel = vipsNotificationChannel.getPushChannel();
        updatedData.setCommunicationsEmail(emailChannel.getCommunicationsFormat());
        updatedData.setCommunicationsPush(pushChannel.getCommunicationsFormat());
      }

      // Kept so manageFieldsModified can compare it with initialData once the server confirms the
      // save.
      dataToSave = updatedData;
      modifyPersonalDataInteractor.setData(updatedData);
      interactorExecutor.execute(modifyPersonalDataInteractor);
    } else {
      setEnabledForm(true);
      personalDataView.showInvalidFormMessage();
    }
  }

  private boolean existDonReceiverPaperNotificationField() {
    // Returns true when the form has no DONT_RECEIVE_PAPER_NOTIFICATIONS field.
    return personalDataForm.getField(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS) == null;
  }

  /**
   * On success the view gets the event and the map of changed fields. If the save came from the
   * paper opt-out, the checkbox field is removed and the profile reloaded, and needToReloadForm
   * stays set until that load completes.
   */
  @Subscribe public void onProfileModified(ModifiedProfileDataEvent event) {
    if (event.getResponse().isSuccess()) {
      personalDataView.profileModified(event, manageFieldsModified());
      if (needToReloadForm) {
        personalDataForm.removeDontReceiveNotificationsField();
        personalDataView.setForm(personalDataForm);
        personalDataForm.refresh();
        loadProfile();
      }
    } else {
      // Field-level error data from the server is shown on the form before the form is re-enabled
      // for correction.
      if(event.getResponse().getData() != null) {
        personalDataForm.showServerError(event.getResponse().getData());
      }
      setEnabledForm(true);
      reportServerError(event);
    }
  }

  /**
   * Builds a map of changed values under fixed keys such as name, dni or email, and it stays empty
   * until both a loaded profile and a submitted save exist. Name parts are compared only when the
   * two full-name objects are distinct instances. Example: changing only the mobile gives one
   * entry, movil, holding the new number.
   */
  private HashMap<String, String> manageFieldsModified() {
    HashMap<String, String> map = new HashMap<String, String>();
    if ((initialData != null) && (dataToSave != null)) {
      if (initialData.getFullName() != dataToSave.getFullName()) {
        if (!initialData.getFullName().getName().equals(dataToSave.getFullName().getName())) {
          map.put("name", dataToSave.getFullName().getName());
        }
        if (!initialData.getFullName()
            .getSurname1()
            .equals(dataToSave.getFullName().getSurname1())) {
          map.put("apellido1", dataToSave.getFullName().getSurname1());
        }
        if (!initialData.getFullName()
            .getSurname2()
            .equals(dataToSave.getFullName().getSurname2())) {
          map.put("apellido2", dataToSave.getFullName().getSurname2());
        }
      }
      if (!initialData.getDocumentId().equals(dataToSave.getDocumentId())) {
        map.put("dni", dataToSave.getDocumentId());
      }
      if (!initialData.getDocumentType().equals(dataToSave.getDocumentType())) {
        map.put("documentType", dataToSave.getDocumentType());
      }
      if (!initialData.getGender().equals(dataToSave.getGender())) {
        map.put("genero", dataToSave.getGender());
      }
      if (!initialData.getMobile().equals(dataToSave.getMobile())) {
        map.put("movil", dataToSave.getMobile());
      }
      if (!initialData.getBirth().equals(dataToSave.getBirth())) {
        map.put("nacimiento", dataToSave.getBirth());
      }
      if (!initialData.getFullDirection().toString().equals(dataToSave.getFullDirection().toString())) {
        map.put("direccion", dataToSave.getFullDirection().toString());
      }
      if (!initialData.getEmail().equals(dataToSave.getEmail())) {
        map.put("email", dataToSave.getEmail());
      }
      if (!initialData.getPassword().equals(dataToSave.getPassword())) {
        map.put("contrase\u00f1a", dataToSave.getEmail());
      }
    }
    return map;
  }

  @Override public void onConfigClickEvent(Object data, FormType formType, FieldType fieldType) {
    createFieldViewFragmentFromFieldView(data, formType, fieldType);
  }

  /**
   * DATE and CHANNELS fields open dedicated pickers and every other form type opens the generic
   * field editor; with no view, nothing happens.
   */
  private void createFieldViewFragmentFromFieldView(Object data, FormType formType,
      FieldType typeFormField) {
    switch (formType) {
      case DATE:
        if (personalDataView != null)
          personalDataView.navigateToDate(typeFormField, data);
        break;
      case CHANNELS:
        if(personalDataView != null)
          personalDataView.navigateToSelectNotificationChannels(typeFormField, data);
        break;
      default:
        if(personalDataView != null)
          personalDataView.navigateToConfigField(data, formType, typeFormField);
        break;
    }
  }

  /**
   * Writes the value chosen in a field dialog back into the matching form field.
   */
  public void onFieldViewDialogFragmentDismissed(Object object, FieldType fieldType) {
    personalDataForm.setValueToField(fieldType, object);
  }

  /**
   * An already checked box is unchecked directly, while checking goes through the view first
   * instead of changing the form here.
   */
  @Override public void onDontReceivePaperNotificationsClicked() {
    if (personalDataForm.isPaperBoxChecked()) {
      uncheckPaperBox();
    } else {
      personalDataView.dontReceivePaperNotificationsClicked();
    }
  }

  /**
   * Checking the box saves at once: progress is shown, then prepareServerCall marks a reload and
   * starts validation.
   */
  public void checkPaperBox() {
    personalDataForm.checkPaperBox();
    personalDataView.showProgress();
    prepareServerCall();
  }

  public void uncheckPaperBox() {
    personalDataForm.uncheckPaperBox();
  }

  /**
   * Setting needToReloadForm before saving makes onProfileModified remove the opt-out field and
   * reload the profile after a successful save.
   */
  public void prepareServerCall() {
    needToReloadForm = true;
    savePersonalData();
  }
}
