/*
 * Describes ForgotPasswordModule to the Dagger runtime: which classes it can member-inject and the
 * three provides bindings it adds. getBindings registers one adapter per provides method under the
 * fully qualified type name of what that method returns. All three adapters share the one module
 * instance passed in, and newModule creates that instance with the no-argument constructor.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods and supporting data in {@code @Module ForgotPasswordModule}.
 */
public final class ForgotPasswordModule$$ModuleAdapter extends ModuleAdapter<ForgotPasswordModule> {
  /**
   * The members/ prefix marks these as members-injection keys for the activity and fragment listed
   * in the module's injects.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordActivity", "members/com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public ForgotPasswordModule$$ModuleAdapter() {
    // The flags, in order, say the module does not override other bindings, is complete and is not
    // a library module.
    super(ForgotPasswordModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public ForgotPasswordModule newModule() {
    return new ForgotPasswordModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ForgotPasswordModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordPresenter", new ForgotPasswordModule$$ModuleAdapter$ProvideForgotPasswordPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordForm", new ForgotPasswordModule$$ModuleAdapter$ProvideForgotPasswordFormProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordView", new ForgotPasswordModule$$ModuleAdapter$ProvideLoginViewProvidesAdapter(module));
  }
}
