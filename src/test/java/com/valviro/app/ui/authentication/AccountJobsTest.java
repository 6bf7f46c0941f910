package com.valviro.app.ui.authentication;

import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.authentication.qr_user_card.QrUserPopupActivity;
import com.valviro.app.ui.authentication.register.RegisterActivity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.home.ReInitHomeActivity;
import com.valviro.app.ui.utils.deeplinks.DeepLinkActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Jobs 3, 10, 14, 15 and 22 (jobs.md): the login popup against the backend replacement, the
 * buttons beside its form, the employee's restart of home, and the register deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  // a phone's device id, which the login sends
  @Before public void deviceId() {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "5e1f0a1b2c3d4e5f");
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Test public void memberLogsInAndThePopupReturnsLogged() throws Exception {
    final LoginPopupActivity login = start(LoginPopupActivity.class);
    type(login, ClubScreens.MEMBER, ClubScreens.PASSWORD);
    login.findViewById(R.id.btnLogin).performClick();
    waitFor(login::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0)
        .getBoolean("is_logged_user", false));
  }

  @Test public void employeeLoginRestartsHome() throws Exception {
    final LoginPopupActivity login = start(LoginPopupActivity.class);
    type(login, "9100000000002", "empleado-secret");
    login.findViewById(R.id.btnLogin).performClick();
    Intent reInit = waitFor(() -> shadowOf(login).getNextStartedActivity());
    assertEquals(ReInitHomeActivity.class.getName(), reInit.getComponent().getClassName());
    Activity restart = start(ReInitHomeActivity.class, reInit);
    assertEquals(HomeActivity.class.getName(),
        shadowOf(restart).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void forgotPasswordOpensTheBrowserAndShowQrOpensTheCard() {
    LoginPopupActivity login = start(LoginPopupActivity.class);
    ClubScreens.forgetStarted(login);
    login.findViewById(R.id.btnForgotPassword).performClick();
    Intent browser = shadowOf(login).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    login.findViewById(R.id.btnShowQR).performClick();
    assertEquals(QrUserPopupActivity.class.getName(),
        shadowOf(login).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void registerDeepLinkOpensTheRegisterScreen() {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("valviro://register?code=1"));
    link.setClassName(RuntimeEnvironment.getApplication(), DeepLinkActivity.class.getName());
    DeepLinkActivity screen = start(DeepLinkActivity.class, link);
    Intent register = shadowOf(screen).getNextStartedActivity();
    assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
    start(RegisterActivity.class, register);
  }

  private static void type(Activity login, String user, String password) {
    List<EditText> fields = editTexts(login.findViewById(R.id.formContainer), new ArrayList<EditText>());
    fields.get(0).setText(user);
    fields.get(1).setText(password);
    idle();
  }

  private static List<EditText> editTexts(View view, List<EditText> found) {
    if (view instanceof EditText) found.add((EditText) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        editTexts(((ViewGroup) view).getChildAt(i), found);
      }
    }
    return found;
  }
}
