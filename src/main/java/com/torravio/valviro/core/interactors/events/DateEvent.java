/*
 * Event wrapping a server response with a date string as sent by the server, converting it to
 * epoch milliseconds on request.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.utils.DateUtils;

public class DateEvent extends ServerEvent {

  private String mData;

  public DateEvent(ServerResponse response) {
    super(response);
  }

  public DateEvent(ServerResponse response, String data) {
    this(response);
    mData = data;
  }

  public String getData() {
    return mData;
  }

  /**
   * Parses mData through DateUtils on every call; with the response-only constructor mData is
   * null.
   */
  public long getTimestamp() {
    return DateUtils.getDateFromServerString(mData).getTime();
  }

}
