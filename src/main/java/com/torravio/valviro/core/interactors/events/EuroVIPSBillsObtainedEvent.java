/*
 * Event wrapping a server response and the list of EuroVIPS bill entries obtained.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.ArrayList;
import java.util.List;

public class EuroVIPSBillsObtainedEvent extends ServerEvent {

  /**
   * Empty list by default, so the response-only constructor never yields null; the second
   * constructor replaces it with the given list.
   */
  private List<EuroVIPSData> data = new ArrayList<>();

  public EuroVIPSBillsObtainedEvent(ServerResponse response) {
    super(response);
  }

  public EuroVIPSBillsObtainedEvent(ServerResponse response, List<EuroVIPSData> data) {
    this(response);
    this.data = data;
  }

  public List<EuroVIPSData> getData() {
    return data;
  }
}
