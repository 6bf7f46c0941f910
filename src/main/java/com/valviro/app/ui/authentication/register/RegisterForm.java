/*
 * Holds the registration form's fields and converts between them and server register data. The
 * field list depends on isPartner: the constructor builds it once, and setPartner rebuilds it
 * through clearForm and addFields only when the flag actually changes. getData reads every field
 * view into a fresh partner or non-partner data object, while setData stores incoming data for
 * updateFieldsContent to copy back into the fields. Other methods fill fields from FBUser or
 * TwitterUser profiles, toggle the terms and paper-notification checkboxes, and set the country or
 * registration unity, several of them calling refresh afterwards.
 */
package com.valviro.app.ui.authentication.register;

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
import com.torravio.valviro.core.data.fields.CountryField;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField.DontReceivePaperNotificationsEvents;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.GenderField;
import com.torravio.valviro.core.data.fields.TermsOfServiceField;
import com.torravio.valviro.core.data.fields.TermsOfServiceField.TermsOfServiceEvents;
import com.torravio.valviro.core.server.models.ServerRegisterData;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.models.ServerRegisterPartnerData;
import com.torravio.valviro.core.utils.CountryUtils;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.GenderUtils;

import javax.inject.Inject;

public class RegisterForm extends Form {

  private static final String TAG = "RegisterForm";

  /**
   * Set only by setData and dereferenced by updateFieldsContent, so setData with a
   * ServerRegisterData must come before that call.
   */
  protected ServerRegisterData registerData;

  /**
   * Created on the first addCommonFields call and reused on every rebuild, so the same object is
   * added again after a partner switch, unchecked.
   */
  private TermsOfServiceField termsOfServiceField;

  private boolean isPartner = true; //por defecto es partner

  @Inject public RegisterForm(ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder,
      FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
    super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);

