/*
 * Shows the details of one Reservation: the unity's name and address, the reference id, date, time
 * and guest count. It also shows a help card with a call button. The reservation arrives through
 * the arguments bundle and is read in onCreate. Views are bound in onCreateView, filled in
 * onViewCreated and unbound in onDestroyView. The delete button, the calendar action and the
 * help-card call are passed to the host activity through Callback, which is set in onAttach.
 */
package com.valviro.app.ui.reservations.reservationdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.views.HelpCard;
import com.torravio.valviro.core.data.Reservation;
import com.torravio.valviro.core.utils.DateUtils;

public class ReservationDetailFragment extends BaseFragment implements HelpCard.OnCallClickListener {

  public static final String RESERVATION_DETAIL_ARG = "RerservationDetailFragment:reservation";

  @BindView(R.id.textviewNameRestaurant) TextView restaurantName;
  @BindView(R.id.textviewDireccionRestaurant) TextView restaurantAddress;
  @BindView(R.id.help) HelpCard help;

  @BindView(R.id.textviewDateInfo) TextView dateValue;
  @BindView(R.id.textviewTimeInfo) TextView timeValue;
  @BindView(R.id.textviewGuestsInfo) TextView guestValue;
  @BindView(R.id.textviewIDInfo) TextView reservationIdValue;

  private Callback callback;
  private Reservation reservation;
  private Unbinder unbinder;

  public static ReservationDetailFragment instance(Reservation reservation) {
    Bundle args = new Bundle();
    // Storing the reservation in arguments, not in a field, lets Android give it back when it
    // recreates the fragment.
    args.putSerializable(RESERVATION_DETAIL_ARG, reservation);

    ReservationDetailFragment fragment = new ReservationDetailFragment();
    fragment.setArguments(args);

    return fragment;
  }

  @Override public void onAttach(Activity context) {
    super.onAttach(context);
    try {
      // The host must implement Callback. If it does not, the ClassCastException is replaced with
      // NotAttachedToCallbackActivityException at attach time, not at the first click.
      callback = (Callback) context;
    } catch (ClassCastException e) {
      throw new NotAttachedToCallbackActivityException();
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Read here so it is set before onViewCreated fills the views.
    reservation = (Reservation) getArguments().getSerializable(RESERVATION_DETAIL_ARG);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View layout = inflater.inflate(R.layout.fragment_reservation_detail, container, false);

    // The Unbinder is kept so onDestroyView can release the views that were bound here.
    unbinder = ButterKnife.bind(this, layout);
    setupHelpCard();

    return layout;
  }

  private void setupHelpCard(){
    help.setContent(R.string.reservation_detail_call_unity);
    help.setPhoneButtonText(R.string.call_phone);
    // Only the phone option is offered, and this fragment becomes the call listener.
    help.hideMail();
    help.setOnCallClickListener(this);
  }

  private void loadReservation() {

    // This requires reservation.getUnity() to be non-null, as do the address and the help-card
    // phone.
    restaurantName.setText(reservation.getUnity().getName());
    restaurantAddress.setText(reservation.getUnity().getAddress());
    reservationIdValue.setText(reservation.getVipsReservationId());
    dateValue.setText(DateUtils.getDateFormatComplex(reservation.getReservationDate()));
    timeValue.setText(calculateTime());
    // String.valueOf turns the guest count into text; an int passed straight to setText would be
    // read as a string resource id.
    guestValue.setText(String.valueOf(reservation.getGuests()));
  }

  private String calculateTime() {
    return DateUtils.getHourFromDate(reservation.getReservationDate());
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The views are filled only here, after onCreateView has bound them.
    loadReservation();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Setting the unbinder to null after use means a later call skips it, so the "Bindings already
    // cleared" error is never hit.
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  /**
   * Called from the activity's menu handler. It calls back into the activity's own saveInCalendar,
   * which reaches the presenter.
   */
  public void saveInCalendar(){
    callback.saveInCalendar();
  }

  @OnClick(R.id.button_delete) public void cancelReservation(){
    callback.cancelReservation();
  }

  @Override public void onHelpCardCallClick(){
    // Passes the unity's telephone to the host, which forwards it to the presenter.
    callback.callHelp(reservation.getUnity().getTelephone());
  }

  /**
   * Implemented by the host activity, which forwards each call to its presenter.
   */
  interface Callback{
    void cancelReservation();
    void saveInCalendar();
    void callHelp(String telephone);
  }
}
