/*
 * Hosts the reservation detail screen. It reads a serialized Reservation from the intent, gives it
 * to the presenter, and adds a ReservationDetailFragment that shows it on first creation. Taps in
 * the fragment come back through the Callback methods and are forwarded to the presenter. The
 * presenter answers through ReservationDetailView, for example with requestReservationDeletion and
 * notifyDeletionAndClose.
 */
package com.valviro.app.ui.reservations.reservationdetail;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.forms.dialog.CompleteTextDialogFragment;
import com.valviro.app.ui.utils.ToastManager;
import com.torravio.valviro.core.data.Reservation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ReservationDetailActivity extends AuthenticatedActivity
    implements ReservationDetailFragment.Callback, ReservationDetailView {

  public static final String RESERVATION_DETAIL_ARG = "ReservationDetailActivity:reservation";

  @Inject ToastManager toastManager;
  @Inject ReservationDetailPresenter presenter;

  private Reservation reservation;
  private ReservationDetailFragment fragment;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_reservation_detail);
    // This has to run before the fragment is built, because the fragment is created from this
    // reservation field.
    getDataFromIntent();

    FragmentManager fragmentManager = getSupportFragmentManager();

    // After re-creation the FragmentManager restores the fragment by itself, so only a lookup is
    // done; adding it again would put a second copy in place_holder.
    if (savedInstanceState == null) {
      fragment = ReservationDetailFragment.instance(reservation);
      fragmentManager.beginTransaction()
          .add(R.id.place_holder, fragment)
          .commitAllowingStateLoss();
    } else {
      fragment = (ReservationDetailFragment) fragmentManager.findFragmentById(R.id.place_holder);
    }
  }

  private void getDataFromIntent() {
    // Read with this activity's key; the fragment keeps its own copy under a different argument
    // key.
    reservation = (Reservation) getIntent().getSerializableExtra(RESERVATION_DETAIL_ARG);
    presenter.setModel(reservation);
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  /**
   * Only the dialog's accept reaches presenter.confirmCancelation. The cancel path and the back
   * button do nothing here, so the reservation is left as it is.
   */
  @Override public void requestReservationDeletion() {

    CompleteTextDialogFragment dialogFragment = CompleteTextDialogFragment.newInstance(
        getString(R.string.reserve_delete_dialog_title), getString(R.string.cancel),
        getString(R.string.reserve_delete_braze_dialog_content));

    // The dialog theme follows the user's card type, taken from the base activity.
    dialogFragment.setTheme(getVipsThemeFromCardType().getDialogThemeId());

    dialogFragment.setCancelButton(getString(R.string.back));
    dialogFragment.setCompleteTextDialogFragmentInterface(
        new CompleteTextDialogFragment.CompleteTextDialogFragmentInterface() {
          @Override public void onCancel() {

          }

          @Override public void onAccept() {
            presenter.confirmCancelation();
          }
        });
    dialogFragment.show(getSupportFragmentManager(), null);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.save_in_calendar_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {

    // The calendar item goes to the fragment, which calls saveInCalendar() on this activity
    // through Callback, which then reaches the presenter and tracks the event.
    if (item.getItemId() == R.id.save_in_calendar_item) {
      fragment.saveInCalendar();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override public void notifyDeletionAndClose() {
    // Tracks the event, shows a success toast and closes the screen, in that order.
    trackEvent("Reservar: Cancelar una reserva", "reservas", "reservas/cancelar");

    toastManager.showToast(R.string.reservation_delete_success_message);
    finish();
  }

  @Override protected List<Object> getModules(Bundle savedInstanceState) {
    // A one-element module list for this screen.
    return Arrays.asList(new ReservationDetailModule());
  }

  @Override public void saveInCalendar() {
    presenter.saveInCalendar();
    trackEvent("Reservar: Guardar en el calendario","reservas", "reservas/guardar-en-calendario");
  }

  @Override public void cancelReservation() {
    presenter.cancelReservation();
  }

  @Override public void callHelp(String telephone) {
    presenter.callHelp(telephone);
  }
}
