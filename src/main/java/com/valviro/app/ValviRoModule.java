/*
 * Root Dagger module that builds the app's long-lived services from the ValviRoApp instance it is
 * given. It exposes that instance as Application, and reads the version code and name from the
 * installed package. It wires the push-token provider, notifications generator, and Wi-Fi
 * connection managers, as well as two UI helpers. The VIPS Wi-Fi manager takes the
 * WifiConnectionManager from this module, so both are built in dependency order by the graph.
 * Values such as the receivers, WifiManager, Picasso and the preferences come from other bindings,
 * which is why the module is marked incomplete.
 */
package com.valviro.app;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;

import com.valviro.app.data.DataModule;
import com.valviro.app.data.InteractorsModule;
import com.valviro.app.data.analytics.AnalyticsModule;
import com.valviro.app.domain.interactors.implementations.VipsWifiConnectionManagerImpl;
import com.valviro.app.domain.interactors.implementations.WifiConnectionChangesReceiver;
import com.valviro.app.domain.interactors.implementations.WifiConnectionManagerImpl;
import com.valviro.app.domain.interactors.implementations.WifiScannerReceiver;
import com.valviro.app.domain.modules.DataMappersModule;
import com.valviro.app.domain.notifications.GcmBroadcastReceiver;
import com.valviro.app.domain.notifications.NotificationsGenerator;
import com.valviro.app.domain.notifications.PushLibraryOblazoManagerImpl;
import com.valviro.app.domain.notifications.PushTokenProviderImpl;
import com.valviro.app.ui.UIModule;
import com.valviro.app.ui.common.drawer.NavigationDrawerValviRoHeader;
import com.valviro.app.ui.utils.images.PicassoImageLoader;
import com.valviro.app.ui.utils.summary.PaymentSummaryGenerator;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.PreferencesModule;
import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.AllowedSSIDsForWifiAutoConnect;
import com.torravio.valviro.core.data.preferences.annotations.NotificationsToken;
import com.torravio.valviro.core.data.preferences.annotations.SavedVersionCode;
import com.torravio.valviro.core.domain.notifications.PushLibraryManager;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.server.ApiModule;
import com.torravio.valviro.core.wificonnection.interfaces.VipsWifiConnectionManager;
import com.torravio.valviro.core.wificonnection.interfaces.WifiConnectionManager;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Root module of the application graph: the application itself, its version, the push and Wi-Fi
 * managers, and the modules of every layer. Activity graphs add to it (ActivityModule).
 */
@Module(
    injects = {
        ValviRoApp.class, NavigationDrawerValviRoHeader.class, GcmBroadcastReceiver.class
    },
    includes = {
        DataModule.class, ApiModule.class, InteractorsModule.class, PreferencesModule.class,
        DataMappersModule.class, UIModule.class, AnalyticsModule.class
    },
    complete = false,
    library = true
)
public final class ValviRoModule {

  // The single application instance behind provideApplication and the package lookups in
  // getPackageInfo.
  private final ValviRoApp app;

  // The module must be constructed with the running app before the graph is created. Every
  // provider here reads this field.
  public ValviRoModule(ValviRoApp app) {
    this.app = app;
  }

  // Exposes the concrete app under the Application key, which the other providers in this module
  // request.
  @Provides @Singleton Application provideApplication() {
    return app;
  }

  // Version code and name come from the manifest of the installed package.
  @Provides @VersionCode Integer provideVersionCode() {
    return getPackageInfo().versionCode;
  }

  @Provides @VersionName String provideVersionName() {
    return getPackageInfo().versionName;
  }

  // Each call asks the PackageManager again. Version code and name therefore each make their own
  // lookup, and there is no caching apart from what the graph does.
  private PackageInfo getPackageInfo() {
    try {
      // Flags 0 asks for the basic PackageInfo only, which already carries versionCode and
      // versionName.
      return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      // The app's own package name should always be installed, so this checked exception is
      // rethrown unchecked instead of being declared on the providers.
      throw new IllegalStateException(e);
    }
  }

  // Uses the Application from the graph rather than the field; both refer to the same app.
  @Provides @Singleton PushLibraryManager providePushLibraryManager(Application app) {
    return new PushLibraryOblazoManagerImpl(app);
  }

  @Provides @Singleton PushTokenProvider providePushTokenProvider(Application app,
      @NotificationsToken StringPreference pushToken,
      @SavedVersionCode IntPreference savedVersionCode, @VersionCode Integer versionCode) {
    // GoogleCloudMessaging is created here directly rather than requested from the graph. The
    // current version code is passed alongside the saved version-code preference.
    return new PushTokenProviderImpl(app, new GoogleCloudMessaging(), pushToken,
        savedVersionCode, versionCode);
  }

  // A single generator instance is kept for the whole graph because of @Singleton.
  @Provides @Singleton NotificationsGenerator provideNotificationsGenerator(Application app) {
    return new NotificationsGenerator(app);
  }

  // One connection manager for the whole app; the VIPS manager wraps it with the allowed SSIDs.
  @Provides @Singleton WifiConnectionManager provideWifiConnectionManager(Application app,
      WifiScannerReceiver wifiScannerReceiver,
      WifiConnectionChangesReceiver connectionChangesReceiver, WifiManager wifiManager) {
    // The receivers and WifiManager come from other bindings in the graph. The VIPS manager below
    // receives this singleton.
    return new WifiConnectionManagerImpl(app, wifiScannerReceiver, connectionChangesReceiver,
        wifiManager);
  }

  @Provides @Singleton VipsWifiConnectionManager provideVipsWifiConnectionManager(
      WifiConnectionManager wifiConnectionManager,
      @AllowedSSIDsForWifiAutoConnect StringArrayPreference allowedSSIDsForWifiAutoConnect) {
    // The VIPS manager is built on the shared WifiConnectionManager and the preference holding the
    // SSIDs allowed for auto-connect.
    return new VipsWifiConnectionManagerImpl(wifiConnectionManager,
        allowedSSIDsForWifiAutoConnect);
  }

  // There is no @Singleton, so each injection gets a new loader. The Picasso instance comes from
  // another binding.
  @Provides PicassoImageLoader providePicassoImageLoader(Picasso picasso) {
    return new PicassoImageLoader(picasso);
  }

  // There is no scope and there are no dependencies, so each injection gets a new generator.
  @Provides PaymentSummaryGenerator providePaymentSummaryGenerator() {
    return new PaymentSummaryGenerator();
  }
}
