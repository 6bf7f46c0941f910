/*
 * Turns a FieldType into a configured form Field. createField switches on the type and hands off
 * to one private helper per case. Each helper reads its label, and sometimes arrays, a hint or
 * error text, from the caller's ResourcesAccess, then constructs the matching Field class. The
 * star flag passed to createField is stored in an instance field before the switch, and every
 * helper reads it from there. The injected preferences prefill the username and password fields,
 * the session manager goes only to the country field, and the country listener is kept from
 * setCountryFieldListener until a COUNTRY field is built.
 */
package com.valviro.app.ui.common.forms.fieldviews.builder;

import com.valviro.app.R;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.BornDateField;
import com.torravio.valviro.core.data.fields.ChannelsField;
import com.torravio.valviro.core.data.fields.ConfigField.ConfigClickEvent;
import com.torravio.valviro.core.data.fields.ConfirmNewPasswordField;
import com.torravio.valviro.core.data.fields.ConfirmPasswordField;
import com.torravio.valviro.core.data.fields.CountryField;
import com.torravio.valviro.core.data.fields.DNIField;
import com.torravio.valviro.core.data.fields.DniPassportField;
import com.torravio.valviro.core.data.fields.DontReceivePaperNotificationsField;
import com.torravio.valviro.core.data.fields.DoorwayDirectionGroupField;
import com.torravio.valviro.core.data.fields.EmailField;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FloorDirectionGroupField;
import com.torravio.valviro.core.data.fields.FullDirectionField;
import com.torravio.valviro.core.data.fields.FullDirectionPostCodeField;
import com.torravio.valviro.core.data.fields.FullDirectionSurnameField;
import com.torravio.valviro.core.data.fields.FullNameDetailsField;
import com.torravio.valviro.core.data.fields.FullNameField;
import com.torravio.valviro.core.data.fields.FullNameFiscalDataField;
import com.torravio.valviro.core.data.fields.GenderField;
import com.torravio.valviro.core.data.fields.HasAuthorizationField;
import com.torravio.valviro.core.data.fields.MobilePhoneField;
import com.torravio.valviro.core.data.fields.NameDirectionField;
import com.torravio.valviro.core.data.fields.NameField;
import com.torravio.valviro.core.data.fields.NumberDirectionField;
import com.torravio.valviro.core.data.fields.PartnersField;
import com.torravio.valviro.core.data.fields.PassField;
import com.torravio.valviro.core.data.fields.PopulationDirectionField;
import com.torravio.valviro.core.data.fields.PostCodeField;
import com.torravio.valviro.core.data.fields.ProvinceDirectionField;
import com.torravio.valviro.core.data.fields.ReceivePaperNotificationsField;
import com.torravio.valviro.core.data.fields.RegisterMemberGetMemberField;
import com.torravio.valviro.core.data.fields.RegisterUnityField;
import com.torravio.valviro.core.data.fields.RegisterUserNameField;
import com.torravio.valviro.core.data.fields.SecondSurnameField;
import com.torravio.valviro.core.data.fields.StreetOptionsField;
import com.torravio.valviro.core.data.fields.SurnameField;
import com.torravio.valviro.core.data.fields.TermsOfServiceField;
import com.torravio.valviro.core.data.fields.UserNameField;
import com.torravio.valviro.core.data.fields.UserNameLoginField;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.domain.SessionManager;

import javax.inject.Inject;

public class FieldBuilder {

  /**
   * Read only when building a COUNTRY field, where it is handed to the CountryField constructor.
   */
  private final SessionManager sessionManager;
  /**
   * Bound under the CardNumber qualifier. Its get result is read on every creation of a USERNAME
   * or USERNAME_LOGIN field, so a new field shows the preference's current value, not one captured
   * when the builder was made.
   */
  private StringPreference username;
  /**
   * Read each time a PASSWORD field is created, to prefill it. The confirm-password helpers never
   * read it.
   */
  private StringPreference rememberPassword;
  /**
   * Overwritten at the start of every createField call and read by whichever helper the switch
   * picks, including the nested helpers of composite fields. All children of one composite
   * therefore share the same flag, and a later call replaces it for subsequent fields.
   */
  private boolean showStarForRequiredField;
  /**
   * Stays null until setCountryFieldListener is called; only the COUNTRY case reads it.
   */
  private CountryField.OnCountryFieldListener countryFieldListener;

  @Inject public FieldBuilder(@CardNumber StringPreference username, @RememberPassword StringPreference rememberPassword, SessionManager sessionManager) {
    this.username = username;
    this.rememberPassword = rememberPassword;
    this.sessionManager = sessionManager;
  }

