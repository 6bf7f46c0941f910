/*
 * Maps each Field's field type to the concrete view that renders it, passing the field and its
 * Form to the view's constructor. Several types share a view class: both username types use
 * LoginFieldViewUsername, and the floor and doorway sub-fields all use SimpleEditTextFieldView.
 * Composite views also receive this builder: ConfirmPasswordFieldView, FullNameDetailsFieldView,
 * FullDirectionFieldView, the floor and doorway groups, and RegisterUnityFieldView. Types with no
 * case yield null, so callers must check the result.
 */
package com.valviro.app.ui.common.forms.fieldviews.builder;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.DoorWayGroupFieldView;
import com.valviro.app.ui.common.forms.fieldviews.FieldView;
import com.valviro.app.ui.common.forms.fieldviews.FloorGroupFieldView;
import com.valviro.app.ui.common.forms.fieldviews.FullNameDetailsFieldView;
import com.valviro.app.ui.common.forms.fieldviews.ProvinceAutoCompleteFieldView;
import com.valviro.app.ui.common.forms.fieldviews.SimpleAutoCompleteFieldView;
import com.valviro.app.ui.common.forms.fieldviews.SimpleEditTextFieldView;
import com.valviro.app.ui.common.forms.fieldviews.login.LoginFieldViewPassword;
import com.valviro.app.ui.common.forms.fieldviews.login.LoginFieldViewUsername;
import com.valviro.app.ui.common.forms.fieldviews.register.BornDateFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.CardFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.ChannelFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.ConfirmPasswordFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.CountryFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.DNIFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.DniPassportFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.DontReceivePaperNotificationsFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.FullDirectionFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.FullNameFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.GenderFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.HasAuthorizationFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.MemberGetMemberFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.MobilePhoneFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.NameFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.ReceivePaperNotificationsFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.RegisterUnityFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.SecondSurnameFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.SimpleNumberEditTextFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.SurnameFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.TermsOfServiceFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.nopartner.RegisterStreetOptionsFieldView;
import com.valviro.app.ui.common.forms.fieldviews.register.partner.PostCodeFieldView;
import com.valviro.app.ui.prepaidcard.recharge.dialog.widget.PartnersFielView;
import com.torravio.valviro.core.data.fields.Field;

import javax.inject.Inject;

public final class FieldViewBuilder {

  /**
   * The builder holds no state, so an injected instance can be shared or replaced by a fresh one
   * without changing any result.
   */
  @Inject public FieldViewBuilder() {
  }

  /**
   * Descripción: crea la vista de un Field en funcion de su FieldType.
   */
  public FieldView createFieldView(final Field field, final Form form) {
    // Switching on a null field type throws NullPointerException, so every Field must carry a
    // type. Each call builds a new view; nothing is cached.
    switch (field.getFieldType()) {
      case PASSWORD:
        return new LoginFieldViewPassword(field, form);
      case USERNAME:
        return new LoginFieldViewUsername(field, form);
      // USERNAME and USERNAME_LOGIN get the same view class with the same arguments, so the view
      // alone does not tell them apart.
      case USERNAME_LOGIN:
        return new LoginFieldViewUsername(field, form);
      // The registration username is rendered by CardFieldView rather than by a login username
      // view.
      case REGISTER_USERNAME:
        return new CardFieldView(field, form);
      case STREET_OPTIONS:
        return new RegisterStreetOptionsFieldView(field, form);
      case EMAIL:
        return new SimpleAutoCompleteFieldView(field, form);
      case SURNAME:
        return new SurnameFieldView(field, form);
      // SURNAME_FULLDIRECTION and FULLDIRECTION_POSTCODE reuse the plain surname and postcode
      // views.
      case SURNAME_FULLDIRECTION:
        return new SurnameFieldView(field, form);
      case POSTCODE:
        return new PostCodeFieldView(field, form);
      case FULLDIRECTION_POSTCODE:
        return new PostCodeFieldView(field, form);
      case CONFIRM_PASSWORD:
        // Both password-confirmation types get this builder as a third argument, as do the other
        // composite views below.
        return new ConfirmPasswordFieldView(field, form, this);
      case CHANNELS:
        return new ChannelFieldView(field, form);
      case CONFIRM_NEW_PASSWORD:
        return new ConfirmPasswordFieldView(field, form, this);
      case TERMS_OF_SERVICE:
        return new TermsOfServiceFieldView(field, form);
      case DNI:
        return new DNIFieldView(field, form);
      case FULL_NAME:
        return new FullNameFieldView(field, form);
      case DNI_PASSPORT:
        return new DniPassportFieldView(field, form);
      case GENDER:
        return new GenderFieldView(field, form);
      case MOBILE_PHONE:
        return new MobilePhoneFieldView(field, form);
      case BORN_DATE:
        return new BornDateFieldView(field, form);
      case NAME:
        return new NameFieldView(field, form);
      case SECOND_SURNAME:
        return new SecondSurnameFieldView(field, form);
      case FULL_NAME_DETAILS:
        return new FullNameDetailsFieldView(field, form,this);
      case FULL_DIRECTION:
        return new FullDirectionFieldView(field, form,this);
      // TYPE_DIRECTION shares the street-options view with STREET_OPTIONS.
      case TYPE_DIRECTION:
        return new RegisterStreetOptionsFieldView(field, form);
      case NAME_DIRECTION:
        return new SimpleEditTextFieldView(field, form);
      case NUMBER_DIRECTION:
        return new SimpleNumberEditTextFieldView(field, form);
      case POPULATION_DIRECTION:
        return new SimpleEditTextFieldView(field, form);
      case PROVINCE_DIRECTION:
        return new ProvinceAutoCompleteFieldView(field, form);
      // The group types receive the builder. Their FLOOR_DIRECTION_* and DOORWAY_DIRECTION_*
      // members map to plain text views further down.
      case FLOOR_DIRECTION_GROUP:
        return new FloorGroupFieldView(field, form,this);
      case DOORWAY_DIRECTION_GROUP:
        return new DoorWayGroupFieldView(field, form,this);
      case FLOOR_DIRECTION_FLOOR:
        return new SimpleEditTextFieldView(field, form);
      case FLOOR_DIRECTION_DOOR:
        return new SimpleEditTextFieldView(field, form);
      case DOORWAY_DIRECTION_PORTAL:
        return new SimpleEditTextFieldView(field, form);
      case DOORWAY_DIRECTION_STAIRS:
        return new SimpleEditTextFieldView(field, form);
      // PARTNERS is the only case whose view is built without the Form.
      case PARTNERS:
        return new PartnersFielView(field);
      case AUTH_TO_ADD_AUTHORIZED:
        return new HasAuthorizationFieldView(field, form);
      case REGISTER_UNITY:
        return new RegisterUnityFieldView(field, form,this);
      case RECEIVE_PAPER_NOTIFICATIONS:
        return new ReceivePaperNotificationsFieldView(field, form);
      case DONT_RECEIVE_PAPER_NOTIFICATIONS:
        return new DontReceivePaperNotificationsFieldView(field, form);
      case MGM:
        return new MemberGetMemberFieldView(field, form);
      case NAME_FISCAL_DATA:
        return new SimpleEditTextFieldView(field,form);
      // The fiscal identifier reuses the DNI view, and the fiscal name uses a plain text view.
      case IDENTIFIER_FISCAL_DATA:
        return new DNIFieldView(field,form);
      case COUNTRY:
       return new CountryFieldView(field,form);
      // Unmapped types return null rather than failing, so a new FieldType value needs a case here
      // before it can be shown.
      default:
        return null;
    }
  }
}
