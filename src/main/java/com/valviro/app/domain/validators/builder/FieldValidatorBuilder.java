/*
 * Maps each field's type to the validator class that checks it. Every validator it creates shares
 * the same ResourcesAccess, which is used for error messages. Several types share one validator,
 * some types get a validator that always passes, and any type not listed falls back to
 * TextValidator.
 */
package com.valviro.app.domain.validators.builder;

import com.valviro.app.domain.validators.FullNameValidator;
import com.valviro.app.domain.validators.GroupSimpleTextFieldValidator;
import com.valviro.app.domain.validators.NoValidator;
import com.valviro.app.domain.validators.TextValidator;
import com.valviro.app.domain.validators.login.PassValidator;
import com.valviro.app.domain.validators.login.RegisterUserNameValidator;
import com.valviro.app.domain.validators.login.UserNameLoginValidator;
import com.valviro.app.domain.validators.login.UserNameValidator;
import com.valviro.app.domain.validators.register.BornDateValidator;
import com.valviro.app.domain.validators.register.ConfirmNewPasswordValidator;
import com.valviro.app.domain.validators.register.ConfirmPasswordValidator;
import com.valviro.app.domain.validators.register.DNIValidator;
import com.valviro.app.domain.validators.register.EmailValidator;
import com.valviro.app.domain.validators.register.GenderValidator;
import com.valviro.app.domain.validators.register.HasAuthorizationValidator;
import com.valviro.app.domain.validators.register.MobilePhoneValidator;
import com.valviro.app.domain.validators.register.PostCodeValidator;
import com.valviro.app.domain.validators.register.TermsOfServiceValidator;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.validator.FieldValidator;

public final class FieldValidatorBuilder {

  private ResourcesAccess resourcesAccess;

  public FieldValidatorBuilder(ResourcesAccess resourcesAccess) {
    this.resourcesAccess = resourcesAccess;
  }

  /**
   * Returns a new validator instance on every call, bound to the given field. Types that are not
   * listed, such as one that would need OptionsValidator or CheckBoxValidator, fall through to the
   * default branch.
   */
  public FieldValidator createValidator(Field field) {
    switch (field.getFieldType()) {
      case USERNAME:
      {
        return new UserNameValidator(field, resourcesAccess);
      }
      case USERNAME_LOGIN:
      {
        return new UserNameLoginValidator(field, resourcesAccess);
      }
      case REGISTER_USERNAME:
      {
        return new RegisterUserNameValidator(field, resourcesAccess);
      }
      case PASSWORD:
      {
        return new PassValidator(field, resourcesAccess);
      }
      case TERMS_OF_SERVICE:
      {
        return new TermsOfServiceValidator(field, resourcesAccess);
      }
      case EMAIL:
      {
        return new EmailValidator(field, resourcesAccess);
      }
      case CONFIRM_PASSWORD:
      {
        return new ConfirmPasswordValidator(field, resourcesAccess);
      }
      case CONFIRM_NEW_PASSWORD:
      {
        return new ConfirmNewPasswordValidator(field, resourcesAccess);
      }
      // Both postcode types share the same postcode rules.
      case POSTCODE:
      case FULLDIRECTION_POSTCODE:
      {
        return new PostCodeValidator(field, resourcesAccess);
      }
      case DNI:
      {
        return new DNIValidator(field, resourcesAccess);
      }
      case GENDER:
      {
        return new GenderValidator(field, resourcesAccess);
      }
      case MOBILE_PHONE:
      {
        return new MobilePhoneValidator(field, resourcesAccess);
      }
      // Both direction groups are checked member by member for required text.
      case DOORWAY_DIRECTION_GROUP:
      case FLOOR_DIRECTION_GROUP:
      {
        return new GroupSimpleTextFieldValidator(field, resourcesAccess);
      }
      case FULL_NAME:
      {
        return new FullNameValidator(field, resourcesAccess);
      }
      case BORN_DATE:
      {
        return new BornDateValidator(field, resourcesAccess);
      }
      case AUTH_TO_ADD_AUTHORIZED:
      {
        return new HasAuthorizationValidator(field, resourcesAccess);
      }
      // These two types always pass, so they are never flagged even when empty.
      case MGM:
      case SECOND_SURNAME:
      {
        return new NoValidator(field, resourcesAccess);
      }
      // Any other type gets the plain required-text check, so an optional field of such a type
      // always passes.
      default:
        return new TextValidator(field, resourcesAccess);
    }
  }
}
