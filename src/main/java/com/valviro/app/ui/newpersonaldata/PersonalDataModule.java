/*
 * Declares provider methods that build the personal-data screen's presenter, form and view, plus a
 * register presenter. Each method only wires its parameters into a constructor or a cast.
 * Parameters not provided here, such as Bus or AppCompatActivity, must be resolvable in the larger
 * graph this module is added to. The binding classes call these methods by name with positional
 * arguments, so a rename or parameter reorder must be mirrored there.
 */
package com.valviro.app.ui.newpersonaldata;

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
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.torravio.valviro.core.interactors.RegisterPartnerInteractor;
import com.squareup.otto.Bus;

import dagger.Provides;

/**
 * addsTo attaches this module to a graph built on ActivityModule. injects lists the classes whose
 * fields this graph may inject. library = true stops Dagger from flagging provider methods that no
 * injected class needs.
 */
@dagger.Module(
    addsTo = ActivityModule.class,
    injects = { PersonalDataActivity.class, PersonalDataFragment.class },
    library = true
)
public class PersonalDataModule {

  // Despite its name, this method provides PersonalDataPresenter, and PersonalDataPresenterBinding
  // calls it under this exact name. The two StringPreference parameters are told apart only by the
  // @UserId and @CardNumber qualifiers, so swapping the annotations would silently swap the
  // preferences.
  @Provides PersonalDataPresenter provideCategoriesPresenter(Bus bus, InteractorExecutor interactorExecutor,
                                                             PersonalDataInteractor PersonalDataInteractor,
                                                             ModifyPersonalDataInteractor modifyPersonalDataInteractor,
                                                             PersonalDataFormNew personalDataFormNew,
                                                             @UserId StringPreference stringPreference,
                                                             @CardNumber StringPreference cardNumber,
                                                             PersonalDataView view,
                                                             ResourcesAccess resourcesAccess) {
    return new PersonalDataPresenter(bus, interactorExecutor, PersonalDataInteractor, modifyPersonalDataInteractor, personalDataFormNew,
                                     stringPreference, cardNumber, view, resourcesAccess);
  }

  @Provides RegisterPresenter provideRegisterPresenter(Bus bus, RegisterForm loginForm, InteractorExecutor interactorExecutor,
                                               RegisterPartnerInteractor registerPartnerInteractor,
                                               RegisterNoPartnerInteractor registerNoPartnerInteractor,
                                               GetLegalTermsInteractor getLegalTermsInteractor,
                                               @CallCenterInfo StringPreference callCenterInfo,
                                               ExternalCommunicationsManager externalCommunicationsManager) {
    // Arguments follow the constructor's order, where interactorExecutor comes after the three
    // interactors instead of third as in this method's parameters.
    return new RegisterPresenter(bus, loginForm, registerPartnerInteractor, registerNoPartnerInteractor, getLegalTermsInteractor,
                                 interactorExecutor, callCenterInfo, externalCommunicationsManager);
  }

  @Provides PersonalDataFormNew providePersonalDataForm (ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder,
                                                         FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
    return new PersonalDataFormNew(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
  }

  @Provides PersonalDataView providePersonalDataView (AppCompatActivity activity) {
    // The activity bound in the graph must implement PersonalDataView. Otherwise this cast throws
    // ClassCastException whenever the view is requested, which also happens each time
    // PersonalDataPresenter is built.
    return (PersonalDataView) activity;
  }
}
