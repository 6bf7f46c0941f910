/*
 * Drives the account screens through Robolectric. A stub backend is started once for the class and
 * stopped after it, and a fixed device id is set before every test. Screens are started through
 * ClubScreens helpers; each started intent is passed to the next screen by hand, and results are
 * handed back with receiveResult, standing in for the system's activity stack. Asynchronous server
 * calls are awaited by polling with waitFor or by idling the looper. Private helpers open the
 * login popup the way home's toolbar does, deliver a deep link to the activity the manifest
 * resolves it to, read the campaign a screen opens, and fill a form field's dialog.
 */
package com.valviro.app.ui.authentication;

import static com.valviro.app.ClubScreens.inputs;
import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.startNext;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.ui.authentication.login.LoginPopupActivity;
import com.valviro.app.ui.authentication.newRegister.NewRegisterUserActivity;
import com.valviro.app.ui.authentication.qr_user_card.QrUserPopupActivity;
import com.valviro.app.ui.authentication.register.RegisterActivity;
import com.valviro.app.ui.common.forms.datepicker.DatePickerFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.Unity;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.home.HomeFragment;
import com.valviro.app.ui.home.ReInitHomeActivity;
import com.valviro.app.ui.locator.LocatorActivity;
import com.valviro.app.ui.payments.PaymentsTestSupport;
import com.valviro.app.ui.promodetail.PromoDetailActivity;
import com.valviro.app.ui.promos.PromosFragment;
import com.valviro.app.ui.terms.TermsAndConditionsActivity;
import com.valviro.app.ui.utils.SecurityUtils;
import com.valviro.app.ui.webviews.WebViewBaseActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * A new member registers from the login popup that home's
 * toolbar opens, accepts the terms and is logged in by the popup against the backend replacement;
 * a member with terms pending
 * accepts them at login; logout from the drawer restarts home; the buttons beside the login form;
 * a promotions link opened logged out leads, past the login, to its campaign; a card holder
 * registers from the register deep link and a new member from the membership link, and
 * each can log in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

  /**
   * Shared across the class, so every test logs in and registers against the same running stub;
   * tests also query it directly to check what a registration stored.
   */
  private static StubServer backend;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  // a phone's device id, which the login sends
  @Before public void deviceId() {
    // Robolectric resets system settings between tests, so the value is written again before each
    // one.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
        Settings.Secure.ANDROID_ID, "5e1f0a1b2c3d4e5f");
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Test public void newMemberRegistersAcceptsTheTermsAndTheLoginPopupLogsHimIn() throws Exception {
    // Built with a controller instead of the start helper, so the popup can be paused while the
    // register screen runs and restarted to receive its result.
    ActivityController<LoginPopupActivity> popup = Robolectric.buildActivity(LoginPopupActivity.class, loginFromHome()).setup();
    final LoginPopupActivity login = popup.get();
    long now = android.os.SystemClock.uptimeMillis();
    View button = login.findViewById(R.id.btnRegister);
    // The register button is pressed with a down and an up touch event at (5, 5) instead of
    // performClick, so the press goes through touch dispatch.
    button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
    button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
    Intent toRegister = shadowOf(login).getNextStartedActivity();
    // Pausing and stopping the popup mirrors it going into the background while the register
    // screen is in front.
    popup.pause().stop();
    final NewRegisterUserActivity register = start(NewRegisterUserActivity.class, toRegister);

    // field() reaches the inner EditText of each form row by the row's id.
    field(register, R.id.email).setText("nuevo@example.com");
    field(register, R.id.password).setText("Valviro2026");
    field(register, R.id.password_so).setText("Valviro2026");
    field(register, R.id.postal_code).setText("28013");
    View birthday = register.findViewById(R.id.birthDay);
    ((EditText) birthday.findViewById(R.id.usr_day)).setText("12");
    ((EditText) birthday.findViewById(R.id.usr_month)).setText("04");
    ((EditText) birthday.findViewById(R.id.usr_year)).setText("1985");
    register.findViewById(R.id.add_customer_fields).performClick();
    // Lets the work posted by the click run, so the terms screen's start is recorded before it is
    // read.
    idle();

    // the terms screen, where the member accepts them
    Intent toTerms = shadowOf(register).getNextStartedActivity();
    assertEquals(TermsAndConditionsActivity.class.getName(), toTerms.getComponent().getClassName());
    TermsAndConditionsActivity terms = start(TermsAndConditionsActivity.class, toTerms);
    // Setting the calling activity lets the terms screen return a result; it finishes itself on
    // acceptance, as the isFinishing check shows.
    shadowOf(terms).setCallingActivity(register.getComponentName());
    terms.findViewById(R.id.termsCheckBox).performClick();
    terms.findViewById(R.id.btnAcceptTerms).performClick();
    assertTrue(terms.isFinishing());
    // Hands the terms screen's result code and intent to the register screen by hand, since
    // nothing in the test delivers them otherwise.
    shadowOf(register).receiveResult(toTerms, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());

    // The register screen finishes only after its server call returns, so the test polls instead
    // of idling once.
    waitFor(register::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    // the popup logs in with what the register screen returns
    popup.restart().resume();
    // The register screen's result intent is handed to the popup as the answer to its register
    // request, and the popup logs in with it.
    shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, shadowOf(register).getResultIntent());
    waitFor(login::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    // The login is confirmed through the is_logged_user flag in the app's shared preferences, not
    // through any screen.
    assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0)
        .getBoolean("is_logged_user", false));
  }

  @Test public void memberWithTermsPendingAcceptsThemAtLogin() throws Exception {
    final LoginPopupActivity login = start(LoginPopupActivity.class, loginFromHome());
    // inputs returns the form's text fields in order, so index 0 takes the email and index 1 the
    // password.
    List<EditText> fields = inputs(login.findViewById(R.id.formContainer));
    fields.get(0).setText("pendiente@example.com");
    fields.get(1).setText("socio-secret");
    login.findViewById(R.id.btnLogin).performClick();

    // the terms screen opens and the member accepts them
    Intent toTerms = waitFor(() -> shadowOf(login).getNextStartedActivity());
    TermsAndConditionsActivity terms = start(TermsAndConditionsActivity.class, toTerms);
    shadowOf(terms).setCallingActivity(login.getComponentName());
    terms.findViewById(R.id.termsCheckBox).performClick();
    terms.findViewById(R.id.btnAcceptTerms).performClick();
    shadowOf(login).receiveResult(toTerms, shadowOf(terms).getResultCode(), shadowOf(terms).getResultIntent());

    waitFor(login::isFinishing);
    JsonObject member = new JsonObject();
    member.addProperty("username", "pendiente@example.com");
    member.addProperty("password", ClubScreens.PASSWORD);
    // Asks the stub backend directly, with the member's username and ClubScreens.PASSWORD, and
    // expects the terms field to read 1 after the acceptance.
    assertEquals(1, backend.backend.login(member).get("terms").getAsInt());
  }

  @Test public void logoutFromTheDrawerEndsTheSessionAndRestartsHome() throws Exception {
    ClubScreens.login();
    final HomeActivity home = start(HomeActivity.class);
    // Clears the intents home has already started, so the next one read is the one the logout
    // starts.
    ClubScreens.forgetStarted(home);
    ClubScreens.tapDrawerRow(home, HomeSection.LOGOUT);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Intent reInit = waitFor(() -> shadowOf(home).getNextStartedActivity());
    assertEquals(ReInitHomeActivity.class.getName(), reInit.getComponent().getClassName());
    // Logout is expected to remove the logged-in key entirely, not merely set it to false.
    assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("valviro", 0)
        .contains("is_logged_user"));
    // the restart forwards to home
    Activity restart = start(ReInitHomeActivity.class, reInit);
    assertEquals(HomeActivity.class.getName(),
        shadowOf(restart).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void forgotPasswordOpensTheBrowserShowQrTheCardAndHelpTheFaqs() {
    LoginPopupActivity login = start(LoginPopupActivity.class, loginFromHome());
    login.findViewById(R.id.btnForgotPassword).performClick();
    Intent browser = shadowOf(login).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    login.findViewById(R.id.btnShowQR).performClick();
    assertEquals(QrUserPopupActivity.class.getName(),
        shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    login.findViewById(R.id.btnFaqs).performClick();
    assertEquals(WebViewBaseActivity.class.getName(),
        shadowOf(login).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void promosLinkOpenedLoggedOutAsksForTheLoginThenOpensTheLinkedCampaign() throws Exception {
    // Sets up Picasso's content provider under the package name plus its suffix before the
    // promotion screens start.
    Robolectric.setupContentProvider(PicassoProvider.class, RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
    // startNext starts the activity the link's screen launched; without a session that is expected
    // to be the login popup.
    Activity login = startNext(delivered("valviro://promos?code=C1"));
    assertEquals(LoginPopupActivity.class.getName(), login.getComponentName().getClassName());
    List<EditText> fields = inputs(login.findViewById(R.id.formContainer));
    fields.get(0).setText("socio@example.com");
    // A wrong password comes first: the popup must stay open and enable the button again after the
    // server refuses.
    fields.get(1).setText("not-the-password");
    login.findViewById(R.id.btnLogin).performClick();
    assertFalse(login.findViewById(R.id.btnLogin).isEnabled()); // sent; the server's refusal enables it again
    waitFor(() -> login.findViewById(R.id.btnLogin).isEnabled());
    assertFalse(login.isFinishing());
    fields.get(1).setText("socio-secret");
    login.findViewById(R.id.btnLogin).performClick();
    waitFor(login::isFinishing);
    // After the login, two more hops lead to home, which is expected to open the detail of
    // campaign C1 named in the link.
    assertEquals("C1", linkedCampaign(startNext(startNext(login))));
    // the same link with the session opens it at once
    assertEquals("C1", linkedCampaign(startNext(delivered("valviro://promos?code=C1"))));
  }

  /** With the session: the promotions link opens them once; home, back from another screen, stays where the member went. */
  @Test public void promosLinkOpensThePromotionsOnlyOnce() throws Exception {
    // Logs in first, so the link goes straight to home instead of the login popup.
    ClubScreens.login();
    Intent toHome = shadowOf(delivered("valviro://promos")).getNextStartedActivity();
    // Built with a controller, so the test can later take home through pause, stop and restart as
    // if the member left and came back.
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, toHome).setup();
    idle();
    // The section named by the link is shown first.
    assertEquals(PromosFragment.class, shown(home.get()));
    ClubScreens.tapDrawerRow(home.get(), HomeSection.HOME);
    // After the member picks home in the drawer, a full stop and restart must not bring the
    // promotions back, so the link acts only once.
    home.pause().stop().restart().start().resume();
    idle();
    assertEquals(HomeFragment.class, shown(home.get()));
  }

  private static Class<?> shown(HomeActivity home) {
    // The fragment in the container is the section home is showing.
    return home.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
  }

  /** What home's toolbar "Entrar" starts for a visitor: the login popup. */
  private static Intent loginFromHome() {
    // Intents the home screen started on creation are cleared, so the next one read is the
    // toolbar's.
    HomeActivity home = PaymentsTestSupport.home();
    ClubScreens.forgetStarted(home);
    shadowOf(home).clickMenuItem(R.id.action_login);
    Intent toLogin = shadowOf(home).getNextStartedActivity();
    assertEquals(LoginPopupActivity.class.getName(), toLogin.getComponent().getClassName());
    return toLogin;
  }

  /** The link as Android delivers it: to the activity whose intent filter in the manifest takes it. */
  private static Activity delivered(String uri) throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    // resolveActivity matches the link against the manifest's intent filters; the resolved class
    // name is then set so the intent targets that activity explicitly.
    link.setClassName(RuntimeEnvironment.getApplication(),
        RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
    // The class is loaded by name and narrowed to Activity, so the generic start helper accepts
    // it.
    return start(Class.forName(link.getComponent().getClassName()).asSubclass(Activity.class), link);
  }

  /** The campaign whose detail home opens once its promotions have come. */
  private static String linkedCampaign(Activity home) throws Exception {
    // Polled because home opens the detail only once the promotions arrive.
    Intent detail = waitFor(() -> shadowOf(home).getNextStartedActivity());
    assertEquals(PromoDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The campaign travels as a parcelable UICampaignData under the "promo" extra, and its
    // campaign code is returned.
    return ((UICampaignData) detail.getParcelableExtra("promo")).getCampaignCode();
  }

  @Test public void cardHolderRegistersFromTheRegisterDeepLinkAndCanLogIn() throws Exception {
    Activity screen = delivered("valviro://register?code=1");
    // The link's screen starts the register screen; the test reads that intent and starts it by
    // hand.
    Intent toRegister = shadowOf(screen).getNextStartedActivity();
    assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
    final RegisterActivity register = start(RegisterActivity.class, toRegister);

    // the partner tab: card, postcode, document (its dialog), email, no paper mail, password twice, terms
    ViewGroup form = (ViewGroup) register.findViewById(R.id.formContainer);
    ((TextView) form.getChildAt(1).findViewById(R.id.edit_text)).setText("9000000000003");
    ((TextView) form.getChildAt(2).findViewById(R.id.edit_text)).setText("28013");
    // The document row opens a dialog: configDialog touches it, and type fills its single input
    // and accepts.
    type(configDialog(register, form.getChildAt(3), FieldViewDialogFragment.ID), "87654321X");
    ((TextView) form.getChildAt(4).findViewById(R.id.autoCompleteTextView)).setText("luis@example.com");
    // Unticking paper mail here is checked again at the end, after the form is refreshed.
    form.getChildAt(5).findViewById(R.id.checkBox_dontReceive).performClick(); // no paper mail
    // The two password rows sit inside a group container found by id, not by row index.
    ViewGroup passwords = (ViewGroup) form.findViewById(R.id.fld_fl_group_vw_container);
    ((TextView) passwords.getChildAt(0).findViewById(R.id.autoCompleteTextView)).setText("Valviro2026");
    ((TextView) passwords.getChildAt(1).findViewById(R.id.autoCompleteTextView)).setText("Valviro2026");
    // ticking the terms opens them, and accepting them sends the registration
    form.getChildAt(7).findViewById(R.id.checkBox).performClick();
    // Idling lets the terms dialog fragment, tagged "tos", be added before its positive button is
    // clicked.
    idle();
    ((DialogFragment) register.getSupportFragmentManager().findFragmentByTag("tos")).getDialog()
        .findViewById(android.R.id.button1).performClick();

    // The register screen finishes once the backend has accepted the registration.
    waitFor(register::isFinishing);
    Intent result = shadowOf(register).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    // the card holder now logs in with what the register screen returns
    JsonObject login = new JsonObject();
    login.addProperty("username", result.getStringExtra(RegisterActivity.USER_LOGIN));
    // The returned password extra is passed through SecurityUtils.rinjdael before the backend
    // login; getting the card number back shows the registration stored it under this login.
    login.addProperty("password", SecurityUtils.rinjdael(result.getStringExtra(RegisterActivity.USER_PASS)));
    assertEquals("9000000000003",
        backend.backend.login(login).getAsJsonObject("card").get("cardNumber").getAsString());
    // the form, refreshed on the terms' acceptance, still holds his choice of no paper mail
    assertTrue(((CheckBox) form.getChildAt(5).findViewById(R.id.checkBox_dontReceive)).isChecked());
  }

  /** The card holder's card number asks for the number keyboard and takes 16 digits at most. */
  @Test public void cardHolderTypesHisCardOnTheNumberKeyboard() throws Exception {
    RegisterActivity register = (RegisterActivity) startNext(delivered("valviro://register?code=1"));
    TextView card = (TextView) ((ViewGroup) register.findViewById(R.id.formContainer)).getChildAt(1)
        .findViewById(R.id.edit_text);
    // The card row is expected to use the plain number input type.
    assertEquals(InputType.TYPE_CLASS_NUMBER, card.getInputType());
    // A 20-digit text keeps only its first 16 digits, so the field truncates rather than rejecting
    // the input.
    card.setText("90000000000000031234");
    assertEquals("9000000000000003", card.getText().toString());
  }

  @Test public void newMemberRegistersFromTheMembershipDeepLinkAndCanLogIn() throws Exception {
    // The membership link leads to the register screen on its non-partner tab.
    final RegisterActivity register = (RegisterActivity) startNext(delivered("valviro://membership"));

    // the non-partner tab: country and gender keep their first option; name, document, birth date
    // and address in their dialogs; mobile, email, restaurant (the locator), password twice, terms
    ViewGroup form = (ViewGroup) register.findViewById(R.id.formContainer);
    // The name dialog takes three inputs, filled in order.
    type(configDialog(register, form.getChildAt(2), FieldViewDialogFragment.ID), "Ana", "Ruiz", "Gil");
    type(configDialog(register, form.getChildAt(3), FieldViewDialogFragment.ID), "12345678Z");
    ((TextView) form.getChildAt(5).findViewById(R.id.edit_text)).setText("600111222");
    DatePickerDialog birth = (DatePickerDialog) configDialog(register, form.getChildAt(6), DatePickerFragment.ID);
    // DatePickerDialog months are zero-based, so month 4 is May, giving 20 May 1990.
    birth.updateDate(1990, 4, 20);
    birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    // The address dialog takes nine inputs, which these values fill by position.
    type(configDialog(register, form.getChildAt(7), FieldViewDialogFragment.ID),
        "Mayor", "5", "2", "A", "1", "B", "28013", "Madrid", "Madrid");
    ((TextView) form.getChildAt(9).findViewById(R.id.autoCompleteTextView)).setText("ana@example.com");
    // Touching the restaurant row starts the locator, whose reply is played back just below.
    form.getChildAt(10).findViewById(R.id.config_textview)
        .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    // receiveResult replays the locator's reply with a chosen unity under the locator's argument
    // key.
    shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
        .putExtra(LocatorActivity.REGISTER_SELECTED_UNITY_ARG, new Unity("U1", null, "VIPS Gran Vía", "es")));
    ViewGroup passwords = (ViewGroup) form.findViewById(R.id.fld_fl_group_vw_container);
    ((TextView) passwords.getChildAt(0).findViewById(R.id.autoCompleteTextView)).setText("Valviro2026");
    ((TextView) passwords.getChildAt(1).findViewById(R.id.autoCompleteTextView)).setText("Valviro2026");
    // Row 12 is the terms checkbox on this tab; ticking it opens the terms dialog.
    form.getChildAt(12).findViewById(R.id.checkBox).performClick();
    idle();
    ((DialogFragment) register.getSupportFragmentManager().findFragmentByTag("tos")).getDialog()
        .findViewById(android.R.id.button1).performClick();

    waitFor(register::isFinishing);
    Intent result = shadowOf(register).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
    // she logs in with what the register screen returns, her terms accepted
    JsonObject login = new JsonObject();
    login.addProperty("username", result.getStringExtra(RegisterActivity.USER_LOGIN));
    login.addProperty("password", SecurityUtils.rinjdael(result.getStringExtra(RegisterActivity.USER_PASS)));
    // A fresh registration that accepted the terms in the form is expected to read terms as 1 on
    // the backend.
    assertEquals(1, backend.backend.login(login).get("terms").getAsInt());
  }

  /** Touches a field that opens a dialog (tag: its fragment's) and returns the dialog. */
  private static Dialog configDialog(RegisterActivity register, View field, String tag) {
    // Only an up event is dispatched to the row's value view at (5, 5), and the dialog fragment is
    // shown once the looper idles.
    field.findViewById(R.id.value_tv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    idle();
    // The dialog is found through its fragment tag, FieldViewDialogFragment.ID or
    // DatePickerFragment.ID.
    return ((DialogFragment) register.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
  }

  /** Types the texts into the dialog's text inputs in order, and accepts it. */
  private static void type(Dialog dialog, String... texts) {
    // inputs walks the dialog's whole view tree; passing more texts than it has inputs throws an
    // index error, and passing fewer leaves the remaining inputs untouched.
    List<EditText> inputs = inputs(dialog.getWindow().getDecorView());
    for (int i = 0; i < texts.length; i++) inputs.get(i).setText(texts[i]);
    // android.R.id.button1 is the dialog's positive button.
    dialog.findViewById(android.R.id.button1).performClick();
    idle();
  }

  /**
   * The outer id selects the form row, and the inner editText_form id selects the text input
   * inside it.
   */
  private static EditText field(Activity screen, int id) {
    return (EditText) screen.findViewById(id).findViewById(R.id.editText_form);
  }
}
