package com.valviro.app.ui.club;

import static com.valviro.app.ClubScreens.login;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.authtopartner.AuthToPartnerActivity;
import com.valviro.app.ui.authtopartner.AuthToPartnerForm;
import com.valviro.app.ui.authtopartner.AuthToPartnerPresenter;
import com.torravio.valviro.core.data.fields.ConfirmPasswordField;
import com.torravio.valviro.core.data.fields.FieldType;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * Job 18 (jobs.md): the partner form comes filled with the member's profile; once he sets a
 * password and accepts the terms, the registration goes to the server and he is sent back to log
 * in with his card.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthToPartnerJobTest {

  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Test public void memberBecomesPartnerWithTheFormFilledFromHisProfile() throws Exception {
    login();
    RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0).edit()
        .putBoolean("first_auth_to_partner_tutorial_shown", true).apply();
    final AuthToPartnerActivity screen = start(AuthToPartnerActivity.class);
    AuthToPartnerPresenter presenter = (AuthToPartnerPresenter) field(screen, AuthToPartnerActivity.class, "presenter");
    final AuthToPartnerForm form = (AuthToPartnerForm) field(presenter, AuthToPartnerPresenter.class, "authToPartnerForm");
    waitFor(() -> "Ana".equals(form.getData().getName()));

    ConfirmPasswordField password = (ConfirmPasswordField) form.getFieldFromType(FieldType.CONFIRM_PASSWORD);
    password.getPassField().setValue("Valviro2026");
    password.getConfirmPasswordField().setValue("Valviro2026");
    presenter.onTermsOfServicesAccepted();
    ClubScreens.forgetStarted(screen);
    shadowOf(screen).clickMenuItem(R.id.action_done);
    Intent login = waitFor(() -> shadowOf(screen).getNextStartedActivity());

    assertEquals(LoginPopupActivity.class.getName(), login.getComponent().getClassName());
    // the password of the partner form (sent ciphered) replaced the old one
    assertFalse(ClubScreens.logsIn(backend, ClubScreens.PASSWORD));
  }

  private static Object field(Object owner, Class<?> type, String name) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
