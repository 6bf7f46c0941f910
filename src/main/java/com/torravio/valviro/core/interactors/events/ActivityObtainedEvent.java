/*
 * Event holding a server response plus, when parsing succeeded, a list of activity entries and a
 * balance.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.VIPSActivityData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.ArrayList;
import java.util.List;

public class ActivityObtainedEvent extends ServerEvent {
  /**
   * Defaults to an empty list, so the response-only constructor gives callers an empty list; the
   * full constructor overwrites it with whatever list it receives.
   */
  private List<VIPSActivityData> vipsActivityData = new ArrayList<>();
  private Amount balance;

  public ActivityObtainedEvent(ServerResponse response) {
    super(response);
  }

  public ActivityObtainedEvent(ServerResponse response, List<VIPSActivityData> vipsActivityData, Amount balance) {
    this(response);
    this.vipsActivityData = vipsActivityData;
    this.balance = balance;
  }

  public Amount getBalance() {
    return balance;
  }

  public List<VIPSActivityData> getVipsActivityData() {
    return vipsActivityData;
  }
}
