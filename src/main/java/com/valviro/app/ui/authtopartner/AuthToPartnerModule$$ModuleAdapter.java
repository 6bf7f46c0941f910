/*
 * Describes AuthToPartnerModule to the Dagger 1 runtime: which members-injection targets it
 * serves, how to instantiate the module, and which provider adapters it contributes. getBindings
 * gives one module instance to all three adapters, so their provider methods all run on the same
 * object.
 */
package com.valviro.app.ui.authtopartner;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link AuthToPartnerModule}.
 */
public final class AuthToPartnerModule$$ModuleAdapter extends ModuleAdapter<AuthToPartnerModule> {
  /**
   * The members/ prefix marks keys for field injection into the activity and fragment, rather than
   * keys for provided values.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.authtopartner.AuthToPartnerActivity", "members/com.valviro.app.ui.authtopartner.AuthToPartnerFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public AuthToPartnerModule$$ModuleAdapter() {
    // After the injects list come no static injections, overrides false, no includes, complete
    // true and library true.
    super(AuthToPartnerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public AuthToPartnerModule newModule() {
    return new AuthToPartnerModule();
  }

  @Override public void getBindings(BindingsGroup map, AuthToPartnerModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.authtopartner.AuthToPartnerPresenter", new AuthToPartnerModule$$ModuleAdapter$ProvideAuthToPartnerPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authtopartner.AuthToPartnerForm", new AuthToPartnerModule$$ModuleAdapter$ProvideAuthToPartnerFormProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authtopartner.AuthToPartnerView", new AuthToPartnerModule$$ModuleAdapter$ProvideAuthToPartnerViewProvidesAdapter(module));
  }
}
