/*
 * Stores reservations locally as PersistReserve rows that hold a reservation's id and its vips
 * reservation id. It rebuilds Reservation objects that carry only those two fields.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistReserve;
import com.torravio.valviro.core.data.AndroidAccessWrapper.ReservationPersister;
import com.torravio.valviro.core.data.Reservation;

import java.util.ArrayList;
import java.util.List;

public class ReservationPersisterImpl implements ReservationPersister {

  @Override public List<Reservation> getReservations() {
    List<PersistReserve> persistentReservation = new Select().from(PersistReserve.class).execute();
    return convert(persistentReservation);
  }

  private List<Reservation> convert(List<PersistReserve> list) {
    List<Reservation> reservationList = new ArrayList<>();
    for (PersistReserve reserve : list) {
      reservationList.add(convertToReservation(reserve));
      convertToReservation(reserve);
    }
    return reservationList;
  }

  private Reservation convertToReservation(PersistReserve reserve) {
    final Reservation reservation = new Reservation();
    // Only these two ids are copied, and any other Reservation field stays at its default.
    reservation.setVipsReservationId(reserve.getVipsReservationId());
    reservation.setId(reserve.getReserveId());
    return reservation;
  }

  @Override public void saveReservation(Reservation reservation) {
    // Each call inserts a new row built from the two ids.
    PersistReserve reserve =
        new PersistReserve(reservation.getId(), reservation.getVipsReservationId());
    final long result = reserve.save();
  }

  @Override public void saveReservations(List<Reservation> reservations) {
    // One insert per reservation, in list order.
    for (Reservation reservation : reservations) {
      saveReservation(reservation);
    }
  }

  @Override public Reservation retrieveReserveByReservationId(String vipsReservationId) {
    Reservation reservation = null;
    // A null id returns null without querying. Otherwise the reservationId column is matched
    // against the vips id, and null is returned when no row matches.
    if (vipsReservationId != null) {

      PersistReserve vipsReserve = new Select().from(PersistReserve.class).where(
          "reservationId = ?", vipsReservationId).executeSingle();

      if (vipsReserve != null) {
        reservation = convertToReservation(vipsReserve);
      }
    }
    return reservation;
  }
}
