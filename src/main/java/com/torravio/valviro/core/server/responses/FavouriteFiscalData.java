/*
 * Favouritable fiscal data filled by Gson. Identifier and name are read-only, while the favourite
 * flag has its own JSON key and can also be toggled through setFavourite. Serializable, so Java
 * serialization can write the whole object.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.data.Favouritable;
import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * Fiscal data (identifier and name) saved as favourite for order invoices.
 */
public class FavouriteFiscalData implements Favouritable, Serializable {

  @SerializedName("identifier") private String identifier;
  @SerializedName("name") private String name;
  @SerializedName("favourite") private boolean favourite;

  public String getIdentifier() {
    return identifier;
  }

  public String getName() {
    return name;
  }

  @Override public boolean isFavourite() {
    return favourite;
  }

  @Override public void setFavourite(boolean favourite) {
    this.favourite = favourite;
  }
}
