/*
 * Event that wraps a server response and, at construction, extracts the balance amount when the
 * response is a BallanceResponse with data.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.server.responses.BallanceResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class BallanceEvent extends ServerEvent {

  private Amount ballance;

  public BallanceEvent(ServerResponse response) {
    super(response);
    obtainBallance();
  }

  /**
   * Leaves ballance null for any other response type or when the data payload is null, so callers
   * must null-check getBallance.
   */
  private void obtainBallance() {
    if (getResponse() instanceof BallanceResponse) {
      if (((BallanceResponse) getResponse()).getData() != null) {
        ballance = ((BallanceResponse) getResponse()).getData().getBallance();
      }
    }
  }

  public Amount getBallance() {
    return ballance;
  }
}
