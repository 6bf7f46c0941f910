/*
 * Runs the forgot-password screen. Submitting disables the form and shows progress, validation
 * reports back through onFormValidated, and a valid form hands its data to the interactor on the
 * executor. The outcome arrives as a ForgotPasswordEvent on the Otto bus, and the view shows
 * progress, errors or success. The form is re-enabled on every path except success, and results
 * are received only between onResume and onPause, while the presenter is registered.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import com.valviro.app.ui.common.forms.Form;
import com.torravio.valviro.core.interactors.ForgotPasswordInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.ForgotPasswordEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class ForgotPasswordPresenter implements Form.OnFormValidatedListener {

  private Bus bus;
  private ForgotPasswordForm forgotPasswordForm;
  private InteractorExecutor interactorExecutor;
  private ForgotPasswordInteractor interactor;
  private ForgotPasswordView forgotPasswordView;

  @Inject
  public ForgotPasswordPresenter(Bus bus, ForgotPasswordForm forgotPasswordForm,
      InteractorExecutor interactorExecutor,
      ForgotPasswordInteractor interactor, ForgotPasswordView forgotPasswordView) {
    this.bus = bus;
    this.forgotPasswordForm = forgotPasswordForm;
    this.interactorExecutor = interactorExecutor;
    this.interactor = interactor;
    this.forgotPasswordView = forgotPasswordView;

    // Without this listener, the validate call in submit would have no path back to
    // onFormValidated.
    this.forgotPasswordForm.setFormValidatedListener(this);
  }

  public void init() {
    forgotPasswordView.setForm(forgotPasswordForm);
  }

  public void onResume() {
    bus.register(this);
  }

  public void onPause() {
    bus.unregister(this);
  }

  public void submit() {
    // Disabling before validate blocks a second submit. The invalid branch and a failed result
    // re-enable the form.
    forgotPasswordForm.setEnabled(false);
    forgotPasswordView.showProgress();
    forgotPasswordForm.validate();
  }

  @Override public void onFormValidated(boolean isValid) {
    if (isValid) {
      interactor.setData(forgotPasswordForm.getData());
      interactorExecutor.execute(interactor);
    } else {
      forgotPasswordView.hideProgress();
      forgotPasswordForm.setEnabled(true);
      forgotPasswordView.showInvalidFormError();
    }
  }

  /**
   * Called on the bus thread. A failed result re-enables the form, and a null response shows the
   * default error.
   */
  @Subscribe public void onForgotPasswordFinished(ForgotPasswordEvent event) {

    forgotPasswordView.hideProgress();

    // Null is checked before isSuccess, so a null response always takes the error path. On success
    // the form stays disabled, and progress has already been hidden above.
    if (event.getResponse() != null && event.getResponse().isSuccess()) {
      forgotPasswordView.passwordReestablishedSuccessfully();
    } else {
      forgotPasswordForm.setEnabled(true);
      if (event.getResponse() != null) {
        forgotPasswordView.onServerErrorReceived(event.getResponse().getError(),
            event.getResponse().getMessage());
      } else {
        forgotPasswordView.onServerErrorReceived();
      }
    }
  }
}