  /**
   * Passes a null click event. Cases whose helpers take a ConfigClickEvent, such as CHANNELS,
   * FULL_NAME, BORN_DATE or REGISTER_UNITY, then receive null.
   */
  public Field createField(FieldType fieldType, ResourcesAccess resourcesAccess,
      boolean showStarForRequiredField) {

    return createField(fieldType, resourcesAccess, null, showStarForRequiredField);
  }

  public Field createField(FieldType fieldType, ResourcesAccess resourcesAccess,
      ConfigClickEvent configClickEvent, boolean showStarForRequiredField) {

    // Has to happen before the switch, because the helpers take the flag from this field rather
    // than as an argument.
    this.showStarForRequiredField = showStarForRequiredField;
    // A null fieldType makes the enum switch throw NullPointerException. A type with no case here,
    // for example DOORWAY_DIRECTION_PORTAL, which is only built as a child of the doorway group,
    // skips the switch and reaches the null return below.
    switch (fieldType) {

      case PASSWORD:
        return createPasswordField(resourcesAccess);

      case USERNAME:
        return createUserNameField(resourcesAccess);

      case USERNAME_LOGIN:
        return createUserNameLoginField(resourcesAccess);

      case REGISTER_USERNAME:
        return createRegisterUserNameField(resourcesAccess);

      case STREET_OPTIONS:
        return createStreetOptionsField(resourcesAccess);

      case EMAIL:
        return createEmailField(resourcesAccess);

      // Builds the same EmailField class as EMAIL; only the label differs, taken from the referrer
      // title string.
      case EMAIL_REFERRER:
        return createEmailReferrer(resourcesAccess);

      case SURNAME:
        return createSurnameField(resourcesAccess);

      case SURNAME_FULLDIRECTION:
        return createSurnameFullDirectionField(resourcesAccess);

      case NAME_DIRECTION:
        return createNameDirectionField(resourcesAccess);

      case NUMBER_DIRECTION:
        return createNumberDirectionField(resourcesAccess);

      case POPULATION_DIRECTION:
        return createPopulationDirectionField(resourcesAccess);

      case PROVINCE_DIRECTION:
        return createProvinceDirectionField(resourcesAccess);

      case POSTCODE:
        return createPostCodeField(resourcesAccess);

      case FULLDIRECTION_POSTCODE:
        return createFullDirectionPostCodeField(resourcesAccess);

      case CONFIRM_PASSWORD:
        return createConfirmPasswordField(resourcesAccess);

      case CHANNELS:
        return createChannelsField(resourcesAccess, configClickEvent);

      case CONFIRM_NEW_PASSWORD:
        return createConfirmNewPasswordField(resourcesAccess);

      case TERMS_OF_SERVICE:
        return createTOSField(resourcesAccess);

      case DNI_PASSPORT:
        return dniPassportField(resourcesAccess, configClickEvent);

      case DNI:
        return createDNIField(resourcesAccess);

      case FULL_NAME:
        return fullNameField(resourcesAccess, configClickEvent);

      case GENDER:
        return createGenderField(resourcesAccess);

      case MOBILE_PHONE:
        return createPhoneNumberField(resourcesAccess);

      case BORN_DATE:
        return createBornDateField(resourcesAccess, configClickEvent);

      case NAME:
        return createNameField(resourcesAccess);

      case SECOND_SURNAME:
        return createSecondSurnameField(resourcesAccess);

      case FULL_NAME_DETAILS:
        return createFullNameDetails(resourcesAccess);

      case FULL_DIRECTION:
        return createFullDirection(resourcesAccess, configClickEvent);

      case FLOOR_DIRECTION_GROUP:
        return createFloorGroupDirectionField(resourcesAccess);

      // These standalone cases call the same helpers the floor group uses for its two children, so
      // the standalone and grouped fields get identical labels and types.
      case FLOOR_DIRECTION_DOOR:
        return createDoorDirectionField(resourcesAccess);

      case FLOOR_DIRECTION_FLOOR:
        return createFloorDirectionField(resourcesAccess);

      case DOORWAY_DIRECTION_GROUP:
        return createDoorWayGroupDirectionField(resourcesAccess);

      case PARTNERS:
        return createAssociatedField(resourcesAccess);

      case AUTH_TO_ADD_AUTHORIZED:
        return createAuthToAddAuthorizedField(resourcesAccess);

      case REGISTER_UNITY:
        return createRegisterUnityField(resourcesAccess, configClickEvent);

      case RECEIVE_PAPER_NOTIFICATIONS:
        return createReceivePaperNotifications(resourcesAccess);

      case DONT_RECEIVE_PAPER_NOTIFICATIONS:
        return createDontReceivePaperNotifications(resourcesAccess, configClickEvent);

      case MGM:
        return createMGMField(resourcesAccess);

      case NAME_FISCAL_DATA:
        return createNameFiscalDataField(resourcesAccess);

      case IDENTIFIER_FISCAL_DATA:
        return createIdentifierFiscalDataField(resourcesAccess);

      // The listener comes from instance state rather than a createField argument. It is whatever
      // setCountryFieldListener last stored, or null.
      case COUNTRY:
        return createCountryField(resourcesAccess, countryFieldListener);

      // NUMBERVIPS is built as a RegisterUserNameField carrying a hint string; see
      // createNumberVips.
      case NUMBERVIPS:
        return createNumberVips(resourcesAccess);
    }
    // Returned for any FieldType the switch does not handle, so callers must be ready for a null
    // Field.
    return null;
  }

