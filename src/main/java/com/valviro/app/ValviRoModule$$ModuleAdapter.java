/*
 * Describes ValviRoModule to Dagger. It lists the types the module injects, the modules it
 * includes and its flags, and it registers one ProvidesBinding adapter for each @Provides method.
 * The graph builds this adapter, then calls getBindings with the module instance. Each adapter
 * receives that same instance, so all of them call methods on the one ValviRoModule holding the
 * app.
 */
package com.valviro.app;

import com.torravio.valviro.core.data.preferences.PreferencesModule;
import com.torravio.valviro.core.server.ApiModule;
import com.valviro.app.data.DataModule;
import com.valviro.app.data.InteractorsModule;
import com.valviro.app.data.analytics.AnalyticsModule;
import com.valviro.app.domain.modules.DataMappersModule;
import com.valviro.app.ui.UIModule;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class ValviRoModule$$ModuleAdapter extends ModuleAdapter<ValviRoModule> {
  /**
   * Injection entry points use keys of the form members/ followed by the class name, one for each
   * class listed in the module's injects.
   */
  private static final String[] INJECTS = new String[] { "members/com.valviro.app.ValviRoApp", "members/com.valviro.app.ui.common.drawer.NavigationDrawerValviRoHeader", "members/com.valviro.app.domain.notifications.GcmBroadcastReceiver", };
  /**
   * The array is empty because the module performs no static injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { DataModule.class, ApiModule.class, InteractorsModule.class, PreferencesModule.class, DataMappersModule.class, UIModule.class, AnalyticsModule.class, };

  public ValviRoModule$$ModuleAdapter() {
    // The arguments are the module class, entry points, static injections, overrides false,
    // includes, complete false and library true. Complete false lets the module depend on bindings
    // it does not provide itself.
    super(ValviRoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Each key string must match the key its adapter passes to its own constructor, or lookups by
   * that key would not find the adapter.
   */
  @Override public void getBindings(BindingsGroup map, ValviRoModule module) {
    // Application is registered first. Several adapters here and in DataModule request it during
    // attach.
    map.contributeProvidesBinding("android.app.Application", new ValviRoModule$$ModuleAdapter$ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valviro.app.VersionCode()/java.lang.Integer", new ValviRoModule$$ModuleAdapter$ProvideVersionCodeProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valviro.app.VersionName()/java.lang.String", new ValviRoModule$$ModuleAdapter$ProvideVersionNameProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.notifications.PushLibraryManager", new ValviRoModule$$ModuleAdapter$ProvidePushLibraryManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.domain.notifications.PushTokenProvider", new ValviRoModule$$ModuleAdapter$ProvidePushTokenProviderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.domain.notifications.NotificationsGenerator", new ValviRoModule$$ModuleAdapter$ProvideNotificationsGeneratorProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionManager", new ValviRoModule$$ModuleAdapter$ProvideWifiConnectionManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.torravio.valviro.core.wificonnection.interfaces.VipsWifiConnectionManager", new ValviRoModule$$ModuleAdapter$ProvideVipsWifiConnectionManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.utils.images.PicassoImageLoader", new ValviRoModule$$ModuleAdapter$ProvidePicassoImageLoaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.utils.summary.PaymentSummaryGenerator", new ValviRoModule$$ModuleAdapter$ProvidePaymentSummaryGeneratorProvidesAdapter(module));
  }
}
