/*
 * Presenter for choosing bills to pay without a ticket. Callers may hand it earlier selections
 * through setSelectedEuroVIPSBills before the bills-obtained event arrives on the Otto bus. On a
 * successful event the data is mapped and sent to the view, and each earlier selection found in
 * the new list is recorded by its index. A BasicInitialSelectableBillsView can then restore the
 * selection; failed responses go to handleServerError.
 */
package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;
import com.valviro.app.ui.eurovipsbills.EuroVIPSBasicBillsPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.events.EuroVIPSBillsObtainedEvent;
import com.torravio.valviro.core.interactors.events.ServerEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EuroVIPSBillsWithoutTicketPresenter extends EuroVIPSBasicBillsPresenter {

  private List<UIEuroVIPSBill> initials = new ArrayList<>();

  public EuroVIPSBillsWithoutTicketPresenter(Bus eventBus, InteractorExecutor executor,
      EuroVIPSBillsInteractor eurovipsInteractor,
      SectionsImagesInteractor sectionsImagesInteractor, StringPreference clientTokenPreference,
      UIEuroVIPSDataMapper uiEuroVIPSDataMapper, BasicInitialSelectableBillsView basicBillsView) {
    super(eventBus, executor, eurovipsInteractor, sectionsImagesInteractor, clientTokenPreference,
        uiEuroVIPSDataMapper, basicBillsView);
  }

  /**
   * Stores a copy of the given list; it replaces the cleared previous list.
   */
  public void setSelectedEuroVIPSBills(List<UIEuroVIPSBill> initials) {
    this.initials.clear();
    this.initials = new ArrayList<>(initials);
  }

  @Subscribe @Override public void onEuroVIPSBillsLoaded(EuroVIPSBillsObtainedEvent event) {

    trackEvent(event);
    // A successful response with null data updates nothing.
    if (event.getResponse().isSuccess()){
      if (event.getData() != null) {
        ArrayList<UIEuroVIPSBill> UIEuroVIPSBillList = toUIBills(event.getData());
        view.euroVIPSAvailableBillsLoaded(UIEuroVIPSBillList);

        // With no earlier selections, only the plain loaded callback fires.
        if (!initials.isEmpty()) {
          HashMap<Integer, Boolean> selectedItems = new HashMap<>();
          for (UIEuroVIPSBill initial : initials) {
            // contains and indexOf rely on UIEuroVIPSBill.equals. For example, with initials [B]
            // and a loaded list [A, B, C], the map becomes {1=true}; if equal bills repeat, only
            // the first index is marked.
            if (UIEuroVIPSBillList.contains(initial)) {
              selectedItems.put(UIEuroVIPSBillList.indexOf(initial), true);
            }
          }

          // view has the base type, so the selection callback reaches only views that also
          // implement BasicInitialSelectableBillsView.
          if (view instanceof BasicInitialSelectableBillsView) {
            BasicInitialSelectableBillsView v = (BasicInitialSelectableBillsView) view;
            v.euroVIPSSelectableAvailableBillsLoaded(UIEuroVIPSBillList, selectedItems);
          }
        }
      }
    } else {
      // The cast assumes every event reaching this branch is a ServerEvent.
      this.handleServerError((ServerEvent) event);
    }
  }
}
