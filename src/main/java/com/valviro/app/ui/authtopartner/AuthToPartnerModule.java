/*
 * Declares the Dagger 1 provider methods that wire the partner-authorization screen. The view is
 * taken from the current activity, and the form is built from resources access and field builders.
 * The presenter receives that form and view, together with interactors, an event bus, a session
 * manager and several qualified preferences. The module extends the graph of ActivityModule, which
 * must supply the activity and the other dependencies not provided here. None of the methods is
 * annotated as singleton, so each request yields a new presenter and form.
 */
package com.valviro.app.ui.authtopartner;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.FirstAuthToPartnerTutorialShown;
import com.torravio.valviro.core.data.preferences.annotations.RememberPassword;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.UserLoginId;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo makes this module a child of ActivityModule's graph, and library = true stops the graph
 * from reporting these provisions as unused when the injected activity or fragment does not
 * consume one of them.
 */
@Module(injects = {AuthToPartnerActivity.class, AuthToPartnerFragment.class}, addsTo = ActivityModule.class, library = true)
public class AuthToPartnerModule {

  // Passes every argument straight to the presenter constructor. The parameter named
  // registerUserForm is the AuthToPartnerForm from provideAuthToPartnerForm, and the qualifier
  // annotations choose which StringPreference or BooleanPreference binding fills each slot.
  @Provides
  AuthToPartnerPresenter provideAuthToPartnerPresenter(Bus bus, InteractorExecutor interactorExecutor,
                                                       GetLegalTermsInteractor getLegalTermsInteractor,
                                                       PersonalDataInteractor personalDataInteractor,
                                                       @UserId StringPreference userIdPreference,
                                                       @CardNumber StringPreference cardNumberPreference,
                                                       AuthToPartnerForm registerUserForm,
                                                       AuthToPartnerView authToPartnerView,
                                                       ExternalCommunicationsManager externalCommunicationsManager,
                                                       RegisterNoPartnerInteractor registerNoPartnerInteractor,
                                                       @FirstAuthToPartnerTutorialShown BooleanPreference firstAuthToPartnerTutorialShown,
                                                       @UserLoginId StringPreference userLoginId,
                                                       @RememberPassword StringPreference rememberPassword,
                                                       SessionManager sessionManager) {
    return new AuthToPartnerPresenter(bus, interactorExecutor, getLegalTermsInteractor, personalDataInteractor,
        userIdPreference, cardNumberPreference, registerUserForm, authToPartnerView, externalCommunicationsManager,
        registerNoPartnerInteractor, firstAuthToPartnerTutorialShown, userLoginId, rememberPassword, sessionManager);
  }

  @Provides
  AuthToPartnerForm provideAuthToPartnerForm(ResourcesAccess resourcesAccess,
                                             FieldViewBuilder fieldViewBuilder,
                                             FieldValidatorBuilder fieldValidatorBuilder,
                                             FieldBuilder fieldBuilder) {
    // Builds a new form on each call from four collaborators supplied elsewhere in the graph.
    return new AuthToPartnerForm(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
  }

  @Provides
  AuthToPartnerView provideAuthToPartnerView(AppCompatActivity activity) {
    // The activity must implement AuthToPartnerView; otherwise this cast throws ClassCastException
    // when the view, or the presenter that needs it, is first requested.
    return (AuthToPartnerView) activity;
  }
}
