/*
 * Builds a personal-data form and converts between its field values and a
 * ServerRegisterNoPartnerData object. The constructor adds a fixed set of fields. setData stores a
 * record, and updateFieldsContent copies that record into the fields. getData goes the other way
 * and builds a new record from the current field values. The showPaperNotificationsView flag
 * decides whether the paper-notifications field is added, and removing that field clears and
 * rebuilds the whole form.
 */
package com.valviro.app.ui.newpersonaldata;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.FieldView;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.DocumentId;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.GenderField;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.utils.GenderUtils;

import javax.inject.Inject;

public class PersonalDataFormNew extends Form {

    @Inject
    public PersonalDataFormNew(ResourcesAccess resourcesAccess,
            FieldViewBuilder fieldViewBuilder,
            FieldValidatorBuilder fieldValidatorBuilder,
            FieldBuilder formFieldBuilder) {
        super(resourcesAccess,fieldViewBuilder, fieldValidatorBuilder, formFieldBuilder);
        // Instance field initializers run after super() returns and before this line, so
        // showPaperNotificationsView is already true here and the paper field is added.
        addFields();
    }

    /**
     * Stays null until setData receives a ServerRegisterNoPartnerData, so updateFieldsContent and
     * updatePersonalFields need that call first.
     */
    protected ServerRegisterNoPartnerData registerData;
    private boolean showPaperNotificationsView = true;

    /**
     * Only changes the flag. The form's fields change at the next addFields, through rebuildForm
     * or removeDontReceiveNotificationsField.
     */
    public void setShowPaperNotificationsView(boolean showPaperNotificationsView) {
        this.showPaperNotificationsView = showPaperNotificationsView;
    }

    @Override public ServerRegisterNoPartnerData getData() {
        // Reads the live field values rather than the stored registerData, so user edits are
        // included.
        return createRegisterNoPartnerData();
    }

    @Override public void setData(Object data) {
        // Any other type, including null, is ignored and the previously stored record is kept.
        if (data instanceof ServerRegisterNoPartnerData) {
            registerData = (ServerRegisterNoPartnerData) data;
        }
    }

    @Override public void updateFieldsContent() {
        getFieldFromType(FieldType.EMAIL).setValue(registerData.getEmail());
        getFieldFromType(FieldType.TERMS_OF_SERVICE).setValue(registerData.isAcceptTOS());
        updatePersonalFields();
    }

    /**
     * Protected so subclasses can reuse or override how the personal fields are filled.
     */
    protected void updatePersonalFields() {
        getFieldFromType(FieldType.CONFIRM_NEW_PASSWORD).setValue(registerData.getPassword());
        getFieldFromType(FieldType.FULL_NAME).setValue(registerData.getFullName());
        // The document field takes one value combining the id and its type.
        getFieldFromType(FieldType.DNI_PASSPORT).setValue(
                new DocumentId(registerData.getDocumentId(),registerData.getDocumentType()));

        ((GenderField) getFieldFromType(FieldType.GENDER)).setSelectedOptions(
                GenderUtils.fromValue(registerData.getGender()));

        getFieldFromType(FieldType.MOBILE_PHONE).setValue(registerData.getMobile());
        getFieldFromType(FieldType.BORN_DATE).setValue(registerData.getBirthDate());
        getFieldFromType(FieldType.FULL_DIRECTION).setValue(registerData.getFullDirection());
    }

    private void addFields() {
        if (showPaperNotificationsView) {
            // When present, this field always comes first and is optional.
            addFieldWithEvent(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS, this).setRequired(false);
        }

        addFieldWithEvent(FieldType.FULL_NAME, this);
        addFieldWithEvent(FieldType.DNI_PASSPORT, this);
        addFieldOfType(FieldType.GENDER);
        // setImeOption(false) is applied only to the mobile field.
        addFieldOfType(FieldType.MOBILE_PHONE).setImeOption(false);
        // Fields added with an event get this form as their listener.
        addFieldWithEvent(FieldType.BORN_DATE, this);
        addFieldWithEvent(FieldType.FULL_DIRECTION, this);
        addFieldOfType(FieldType.EMAIL);
        addFieldWithEvent(FieldType.CHANNELS, this).setRequired(false);
        addFieldOfType(FieldType.CONFIRM_NEW_PASSWORD).setRequired(false);

        // Called once after every field is added, so each addFields, including the one in
        // rebuildForm, ends with a refresh.
        refresh();
    }

    private ServerRegisterNoPartnerData createRegisterNoPartnerData() {
        ServerRegisterNoPartnerData registerData = new ServerRegisterNoPartnerData();
        for (FieldView field : getFieldViews()) {
            // Each field view adds one entry, keyed by its field type, in the order getFieldViews
            // returns them.
            registerData.addData(field.getField().getFieldType(),field.getField().getData());
        }
        return registerData;
    }

    protected void rebuildForm() {
        // Clears before re-adding, so rebuilding does not leave two copies of a field.
        clearForm();
        addFields();
    }

    public void removeDontReceiveNotificationsField() {
        removeField(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS);
        // The flag must be false before rebuildForm, otherwise addFields would add the paper field
        // again.
        showPaperNotificationsView = false;
        rebuildForm();
    }

    /**
     * This method and the other paper-box methods below cast the paper field. They rely on it
     * being in the form, which holds only if the flag was true at the last addFields.
     */
    public boolean isPaperBoxChecked() {
        return ((DontReceivePaperNotificationsField)getFieldFromType(
                FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).isChecked();
    }

    public void setDontReceivePaperNotificationsEventsListener(
            DontReceivePaperNotificationsField.DontReceivePaperNotificationsEvents
            dontReceivePaperNotificationsEventsListener) {

        ((DontReceivePaperNotificationsField)getFieldFromType(
                FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setDontReceivePaperNotificationsEventsListener(
                dontReceivePaperNotificationsEventsListener);
    }

    public void checkPaperBox() {
        ((DontReceivePaperNotificationsField)getFieldFromType(
                FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setChecked(true);
        // Refreshes after the change, unlike setCheckPaper, which sets the same state without a
        // refresh.
        refresh();
    }

    public void uncheckPaperBox() {
        ((DontReceivePaperNotificationsField)getFieldFromType(
                FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setChecked(false);
        refresh();
    }

    public void cleanPasswordPlaceHolder() {
        // A null value empties the password confirmation field.
        getFieldFromType(FieldType.CONFIRM_NEW_PASSWORD).setValue(null);
    }

    public boolean isShowPaperNotificationsView() {
        return showPaperNotificationsView;
    }

    public String getCommunicationPaperValue(){
        return getFieldFromType(FieldType.RECEIVE_PAPER_NOTIFICATIONS).getValue();
    }

    public String getDONCommunicationPaperValue(){

        return getFieldFromType(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS).getValue();
    }

    public void setNotificationPaperValue(int value){

         getFieldFromType(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS).setValue(value);
    }


    public Object getField(FieldType type){
        return getFieldFromType(type);
    }

    /**
     * Same as checkPaperBox or uncheckPaperBox, but the form is not refreshed afterwards.
     */
    public void setCheckPaper(boolean check){
        ((DontReceivePaperNotificationsField)getFieldFromType(
                FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setChecked(check);
    }
}
