/*
 * Holds the details a person fills in to register: the constructor adds a fixed set of fields and
 * ends with an unchecked terms-of-service checkbox. Values come in from a stored
 * ServerRegisterData via setData, or from a Facebook or Twitter profile. Each fill path sets field
 * values, validates some of them and calls refresh so the views show the new state. getData reads
 * every field view back into a ServerRegisterNoPartnerData and adds cardNumber, so setCardNumber
 * should run before getData. The paper-notification checkbox can be read, toggled and given a
 * listener from outside.
 */
package com.valviro.app.ui.authtopartner;

import android.util.Log;

import com.valviro.app.R;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.FieldView;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.BornDateuser;
import com.torravio.valviro.core.data.DocumentId;
import com.torravio.valviro.core.data.FBUser;
import com.torravio.valviro.core.data.FullName;
import com.torravio.valviro.core.data.RegisterUnity;
import com.torravio.valviro.core.data.TwitterUser;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField.DontReceivePaperNotificationsEvents;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.GenderField;
import com.torravio.valviro.core.data.fields.TermsOfServiceField;
import com.torravio.valviro.core.data.fields.TermsOfServiceField.TermsOfServiceEvents;
import com.torravio.valviro.core.server.models.ServerRegisterData;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.GenderUtils;

public class AuthToPartnerForm extends Form {

  /**
   * Sent as REGISTER_USERNAME by getData; stays null until setCardNumber is called.
   */
  protected String cardNumber;
  /**
   * Last ServerRegisterData passed to setData; updateFieldsContent only copies it into fields when
   * it is a ServerRegisterNoPartnerData.
   */
  protected ServerRegisterData registerData;
  private TermsOfServiceField termsOfServiceField;

  public AuthToPartnerForm(final ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder,
      FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
    super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);

    // Fields added through addFieldWithEvent get this form as their event receiver; addFieldOfType
    // adds a field without one.
    addFieldWithEvent(FieldType.FULL_NAME, this);
    addFieldWithEvent(FieldType.DNI_PASSPORT, this);
    addFieldOfType(FieldType.GENDER);
    addFieldOfType(FieldType.MOBILE_PHONE).setImeOption(false);
    addFieldWithEvent(FieldType.BORN_DATE, this);
    addFieldWithEvent(FieldType.FULL_DIRECTION, this);
    addFieldWithEvent(FieldType.EMAIL, this);
    // The register unity and paper-notification fields are made optional; the other fields keep
    // whatever required setting they are created with.
    addFieldWithEvent(FieldType.REGISTER_UNITY, this).setRequired(false);
    addFieldWithEvent(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS, this).setRequired(false);
    addFieldOfType(FieldType.CONFIRM_PASSWORD);

    // Both branches leave the terms checkbox unchecked: an existing field is reset, otherwise a
    // new one is built with the privacy text from resources. It is added last, after every typed
    // field.
    if (termsOfServiceField == null) {
      String myPrivacyPolitics =
          getResourcesAccess().getString(R.string.client_data_check_authorization_data_preference);
      termsOfServiceField = new TermsOfServiceField(myPrivacyPolitics, null, false);
    } else {
      termsOfServiceField.setChecked(false);
    }

