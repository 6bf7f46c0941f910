/*
 * Declares the Dagger module for the authorized screen, which supplies a presenter, a form and a
 * view. The module is added on top of ActivityModule and uses bindings from that graph, such as
 * Bus, the interactors and the activity. It supplies only AuthorizedActivity's injections. The
 * presenter is built from the form, the view and the other bindings, and the view is the activity
 * itself.
 */
package com.valviro.app.ui.authorized;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.mappers.UIAuthorizedDataMapper;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CallCenterInfo;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.AddAuthorizedInteractor;
import com.torravio.valviro.core.interactors.DeleteAuthorizedInteractor;
import com.torravio.valviro.core.interactors.EditAuthorizedInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
    injects = {
        AuthorizedActivity.class
    },
    addsTo = ActivityModule.class,
    library = true
)
public class AuthorizedModule {

  private EditAuthorizedType authorizedType;

  // The caller builds one module per screen with the EditAuthorizedType it wants.
  public AuthorizedModule(EditAuthorizedType authorizedType) {
    this.authorizedType = authorizedType;
  }

  // No scope annotation, so every injection builds a new presenter and, with it, a new
  // AuthorizedForm.
  @Provides AuthorizedPresenter provideAuthorizedPresenter(Bus bus, InteractorExecutor interactorExecutor,
      AddAuthorizedInteractor addAuthorizedInteractor, EditAuthorizedInteractor editAuthorizedInteractor,
      DeleteAuthorizedInteractor deleteAuthorizedInteractor, @UserId StringPreference userIdPref,
      @CardNumber StringPreference cardNumberPref, UIAuthorizedDataMapper authorizedDataMapperUI,
      AuthorizedForm authorizedForm, AuthorizedView authorizedView,
      ExternalCommunicationsManager externalCommunicationsManager,
      @CallCenterInfo StringPreference callCenterInfo) {

    return new AuthorizedPresenter(bus, interactorExecutor,
        addAuthorizedInteractor, editAuthorizedInteractor,
        deleteAuthorizedInteractor, userIdPref, cardNumberPref, authorizedDataMapperUI,
        authorizedForm, authorizedView, externalCommunicationsManager, callCenterInfo);
  }

  // Builds a new form from resources and the field, view and validator builders each time it is
  // requested.
  @Provides AuthorizedForm provideAuthorizedForm(ResourcesAccess resourcesAccess,
      FieldViewBuilder fieldViewBuilder, FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {

    return new AuthorizedForm(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
  }


  // The cast succeeds only if the bound activity implements AuthorizedView; any other activity
  // throws ClassCastException the first time the view or the presenter is requested.
  @Provides AuthorizedView provideAuthorizedView(AppCompatActivity activity) {
    return (AuthorizedView) activity;
  }
}
