/*
 * ActiveAndroid table pairing a user id with a unity id. Neither column is unique, so saving the
 * same pair twice stores two rows.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One row per favourite unity of a user.
 */
@Table(name = "FavouriteUnity")
public class PersistFavouriteUnity extends Model {

  @Column(name = "userId") private String userId;

  @Column(name = "unityId") private String unityId;

  public PersistFavouriteUnity() {
    super();
  }

  public PersistFavouriteUnity(String userId, String unityId) {
    super();
    this.userId = userId;
    this.unityId = unityId;
  }
}
