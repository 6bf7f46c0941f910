/*
 * Short-lived entry activity that turns an incoming intent into a target screen. onCreate checks
 * for a Facebook link, then a browser VIEW intent, then extras passed by another activity. Each
 * check stores its result in the injected presenter. loadDeepLinkScreen then reads that state and
 * calls back through the launchScreen methods implemented here, and the activity finishes itself.
 */
package com.valviro.app.ui.utils.deeplinks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import bolts.AppLinks;

import com.valviro.app.ui.common.activities.BaseInjectableActivity;
import com.valviro.app.ui.common.facebookevents.FacebookEventsLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeepLinkActivity extends BaseInjectableActivity implements DeepLinkScreenLauncher {

  private static final String TAG = DeepLinkActivity.class.toString();

  @Inject DeepLinkPresenter presenter;
  @Inject FacebookEventsLogger facebookEventsLogger;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final boolean isIntentFromFacebookApp = checkFacebookDeepLinking();
    // Short-circuit evaluation means the browser intent is checked only when no Facebook link was
    // found, and the extras are read only when neither matched.
    if (!(isIntentFromFacebookApp || presenter.checkCallFromBrowserDeepLink(this.getIntent()))) {
      if (!isIntentFromFacebookApp) {
        //It is not previously checked by checkCallFromBrowserDeepLink
        presenter.checkCallFromActivity(getIntent().getExtras());
      }
    }


    // Runs even when nothing matched, in which case the presenter opens the splash screen.
    presenter.loadDeepLinkScreen();

    finish();
  }


  private boolean checkFacebookDeepLinking() {

    // A deferred link carried by the custom action takes precedence over an App Links target in
    // the intent.
    Uri facebookDeepLink = getDeferredDeepLinking();
    if (facebookDeepLink==null){
      facebookDeepLink = AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
    }
    return presenter.checkCallFromFacebookDeepLink(facebookDeepLink);

  }

  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    // Passing this activity as the launcher lets the provided presenter start screens through it.
    modules.add(new DeepLinkModule(this));
    return modules;
  }

  @Override public void launchScreen(Class<?> cls, Bundle bundle) {
    launchScreen(cls, bundle, false);
  }

  @Override public void launchScreen(Class<?> cls) {
    startActivity(new Intent(this, cls));
    finish();
  }

  @Override public void launchScreen(Class<?> cls, Bundle bundle, boolean isfacebookOrigin) {
    // CLEAR_TOP reuses an existing instance of the target and closes the activities above it.
    int flags[] = { Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TOP };
    if (bundle == null) {
      bundle = new Bundle();
    }
    // This flag is always written, so a bundle that reaches navigateWithFlags from here is never
    // empty.
    bundle.putBoolean("DEEPLINK_FACEBOOK_ORIGIN", isfacebookOrigin);

    navigateWithFlags(cls, bundle, flags);
  }

  private void navigateWithFlags(Class<?> cls, Bundle bundle, int[] flags) {
    Intent intent = new Intent(this, cls);

    if (bundle != null && !bundle.isEmpty()) {
      intent.putExtras(bundle);
    }

    for (int i = 0; i < flags.length; i++) {
      intent.addFlags(flags[i]);
    }

    startActivity(intent);
  }

  public Uri getDeferredDeepLinking() {

    // Only intents started by navigateToDeepLinkingActivity carry this action, and the event is
    // logged each time one arrives.
    if ("FACEBOOK_DEFERRED_DEEPLINK_INTENT_ACTION".equals(getIntent().getAction())) {

      facebookEventsLogger.logEvent("fb_mobile_level_achieved");
      return getIntent().getData();
    }

    return null;
  }

  //region NavigateToDeepLinkingActivity
  public static void navigateToDeepLinkingActivity(Activity activity, final Uri targetURL) {
    // The custom action makes getDeferredDeepLinking treat the URI as a deferred link, and the
    // calling activity is finished.
    Intent deepLinkIntent = new Intent(activity, DeepLinkActivity.class);
    deepLinkIntent.setAction("FACEBOOK_DEFERRED_DEEPLINK_INTENT_ACTION");
    deepLinkIntent.setData(targetURL);
    activity.startActivity(deepLinkIntent);
    activity.finish();
  }
  //endregion


  @Override protected void onTrackEvent(String label, String value, String category) {
  }
}
