/*
 * Sends an edit of a card's authorized data to the server and reports the outcome on the Otto bus.
 * Callers fill in the user id, card number and authorized data through the setters. execute then
 * copies these into the injected request, runs it synchronously and posts an EditAuthorizedEvent.
 * A setter that was never called leaves null in the request, and each later setter call overwrites
 * the earlier value.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AuthorizedData;
import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.interactors.events.EditAuthorizedEvent;
import com.torravio.valviro.core.server.models.ServerAuthorizedData;
import com.torravio.valviro.core.server.requests.EditAuthorizedRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class EditAuthorizedInteractor extends Interactor {

  private final Bus bus;
  private EditAuthorizedRequest request;

  private String cardNumber;
  private ServerAuthorizedDataMapper serverAuthorizedDataMapper;
  private ServerAuthorizedData serverAuthorizedData;
  private String userId;

  @Inject public EditAuthorizedInteractor(final Bus bus, final EditAuthorizedRequest request,
      final ServerAuthorizedDataMapper serverAuthorizedDataMapper) {
    this.bus = bus;
    this.request = request;
    this.serverAuthorizedDataMapper = serverAuthorizedDataMapper;
  }

  @Override public void execute() {
    request.setCardNumber(cardNumber);
    request.setUserId(userId);
    request.setServerAuthorizedData(serverAuthorizedData);
    ServerResponse response = request.execute();
    // The event is posted whether the response succeeded or not. It is tagged as EDIT and carries
    // the card number so listeners can tell which card it concerns.
    bus.post(new EditAuthorizedEvent(response, EditAuthorizedType.EDIT, cardNumber));
  }

  public void setUserId(String userId) {this.userId = userId;}

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setServerAuthorizedData(AuthorizedData serverAuthorizedData) {
    // The conversion to the server model happens here, at set time, so execute only forwards the
    // mapped object.
    this.serverAuthorizedData = serverAuthorizedDataMapper.mapAuthorizedToServer(serverAuthorizedData);
  }
}
