/*
 * Lets an object report and change whether it is marked as a favourite.
 */
package com.torravio.valviro.core.data;

public interface Favouritable {

  boolean isFavourite();

  void setFavourite(boolean favourite);
}
