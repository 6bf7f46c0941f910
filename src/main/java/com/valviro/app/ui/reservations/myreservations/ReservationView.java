/*
 * A list-row view that inflates its own layout into itself, binds its child views by id, and then
 * fills them from one Reservation in bind(). The row shows the formatted date, a "Ref." reference,
 * a status label, the brand image and a new-reservation marker. Only a RESERVED status gets a
 * green label, full opacity and an enabled row; every other status is red, half transparent and
 * disabled. The constructor must run before bind(), since it is what attaches the layout and sets
 * the bound fields.
 */
package com.valviro.app.ui.reservations.myreservations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Reservation;
import com.torravio.valviro.core.data.ReservationStatus;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

public class ReservationView extends FrameLayout {


  @BindView(R.id.imageviewUnity) ImageView unityIcon;
  @BindView(R.id.newReserveIndicator) View newReserveIndicator;

  @BindView(R.id.date) TypefaceTextView date;
  @BindView(R.id.referenceReservation) TypefaceTextView reference;
  @BindView(R.id.state) TypefaceTextView state;

  public ReservationView(Context context) {
    this(context, null);
  }

  public ReservationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ReservationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing true attaches the inflated children to this FrameLayout, so ButterKnife.bind(this)
    // can find the required ids inside this view; binding first would find none of them.
    inflater.inflate(R.layout.view_reservation, this, true);

    ButterKnife.bind(this);
  }

  public void bind(Reservation reservation, ImageLoader imageLoader) {

    date.setText(DateUtils.getStringFromDate(reservation.getReservationDate()));
    // For a reference id of 1234 the label reads "Ref. 1234".
    reference.setText("Ref. " + reservation.getVipsReservationId());

    // The int passed here is a string resource id, so setText shows the localized label rather
    // than the number.
    state.setText(checkReservationState(reservation));

    if (isReservationConfirmed(reservation)) {
      state.setTextColor(getResources().getColor(android.R.color.holo_green_light));
    } else {
      state.setTextColor(getResources().getColor(android.R.color.holo_red_light));
    }

    String brandImageUrl;
    if (reservation.getUnity() != null) {
      brandImageUrl = reservation.getUnity().getBrand().getImageUrl();
    } else {
      // Fall back to the bundled logo drawable
      brandImageUrl = "resources://" + R.drawable.vips_logo_mobile;
    }

    // When the URL fails TextUtils.iscorrectTexts, nothing is loaded and unityIcon keeps its
    // current image.
    if (TextUtils.iscorrectTexts(brandImageUrl)) {
      imageLoader.load(brandImageUrl).into(unityIcon).apply();
    }

    checkNewReserve(reservation);
    checkReservationEnabled(reservation);
  }

  private void checkReservationEnabled(Reservation reservation) {
    // A confirmed reservation gets alpha 1 and is enabled; any other status gets alpha 0.5 and is
    // disabled.
    setAlpha(isReservationConfirmed(reservation) ? 1f : 0.5f);
    setEnabled(isReservationConfirmed(reservation));
  }

  private void checkNewReserve(Reservation reservation) {
    // INVISIBLE rather than GONE keeps the indicator's space, so rows for new and old reservations
    // line up the same.
    newReserveIndicator.setVisibility(reservation.isNew() ? VISIBLE : INVISIBLE);
  }

  /**
   * Maps the status to a string resource id. Any status not listed falls to the default and shows
   * the reserved text, but isReservationConfirmed still makes such a row red and dimmed.
   */
  private int checkReservationState(Reservation reservation) {

    switch (reservation.getStatus()) {

      case RESERVED:
        return R.string.reservation_state_reserved;

      case CANCELED:
        return R.string.reservation_state_canceled;

      case EXPIRED:
        return R.string.reservation_state_expired;

      default:
        return R.string.reservation_state_reserved;
    }
  }

  /**
   * This single equality test drives the label color, the alpha and the enabled state, so the
   * three always agree.
   */
  private boolean isReservationConfirmed(Reservation reservation) {
    return reservation.getStatus() == ReservationStatus.RESERVED;
  }
}
