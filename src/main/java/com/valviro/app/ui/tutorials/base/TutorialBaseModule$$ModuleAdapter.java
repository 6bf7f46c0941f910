/*
 * Tells Dagger which members-injection keys TutorialBaseModule covers and registers its only
 * provides binding. The constructor passes the fixed arrays and flags to ModuleAdapter, and
 * getBindings adds the presenter binding for one module instance.
 */
package com.valviro.app.ui.tutorials.base;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of the {@code @Provides} methods for {@link TutorialBaseModule} and a manifest of the
 * types which they make injectable.
 */
public final class TutorialBaseModule$$ModuleAdapter extends ModuleAdapter<TutorialBaseModule> {
  /**
   * Holds one "members/" key for each of the 16 activity classes in the module's injects list, in
   * the same order, so each of those activities can have its fields injected.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.tutorials.base.TutorialBaseActivity", "members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialActivity", "members/com.valviro.app.ui.prepaidcard.tutorial.FirstPrepaidCardTutorialActivity", "members/com.valviro.app.ui.payments.tutorial.FirstPaymentsTutorialActivity", "members/com.valviro.app.ui.order.tutorial.FirstOrderTutorialActivity", "members/com.valviro.app.ui.payments.tutorial.FirstOneClickTutorialActivity", "members/com.valviro.app.ui.settings.tutorial.FirstShareTutorialActivity", "members/com.valviro.app.ui.promos.tutorial.FirstScanQRTutorialActivity", "members/com.valviro.app.ui.authentication.firsttutorial.FirstUpdateTutorialActivity", "members/com.valviro.app.ui.news.tutorial.FirstNewsTutorialActivity", "members/com.valviro.app.ui.home.tutorial.FirstWifiTutorialActivity", "members/com.valviro.app.ui.common.activities.tutorial.FirstTwitterRegisterTutorialActivity", "members/com.valviro.app.ui.authtopartner.tutorial.FirstAuthToPartnerTutorialActivity", "members/com.valviro.app.ui.shake.FirstShakeItTutorialActivity", "members/com.valviro.app.ui.membergetmember.MemberGetMemberTutorialActivity", "members/com.valviro.app.ui.payments.tutorial.FirstPayAndGoTutorialActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  /**
   * The flags say that this module overrides nothing, includes no other modules, is marked
   * complete and is not a library.
   */
  public TutorialBaseModule$$ModuleAdapter() {
    super(TutorialBaseModule.class, INJECTS, STATIC_INJECTIONS, 
        false /*overrides*/, 
        INCLUDES, 
        true /*complete*/, 
        false /*library*/);
  }

  /**
   * Exactly one binding is added, keyed by the presenter's class name, and it is tied to the given
   * module instance. Each presenter therefore gets the view that was passed to that module's
   * constructor.
   */
  @Override public void getBindings(BindingsGroup map, TutorialBaseModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.tutorials.base.WebTutorialBasePresenter", new TutorialBaseModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(module));
  }
}
