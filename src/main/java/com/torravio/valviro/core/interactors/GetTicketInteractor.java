/*
 * Copies the ticket values given through the setters into the request, runs it and posts a
 * GetTicketDetailEvent. The mapped ticket detail is attached only when isCorrect accepts the
 * response. The setters must be called before execute, and their values stay on the instance
 * across later calls.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerGetTicketMapper;
import com.torravio.valviro.core.interactors.events.GetTicketDetailEvent;
import com.torravio.valviro.core.server.requests.GetTicketRequest;
import com.torravio.valviro.core.server.responses.GetTicketResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class GetTicketInteractor extends Interactor {

  private Bus bus;
  private GetTicketRequest getTicketRequest;
  private ServerGetTicketMapper mapper;
  private String ticketCode;
  private String userId;
  private String guid;
  private List<String> selectedEuroVIPSBillIds;
  private String promoId;
  /**
   * Starts at 0 and is always sent to the request, even when setFoodTicket was never called.
   */
  private int foodTicket = 0;

  @Inject public GetTicketInteractor(Bus bus, GetTicketRequest getTicketRequest,
      ServerGetTicketMapper mapper) {
    this.bus = bus;
    this.getTicketRequest = getTicketRequest;
    this.mapper = mapper;
  }

  public void setTicketCode(String ticketCode) {
    this.ticketCode = ticketCode;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  @Override public void execute() {
    getTicketRequest.setGuid(guid);
    // ticketCode is sent only when it is set, so a null code leaves the request's own value in
    // place. guid, userId, the id list and promoId are sent even when null.
    if (ticketCode != null) {
      getTicketRequest.setTicketCode(ticketCode);
    }
    getTicketRequest.setUserId(userId);
    getTicketRequest.setEurovipsIds(selectedEuroVIPSBillIds);
    getTicketRequest.setPromoId(promoId);
    getTicketRequest.setFoodTicket(foodTicket);
    ServerResponse response = getTicketRequest.execute();
    GetTicketDetailEvent event = new GetTicketDetailEvent(response);
    // The event always carries the raw response; the ticket detail stays unset unless the check
    // passes.
    if (isCorrect(response)) {
      event.setTicketDetail(mapper
          .mapTicketDetailFromServer(((GetTicketResponse) response).getData()));
    }
    bus.post(event);
  }

  private boolean isCorrect(ServerResponse response) {
    // The response must be a GetTicketResponse with non-null data and isSuccess true. For example,
    // a GetTicketResponse with data but isSuccess false gives an event with no detail.
    return response != null && response instanceof GetTicketResponse &&
        response.getData() != null && response.isSuccess();
  }

  public void setEurovips(List<String> selectedEuroVIPSBillIds) {
    // Stores the caller's list itself, so later changes to that list reach the next execute.
    this.selectedEuroVIPSBillIds = selectedEuroVIPSBillIds;
  }

  public void setPromoId(String promoId) {
    this.promoId = promoId;
  }

  public String getPromoId() {
    return promoId;
  }

  public void setFoodTicket(int foodTicket) {
    this.foodTicket = foodTicket;
  }

  public int getFoodTicket() {
    return this.foodTicket;
  }
}
