package com.valviro.app.ui.authentication;

import static com.valviro.app.ClubScreens.inputs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.payments.PaymentsTestSupport;
import com.valviro.app.ui.membergetmember.MemberGetMemberActivity;
import com.torravio.valviro.core.data.HomeSection;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/**
 * Sign-in and settings against the backend replacement: the login form is checked before any call,
 * the server's own message is shown when it refuses the password, home offers the login to an
 * anonymous user (on the toolbar; its drawer offers no log-out), a screen that needs a login asks
 * for it, and settings show the server's legal terms.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

  private static StubServer backend;
  private static String savedUrl;

  @BeforeClass public static void startBackend() throws Exception {
    backend = StubServer.create(0);
    savedUrl = System.getProperty("valviro.api.url");
    System.setProperty("valviro.api.url", backend.apiUrl());
  }

  // What a phone gives the app: its manifest's providers created at start (Picasso's gives Picasso
  // its context; Robolectric creates them only on first use) and a device id.
  @Before public void startLikeAPhone() {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
    Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a1b2c3d4e5f");
  }

  @AfterClass public static void stopBackend() {
    backend.stop();
    if (savedUrl == null) System.clearProperty("valviro.api.url");
    else System.setProperty("valviro.api.url", savedUrl);
  }

  @Test public void homeOffersTheLoginWhoseFormIsCheckedAndShowsTheServersRefusal() throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    shadowOf(home).clickMenuItem(R.id.action_login);
    final Activity login = ClubScreens.startNext(home);
    assertEquals(LoginPopupActivity.class, login.getClass());
    login.findViewById(R.id.btnLogin).performClick();
    idle();
    assertTrue(shows(login, login.getString(R.string.login_popup_invalid_form_message)));

    List<EditText> fields = inputs(login.findViewById(R.id.formContainer));
    fields.get(0).setText("socio@example.com");
    fields.get(1).setText("not-the-password");
    login.findViewById(R.id.btnLogin).performClick();
    for (int i = 0; i < 200 && !shows(login, "Usuario o contraseña incorrectos"); i++) {
      Thread.sleep(50);
      idle();
    }
    assertTrue(shows(login, "Usuario o contraseña incorrectos"));
    assertTrue(!login.isFinishing());
  }

  @Test public void drawerOffersAnAnonymousUserNoLogout() {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    // its last row opens no log-out confirmation
    ListView drawer = (ListView) home.getSupportFragmentManager().findFragmentById(R.id.menu_navigation_drawer).getView();
    int last = drawer.getAdapter().getCount() - 1;
    drawer.performItemClick(drawer.getChildAt(last), last, drawer.getAdapter().getItemId(last));
    idle();
    assertNull(home.getSupportFragmentManager().findFragmentByTag("logoutFromCloseSession"));
  }

  @Test public void aScreenThatNeedsALoginAsksForItFirst() throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    ClubScreens.tapDrawerRow(home, HomeSection.MGM);
    Activity friends = ClubScreens.startNext(home);
    assertEquals(MemberGetMemberActivity.class, friends.getClass());
    shadowOf(friends).getNextStartedActivity(); // its tutorial, started after it asked for the login
    Intent login = shadowOf(friends).getNextStartedActivity();
    assertEquals(LoginPopupActivity.class.getName(), login.getComponent().getClassName());
  }

  @Test public void settingsFromTheDrawerShowTheServersLegalTerms() throws Exception {
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    ClubScreens.tapDrawerRow(home, HomeSection.SETTINGS);
    // home already showed the Play services dialog (none on this machine): wait for the next one
    android.app.Dialog shown = ShadowAlertDialog.getLatestDialog();
    home.findViewById(R.id.settings_legal_terms).performClick();
    for (int i = 0; i < 200 && ShadowAlertDialog.getLatestDialog() == shown; i++) {
      Thread.sleep(50);
      idle();
    }
    TextView message = (TextView) ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message);
    assertTrue(message.getText().toString().contains("Condiciones de uso del club de fidelización."));
  }

  /**
   * As an employee whose profile lacks his document, at his third login on this version (when
   * the app checks the document, which it asks only of members): he goes on to home.
   */
  @Test public void anEmployeeWithoutHisDocumentGoesOnAtHisThirdLogin() throws Exception {
    JsonObject profile = PaymentsTestSupport.member(backend, "2001").getAsJsonObject("profile");
    String document = profile.get("documentId").getAsString();
    profile.addProperty("documentId", "-");
    try {
      Application app = RuntimeEnvironment.getApplication();
      int version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
      // his two earlier logins on this version, as the login screen counts them
      app.getSharedPreferences("prefs", 0).edit().putInt("2001-doLoginDocument-" + version, 2).apply();
      HomeActivity home = ClubScreens.loginFromHome("empleado@example.com", "empleado-secret");
      assertTrue(home.isLogged());
    } finally {
      profile.addProperty("documentId", document);
    }
  }

  private static boolean shows(Activity activity, String text) {
    return shows(activity.getWindow().getDecorView(), text);
  }

  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }
}
