/*
 * Wraps the list of bills found under the "data" key of a server response. It can also be built up
 * in code through addEuroVIPSBill.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerEuroVIPSResponseData {

  /**
   * The list starts empty, so addEuroVIPSBill works on a new instance. After setData, adds go into
   * the list that was passed in. A JSON null for "data" would replace the list with null.
   */
  @SerializedName("data") private List<ServerEuroVIPSData> data = new ArrayList<>();

  public void addEuroVIPSBill(ServerEuroVIPSData serverEuroVIPSData) {
    data.add(serverEuroVIPSData);
  }

  public List<ServerEuroVIPSData> getData() {
    return data;
  }

  public void setData(List<ServerEuroVIPSData> data) {
    this.data = data;
  }
}
