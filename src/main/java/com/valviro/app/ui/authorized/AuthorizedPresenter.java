/*
 * Drives the screen of one authorised card user through a form whose editability follows an
 * EditAuthorizedType. init stores the type and hands the form to the view, initForm fills and
 * refreshes the form, and checkAuthorizedForm starts validation. The validation result comes back
 * through onFormValidated, which then saves through the add or edit interactor, while
 * deleteAuthorized runs the delete interactor directly. Server answers return as
 * EditAuthorizedEvent on the bus, so they are handled only while the presenter sits between
 * onResume and onPause. The card number must be set before an edit or delete, and init must run
 * before updateForm, which reads the type.
 */
package com.valviro.app.ui.authorized;

import com.valviro.app.data.UIAuthorizedData;
import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.FormPresenter;
import com.torravio.valviro.core.data.AuthorizedData;
import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.AddAuthorizedInteractor;
import com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor;
import com.torravio.valviro.core.interactors.EditAuthorizedInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.EditAuthorizedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

/**
 * Adds, edits, shows and deletes one authorised user of the member's card. The type decides what
 * the form allows: ADD and EDIT can be typed in and saved, SEE only shows. Bus events arrive only
 * between onResume and onPause.
 */
public class AuthorizedPresenter extends FormPresenter implements Form.OnFormValidatedListener {

  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private AddAuthorizedInteractor addAuthorizedInteractor;
  private EditAuthorizedInteractor editAuthorizedInteractor;
  private DeleteAuthorizedInteractor deleteAuthorizedInteractor;
  private StringPreference userIdPreference;
  private UIAuthorizedDataMapper uiAuthorizedDataMapper;
  private AuthorizedForm authorizedForm;
  private AuthorizedView authorizedView;
  private ExternalCommunicationsManager externalCommunicationsManager;
  private StringPreference callCenterInfo;

  /**
   * Null until init or setType runs, and updateForm calls isEnabled on it, so it must be set
   * first; after a successful add it changes from ADD to SEE.
   */
  private EditAuthorizedType type;
  /**
   * Card of the authorised user shown; null while adding one.
   */
  private String authorizedCardNumber;

  public AuthorizedPresenter(Bus bus, InteractorExecutor interactorExecutor,
      AddAuthorizedInteractor addAuthorizedInteractor, EditAuthorizedInteractor editAuthorizedInteractor,
      DeleteAuthorizedInteractor deleteAuthorizedInteractor, StringPreference userIdPreference,
      StringPreference cardNumberPreference, UIAuthorizedDataMapper uiAuthorizedDataMapper,
      AuthorizedForm authorizedForm, AuthorizedView authorizedView,
      ExternalCommunicationsManager externalCommunicationsManager, StringPreference callCenterInfo) {
    super(authorizedView, authorizedForm);
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.addAuthorizedInteractor = addAuthorizedInteractor;
    this.editAuthorizedInteractor = editAuthorizedInteractor;
    this.deleteAuthorizedInteractor = deleteAuthorizedInteractor;
    this.userIdPreference = userIdPreference;
    this.uiAuthorizedDataMapper = uiAuthorizedDataMapper;
    this.authorizedForm = authorizedForm;
    this.authorizedView = authorizedView;
    this.externalCommunicationsManager = externalCommunicationsManager;
    this.callCenterInfo = callCenterInfo;

    // Set before validate() runs, or the result never reaches onFormValidated.
    this.authorizedForm.setFormValidatedListener(this);
  }

