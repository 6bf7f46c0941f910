package com.valviro.app.ui.club;

import static com.valviro.app.ClubScreens.inputs;
import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.authtopartner.AuthToPartnerActivity;
import com.valviro.app.ui.authtopartner.AuthToPartnerForm;
import com.valviro.app.ui.authtopartner.AuthToPartnerPresenter;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.locator.LocatorActivity;
import com.torravio.valviro.core.data.FullDirection;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.fields.FieldType;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.Backend;
import stubserver.StubServer;

/**
 * A non-partner account becomes a partner. A card user who is not the card's
 * owner logs in and opens the form from Club VIPS; it opens filled with her profile from the server;
 * she gives her address, picks her restaurant on the locator, sets a password and accepts the
 * terms, and the server keeps her as a partner.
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

  @After public void idleClicks() {
    idle(); // ButterKnife's click gate
  }

  @Test public void cardUserWhoIsNotItsOwnerRegistersAsAPartnerFromClubVips() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
    app.getSharedPreferences("valviro", 0).edit().putBoolean("first_auth_to_partner_tutorial_shown", true).apply();
    // she logs in through the popup of home's "Entrar", then opens Club VIPS from the drawer of
    // the home started again for her, and taps "Hazte socio"
    HomeActivity home = ClubScreens.loginFromHome("usuario@example.com", "socio-secret");
    ClubScreens.tapDrawerRow(home, HomeSection.CLUB_VIPS);
    View toPartner = home.getSupportFragmentManager().findFragmentById(R.id.container).getView()
        .findViewById(R.id.btn_auth_to_partner);
    assertTrue(toPartner.isShown()); // offered to a card user who is not its owner
    toPartner.performClick();
    final AuthToPartnerActivity screen = (AuthToPartnerActivity) ClubScreens.startNext(home);
    AuthToPartnerPresenter presenter = (AuthToPartnerPresenter) field(screen, AuthToPartnerActivity.class, "presenter");
    final AuthToPartnerForm form = (AuthToPartnerForm) field(presenter, AuthToPartnerPresenter.class, "authToPartnerForm");
    waitFor(() -> String.valueOf(form.getFieldFromType(FieldType.FULL_NAME).getData()).contains("Marta"));
    assertEquals("23456789D", String.valueOf(form.getFieldFromType(FieldType.DNI_PASSPORT).getData()));
    JsonObject member = member();

    // the address, in its own dialog
    tap(form, FieldType.FULL_DIRECTION, R.id.value_tv);
    FieldViewDialogFragment address = (FieldViewDialogFragment)
        screen.getSupportFragmentManager().findFragmentByTag(FieldViewDialogFragment.ID);
    ((Form) field(address, FieldViewDialogFragment.class, "form"))
        .setData(new FullDirection("3", "B", "1", "CL", "12", "28013", "28013", "28", "Madrid", "2", "Mayor"));
    button(address, DialogInterface.BUTTON_POSITIVE).performClick();
    idle();

    // the restaurant, picked on the locator
    tap(form, FieldType.REGISTER_UNITY, R.id.config_textview);
    Intent locator = shadowOf(screen).getNextStartedActivity();
    assertTrue(locator.getBooleanExtra(LocatorActivity.REGISTER_UNITY_ARG, false));
    shadowOf(screen).receiveResult(locator, Activity.RESULT_OK, new Intent()
        .putExtra(LocatorActivity.REGISTER_SELECTED_UNITY_ARG, new Unity("U2", null, "Starbucks Sol", "es")));

    // a password, typed twice
    for (EditText input : inputs(screen.findViewById(R.id.llo_fragment_register_form))) {
      if ((input.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0) input.setText("Socio2026x");
    }

    // the terms, read and accepted
    screen.findViewById(R.id.checkbox_text).performClick();
    idle();
    DialogFragment terms = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tos");
    button(terms, DialogInterface.BUTTON_POSITIVE).performClick();
    idle();

    shadowOf(screen).clickMenuItem(R.id.action_done);
    ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    waitFor(() -> member.get("memberUser").getAsInt() == 1);
    waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);

    assertEquals(LoginPopupActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    JsonObject profile = member.getAsJsonObject("profile");
    assertEquals("U2", profile.get("idHashUnity").getAsString());
    assertEquals("Mayor", profile.get("addressStreetName").getAsString());
    assertEquals(1, member.get("terms").getAsInt());
  }

  /** The seeded card user as the backend keeps her. */
  @SuppressWarnings("unchecked")
  private static JsonObject member() throws Exception {
    return ((Map<String, JsonObject>) field(backend.backend, Backend.class, "members")).get("1004");
  }

  /** A finger lifted on the field's row, as its view listens for it. */
  private static void tap(Form form, FieldType type, int id) {
    View row = (View) form.getFieldViewFromType(type).getLabelTextView().getParent();
    long now = SystemClock.uptimeMillis();
    row.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    idle();
  }

  private static View button(DialogFragment dialog, int which) {
    return ((AlertDialog) dialog.getDialog()).getButton(which);
  }

  private static Object field(Object owner, Class<?> type, String name) throws Exception {
    Field field = type.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
