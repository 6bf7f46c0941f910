/*
 * Loads bills for the view, splitting the result by status, and deletes locally stored alerts on
 * request. It extends the basic bills presenter and keeps its own references to the executor,
 * mapper and view. Bill results arrive as bus events; a successful response is mapped item by item
 * and the view receives available, expired and exchanged lists in that order, while a failed one
 * goes to server error handling.
 */
package com.valviro.app.ui.eurovipsbills;

import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.events.EuroVIPSBillsObtainedEvent;
import com.torravio.valviro.core.interactors.events.ServerEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EuroVIPSBillsPresenter extends EuroVIPSBasicBillsPresenter {

  private InteractorExecutor interactorExecutor;
  private DeleteLocalAlertsInteractor deleteLocalAlertsInteractor;
  private BillsView billsView;
  private UIEuroVIPSDataMapper uiEurovipsMapper;

  @Inject public EuroVIPSBillsPresenter(Bus bus, InteractorExecutor interactorExecutor, EuroVIPSBillsInteractor euroVIPSBillsInteractor,
      SectionsImagesInteractor sectionsImagesInteractor, DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
      StringPreference userIdPreference, BillsView billsView, UIEuroVIPSDataMapper uiEurovipsMapper) {

    // The superclass takes the mapper before the view, unlike this constructor.
    super(bus, interactorExecutor, euroVIPSBillsInteractor, sectionsImagesInteractor, userIdPreference, uiEurovipsMapper, billsView);

    this.interactorExecutor = interactorExecutor;
    this.deleteLocalAlertsInteractor = deleteLocalAlertsInteractor;
    this.billsView = billsView;
    this.uiEurovipsMapper = uiEurovipsMapper;
  }

  public void deleteAlertsFromLocal(AlertType... type) {
    // The type is stored on the interactor instance before it is queued, so it travels as
    // interactor state; with no arguments an empty array is set.
    deleteLocalAlertsInteractor.setType(type);
    interactorExecutor.execute(deleteLocalAlertsInteractor);
  }

  @Subscribe @Override public void onEuroVIPSBillsLoaded(EuroVIPSBillsObtainedEvent event) {

    List<UIEuroVIPSBill> available = new ArrayList<>();
    List<UIEuroVIPSBill> exchanged = new ArrayList<>();
    List<UIEuroVIPSBill> expired = new ArrayList<>();

    onBillsEventReceived(event);

    boolean success = event.getResponse().isSuccess();
    if (success) {

      // A successful response with no data sends nothing to the view.
      if (event.getData() != null) {

        for (EuroVIPSData data : event.getData()) {

          UIEuroVIPSBill bill = uiEurovipsMapper.mapEuroVIPSFromLogic(data);

          // Statuses other than available and exchanged fall into the expired list; for statuses
          // available, expired, exchanged, available the view gets two available bills, one
          // expired and one exchanged, each list in event order.
          switch (data.getStatus()) {
            case AVAILABLE:
              available.add(bill);
              break;
            case EXCHANGED:
              exchanged.add(bill);
              break;
            case EXPIRED:
            default:
              expired.add(bill);
          }
        }

        billsView.euroVIPSAvailableBillsLoaded(available);
        billsView.euroVIPSExpiredBillsLoaded(expired);
        billsView.euroVIPSExchangedBillsLoaded(exchanged);
      }
    } else {
      handleServerError((ServerEvent) event);
    }
  }
}
