package com.valviro.app.ui.club;

import static com.valviro.app.ClubScreens.login;
import static com.valviro.app.ClubScreens.start;
import static com.valviro.app.ClubScreens.startNext;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.data.UIAuthorizedData;
import com.valviro.app.ui.authorized.AuthorizedActivity;
import com.valviro.app.ui.authorized.AuthorizedPresenter;
import com.valviro.app.ui.authorizedlist.AuthorizedListActivity;
import com.valviro.app.ui.authorizedlist.AuthorizedListFragment;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.datepicker.DatePickerFragment;
import com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.newpersonaldata.PersonalDataActivity;
import com.valviro.app.ui.payments.PaymentsTestSupport;
import com.valviro.app.ui.utils.SecurityUtils;
import com.torravio.valviro.core.data.AuthorizedDataListItem;
import com.torravio.valviro.core.data.BornDateuser;
import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.data.FullName;
import com.torravio.valviro.core.data.Gender;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.fields.FieldType;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The member's own data (authorised card users, personal data) on the real screens against the backend replacement:
 * the authorised users of his card, and his personal data with the form's postcode rule.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubAccountJobsTest {

  private static StubServer backend;
  private ActivityController<AuthorizedListActivity> listScreen;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Before public void logIn() {
    login();
  }

  /** From the drawer's Club VIPS menu: an authorised user is added, listed, edited and deleted. */
  @Test public void authorisedUserIsAddedListedEditedAndDeleted() throws Exception {
    openAuthorizedList();
    AuthorizedListFragment list = listAuthorized(0);
    list.getHeaderListView().getHeaderView().findViewById(R.id.authorized_header_add).performClick();
    final AuthorizedActivity add = (AuthorizedActivity) next(list);
    final AuthorizedPresenter adding = form(add);
    UIAuthorizedData luis = new UIAuthorizedData();
    luis.setName("Luis");
    luis.setSurname1("García");
    luis.setSurname2("Pérez");
    luis.setGender(Gender.MALE);
    luis.setBirth("2005-06-01");
    luis.setDocumentType("0");
    luis.setDocumentId("87654321X");
    luis.setMobile("600000003");
    luis.setEmail("luis@example.com");
    ((Form) field(adding, "authorizedForm")).setData(luis);
    shadowOf(add).clickMenuItem(R.id.action_edit_authorized);
    waitFor(() -> adding.getType() == EditAuthorizedType.SEE);

    list = backToList(1);
    assertTrue(list.getAuthorized().get(0).getFullName().startsWith("Luis"));
    tapFirstRow(list);
    final AuthorizedActivity edit = (AuthorizedActivity) next(list);
    AuthorizedPresenter editing = form(edit);
    shadowOf(edit).clickMenuItem(R.id.action_edit_authorized);
    assertEquals(EditAuthorizedType.EDIT, editing.getType());
    luis.setMobile("611111111");
    ((Form) field(editing, "authorizedForm")).setData(luis);
    shadowOf(edit).clickMenuItem(R.id.action_edit_authorized);
    waitFor(edit::isFinishing);

    list = backToList(1);
    tapFirstRow(list);
    final AuthorizedActivity delete = (AuthorizedActivity) next(list);
    form(delete);
    shadowOf(delete).clickMenuItem(R.id.action_delete_authorized);
    ClubScreens.idle();
    confirmDelete(delete);
    waitFor(delete::isFinishing);
    backToList(0);
  }

  /** An authorised user whom the server keeps with no second surname is listed by name. */
  @Test public void authorisedUserWithNoSecondSurnameIsListed() throws Exception {
    JsonObject ana = new JsonObject();
    ana.addProperty("cardNumber", "9100000000099");
    ana.addProperty("name", "Ana");
    ana.addProperty("surname1", "Ruiz");
    ana.addProperty("gender", "M");
    JsonArray authorized = PaymentsTestSupport.member(backend, "1001").getAsJsonArray("authorized");
    authorized.add(ana);
    try {
      openAuthorizedList();
      boolean listed = false;
      for (AuthorizedDataListItem row : listAuthorized(authorized.size()).getAuthorized())
        listed |= "Ana Ruiz".equals(row.getFullName());
      assertTrue(listed);
    } finally {
      authorized.remove(ana);
    }
  }

  /**
   * A row checked and then left with back is not deleted with the row checked next (the
   * app must forget the selection it left).
   */
  @Test public void aSelectionLeftWithBackIsNotDeletedWithTheNext() throws Exception {
    JsonArray onServer = PaymentsTestSupport.member(backend, ClubScreens.MEMBER_ID).getAsJsonArray("authorized");
    onServer.add(JsonParser.parseString("{cardNumber:'9100000000101', documentId:'11111111H', documentType:'1', name:'Eva',"
        + " surname1:'Ruiz', surname2:'Gil', birth:'2004-02-01', gender:'M', mobile:'600000004', email:'eva@example.com'}"));
    onServer.add(JsonParser.parseString("{cardNumber:'9100000000102', documentId:'22222222J', documentType:'1', name:'Pau',"
        + " surname1:'Ruiz', surname2:'Gil', birth:'2006-03-01', gender:'H', mobile:'600000005', email:'pau@example.com'}"));
    try {
      openAuthorizedList();
      ListView rows = listAuthorized(2).getHeaderListView();
      int first = rows.getHeaderViewsCount();
      // a long press checks Eva's row; back leaves the selection
      rows.setItemChecked(first, true);
      listScreen.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      listScreen.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      rows.setItemChecked(first + 1, true);
      listScreen.get().findViewById(R.id.menu_authorized_delete).performClick();
      ClubScreens.idle();
      confirmDelete(listScreen.get());
      waitFor(() -> "Autorizado eliminado".equals(ShadowToast.getTextOfLatestToast()));
      assertEquals(1, onServer.size());
      assertEquals("Eva", onServer.get(0).getAsJsonObject().get("name").getAsString());
    } finally {
      while (onServer.size() > 0) onServer.remove(0);
    }
  }

  /**
   * From the drawer's Club VIPS menu, as a member who has given no document type: a
   * postcode the form refuses sends nothing; a good one and a changed town are saved and shown
   * again on reopening.
   */
  @Test public void personalDataRefusesABadPostcodeAndSavesAGoodOne() throws Exception {
    PaymentsTestSupport.login("marta@example.com", SecurityUtils.rinjdael("marta-secret"));
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    PersonalDataActivity screen = openPersonalData(home);
    shadowOf(screen).clickMenuItem(R.id.action_edit);
    input(screen, R.id.form_header_postcode).setText("28A");
    screen.findViewById(R.id.header2).performClick();
    View postcode = screen.findViewById(R.id.form_header_postcode);
    assertEquals("Código postal no válido",
        ((TextView) postcode.findViewById(R.id.error_message)).getText().toString());
    // the form stays open to be mended, and the server keeps the member's postcode
    assertEquals(View.VISIBLE, screen.findViewById(R.id.header2).getVisibility());
    ClubScreens.idle();
    assertEquals("28013", marta().get("zip").getAsString());

    input(screen, R.id.form_header_postcode).setText("45001");
    input(screen, R.id.form_header_city).setText("Toledo");
    screen.findViewById(R.id.header2).performClick();
    waitFor(() -> "Toledo".equals(marta().get("city").getAsString()));
    assertEquals("45001", marta().get("zip").getAsString());
    ClubScreens.idle();

    screen.finish();
    home.resume();
    assertEquals("Toledo", input(openPersonalData(home), R.id.form_header_city).getText().toString());
  }

  /** A surname of three words is saved whole, the second surname taking the last two. */
  @Test public void personalDataSavesACompoundSurnameWhole() throws Exception {
    PaymentsTestSupport.login("marta@example.com", SecurityUtils.rinjdael("marta-secret"));
    PersonalDataActivity screen = openPersonalData(Robolectric.buildActivity(HomeActivity.class).setup());
    shadowOf(screen).clickMenuItem(R.id.action_edit);
    input(screen, R.id.form_header_surname).setText("Sanz de Gil");
    screen.findViewById(R.id.header2).performClick();
    waitFor(() -> "de Gil".equals(marta().get("surname2").getAsString()));
    assertEquals("Sanz", marta().get("surname1").getAsString());
  }

  /** A member whom the server keeps with no postcode still sees her personal data. */
  @Test public void personalDataOpensWithNoPostcodeOnFile() throws Exception {
    PaymentsTestSupport.login("marta@example.com", SecurityUtils.rinjdael("marta-secret"));
    marta().addProperty("zip", "");
    try {
      PersonalDataActivity screen = openPersonalData(Robolectric.buildActivity(HomeActivity.class).setup());
      assertEquals("Marta", input(screen, R.id.form_header_name).getText().toString());
    } finally {
      marta().addProperty("zip", "28013");
    }
  }

  /**
   * The name and birth date dialogs of an authorised user, open as the phone is turned, are built
   * again with his data; the date then chosen reaches the form.
   */
  @Test public void authorisedUserDialogsSurviveTurningThePhone() throws Exception {
    JsonArray onServer = PaymentsTestSupport.member(backend, ClubScreens.MEMBER_ID).getAsJsonArray("authorized");
    onServer.add(JsonParser.parseString("{cardNumber:'9100000000101', documentId:'11111111H', documentType:'1', name:'Eva',"
        + " surname1:'Ruiz', surname2:'Gil', birth:'2004-02-01', gender:'M', mobile:'600000004', email:'eva@example.com'}"));
    try {
      openAuthorizedList();
      AuthorizedListFragment list = listAuthorized(1);
      tapFirstRow(list);
      AuthorizedActivity edit = (AuthorizedActivity) next(list);
      form(edit);
      shadowOf(edit).clickMenuItem(R.id.action_edit_authorized);
      tapRow(edit, FieldType.FULL_NAME);
      edit = ClubScreens.turn(edit);
      DialogFragment name = (DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(FieldViewDialogFragment.ID);
      assertEquals("Eva", ((FullName) ((Form) field(name, "form")).getData()).getName());
      ((android.app.AlertDialog) name.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
      shadowOf(edit).clickMenuItem(R.id.action_edit_authorized);
      tapRow(edit, FieldType.BORN_DATE);
      edit = ClubScreens.turn(edit);
      DatePickerDialog date = (DatePickerDialog)
          ((DialogFragment) edit.getSupportFragmentManager().findFragmentByTag(DatePickerFragment.ID)).getDialog();
      date.updateDate(2004, 5, 9);
      date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      ClubScreens.idle();
      assertEquals("2004-06-09", ((BornDateuser) ((Form) field(form(edit), "authorizedForm")).getFieldFromType(FieldType.BORN_DATE).getData()).getBirth());
    } finally {
      onServer.remove(0);
    }
  }

  /** The authorised users' list, from the drawer's Club VIPS menu. */
  private void openAuthorizedList() {
    HomeActivity home = start(HomeActivity.class);
    ClubScreens.tapDrawerRow(home, HomeSection.CLUB_VIPS);
    ClubScreens.forgetStarted(home);
    home.getSupportFragmentManager().findFragmentById(R.id.container).getView()
        .findViewById(R.id.btnGoToAuthorizeds).performClick();
    listScreen = Robolectric.buildActivity(AuthorizedListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
  }

  /** Taps the value row of the form's field, as a user opens its dialog. */
  private static void tapRow(AuthorizedActivity screen, FieldType type) throws Exception {
    View row = (View) ((Form) field(form(screen), "authorizedForm")).getFieldViewFromType(type).getLabelTextView().getParent();
    row.findViewById(R.id.value_tv).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    ClubScreens.idle();
  }

  /** Yes to the question that the screen asks before deleting. */
  private static void confirmDelete(FragmentActivity screen) {
    DialogFragment question = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("delete");
    ((AlertDialog) question.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  /** Personal data, from the drawer's Club VIPS menu. */
  private static PersonalDataActivity openPersonalData(ActivityController<HomeActivity> home) throws Exception {
    ClubScreens.tapDrawerRow(home.get(), HomeSection.CLUB_VIPS);
    ClubScreens.forgetStarted(home.get());
    home.get().getSupportFragmentManager().findFragmentById(R.id.container).getView()
        .findViewById(R.id.btnPersonalData).performClick();
    // home goes to the background as on a device
    home.pause();
    final PersonalDataActivity screen = (PersonalDataActivity) startNext(home.get());
    waitFor(() -> input(screen, R.id.form_header_name).getText().length() > 0);
    return screen;
  }

  /** Her profile as the backend replacement keeps it. */
  private static JsonObject marta() {
    try {
      return PaymentsTestSupport.member(backend, "1021").getAsJsonObject("profile");
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  private static TextView input(Activity screen, int field) {
    return (TextView) screen.findViewById(field).findViewById(R.id.input);
  }

  /** Back on the list when the screen over it has finished: it loads again. */
  private AuthorizedListFragment backToList(int count) throws Exception {
    listScreen.restart().resume();
    return listAuthorized(count);
  }

  /** Waits until the list holds this many authorised users. */
  private AuthorizedListFragment listAuthorized(final int count) throws Exception {
    final AuthorizedListFragment list = (AuthorizedListFragment)
        listScreen.get().getSupportFragmentManager().findFragmentById(R.id.content);
    waitFor(() -> list.getAuthorized().size() == count
        && (count > 0 || list.getEmptyTextView().getVisibility() == View.VISIBLE));
    return list;
  }

  private static void tapFirstRow(AuthorizedListFragment list) {
    ListView rows = list.getHeaderListView();
    int row = rows.getHeaderViewsCount();
    rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
  }

  /** The screen the list asked for, opened over the list, which goes to the background as on a device. */
  private Activity next(AuthorizedListFragment list) throws Exception {
    listScreen.pause().stop();
    return startNext(list.getActivity());
  }

  /** Waits until the screen has built its form, and gives its presenter. */
  private static AuthorizedPresenter form(final AuthorizedActivity screen) throws Exception {
    waitFor(() -> ((android.view.ViewGroup) screen.findViewById(R.id.formContainer)).getChildCount() > 0);
    return (AuthorizedPresenter) field(screen, "presenter");
  }

  private static Object field(Object owner, String name) throws Exception {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
