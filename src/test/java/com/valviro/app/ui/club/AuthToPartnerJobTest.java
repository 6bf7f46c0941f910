package com.valviro.app.ui.club;

import static com.valviro.app.ClubScreens.login;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;


import com.valviro.app.ClubScreens;
import com.valviro.app.ui.authtopartner.AuthToPartnerActivity;
import com.valviro.app.ui.authtopartner.AuthToPartnerForm;
import com.valviro.app.ui.authtopartner.AuthToPartnerPresenter;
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
 * Job 18 (jobs.md), its first half: the partner form opens filled with the member's profile from
 * the server (the registration that follows is not covered here).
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

  @Test public void partnerFormOpensFilledWithTheMemberProfile() throws Exception {
    login();
    RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0).edit()
        .putBoolean("first_auth_to_partner_tutorial_shown", true).apply();
    final AuthToPartnerActivity screen = start(AuthToPartnerActivity.class);
    AuthToPartnerPresenter presenter = (AuthToPartnerPresenter) field(screen, AuthToPartnerActivity.class, "presenter");
    final AuthToPartnerForm form = (AuthToPartnerForm) field(presenter, AuthToPartnerPresenter.class, "authToPartnerForm");
    waitFor(() -> String.valueOf(form.getFieldFromType(FieldType.FULL_NAME).getData()).contains("Ana"));

    assertEquals("12345678Z", String.valueOf(form.getFieldFromType(FieldType.DNI_PASSPORT).getData()));
  }

  private static Object field(Object owner, Class<?> type, String name) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
