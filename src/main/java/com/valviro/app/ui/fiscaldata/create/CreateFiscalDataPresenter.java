/*
 * Coordinates the create-fiscal-data screen. It shows the form in the view, runs validation, and
 * submits valid data through an interactor. It then handles the outcome delivered as an
 * EditFiscalDataEvent on the Otto bus. The constructor registers the presenter as the form's
 * validation listener, so checkCreateFiscalDataForm leads to onFormValidated. On success,
 * addFiscalData hands the interactor to the executor. Results reach onFiscalDataEdited only
 * between onResume, which registers on the bus, and onPause, which unregisters. The type field,
 * ADD by default, decides whether the form is enabled and is overwritten after each successful
 * edit.
 */
package com.valviro.app.ui.fiscaldata.create;

import com.valviro.app.data.UICreateFiscalData;
import com.valviro.app.domain.mappers.UICreateFiscalDataMapper;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.FormPresenter;
import com.torravio.valviro.core.data.fiscaldata.EditFiscalDataType;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.EditFiscalDataEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class CreateFiscalDataPresenter extends FormPresenter implements Form.OnFormValidatedListener {

    /**
     * Starts as ADD, so the form's enabled state follows ADD unless init or setType changes it
     * first.
     */
    private EditFiscalDataType type = EditFiscalDataType.ADD;
    private Bus bus;
    private InteractorExecutor interactorExecutor;
    private AddFiscalDataToFavoriteInteractor addFiscalDataToFavoriteInteractor;
    private StringPreference userIdPreference;
    private CreateFiscalDataForm createFiscalDataForm;
    private CreateFiscalDataView createFiscalDataView;
    private UICreateFiscalDataMapper uiCreateFiscalDataMapper;

    public CreateFiscalDataPresenter(Bus bus, InteractorExecutor interactorExecutor, AddFiscalDataToFavoriteInteractor addFiscalDataToFavoriteInteractor, StringPreference userIdPreference, UICreateFiscalDataMapper uiCreateFiscalDataMapper, CreateFiscalDataForm createFiscalDataForm, CreateFiscalDataView createFiscalDataView) {
        super(createFiscalDataView, createFiscalDataForm);
        this.bus = bus;
        this.interactorExecutor = interactorExecutor;
        this.addFiscalDataToFavoriteInteractor = addFiscalDataToFavoriteInteractor;
        this.userIdPreference = userIdPreference;
        this.createFiscalDataForm = createFiscalDataForm;
        this.createFiscalDataView = createFiscalDataView;

        // The listener is set before the presenter is fully constructed. If the form calls back
        // during validate(), it reaches onFormValidated on this instance.
        this.createFiscalDataForm.setFormValidatedListener(this);

        this.uiCreateFiscalDataMapper = uiCreateFiscalDataMapper;
    }

    /**
     * Must run before the view can show anything, because updateCreateFiscalDataForm is the only
     * place the form is handed to the view.
     */
    public void init(EditFiscalDataType type) {
            this.type = type;
            updateCreateFiscalDataForm();


    }

    private void updateCreateFiscalDataForm() {
        createFiscalDataView.setForm(createFiscalDataForm);
    }

    @Override
    public void onResume() {
        // Registration enables the @Subscribe method; events posted while paused are not delivered
        // to this presenter.
        bus.register(this);
    }

    @Override
    public void onPause() {
        // Otto rejects unregistering an object that is not registered, so onPause must only follow
        // a matching onResume.
        bus.unregister(this);
    }


    public void initForm(UICreateFiscalData uiCreateFiscalData, int position) {
        // Applies the enabled state from type before loading data. A null uiCreateFiscalData
        // leaves the form's existing contents untouched.
        createFiscalDataForm.setEnabled(type.isEnabled());
        if (uiCreateFiscalData != null)
            createFiscalDataForm.setData(uiCreateFiscalData);
    }

    @Override
    public void onFormValidated(boolean success) {
        // A failed validation re-applies the enabled state and refreshes the form, so the user can
        // correct fields after seeing the message.
        if (success) {
            createFiscalDataView.showProgress();
            addFiscalData();
        } else {
            createFiscalDataView.showInvalidFormMessage();
            editForm();
        }
    }

    public EditFiscalDataType getType() {
        return type;
    }

    public void setType(EditFiscalDataType type) {
        this.type = type;
    }

    public void editForm() {
            setFormEnabled(type.isEnabled());
    }

    private void setFormEnabled(boolean enabled) {
        createFiscalDataForm.setEnabled(enabled);
        createFiscalDataForm.refresh();
    }

    public void addFiscalData() {
        // The user id is read from the preference at submit time, not at construction, so a
        // changed preference is picked up on the next submission.
        addFiscalDataToFavoriteInteractor.setUserId(userIdPreference.get());
        // The form's generic data is cast to UICreateFiscalData and mapped to the server request,
        // so the form must hold data of that type.
        addFiscalDataToFavoriteInteractor.setServerAddFiscalDataToFavoriteData(uiCreateFiscalDataMapper.mapAuthorizedFromUI((UICreateFiscalData) createFiscalDataForm.getData()));
        // The same interactor object is reused for every submission, with its user id and payload
        // overwritten each time.
        interactorExecutor.execute(addFiscalDataToFavoriteInteractor);
    }


    public void checkCreateFiscalDataForm() {
        // Outcomes arrive through onFormValidated, not as a return value.
        createFiscalDataForm.validate();
    }

    @Subscribe
    public void onFiscalDataEdited(EditFiscalDataEvent event) {
        // Progress is hidden for every event, including one with a null response. In that case
        // nothing else happens: no view callback and no error report.
        createFiscalDataView.hideProgress();
        if (event.getResponse() != null && event.getResponse().isSuccess()) {
            // After success, type takes the event's operation, ADD or EDIT, which later drives the
            // form's enabled state through editForm.
            switch (event.getEditFiscalDataType()) {
                case EDIT:
                    setType(EditFiscalDataType.EDIT);
                    break;
                case ADD:
                    setType(EditFiscalDataType.ADD);
                    break;
            }
            createFiscalDataView.onFiscalDataEdited(event.getEditFiscalDataType());
        } else if (event.getResponse() != null) {
            // A non-null response that is not successful goes to the inherited server-error
            // reporting, and the view's success callback is not called.
            reportServerError(event);
        }
    }
}