  private Field createIdentifierFiscalDataField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_fiscal_dni);
    // Reuses DNIField with its own label and type, so the form and UICreateFiscalData find it.
    Field field = new DNIField(label, null, showStarForRequiredField);
    field.setFieldType(FieldType.IDENTIFIER_FISCAL_DATA);
    return field;
  }

  private Field createNameFiscalDataField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_full_name);
    return new FullNameFiscalDataField(label, null, showStarForRequiredField);
  }

  private Field createNameDirectionField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_name_direction);
    return new NameDirectionField(label, null, showStarForRequiredField);
  }

  private Field createNumberDirectionField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_number_direction);
    return new NumberDirectionField(label, null, showStarForRequiredField);
  }

  private Field createPopulationDirectionField(ResourcesAccess resourcesAccess) {

    String label = resourcesAccess.getString(R.string.registration_population_direction);
    return new PopulationDirectionField(label, null, showStarForRequiredField);
  }

  private Field createProvinceDirectionField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_province_direction);
    // The province choices come from ResourcesAccess at creation time rather than being fixed
    // inside the field.
    return new ProvinceDirectionField(label, null, resourcesAccess.getProvinces(),
        showStarForRequiredField);
  }

  private Field createDoorWayGroupDirectionField(ResourcesAccess resourcesAccess) {

    // The group wraps two plain Field children, doorway first and stairs second, each built with
    // the current star flag.
    return new DoorwayDirectionGroupField(createDoorwayField(resourcesAccess),
        createStairsField(resourcesAccess));
  }

  private Field createDoorwayField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_doorway);
    // Built as a base Field with its type given explicitly. DOORWAY_DIRECTION_PORTAL has no case
    // in createField, so this field exists only inside the doorway group.
    return new Field(label, null, FieldType.DOORWAY_DIRECTION_PORTAL, false,
        showStarForRequiredField);
  }

  private Field createStairsField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_stairs);
    // Same shape as the doorway child, using the DOORWAY_DIRECTION_STAIRS type, which createField
    // also does not handle on its own.
    return new Field(label, null, FieldType.DOORWAY_DIRECTION_STAIRS, false,
        showStarForRequiredField);
  }

  private Field createFloorGroupDirectionField(ResourcesAccess resourcesAccess) {
    // Children in order: floor, then door. Unlike the doorway group's children, both also have
    // their own createField cases.
    return new FloorDirectionGroupField(createFloorDirectionField(resourcesAccess),
        createDoorDirectionField(resourcesAccess));
  }

  private Field createFloorDirectionField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_floor);
    return new Field(label, null, FieldType.FLOOR_DIRECTION_FLOOR, false,
        showStarForRequiredField);
  }

  private Field createDoorDirectionField(ResourcesAccess resourcesAccess) {
    // The door child takes its label from the registration_letter string and is typed
    // FLOOR_DIRECTION_DOOR.
    String label = resourcesAccess.getString(R.string.registration_letter);
    return new Field(label, null, FieldType.FLOOR_DIRECTION_DOOR, false,
        showStarForRequiredField);
  }

  private Field createFullDirection(ResourcesAccess resourcesAccess,
      ConfigClickEvent configClickEvent) {
    String label = resourcesAccess.getString(R.string.registration_full_direction);
    return new FullDirectionField(label, null, configClickEvent, showStarForRequiredField);
  }

  private Field createPasswordField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.login_password);
    Field passwordField = new PassField(label, null, showStarForRequiredField);
    // Prefills the field with whatever the RememberPassword preference holds at the moment of
    // creation.
    passwordField.setValue(rememberPassword.get());

    return passwordField;
  }

  private Field createUserNameField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.login_username);
    Field userNameField = new UserNameField(label, null, showStarForRequiredField);
    // Prefills the field from the CardNumber-qualified preference held in username. The login
    // variant below does the same with a different Field class.
    userNameField.setValue(username.get());
    return userNameField;
  }

  private Field createUserNameLoginField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.login_username);
    Field userNameField = new UserNameLoginField(label, null, showStarForRequiredField);
    userNameField.setValue(username.get());
    return userNameField;
  }

  private Field createMGMField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.referrer_title);
    // The star flag is fixed to false here, whatever value createField received. The label reuses
    // the referrer title that EMAIL_REFERRER also uses.
    return new RegisterMemberGetMemberField(label, null, false);
  }

  private Field createRegisterUserNameField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_username);
    // The trailing null is the hint slot, which createNumberVips fills with a real string for the
    // same class.
    return new RegisterUserNameField(label, null, showStarForRequiredField,null);
  }

  private Field createNumberVips(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registrionVips);
    String hint = resourcesAccess.getString(R.string.hintVips);
    // Same class as REGISTER_USERNAME, distinguished only by its own label and the hint passed as
    // the last argument.
    return new RegisterUserNameField(label, null, showStarForRequiredField, hint);
  }

  private Field createStreetOptionsField(ResourcesAccess resourcesAccess) {

    String label = resourcesAccess.getString(R.string.registration_type_direction);
    // getStreetOptions is called twice: once to pass the options object and once to pass its
    // getAllValues result.
    return new StreetOptionsField(label, null, resourcesAccess.getStreetOptions(),
        resourcesAccess.getStreetOptions().getAllValues(), showStarForRequiredField);
  }

  private Field createEmailField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_email);
    return new EmailField(label, null, showStarForRequiredField);
  }

  private Field createEmailReferrer(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.referrer_title);
    return new EmailField(label, null, showStarForRequiredField);
  }

  private Field createSurnameField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_surname);
    return new SurnameField(label, null, showStarForRequiredField);
  }

  private Field createSurnameFullDirectionField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_direction_surname);
    return new FullDirectionSurnameField(label, null, showStarForRequiredField);
  }

  private Field createPostCodeField(ResourcesAccess resourcesAccess) {

    String label = resourcesAccess.getString(R.string.registration_post_code);
    return new PostCodeField(label, null, showStarForRequiredField);
  }

  private Field createFullDirectionPostCodeField(ResourcesAccess resourcesAccess) {

    String label = resourcesAccess.getString(R.string.registration_direction_postcode);
    return new FullDirectionPostCodeField(label, null, showStarForRequiredField);
  }

  private Field createConfirmNewPasswordField(ResourcesAccess resourcesAccess) {

    String labelNewPassword = resourcesAccess.getString(R.string.registration_new_password);
    String labelRepeatNewPassword =
        resourcesAccess.getString(R.string.registration_repeat_password);

    // Composite of two separate PassField instances, new password first and the repeat second.
    // Neither is prefilled from the rememberPassword preference.
    return new ConfirmNewPasswordField(
        new PassField(labelNewPassword, null, showStarForRequiredField),
        new PassField(labelRepeatNewPassword, null, showStarForRequiredField));
  }

  private Field createConfirmPasswordField(ResourcesAccess resourcesAccess) {
    // labelNewPassword and labelOldPassword read the same password_label string, so the first
    // PassField gets that text as both of its first two arguments.
    String labelNewPassword = resourcesAccess.getString(R.string.password_label);

    String labelOldPassword = resourcesAccess.getString(R.string.password_label);

    String labelRepeatNewPassword =
        resourcesAccess.getString(R.string.registration_repeat_password);

    // Pairs the password entry with a repeat entry whose second argument is null, mirroring
    // createConfirmNewPasswordField but with a different composite class.
    return new ConfirmPasswordField(
        new PassField(labelNewPassword, labelOldPassword, showStarForRequiredField),
        new PassField(labelRepeatNewPassword, null, showStarForRequiredField));
  }

  private Field createChannelsField(ResourcesAccess resourcesAccess,
      ConfigClickEvent configClickEvent) {
    String label = resourcesAccess.getString(R.string.registration_doorway_label);
    return new ChannelsField(label, null, configClickEvent, showStarForRequiredField);
  }

  private Field createTOSField(ResourcesAccess resourcesAccess) {

    String label = resourcesAccess.getString(R.string.terms_and_conditions);

    return new TermsOfServiceField(label, null, showStarForRequiredField);
  }

  private Field createDNIField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_dni);
    return new DNIField(label, null, showStarForRequiredField);
  }

  private Field fullNameField(ResourcesAccess resourcesAccess,
      ConfigClickEvent configClickEvent) {

    String label = resourcesAccess.getString(R.string.registration_full_name);
    // The click event is forwarded into FullNameField, so a null event from the short createField
    // overload reaches the field unchanged.
    return new FullNameField(label, null, configClickEvent, showStarForRequiredField);
  }

  private Field dniPassportField(ResourcesAccess resourcesAccess,
      ConfigClickEvent configClickEvent) {
    // Uses the same registration_dni label as the DNI case, but builds a DniPassportField that
    // also receives the click event.
    String label = resourcesAccess.getString(R.string.registration_dni);
    return new DniPassportField(label, null, configClickEvent, showStarForRequiredField);
  }

  private Field createGenderField(ResourcesAccess resourcesAccess) {

    String label = resourcesAccess.getString(R.string.registration_sex);
    // The option list is the genres_array resource as given, so its order and content follow the
    // resource.
    String[] genres = resourcesAccess.getStringArray(R.array.genres_array);
    return new GenderField(label, null, genres, showStarForRequiredField);
  }

  private Field createCountryField(ResourcesAccess resourcesAccess,
      CountryField.OnCountryFieldListener listener) {

    String label = resourcesAccess.getString(R.string.registration_country);
    String[] countryArray = resourcesAccess.getStringArray(R.array.countries_array);
    // The only helper that uses sessionManager. The listener argument may be null if
    // setCountryFieldListener has not been called.
    return new CountryField(label, null, countryArray, showStarForRequiredField
    , sessionManager, listener);
  }

  private Field createReceivePaperNotifications(ResourcesAccess resourcesAccess) {

    String label = resourcesAccess.getString(R.string.registration_receive_paper_notifications);
    String[] checkMethods =
        resourcesAccess.getStringArray(R.array.receive_paper_notifications_system_array);

    return new ReceivePaperNotificationsField(label, null, checkMethods, showStarForRequiredField);
  }

  private Field createDontReceivePaperNotifications(ResourcesAccess resourcesAccess,
      ConfigClickEvent configClickEvent) {

    String topLabel = resourcesAccess.getString(R.string.registration_can_receive_parter_offers);
    String bottomLabel = resourcesAccess.getString(R.string.registration_info_agree_parter_offers);

    // The first two constructor arguments carry a top and a bottom label, where most helpers pass
    // a label and null.
    return new DontReceivePaperNotificationsField(topLabel, bottomLabel, showStarForRequiredField);
  }

  private Field createPhoneNumberField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_phone);
    // The same phone label string is passed in both of the first two argument positions.
    return new MobilePhoneField(label, label, showStarForRequiredField);
  }

  private Field createBornDateField(ResourcesAccess resourcesAccess,
      ConfigClickEvent configClickEvent) {

    String label = resourcesAccess.getString(R.string.registration_day_of_birth);
    return new BornDateField(label, null, configClickEvent, showStarForRequiredField);
  }

  private Field createFullNameDetails(ResourcesAccess resourcesAccess) {

    // Children in order: name, surname, second surname. Each is built by the same helper its
    // standalone case uses, so labels and the star flag match those fields.
    return new FullNameDetailsField(createNameField(resourcesAccess),
        createSurnameField(resourcesAccess), createSecondSurnameField(resourcesAccess));
  }

  private Field createSecondSurnameField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_second_surname);
    return new SecondSurnameField(label, null, showStarForRequiredField);
  }

  private Field createNameField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_name);
    return new NameField(label, null, showStarForRequiredField);
  }

  private Field createAssociatedField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.registration_partner);
    return new PartnersField(label, null, showStarForRequiredField);
  }

  private Field createAuthToAddAuthorizedField(ResourcesAccess resourcesAccess) {
    String label = resourcesAccess.getString(R.string.authorized_auth_request);
    return new HasAuthorizationField(label, null, showStarForRequiredField);
  }

  private Field createRegisterUnityField(ResourcesAccess resourcesAccess,
      ConfigClickEvent configClickEvent) {

    String label = resourcesAccess.getString(R.string.referrer_hint);
    String error = resourcesAccess.getString(R.string.registration_invalid_unity);
    // The second argument carries an error message read from resources, where most helpers pass
    // null there.
    return new RegisterUnityField(label, error, configClickEvent, showStarForRequiredField);
  }

  /**
   * Affects only COUNTRY fields created after this call, since each CountryField receives the
   * listener in its constructor. Passing null clears it for later creations.
   */
  public void setCountryFieldListener(CountryField.OnCountryFieldListener countryFieldListener) {
    this.countryFieldListener =countryFieldListener;
  }
}
