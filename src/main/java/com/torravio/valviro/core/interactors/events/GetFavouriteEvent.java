/*
 * Plain event for a favourites lookup: the FavouritesType is fixed at construction, and the
 * matching unities or orders lists are set afterwards.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.FavouritesType;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.Unity;

import java.util.List;

public class GetFavouriteEvent {
  private final FavouritesType type;
  private List<Unity> unities;
  private List<Order> orders;

  public GetFavouriteEvent(FavouritesType type) {
    this.type = type;
  }

  /**
   * Each list stays null until its setter runs, so readers should check the type and null before
   * use.
   */
  public void setUnities(List<Unity> unities) {
    this.unities = unities;
  }

  public void setOrders(List<Order> orders) {
    this.orders = orders;
  }

  public FavouritesType getType() {
    return type;
  }

  public List<Unity> getUnities() {
    return unities;
  }

  public List<Order> getOrders() {
    return orders;
  }
}
