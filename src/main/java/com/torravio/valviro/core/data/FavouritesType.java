/*
 * Names the three kinds of favourites: unities, orders and fiscal data.
 */
package com.torravio.valviro.core.data;

public enum FavouritesType {
  UNITIES, ORDERS, FISCAL_DATA;
}
