/*
 * Declares how the forgot-password screen's presenter, form and view are built, layered on the
 * bindings of ActivityModule. The presenter needs the form and the view from this same module. The
 * bus, executor, interactor, resources access and field builders are not provided here and must
 * come from the graph this module is added to.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import android.support.v7.app.AppCompatActivity;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.interactors.ForgotPasswordInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
  addsTo = ActivityModule.class,
  injects = {
      ForgotPasswordActivity.class, ForgotPasswordFragment.class
  }
)
public class ForgotPasswordModule {

  @Provides ForgotPasswordPresenter provideForgotPasswordPresenter(Bus bus,
      ForgotPasswordForm forgotPasswordForm, InteractorExecutor interactorExecutor,
      ForgotPasswordInteractor interactor,
      ForgotPasswordView forgotPasswordView) {
    return new ForgotPasswordPresenter(bus, forgotPasswordForm, interactorExecutor, interactor,
        forgotPasswordView);
  }

  @Provides ForgotPasswordForm provideForgotPasswordForm(ResourcesAccess resourcesAccess,
      FieldViewBuilder viewBuilder, FieldValidatorBuilder validatorBuilder,
      FieldBuilder fieldBuilder) {
    return new ForgotPasswordForm(resourcesAccess, viewBuilder, validatorBuilder, fieldBuilder);
  }


  @Provides ForgotPasswordView provideLoginView(AppCompatActivity activity) {
    // Requires the activity in the graph to implement ForgotPasswordView; otherwise the cast
    // throws ClassCastException when the view is first requested.
    return (ForgotPasswordView) activity;
  }
}