    addField(termsOfServiceField);
  }

  @Override protected boolean isEditable() {
    return false;
  }

  /**
   * Adds one entry per field view, keyed by its field type, then adds cardNumber under
   * REGISTER_USERNAME after the loop, as null if setCardNumber was never called.
   */
  @Override public ServerRegisterNoPartnerData getData() {
    ServerRegisterNoPartnerData registerNoPartnerData = new ServerRegisterNoPartnerData();
    for (FieldView formFieldView : getFieldViews()) {
      registerNoPartnerData.addData(formFieldView.getField().getFieldType(),
          formFieldView.getField()
              .getData());
    }
    registerNoPartnerData.addData(FieldType.REGISTER_USERNAME, cardNumber);
    return registerNoPartnerData;
  }

  /**
   * An argument that is not a ServerRegisterData, null included, keeps the earlier registerData.
   * Because fields are refilled whenever registerData is non-null, such a call fills the fields
   * again from the earlier data.
   */
  @Override public void setData(Object object) {
    if (object instanceof ServerRegisterData) {
      this.registerData = (ServerRegisterData) object;
    }

    if (registerData != null) {
      fillData();
    }
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  /**
   * Values are copied into the fields first and refresh runs afterwards, so the views show the new
   * values.
   */
  public void fillData() {
    updateFieldsContent();
    refresh();
  }

  /**
   * Does nothing unless registerData is a ServerRegisterNoPartnerData. Address, register unity,
   * paper notifications and password are not filled from it.
   */
  @Override public void updateFieldsContent() {
    if (registerData instanceof ServerRegisterNoPartnerData) {
      ServerRegisterNoPartnerData tempRegisterData = (ServerRegisterNoPartnerData) registerData;

      getFieldFromType(FieldType.FULL_NAME).setValue(tempRegisterData.getFullName());
      // The document field takes the number and the document type together as one DocumentId.
      final DocumentId documentId =
          new DocumentId(tempRegisterData.getDocumentId(), tempRegisterData.getDocumentType());
      getFieldFromType(FieldType.DNI_PASSPORT).setValue(documentId);
      ((GenderField) getFieldFromType(FieldType.GENDER)).setSelectedOptions(
          GenderUtils.fromValue(((ServerRegisterNoPartnerData) registerData).getGender()));
      getFieldFromType(FieldType.MOBILE_PHONE).setValue(tempRegisterData.getMobile());
      getFieldFromType(FieldType.BORN_DATE).setValue(tempRegisterData.getBirthDate());

      // Email is read through the ServerRegisterData type, not the cast copy.
      getFieldFromType(FieldType.EMAIL).setValue(registerData.getEmail());
    }
  }

  /**
   * Marks the terms as accepted, then refreshes so the checkbox shows as checked.
   */
  public void onTermsOfServicesAccepted() {
    termsOfServiceField.setChecked(true);
    refresh();
  }

  public void setTermsOfServiceTextEventListener(TermsOfServiceEvents termsOfServiceEvents) {
    termsOfServiceField.setTermsOfServiceEventsListener(termsOfServiceEvents);
  }

  /**
   * Sets the name, the optional birthday, gender and email, then validates the birthday, email and
   * name so their error state matches the new values. Gender is set but not validated.
   */
  public void fillWithFBUserData(FBUser user) {
    FullName fullName = new FullName(user);
    getFieldFromType(FieldType.FULL_NAME).setValue(fullName);

    // The birthday is optional in the profile; it is converted from the Facebook date format to
    // the server format before it becomes a BornDateuser. Without a birthday the born-date field
    // keeps its old value.
    if (user.getBirthday() != null) {
      String facebookServerDate = user.getBirthday();
      String userDate = DateUtils.transformToServerFromFBDateString(facebookServerDate);
      BornDateuser bornDate = new BornDateuser(userDate);
      getFieldFromType(FieldType.BORN_DATE).setValue(bornDate);
      validateField(getFieldViewFromType(FieldType.BORN_DATE));
    }

    ((GenderField) getFieldFromType(FieldType.GENDER)).setSelectedOptions(user.getGender());
    getFieldFromType(FieldType.EMAIL).setValue(user.getEmail());
    validateField(getFieldFromType(FieldType.EMAIL));
    validateField(getFieldFromType(FieldType.FULL_NAME));

    refresh();
  }

  /**
   * A Twitter profile fills only the name and email, and both are validated after they are set.
   */
  public void fillWithTwitterUserData(TwitterUser user) {
    FullName fullName = new FullName(user.getName());
    getFieldFromType(FieldType.FULL_NAME).setValue(fullName);
    getFieldFromType(FieldType.EMAIL).setValue(user.getEmail());
    validateField(getFieldFromType(FieldType.EMAIL));
    validateField(getFieldFromType(FieldType.FULL_NAME));
    refresh();
  }

  /**
   * A null unity clears the register unity field instead of leaving the old selection; the field
   * is optional, so an empty value is allowed.
   */
  public void onRegisterUnitySelected(Unity unity) {
    if (unity != null) {
      RegisterUnity registerUnity =
          new RegisterUnity(unity.getId(), unity.getName(), unity.getAddress());
      getFieldFromType(FieldType.REGISTER_UNITY).setValue(registerUnity);
    } else {
      Log.d("ValviRoDebug", "Unity selected is null");
      getFieldFromType(FieldType.REGISTER_UNITY).setValue(null);
    }
    refresh();
  }

  /**
   * The cast relies on the constructor having added a DontReceivePaperNotificationsField for this
   * type.
   */
  public boolean isPaperBoxChecked() {
    final DontReceivePaperNotificationsField field =
        (DontReceivePaperNotificationsField) getFieldFromType(
            FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS);
    return field.isChecked();
  }

  /**
   * Forwards the listener to the paper-notification checkbox added in the constructor.
   */
  public void setDontReceivePaperNotificationsEventsListener(
      DontReceivePaperNotificationsEvents termsOfServiceEvents) {
    ((DontReceivePaperNotificationsField) getFieldFromType(
        FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setDontReceivePaperNotificationsEventsListener(
        termsOfServiceEvents);
  }

  /**
   * Sets the checkbox directly and refreshes.
   */
  public void checkPaperBox() {
    DontReceivePaperNotificationsField field =
        (DontReceivePaperNotificationsField) getFieldFromType(
            FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS);
    field.setChecked(true);
    refresh();
  }

  /**
   * Counterpart of checkPaperBox: clears the checkbox, then refreshes.
   */
  public void uncheckPaperBox() {
    DontReceivePaperNotificationsField field =
        (DontReceivePaperNotificationsField) getFieldFromType(
            FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS);
    field.setChecked(false);
    refresh();
  }
}
