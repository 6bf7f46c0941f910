/*
 * Declares how the personal-data screen's objects are built for a Dagger graph that extends the
 * one built from ActivityModule. Two providers create presenters, one creates the form that
 * PersonalDataPresenter receives, and one exposes the hosting activity as PersonalDataView. No
 * provider is annotated as a singleton, so each request gets a new object.
 */
package com.valviro.app.ui.personaldata;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.authentication.register.RegisterForm;
import com.valviro.app.ui.authentication.register.RegisterPresenter;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.torravio.valviro.core.interactors.RegisterPartnerInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo ties this module to a graph built with ActivityModule, which is where dependencies not
 * provided here, such as AppCompatActivity, are expected to come from. library = true stops unused
 * providers from being reported.
 */
@Module(
    injects = {
        PersonalDataActivity.class,
        PersonalDataFragment.class},
    addsTo = ActivityModule.class,
    library = true
)
public class PersonalDataModule {

  // The form and view arguments come from providers in this module. The UserId-qualified
  // preference and the interactors have to resolve from the parent graph.
  @Provides
  PersonalDataPresenter provideCategoriesPresenter(Bus bus, InteractorExecutor interactorExecutor,
      PersonalDataInteractor personalDataInteractor,
      ModifyPersonalDataInteractor modifyPersonalDataInteractor, PersonalDataFormNew form,
      @UserId StringPreference userIdPreference, PersonalDataView view) {

    return new PersonalDataPresenter(bus, interactorExecutor, personalDataInteractor,
        modifyPersonalDataInteractor, form, userIdPreference, view);
  }

  @Provides
  RegisterPresenter provideRegisterPresenter(Bus bus, RegisterForm form,
      InteractorExecutor interactorExecutor,
      RegisterPartnerInteractor registerPartnerInteractor,
      RegisterNoPartnerInteractor registerNoPartnerInteractor,
      GetLegalTermsInteractor getLegalTermsInteractor,
      @CallCenterInfo StringPreference callCenterInfoPreference,
      ExternalCommunicationsManager externalCommunicationsManager) {
    // The constructor's parameter order differs from this method's: the interactor executor moves
    // from third place to sixth, after the three interactors.
    return new RegisterPresenter(bus, form, registerPartnerInteractor,
        registerNoPartnerInteractor, getLegalTermsInteractor, interactorExecutor,
        callCenterInfoPreference, externalCommunicationsManager);
  }

  @Provides
  PersonalDataFormNew providePersonalDataForm(ResourcesAccess resourcesAccess,
      FieldViewBuilder fieldViewBuilder,
      FieldValidatorBuilder fieldValidatorBuilder,
      FieldBuilder fieldBuilder) {

    return new PersonalDataFormNew(
        resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
  }

  @Provides
  PersonalDataView providePersonalDataView(AppCompatActivity activity) {

    // The activity must implement PersonalDataView, or this cast throws ClassCastException when
    // the view is first requested.
    return (PersonalDataView) activity;
  }
}
