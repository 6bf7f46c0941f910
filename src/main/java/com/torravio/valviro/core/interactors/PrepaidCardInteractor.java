/*
 * Fetches a user's prepaid card, caches its balance locally and announces the result on the bus.
 * setData stores the user id that execute then passes to the synchronous request.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance;
import com.torravio.valviro.core.interactors.events.PrepaidCardObtainedEvent;
import com.torravio.valviro.core.server.models.ServerPrepaidCardData;
import com.torravio.valviro.core.server.requests.PrepaidCardRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class PrepaidCardInteractor extends Interactor {

  private Bus bus;
  private PrepaidCardRequest prepaidCardBallanceRequest;
  private StringPreference prepaidCardBallancePreference;
  private String mUserId;

  @Inject public PrepaidCardInteractor(Bus bus, PrepaidCardRequest prepaidCardBallanceRequest,
      @PrepaidCardBalance StringPreference prepaidCardBallancePreference) {
    this.bus = bus;
    this.prepaidCardBallanceRequest = prepaidCardBallanceRequest;
    this.prepaidCardBallancePreference = prepaidCardBallancePreference;
  }

  public void setData(String userId) {
    this.mUserId = userId;
  }

  @Override public void execute() {
    prepaidCardBallanceRequest.setData(mUserId);
    ServerResponse response = prepaidCardBallanceRequest.execute();

    if (response.getData() != null) {
      ServerPrepaidCardData data = (ServerPrepaidCardData) response.getData();
      // The balance is saved as the decimal text of the server amount; for example, 1250 is stored
      // as "1250". It is written before posting, so subscribers that read the preference already
      // see the new value.
      prepaidCardBallancePreference.set(String.valueOf(data.getBalance().getServerAmount()));

      bus.post(new PrepaidCardObtainedEvent(response, data));
    } else {
      // Without data the cached balance keeps its previous value, and the event carries only the
      // response.
      bus.post(new PrepaidCardObtainedEvent(response));
    }
  }
}
