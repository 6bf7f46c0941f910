/*
 * Sends a new authorized entry for a user to the server. It then posts an EditAuthorizedEvent of
 * type ADD with the response and the entry's card number. Callers set the user id and the
 * authorized data before execute. The data is converted to its server form when it is set, not
 * when the request runs.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AuthorizedData;
import com.torravio.valviro.core.data.EditAuthorizedType;
import com.torravio.valviro.core.domain.mappers.ServerAuthorizedDataMapper;
import com.torravio.valviro.core.interactors.events.EditAuthorizedEvent;
import com.torravio.valviro.core.server.models.ServerAuthorizedData;
import com.torravio.valviro.core.server.requests.AddAuthorizedRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class AddAuthorizedInteractor extends Interactor {

  private final Bus bus;
  private AddAuthorizedRequest request;
  private ServerAuthorizedDataMapper serverAuthorizedDataMapper;
  private String userId;
  private ServerAuthorizedData serverAuthorizedData;

  @Inject public AddAuthorizedInteractor(Bus bus, AddAuthorizedRequest request,
      ServerAuthorizedDataMapper serverAuthorizedDataMapper) {
    this.bus = bus;
    this.request = request;
    this.serverAuthorizedDataMapper = serverAuthorizedDataMapper;
  }

  @Override public void execute() {
    request.setUserId(userId);
    request.setServerAuthorizedData(serverAuthorizedData);
    ServerResponse response = request.execute();
    // The event is posted whatever the response says. If setServerAuthorizedData was never called,
    // reading the card number throws NullPointerException.
    bus.post(new EditAuthorizedEvent(response, EditAuthorizedType.ADD, serverAuthorizedData.getCardNumber()));
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * The mapper runs at set time, so execute sends the mapped result rather than mapping again.
   */
  public void setServerAuthorizedData(AuthorizedData authorizedData) {
    this.serverAuthorizedData =
        serverAuthorizedDataMapper.mapAuthorizedToServer(authorizedData);
  }
}
