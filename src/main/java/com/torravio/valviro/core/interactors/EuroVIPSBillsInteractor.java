/*
 * Fetches a user's EuroVIPS bills from the server, merges them into the locally stored list, saves
 * the result and posts it on the bus. Stored bills are loaded before the success check, but they
 * are written back only on a successful response. Server bills that match a stored bill update it
 * in place, and bills with no match are mapped and appended.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister;
import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.data.exceptions.CustomParseDateException;
import com.torravio.valviro.core.domain.mappers.ServerEuroVIPSBillMapper;
import com.torravio.valviro.core.interactors.events.EuroVIPSBillsObtainedEvent;
import com.torravio.valviro.core.server.models.ServerEuroVIPSData;
import com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class EuroVIPSBillsInteractor extends Interactor {

  private EuroVIPSBillsRequest obtainEuroVIPSBillsRequest;
  private BillsPersister persistentAccess;
  private Bus bus;
  private ServerEuroVIPSBillMapper coreEuroVIPSBillMapper;

  private String userId;

  @Inject public EuroVIPSBillsInteractor(Bus bus,
      EuroVIPSBillsRequest euroVIPSBillsRequest, BillsPersister persistentAccess, ServerEuroVIPSBillMapper coreEuroVIPSBillMapper) {
    this.obtainEuroVIPSBillsRequest = euroVIPSBillsRequest;
    this.bus = bus;
    this.persistentAccess = persistentAccess;
    this.coreEuroVIPSBillMapper = coreEuroVIPSBillMapper;
  }

  public void setUserId(String userId) {this.userId = userId;}

  @Override public void execute() {
    obtainEuroVIPSBillsRequest.setData(userId);
    ServerResponse response = obtainEuroVIPSBillsRequest.execute();

    // The persisted list is changed in place by the merge, so the same list object is both sorted
    // and saved.
    List<EuroVIPSData> persistedEuroVIPSBills = persistentAccess.loadEuroVIPSBills();

    if (response.isSuccess()) {
      try {
        if (response.getData() != null) {
          // A successful response with null data skips the merge, so the stored bills are
          // re-sorted, saved and posted unchanged.
          List<ServerEuroVIPSData> euroVIPSBills = new ArrayList<>(Arrays.asList((ServerEuroVIPSData[])response.getData()));
          persistedEuroVIPSBills = mergeServerEuroVIPS(euroVIPSBills, persistedEuroVIPSBills);
        }

        // The sort uses the natural ordering of EuroVIPSData, so the saved and posted order is
        // independent of the server's order.
        Collections.sort(persistedEuroVIPSBills);
        persistentAccess.saveEuroVIPSBills(persistedEuroVIPSBills);
        bus.post(new EuroVIPSBillsObtainedEvent(response, persistedEuroVIPSBills));
      } catch (CustomParseDateException exception) {
        // A CustomParseDateException thrown anywhere in the try block posts a generic
        // ErrorResponse instead. Nothing is saved, unless the exception came after saving.
        bus.post(new EuroVIPSBillsObtainedEvent( new ErrorResponse()));
      }

    } else {
      // On failure, the original response is posted without any bills, and local storage is left
      // untouched.
      bus.post(new EuroVIPSBillsObtainedEvent(response));
    }
  }

  private List<EuroVIPSData> mergeServerEuroVIPS(List<ServerEuroVIPSData> euroVIPSBills, List<EuroVIPSData> persistedEuroVIPSBills) {
    for (ServerEuroVIPSData billFromServer : euroVIPSBills) {
      // Matching calls billFromServer.equals on each stored bill, so it depends on how
      // ServerEuroVIPSData compares itself with EuroVIPSData. If the server sends the same bill
      // twice, the first copy is appended and the second merges into it.
      int existenceIndex = persistedEuroVIPSBills.indexOf(billFromServer);
      if (existenceIndex == -1) {
        persistedEuroVIPSBills.add(coreEuroVIPSBillMapper.mapEuroVIPSFromServer(billFromServer));
      } else {
        EuroVIPSData coreRef = persistedEuroVIPSBills.get(existenceIndex);
        coreEuroVIPSBillMapper.merge(coreRef,
            billFromServer.getReleaseDateString(),
            billFromServer.getExpiryDate(),
            billFromServer.getExchangeDateString());
      }
    }
    // For example, stored [A, B] and server [B', C] give [A, B, C], where B carries B's new
    // release, expiry and exchange dates.
    return persistedEuroVIPSBills;
  }

}