    // isPartner is already true here, so a new form always starts with the partner field set.
    addFields();
  }

  public boolean isPartner() {
    return isPartner;
  }

  public void setPartner(boolean partner) {

    // Equal values skip a needless clearForm and rebuild; for example, setPartner(true) on a new
    // form does nothing.
    if (partner != isPartner) {

      isPartner = partner;

      reloadFields();
    }
  }

  @Override public ServerRegisterData getData() {
    // Builds a new object from the current field values on every call, rather than returning
    // registerData.
    return createRegisterData();
  }

  @Override public void setData(Object data) {

    // Any other type is ignored and the previous data is kept.
    if (data instanceof ServerRegisterData) {
      this.registerData = (ServerRegisterData) data;
    }
  }

  @Override public void updateFieldsContent() {

    // Email and terms acceptance are copied for both data types; the remaining fields apply only
    // to non-partner data.
    getFieldFromType(FieldType.EMAIL).setValue(registerData.getEmail());

    getFieldFromType(FieldType.TERMS_OF_SERVICE).setValue(registerData.isAcceptTOS());

    fillNoPartnerFields();
  }

  public void cleanPasswordPlaceHolder() {
    getFieldFromType(FieldType.CONFIRM_PASSWORD).setValue(null);
  }

  protected void fillNoPartnerFields() {
    // Only non-partner data carries the personal fields, and types such as FULL_NAME are added
    // only by addNoPartnerFields, so the non-partner set should be loaded.
    if (registerData instanceof ServerRegisterNoPartnerData) {
      getFieldFromType(FieldType.CONFIRM_PASSWORD).setValue(registerData.getPassword());

      getFieldFromType(FieldType.FULL_NAME).setValue(
          ((ServerRegisterNoPartnerData) registerData).getFullName());
      // Document number and document type are combined into one DocumentId for the single
      // DNI_PASSPORT field.
      getFieldFromType(FieldType.DNI_PASSPORT).setValue(
          new DocumentId(((ServerRegisterNoPartnerData) registerData).getDocumentId(),
              ((ServerRegisterNoPartnerData) registerData).getDocumentType()));

      ((GenderField) getFieldFromType(FieldType.GENDER)).setSelectedOptions(
          GenderUtils.fromValue(((ServerRegisterNoPartnerData) registerData).getGender()));
      ((CountryField) getFieldFromType(FieldType.COUNTRY)).setSelectedOptions(
          CountryUtils.fromValue(registerData.getCountryCode()));

      getFieldFromType(FieldType.MOBILE_PHONE).setValue(
          ((ServerRegisterNoPartnerData) registerData).getMobile());

      getFieldFromType(FieldType.BORN_DATE).setValue(
          ((ServerRegisterNoPartnerData) registerData).getBirthDate());

      getFieldFromType(FieldType.FULL_DIRECTION).setValue(
          ((ServerRegisterNoPartnerData) registerData).getFullDirection());
    }
  }

  public String getUserLogin() {
    // Reads the live email field, so edits made after setData are reflected.
    return getFieldFromType(FieldType.EMAIL).getValue();
  }

  public String getUserPassword() {
    // CONFIRM_PASSWORD is the only password field the form adds, so its value serves as the
    // password.
    return getFieldFromType(FieldType.CONFIRM_PASSWORD).getValue();
  }

  private ServerRegisterData createRegisterData() {

    // The data class follows the current field set: partner forms yield ServerRegisterPartnerData
    // and the others ServerRegisterNoPartnerData.
    if (isPartner) {

      return createPartnerRegisterData();
    } else {

      return createNoPartnerRegisterData();
    }
  }

  private ServerRegisterNoPartnerData createNoPartnerRegisterData() {
    ServerRegisterNoPartnerData data = new ServerRegisterNoPartnerData();

    fillFormData(data);
    return data;
  }

  private void fillFormData(ServerRegisterNoPartnerData data) {

    // One addData call is made per field view currently in the form, pairing its type with its
    // data.
    for (FieldView fieldView : getFieldViews()) {
      data.addData(fieldView.getField().getFieldType(),
          fieldView.getField().getData());
    }
  }

  /**
   * The same loop, written against the partner data type.
   */
  private void fillFormData(ServerRegisterPartnerData data) {
    for (FieldView fieldView : getFieldViews()) {

      data.addData(fieldView.getField().getFieldType(),
          fieldView.getField().getData());
    }
  }

  private ServerRegisterPartnerData createPartnerRegisterData() {
    ServerRegisterPartnerData data = new ServerRegisterPartnerData();

    fillFormData(data);
    return data;
  }

  private void addFields() {
    // Type-specific fields are added first and common fields after, which fixes their order in the
    // form.
    if (isPartner) {

      addPartnerFields();
    } else {

      addNoPartnerFields();
    }

    addCommonFields();
  }

  private void addNoPartnerFields() {
    addFieldWithEvent(FieldType.COUNTRY, this);
    addFieldWithEvent(FieldType.FULL_NAME, this);
    addFieldWithEvent(FieldType.DNI_PASSPORT, this);
    addFieldOfType(FieldType.GENDER);
    addFieldOfType(FieldType.MOBILE_PHONE).setImeOption(false);
    addFieldWithEvent(FieldType.BORN_DATE, this);
    addFieldWithEvent(FieldType.FULL_DIRECTION, this);
    addFieldWithEvent(FieldType.MGM, this);
  }

  private void addPartnerFields() {

    addFieldOfType(FieldType.NUMBERVIPS);
    addFieldOfType(FieldType.POSTCODE);
    addFieldWithEvent(FieldType.DNI_PASSPORT, this);
  }

  private void addCommonFields() {
    addFieldOfType(FieldType.EMAIL);

    // Non-partners pick a registration unity; partners get the paper notifications checkbox
    if (!isPartner) {
      addFieldWithEvent(FieldType.REGISTER_UNITY, this).setRequired(false);
    } else {
      addFieldWithEvent(FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS, this).setRequired(false);
    }

    addFieldOfType(FieldType.CONFIRM_PASSWORD);

    // Built only on the first call; later calls reset it to unchecked, so a rebuilt form needs
    // acceptance again.
    if (termsOfServiceField == null) {
      termsOfServiceField = new TermsOfServiceField(getResourcesAccess().getString(R.string.terms_of_service),
          null, false);
    } else {
      termsOfServiceField.setChecked(false);
    }

    addField(termsOfServiceField);
  }

  private void reloadFields() {
    // Clearing first keeps fields from the two variants from piling up, and addFields then reads
    // the updated isPartner.
    clearForm();
    addFields();
  }

  public void setTermsOfServiceTextEventsListener(
      TermsOfServiceEvents termsOfServiceTextEventsListener) {

    // Works in either variant, because the terms field exists from construction on.
    termsOfServiceField.setTermsOfServiceEventsListener(termsOfServiceTextEventsListener);
  }

  public boolean isPaperBoxChecked() {
    // Valid only on the partner set, where DONT_RECEIVE_PAPER_NOTIFICATIONS is added; the cast
    // assumes the field has that class.
    return ((DontReceivePaperNotificationsField) getFieldFromType(
        FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).isChecked();
  }

  public void setDontReceivePaperNotificationsEventsListener(
      DontReceivePaperNotificationsEvents listener) {

    ((DontReceivePaperNotificationsField) getFieldFromType(
        FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setDontReceivePaperNotificationsEventsListener(
        listener);
  }

  public void checkPaperBox() {
    ((DontReceivePaperNotificationsField) getFieldFromType(
        FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setChecked(true);
    refresh();
  }

  public void uncheckPaperBox() {
    ((DontReceivePaperNotificationsField) getFieldFromType(
        FieldType.DONT_RECEIVE_PAPER_NOTIFICATIONS)).setChecked(false);
    refresh();
  }

  public void onTermsOfServicesAccepted() {
    // Records that acceptance came from outside the checkbox, and also checks it.
    termsOfServiceField.acceptedByExternalInput(true);
    termsOfServiceField.setChecked(true);
    refresh();
  }

  public void onTermsOfServicesCanceled() {
    termsOfServiceField.acceptedByExternalInput(false);
    termsOfServiceField.setChecked(false);
    refresh();
  }

  public void fillWithFBUserData(FBUser fbUser) {
    // FULL_NAME, BORN_DATE and GENDER exist only in the non-partner set, so that set must be
    // loaded.
    getFieldFromType(FieldType.FULL_NAME).setValue(new FullName(fbUser));

    // Birthday is optional; when it is present, its string is converted to server format before
    // being wrapped.
    if (fbUser.getBirthday() != null) {

      String bDay = fbUser.getBirthday();

      getFieldFromType(FieldType.BORN_DATE).setValue(
          new BornDateuser(DateUtils.transformToServerFromFBDateString(bDay)));
      // This validation takes the field view, while the other calls here pass the field itself.
      validateField(getFieldViewFromType(FieldType.BORN_DATE));
    }

    ((GenderField) getFieldFromType(FieldType.GENDER)).setSelectedOptions(fbUser.getGender());

    getFieldFromType(FieldType.EMAIL).setValue(fbUser.getEmail());
    validateField(getFieldFromType(FieldType.EMAIL));

    validateField(getFieldFromType(FieldType.FULL_NAME));

    // refresh runs once, after all values are set and validated.
    refresh();
  }

  public void fillWithTwitterUserData(TwitterUser twitterUser) {
    // TwitterUser supplies only name and email, so gender and birth date keep their current
    // values.
    getFieldFromType(FieldType.FULL_NAME).setValue(new FullName(twitterUser.getName()));
    getFieldFromType(FieldType.EMAIL).setValue(twitterUser.getEmail());

    validateField(getFieldFromType(FieldType.EMAIL));
    validateField(getFieldFromType(FieldType.FULL_NAME));

    refresh();
  }

  public void onRegisterUnitySelected(Unity domainUnity) {
    // A null unity clears the field instead of failing.
    if (domainUnity != null) {
      // Only id, name and address are copied into the RegisterUnity value.
      RegisterUnity unity = new RegisterUnity(domainUnity.getId(), domainUnity.getName(),
          domainUnity.getAddress());
      getFieldFromType(FieldType.REGISTER_UNITY).setValue(unity);
    } else {
      getFieldFromType(FieldType.REGISTER_UNITY).setValue(null);
    }

    refresh();
  }

  public void setCountry(String country) {
    // Needs the non-partner set, the only one that adds COUNTRY.
    updateCountryField(country);
  }

  private void updateCountryField(String country) {
    ((CountryField) getFieldFromType(FieldType.COUNTRY)).setSelectedOptions(
        CountryUtils.fromValue(country));
  }
}
