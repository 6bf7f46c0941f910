/*
 * Declares how the splash screen's presenter, push notification handler and app indexing object
 * are built. The module keeps the SplashView passed to its constructor, because that view is not a
 * graph binding, and hands it to every presenter it creates. All other inputs come from the graph
 * this module is added onto through addsTo ActivityModule. None of the methods is a singleton, so
 * each request returns a new object.
 */
package com.valviro.app.ui.authentication.splash;

import android.content.Context;
import android.net.Uri;

import com.valviro.app.R;
import com.valviro.app.data.analytics.google.VipsAppIndexing;
import com.valviro.app.domain.notifications.OblazoPushNotificationHandler;
import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.domain.ConfigChecker;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.PutDeviceInteractor;
import com.torravio.valviro.core.interactors.RetrieveBrandsInteractor;
import com.torravio.valviro.core.interactors.SaveRemoteAlertInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(injects = {
    SplashActivity.class
}, addsTo = ActivityModule.class)
public class SplashModule {

  private SplashView splashView;

  public SplashModule(SplashView splashView) {
    this.splashView = splashView;
  }

  @Provides SplashPresenter provideLoginPresenter(Bus bus, InteractorExecutor interactorExecutor,
      RetrieveBrandsInteractor retrieveBrandsInteractor, SessionManager sessionManager,
      ConfigChecker configChecker, PutDeviceInteractor putDeviceInteractor,
      FindCurrentLocationInteractor currentLocationInteractor) {
    // splashView goes sixth, between configChecker and putDeviceInteractor, to match
    // SplashPresenter's constructor rather than this method's parameter order.
    return new SplashPresenter(bus, interactorExecutor, retrieveBrandsInteractor, sessionManager,
        configChecker, splashView, putDeviceInteractor, currentLocationInteractor);
  }

  @Provides OblazoPushNotificationHandler provideOblazoPushNotificationHandler(
      SaveRemoteAlertInteractor saveRemoteAlertInteractor,
      InteractorExecutor interactorExecutor,
      Bus bus
  ) {
    return new OblazoPushNotificationHandler(
        saveRemoteAlertInteractor, interactorExecutor, bus);
  }

  @Provides VipsAppIndexing provideVipsAppIndexing(Context context) {
    // Built from three string resources read through the injected Context; only the URL string is
    // turned into a Uri, by Uri.parse.
    return new VipsAppIndexing(Uri.parse(context.getString(R.string.url_vips_play_store)),
        context.getString(R.string.description_app_indexing),
        context.getString(R.string.title_app_indexing));
  }
}
