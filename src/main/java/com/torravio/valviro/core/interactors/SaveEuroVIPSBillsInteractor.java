/*
 * Saves a list of EuroVIPS bill records through BillsPersister and announces the result on the
 * Otto bus. Callers set the list with setData, then call execute, which passes the list to
 * saveEuroVIPSBills and posts an EuroVIPSBillsSavedEvent carrying the count it returns.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister;
import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.interactors.events.EuroVIPSBillsSavedEvent;
import com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SaveEuroVIPSBillsInteractor extends Interactor {

  private final Bus bus;
  /**
   * Starts as an empty list, so execute without a prior setData passes an empty list instead of
   * null.
   */
  private List<EuroVIPSData> data = new ArrayList<>();
  private EuroVIPSBillsRequest obtainEuroVIPSBillsRequest;
  private String userId;
  private BillsPersister persistentAccess;

  @Inject public SaveEuroVIPSBillsInteractor(Bus bus, EuroVIPSBillsRequest obtainEuroVIPSBillsRequest, BillsPersister persistentAccess) {
    this.obtainEuroVIPSBillsRequest = obtainEuroVIPSBillsRequest;
    this.bus = bus;
    this.persistentAccess = persistentAccess;
  }



  public void setData(List<EuroVIPSData> data) {
    this.data = data;
  }

  @Override public void execute() {
    // The count comes straight from the persister and is not checked here.
    Long count= persistentAccess.saveEuroVIPSBills(data);
    bus.post(new EuroVIPSBillsSavedEvent(count));

  }


}
