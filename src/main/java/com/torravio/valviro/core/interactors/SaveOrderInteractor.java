/*
 * Saves an order as a favourite for the current user and reports the outcome on the Otto bus.
 * setData must come before execute, which saves the order under the user id and posts a
 * SaveOrderEvent with that order and the returned flag.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.squareup.otto.Bus;

public class SaveOrderInteractor extends Interactor {

  private FavouriteOrderPersister favouriteOrderPersister;
  private Bus bus;
  private Order order;
  private StringPreference userIdPref;

  public SaveOrderInteractor(Bus bus, FavouriteOrderPersister favouriteOrderPersister, StringPreference userIdPref) {
    this.favouriteOrderPersister = favouriteOrderPersister;
    this.bus = bus;
    this.userIdPref = userIdPref;
  }

  public void setData(Order order) {
    this.order= order;
  }
  @Override public void execute() {
    // The user id is read from the preference each time execute runs, not when the interactor is
    // built.
    boolean saved= favouriteOrderPersister.saveOrder(order, userIdPref.get());
    SaveOrderEvent saveOrderEvent = new SaveOrderEvent(order, saved);
    bus.post(saveOrderEvent);
  }
}
