/*
 * Describes RegisterModule$Module to Dagger 1: which classes it may inject, that it has no static
 * injections or included modules, how to instantiate it, and which three provides bindings it
 * contributes. getBindings registers each adapter under the same key string that adapter passes to
 * its own super constructor.
 */
package com.valviro.app.ui.authentication.register;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of types included in the {@link RegisterModule$Module Dagger module}.
 * It lists the injectable types and included modules, and contributes
 * the module's provides bindings under their binding keys.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RegisterModule$Module$$ModuleAdapter extends ModuleAdapter<RegisterModule$Module> {
  // Each entry uses the members/ prefix, Dagger's key form for members injection, and mirrors the
  // injects list on the module annotation.
  private static final String[] INJECTS = { "members/com.valviro.app.ui.authentication.register.RegisterActivity", "members/com.valviro.app.ui.authentication.register.RegisterFragment", "members/com.valviro.app.ui.authentication.register.RegisterUserActivity", "members/com.valviro.app.ui.authentication.register.RegisterUserFragment", "members/com.valviro.app.ui.authentication.newRegister.NewRegisterUserActivity", "members/com.valviro.app.ui.authentication.newRegister.NewRegisterUserFragment", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = {  };

  public RegisterModule$Module$$ModuleAdapter() {
    // false marks the module as not overriding other bindings, and the two true flags mark it
    // complete and a library, matching library = true on the module annotation.
    super(RegisterModule$Module.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public RegisterModule$Module newModule() {
    return new RegisterModule$Module();
  }

  @Override
  public void getBindings(BindingsGroup map, RegisterModule$Module module) {
    // All three adapters share the same module instance, so every provides method runs on one
    // module object.
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.register.RegisterPresenter", new RegisterModule$Module$$ModuleAdapter$ProvideRegisterPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.register.RegisterForm", new RegisterModule$Module$$ModuleAdapter$ProvideRegisterFormProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.register.RegisterView", new RegisterModule$Module$$ModuleAdapter$ProvideLoginViewProvidesAdapter(module));
  }
}
