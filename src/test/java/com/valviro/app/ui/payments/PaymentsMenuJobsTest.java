package com.valviro.app.ui.payments;

import static com.valviro.app.ui.payments.PaymentsTestSupport.idle;
import static com.valviro.app.ui.payments.PaymentsTestSupport.login;
import static com.valviro.app.ui.payments.PaymentsTestSupport.startServer;
import static com.valviro.app.ui.payments.PaymentsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valviro.app.R;
import com.valviro.app.ui.home.HomeActivity;
import com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivity;
import com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsActivity;
import com.valviro.app.ui.utils.DialogUtils;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.domain.Alert;
import com.torravio.valviro.core.domain.PaymentAlert;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The payments section of the home screen against the backend replacement: its menu with the
 * unread wallet alerts (job 42) and the ID document a member gives before paying (job 43).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsMenuJobsTest {

  private StubServer server;

  @Before public void setUp() throws Exception {
    server = startServer();
    login();
  }

  @After public void tearDown() {
    server.stop();
  }

  @Test public void menuCountsAnUnreadWalletAlertAndOpensTheWalletAndItsNotifications() throws Exception {
    PaymentAlert unread = new PaymentAlert();
    unread.setAlertType(AlertType.PREPAIDCARD);
    unread.setDate(new Date());
    PaymentAlert read = new PaymentAlert();
    read.setAlertType(AlertType.PREPAIDCARD);
    read.setDate(new Date());
    read.setRead(true);
    // the section with the wallet alerts the drawer hands over
    HomeActivity home = paymentsSection(unread, read);
    View menu = home.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    TextView badge = (TextView) menu.findViewById(R.id.fragment_payments_menu_notification_number)
        .findViewById(R.id.extended_button_badge_text);
    assertEquals("1", badge.getText().toString());

    menu.findViewById(R.id.fragment_payments_menu_button_balance_yours_payments).performClick();
    assertEquals(PrepaidCardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    idle();
    menu.findViewById(R.id.fragment_payments_menu_notification_number).performClick();
    assertEquals(PrepaidCardNotificationsActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertEquals(View.GONE, badge.getVisibility());
  }

  @Test public void documentTypedInTheDialogIsSavedInTheMembersProfile() throws Exception {
    HomeActivity home = paymentsSection();
    PaymentsMenuFragment menu = (PaymentsMenuFragment) home.getSupportFragmentManager().findFragmentById(R.id.container);
    menu.getView().findViewById(R.id.fragmet_payments_menu_button_one_click).performClick(); // builds the document dialog

    View dialog = DialogUtils.editText.getRootView();
    DialogUtils.editText.setText("00000000T");
    ((RadioGroup) dialog.findViewById(R.id.radio_group)).check(R.id.radio_nif);
    dialog.findViewById(R.id.dialog_button).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // the dialog is never shown (showAlert only builds it), so its dismiss listener runs here
    new PaymentsMenuFragment$2(menu).onDismiss(null);

    waitFor(() -> "00000000T".equals(profile().get("documentId").getAsString()));
    assertEquals("0", profile().get("documentType").getAsString());
  }

  private HomeActivity paymentsSection(Alert... alerts) {
    // Android creates the manifest's providers as the app starts, Robolectric only on first use
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
        RuntimeEnvironment.getApplication().getPackageName() + ".com.squareup.picasso");
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    idle();
    // home's Payments tile, where the section starts, has a payments title, not the card tile's
    ArrayList<View> tile = new ArrayList<>();
    home.findViewById(R.id.listView).findViewsWithText(tile, "Pagos y descuentos", View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, tile.size());
    home.onMenuItemSelected(HomeSection.PAYMENTS, false, alerts);
    idle();
    while (shadowOf(home).getNextStartedActivity() != null) {
    }
    return home;
  }

  @SuppressWarnings("unchecked")
  private JsonObject profile() throws Exception {
    Field members = server.backend.getClass().getDeclaredField("members");
    members.setAccessible(true);
    return ((Map<String, JsonObject>) members.get(server.backend)).get("1001").getAsJsonObject("profile");
  }
}
