/*
 * Declares the Dagger 1 module for the registration screens: it adds to the graph built from
 * ActivityModule, lists six activities and fragments it may inject, and provides a presenter, a
 * form and a view. provideRegisterPresenter depends on the other two provided types, so requesting
 * the presenter also builds a new form and resolves the view from the activity available in the
 * parent graph.
 */
package com.valviro.app.ui.authentication.register;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.authentication.newRegister.NewRegisterUserActivity;
import com.valviro.app.ui.authentication.newRegister.NewRegisterUserFragment;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo;
import com.torravio.valviro.core.data.preferences.annotations.CountryAnonymous;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.RegisterNewInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.torravio.valviro.core.interactors.RegisterPartnerInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo means dependencies not provided here, such as Bus or AppCompatActivity, must be
 * resolvable from the graph this module extends.
 */
@Module(addsTo = ActivityModule.class, library = true,
        injects = {
                RegisterActivity.class,
                RegisterFragment.class,
                RegisterUserActivity.class,
                RegisterUserFragment.class,
                NewRegisterUserActivity.class,
                NewRegisterUserFragment.class,
        }
)
public class RegisterModule$Module {
  @Provides RegisterPresenter provideRegisterPresenter(Bus bus, RegisterForm loginForm,
      InteractorExecutor interactorExecutor,
      RegisterPartnerInteractor registerPartnerInteractor,
      RegisterNoPartnerInteractor registerNoPartnerInteractor, RegisterNewInteractor registerNewInteractor,
      GetLegalTermsInteractor getLegalTermsInteractor, RegisterView registerView,
      @CallCenterInfo StringPreference callCenterPrefs,
      @UserId StringPreference userIdPreference, ExternalCommunicationsManager communicationsManager,
      @CountryAnonymous StringPreference countryPref) {
    // The constructor takes the interactors before interactorExecutor, unlike this method's
    // parameters, so reordering either list must keep the positions matched by type.
    return new RegisterPresenter(bus, loginForm, registerPartnerInteractor, registerNoPartnerInteractor, registerNewInteractor, getLegalTermsInteractor,
        interactorExecutor, registerView, callCenterPrefs, userIdPreference,
        communicationsManager, countryPref);
  }

  @Provides RegisterForm provideRegisterForm(ResourcesAccess resourcesAccess,
      FieldViewBuilder fieldViewBuilder, FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
    return new RegisterForm(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
  }

  @Provides RegisterView provideLoginView(AppCompatActivity activity) {
    // The activity must implement RegisterView, otherwise the cast throws ClassCastException as
    // soon as a RegisterView is requested.
    return (RegisterView) activity;
  }
}