  @Override public void onResume() {
    // While paused the presenter is off the bus, so an EditAuthorizedEvent posted then is not
    // delivered to it.
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  /**
   * Must run before initForm or updateForm; setType alone would leave the view without its form.
   */
  public void init(EditAuthorizedType type) {
    setType(type);
    authorizedView.setForm(authorizedForm);
  }

  /**
   * Without data (adding) the form stays empty.
   */
  public void initForm(UIAuthorizedData data) {
    if (data != null) {
      authorizedForm.setData(data);
    }
    updateForm();
  }

  public void updateForm() {
    // The type is read again on each call, so calling this after setType is what actually locks or
    // unlocks the fields; refresh then redraws them.
    authorizedForm.setEnabled(type.isEnabled());
    authorizedForm.refresh();
  }

  public EditAuthorizedType getType() {
    return type;
  }

  /**
   * Only stores the type; the form keeps its old enabled state until updateForm runs.
   */
  public void setType(EditAuthorizedType type) {
    this.type = type;
  }

  /**
   * Both a non-ADD save and a delete pass this value to their interactors, so it must be set
   * before either; if it is left unset they receive null.
   */
  public void setAuthorizedCardNumber(String authorizedCardNumber) {
    this.authorizedCardNumber = authorizedCardNumber;
  }

  /**
   * Read from the preference on each call rather than cached.
   */
  public String getCallInfo() {
    return callCenterInfo.get();
  }

  /**
   * Progress shows until the server answers; the validation result arrives in onFormValidated.
   */
  public void checkAuthorizedForm() {
    // The progress shown here is hidden in onFormValidated when the form is invalid, or in
    // onAuthorizedEdited when the server answer fails.
    authorizedView.showProgress();
    authorizedForm.validate();
  }

  @Override public void onFormValidated(boolean formIsValid) {
    if (formIsValid) {
      // A valid form keeps the progress from checkAuthorizedForm showing while the save goes to
      // the server.
      authorizedView.showValidForm();
      saveAuthorized();
    } else {
      authorizedView.hideProgress();
      authorizedView.showInvalidFormMessage();
    }
  }

  /**
   * ADD sends a new authorised user; any other type edits the one shown.
   */
  private void saveAuthorized() {
    // The form's data must be a UIAuthorizedData or the cast throws; it is mapped to the server
    // model before either interactor sees it.
    AuthorizedData data = uiAuthorizedDataMapper.mapAuthorizedFromUI((UIAuthorizedData) authorizedForm.getData());
    if (type == EditAuthorizedType.ADD) {
      // The user id is read at save time, not when the presenter is built.
      addAuthorizedInteractor.setUserId(userIdPreference.get());
      addAuthorizedInteractor.setServerAuthorizedData(data);
      interactorExecutor.execute(addAuthorizedInteractor);
    } else {
      editAuthorizedInteractor.setUserId(userIdPreference.get());
      // The edit is keyed by the authorised user's card, as set through setAuthorizedCardNumber.
      editAuthorizedInteractor.setCardNumber(authorizedCardNumber);
      editAuthorizedInteractor.setServerAuthorizedData(data);
      interactorExecutor.execute(editAuthorizedInteractor);
    }
  }

  public void deleteAuthorized() {
    // Shows the same progress as a save; if the answer fails, onAuthorizedEdited hides it.
    authorizedView.showProgress();
    deleteAuthorizedInteractor.setUserId(userIdPreference.get());
    deleteAuthorizedInteractor.setCardNumber(authorizedCardNumber);
    interactorExecutor.execute(deleteAuthorizedInteractor);
  }

  /**
   * A new authorised user is then only shown: the server gives his card, not this screen.
   */
  @Subscribe public void onAuthorizedEdited(EditAuthorizedEvent event) {
    if (event.getResponse().isSuccess()) {
      // The type is taken from the event rather than the field, so an answer for an edit or a
      // delete never switches the form to SEE.
      if (event.getEditAuthorizedType() == EditAuthorizedType.ADD) {
        setType(EditAuthorizedType.SEE);
        updateForm();
      }
      // Passes the event's type, so after an add the view still learns it was ADD even though the
      // field now holds SEE.
      authorizedView.onAuthorizedEdited(event.getEditAuthorizedType());
    } else {
      // Progress is hidden here only on failure; on success the view's onAuthorizedEdited takes
      // over the screen.
      authorizedView.hideProgress();
      reportServerError(event);
    }
  }

  public void callHelp(String phoneNumber) {
    // Only forwards to ExternalCommunicationsManager; the presenter keeps no state about help
    // requests.
    externalCommunicationsManager.openDialPad(phoneNumber);
  }

  public void sendHelpEmail(String emailTo, String subject, String messageBody, String intentTitle) {
    externalCommunicationsManager.sendEmail(emailTo, subject, messageBody, intentTitle);
  }
}
