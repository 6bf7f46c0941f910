package com.valviro.app.ui.fiscaldata;

import static com.valviro.app.ClubScreens.inputs;
import static com.valviro.app.ClubScreens.idle;
import static com.valviro.app.ClubScreens.login;
import static com.valviro.app.ClubScreens.onServer;
import static com.valviro.app.ClubScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.valviro.app.ClubScreens;
import com.valviro.app.R;
import com.valviro.app.data.PreferencesWrapperImpl;
import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.fiscaldata.create.CreateFiscalDataActivity;
import com.valviro.app.ui.fiscaldata.create.CreateFiscalDataPresenter;
import com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataActivity;
import com.valviro.app.ui.fiscaldata.favourites.FavouritesFiscalDataFragment;
import com.valviro.app.ui.payments.PaymentsTestSupport;
import com.valviro.app.ui.locator.LocatorJobsTest;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.server.responses.FavouriteFiscalData;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * New invoice data added from the favourites list of the
 * order payment, kept by the server, listed and chosen back; the create form refuses a missing
 * identifier.
 */
@RunWith(RobolectricTestRunner.class)
public class FiscalDataJobTest {

  private static StubServer backend;
  private ActivityController<FavouritesFiscalDataActivity> list;

  @BeforeClass public static void startBackend() throws Exception {
    backend = ClubScreens.startBackend();
  }

  @AfterClass public static void stopBackend() {
    ClubScreens.stopBackend(backend);
  }

  @Before public void openList() throws Exception {
    login();
    // the flag the list reads before it loads
    new BooleanPreference(new PreferencesWrapperImpl(RuntimeEnvironment.getApplication(), null),
        "first_mgm_tutorial_shown", false).set(true);
    // started as the order payment's navigateToSelectFiscalData starts it, which nothing in the app calls
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavouritesFiscalDataActivity.class)
        .putExtra("OrderPaymentActivity.BrandCode", "10");
    list = Robolectric.buildActivity(FavouritesFiscalDataActivity.class, intent).setup();
    idle();
  }

  @After public void idleClicks() {
    idle(); // ButterKnife's click gate
  }

  @Test public void newInvoiceDataIsSavedListedAndChosenForThePayment() throws Exception {
    CreateFiscalDataActivity create = openCreateScreen();
    type(create, "Nueva Empresa SL", "B87654321");
    shadowOf(create).clickMenuItem(R.id.actionEdit);
    waitFor(create::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
    assertEquals("B87654321", onServer(backend, "fiscaldata/favorites").getAsJsonArray().get(0)
        .getAsJsonObject().get("identifier").getAsString());

    // back on the list, which reloads and shows it; sending it hands it to the order payment
    shadowOf(list.get()).receiveResult(shadowOf(list.get()).getNextStartedActivity(), Activity.RESULT_OK, null);
    list.resume();
    final View send = list.get().findViewById(R.id.fragment_favourites_list_send_fiscal_data_button);
    waitFor(() -> {
      send.performClick();
      idle();
      return list.get().isFinishing();
    });
    FavouriteFiscalData chosen = FavouritesFiscalDataActivity.getFiscalDataSelected(shadowOf(list.get()).getResultIntent());
    assertEquals("B87654321", chosen.getIdentifier());
    assertEquals("Nueva Empresa SL", chosen.getName());
  }

  /** The create form's rule: both fields are required, so a name without identifier is refused. */
  @Test public void invoiceDataWithoutIdentifierIsRefusedByTheForm() throws Exception {
    CreateFiscalDataActivity create = openCreateScreen();
    type(create, "Nueva Empresa SL", "");
    shadowOf(create).clickMenuItem(R.id.actionEdit);
    idle();

    assertFalse(create.isFinishing());
    CreateFiscalDataPresenter presenter = (CreateFiscalDataPresenter) field(create, "presenter");
    Form form = (Form) field(presenter, "createFiscalDataForm");
    assertNotNull(form.getFieldFromType(FieldType.IDENTIFIER_FISCAL_DATA).getError());
  }

  /** Two invoice data swiped away together from the list are both removed on the server. */
  @Test public void twoInvoiceDataSwipedAwayTogetherAreBothRemoved() throws Exception {
    PaymentsTestSupport.member(backend, ClubScreens.MEMBER_ID).add("fiscalFavorites", JsonParser.parseString(
        "[{\"identifier\":\"B11111111\",\"name\":\"Uno SL\"},{\"identifier\":\"B22222222\",\"name\":\"Dos SL\"}]"));
    list.pause().resume(); // the list reloads on return
    final FavouritesFiscalDataFragment favourites = ClubScreens.find(list.get(), FavouritesFiscalDataFragment.class);
    waitFor(() -> favourites.getAdapter().getCount() == 2);

    LocatorJobsTest.swipeRow(favourites.getHeaderListView(), 0);
    LocatorJobsTest.swipeRow(favourites.getHeaderListView(), 1); // before the first row has gone
    waitFor(() -> onServer(backend, "fiscaldata/favorites").getAsJsonArray().size() == 0);
  }

  /** The list's header button opens the create screen, which builds its form once laid out. */
  private CreateFiscalDataActivity openCreateScreen() throws Exception {
    list.get().findViewById(R.id.favourites_header_button).performClick();
    Intent next = shadowOf(list.get()).peekNextStartedActivity();
    assertEquals(CreateFiscalDataActivity.class.getName(), next.getComponent().getClassName());
    list.pause().stop();
    final CreateFiscalDataActivity create = Robolectric.buildActivity(CreateFiscalDataActivity.class, next).setup().get();
    waitFor(() -> inputs(create.findViewById(R.id.form)).size() == 2);
    return create;
  }

  /** Types the name and the identifier into the form's two inputs. */
  private static void type(Activity screen, String name, String identifier) {
    List<EditText> inputs = inputs(screen.findViewById(R.id.form));
    inputs.get(0).setText(name);
    inputs.get(1).setText(identifier);
  }

  private static Object field(Object owner, String name) throws Exception {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
