/*
 * Personal data form built on Form. The constructor adds a fixed set of field views, and setData
 * stores a ServerRegisterNoPartnerData that updateFieldsContent copies into those fields. getData
 * builds a new ServerRegisterNoPartnerData from the current field values. The "don't receive paper
 * notifications" checkbox is optional and depends on showPaperNotificationsView:
 * removeDontReceiveNotificationsField clears the form and rebuilds it without the checkbox.
 * setData must come before updateFieldsContent, because registerData starts out null.
 */
package com.valviro.app.ui.personaldata;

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

  /**
   * Source for updateFieldsContent; it stays null until setData receives a
   * ServerRegisterNoPartnerData.
   */
  protected ServerRegisterNoPartnerData registerData;

  /**
   * Read by addFields each time the form is built; changing it alone does not add or remove the
   * checkbox until the form is rebuilt.
   */
  private boolean showPaperNotificationsView;

  /**
   * Takes effect only at the next rebuild, for example through resetFields.
   */
  public void setShowPaperNotificationsView(boolean showPaperNotificationsView) {
    this.showPaperNotificationsView = showPaperNotificationsView;
  }

  @Inject public PersonalDataFormNew(ResourcesAccess resourcesAccess,
      FieldViewBuilder fieldViewBuilder, FieldValidatorBuilder fieldValidatorBuilder,
      FieldBuilder fieldBuilder) {
    super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
    // Must be set before addFields runs, so a newly constructed form always contains the
    // paper-notifications checkbox.
    showPaperNotificationsView = true;
    addFields();
  }

  /**
   * Builds a fresh object from the fields on each call instead of returning registerData, so
   * values held only in registerData are not carried over.
   */
  @Override public ServerRegisterNoPartnerData getData() {
    return createRegisterNoPartnerData();
  }

  @Override public void setData(Object data) {
    // Null and any other type fail the instanceof check and are ignored, leaving the previously
    // stored data in place.
    if (data instanceof ServerRegisterNoPartnerData) {
      registerData = (ServerRegisterNoPartnerData) data;
    }
  }

  @Override public void updateFieldsContent() {
    // Throws NullPointerException if setData has not yet stored a ServerRegisterNoPartnerData.
    getFieldFromType(FieldType.EMAIL).setValue(registerData.getEmail());
    getFieldFromType(FieldType.TERMS_OF_SERVICE).setValue(registerData.isAcceptTOS());
    fillFieldsFromRegisterData();
  }

  /**
   * Fills the personal data fields with the values of the register data.
   */
  protected void fillFieldsFromRegisterData() {
    // The stored password is placed in the CONFIRM_NEW_PASSWORD field, which
    // cleanPasswordPlaceHolder later sets to null.
    getFieldFromType(FieldType.CONFIRM_NEW_PASSWORD).setValue(registerData.getPassword());
    getFieldFromType(FieldType.FULL_NAME).setValue(registerData.getFullName());
    // Document number and document type are combined into one DocumentId value for the single
    // DNI_PASSPORT field.
    getFieldFromType(FieldType.DNI_PASSPORT).setValue(
        new DocumentId(registerData.getDocumentId(), registerData.getDocumentType()));
    ((GenderField) getFieldFromType(FieldType.GENDER)).setSelectedOptions(
        GenderUtils.fromValue(registerData.getGender()));
    getFieldFromType(FieldType.MOBILE_PHONE).setValue(registerData.getMobile());
    getFieldFromType(FieldType.BORN_DATE).setValue(registerData.getBirthDate());
    getFieldFromType(FieldType.FULL_DIRECTION).setValue(registerData.getFullDirection());
  }

  /**
   * Adds all the fields of the form.
   */
  private void addFields() {
    // The checkbox is added only while the flag is true, and it is marked as not required.
    if (showPaperNotificationsView) {
      addFieldWithEvent(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS, this).setRequired(false);
    }
    addFieldWithEvent(FieldType.FULL_NAME, this);
    addFieldWithEvent(FieldType.DNI_PASSPORT, this);
    addFieldOfType(FieldType.GENDER);
    addFieldOfType(FieldType.MOBILE_PHONE).setImeOption(false);
    addFieldWithEvent(FieldType.BORN_DATE, this);
    addFieldWithEvent(FieldType.FULL_DIRECTION, this);
    addFieldOfType(FieldType.EMAIL);
    // CHANNELS and CONFIRM_NEW_PASSWORD are also marked as not required; the other fields keep
    // Form's default.
    addFieldWithEvent(FieldType.CHANNELS, this).setRequired(false);
    addFieldOfType(FieldType.CONFIRM_NEW_PASSWORD).setRequired(false);
    // refresh runs once, after every field has been added.
    refresh();
  }

  /**
   * Returns a ServerRegisterNoPartnerData instance with the form info values.
   *
   * @return ServerRegisterNoPartnerData with the form info.
   */
  private ServerRegisterNoPartnerData createRegisterNoPartnerData() {
    ServerRegisterNoPartnerData serverRegisterNoPartnerData = new ServerRegisterNoPartnerData();
    // Each field view contributes its type and data in the order the fields were added; addData
    // decides which property each type fills.
    for (FieldView fieldView : getFieldViews()) {
      serverRegisterNoPartnerData.addData(fieldView.getField().getFieldType(), fieldView.getField().getData());
    }
    return serverRegisterNoPartnerData;
  }

  /**
   * Removes all fields and then adds them again.
   */
  protected void resetFields() {
    // clearForm runs first, so addFields builds the field set from an empty form and follows the
    // current showPaperNotificationsView.
    clearForm();
    addFields();
  }

  public void removeDontReceiveNotificationsField() {
    // The flag is cleared before resetFields, so the rebuilt form omits the checkbox.
    removeField(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS);
    showPaperNotificationsView = false;
    resetFields();
  }

  /**
   * Requires the DONT_RECEIVE_PAPER_NOTIFICATIONS field to be present and to be a
   * DontReceivePaperNotificationsField; after removeDontReceiveNotificationsField this method and
   * the other checkbox methods below look up a field that is no longer added.
   */
  public boolean isPaperBoxChecked() {
    return ((DontReceivePaperNotificationsField) getFieldFromType(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS))
        .isChecked();
  }

  public void setDontReceivePaperNotificationsEventsListener(
      DontReceivePaperNotificationsField.DontReceivePaperNotificationsEvents dontReceivePaperNotificationsEvents) {
    ((DontReceivePaperNotificationsField) getFieldFromType(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setDontReceivePaperNotificationsEventsListener(
        dontReceivePaperNotificationsEvents);
  }

  /**
   * Calls refresh after changing the state, unlike setCheckPaper, which only sets the checkbox.
   */
  public void checkPaperBox() {
    ((DontReceivePaperNotificationsField) getFieldFromType(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setChecked(
        true);
    refresh();
  }

  public void uncheckPaperBox() {
    ((DontReceivePaperNotificationsField) getFieldFromType(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setChecked(
        false);
    refresh();
  }

  public void cleanPasswordPlaceHolder() {
    getFieldFromType(FieldType.CONFIRM_NEW_PASSWORD).setValue(null);
  }

  public boolean isShowPaperNotificationsView() {
    return showPaperNotificationsView;
  }

  public String getCommunicationPaperValue() {
    return getFieldFromType(FieldType.RECEIVE_PAPER_NOTIFICATIONS).getValue();
  }

  public String getDONCommunicationPaperValue() {
    return getFieldFromType(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS).getValue();
  }

  /**
   * Takes an int, while getDONCommunicationPaperValue returns the field value as a String.
   */
  public void setNotificationPaperValue(int notificationPaperValue) {
    getFieldFromType(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS).setValue(notificationPaperValue);
  }

  public void setCheckPaper(boolean isChecked) {
    ((DontReceivePaperNotificationsField) getFieldFromType(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setChecked(
        isChecked);
  }

  /**
   * Returns the field as Object, so callers must cast it to the concrete field type.
   */
  public Object getField(FieldType fieldType) {
    return getFieldFromType(fieldType);
  }
}
