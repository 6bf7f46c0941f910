/*
 * Supplies the three bills presenters. Each one is wired with the bus, the executor, the
 * interactors, the user-id preference, the mapper and a view held by this module. The module is
 * added to ActivityModule's graph, so shared dependencies that are not provided here must come
 * from that graph.
 */
package com.valviro.app.ui.eurovipsbills;

import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.payments_without_ticket.eurovipsbills.BasicInitialSelectableBillsView;
import com.valviro.app.ui.payments_without_ticket.eurovipsbills.EuroVIPSBillsWithoutTicketPresenter;
import com.valviro.app.ui.payments_without_ticket.eurovipsbills.PaymentWithoutTicketEuroVIPSBillsActivity;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(addsTo = ActivityModule.class, injects = {
    EuroVIPSBillsActivity.class,
    EuroVIPSBillsActivity.class,
    PaymentWithoutTicketEuroVIPSBillsActivity.class
}, library = true) public class BillsModule {

  // Each constructor sets exactly one of these fields, and the other two stay null. A presenter
  // built from a module created with a different view receives null as its view.
  BillsView billsView;
  BasicBillsView basicBillsView;
  BasicInitialSelectableBillsView basicSelectableBillsView;

  public BillsModule(BasicBillsView basicBillsView) {
    this.basicBillsView = basicBillsView;
  }

  public BillsModule(BillsView billsView) {
    this.billsView = billsView;
  }

  public BillsModule(BasicInitialSelectableBillsView basicSelectableBillsView) {
    this.basicSelectableBillsView = basicSelectableBillsView;
  }

  // These provider methods are unscoped, so each injection runs the method again and gets a new
  // presenter.
  @Provides EuroVIPSBillsPresenter provideBillsPresenter(Bus bus, InteractorExecutor interactorExecutor,
      EuroVIPSBillsInteractor euroVIPSBillsInteractor, SectionsImagesInteractor sectionsImagesInteractor,
      @UserId StringPreference userIdPreference, DeleteLocalAlertsInteractor deleteLocalAlertsInteractor,
      UIEuroVIPSDataMapper uiEurovipsMapper) {

    // The presenter constructor takes the delete-alerts interactor before the user-id preference,
    // which differs from this method's parameter order.
    return new EuroVIPSBillsPresenter(bus, interactorExecutor, euroVIPSBillsInteractor, sectionsImagesInteractor,
        deleteLocalAlertsInteractor, userIdPreference, billsView, uiEurovipsMapper);
  }

  @Provides EuroVIPSBasicBillsPresenter provideBasicBillsPresenter(Bus bus, InteractorExecutor interactorExecutor,
      EuroVIPSBillsInteractor euroVIPSBillsInteractor, SectionsImagesInteractor sectionsImagesInteractor,
      @UserId StringPreference userIdPreference, UIEuroVIPSDataMapper uiEurovipsMapper) {

    // The basic presenter receives the basicBillsView field, which is set only by the
    // BasicBillsView constructor.
    return new EuroVIPSBasicBillsPresenter(bus, interactorExecutor, euroVIPSBillsInteractor,
        sectionsImagesInteractor, userIdPreference, uiEurovipsMapper, basicBillsView);
  }

  @Provides
  EuroVIPSBillsWithoutTicketPresenter provideBasicSelectableBillsPresenter(Bus bus,
          InteractorExecutor interactorExecutor, EuroVIPSBillsInteractor euroVIPSBillsInteractor,
          SectionsImagesInteractor sectionsImagesInteractor, @UserId StringPreference userIdPreference,
          UIEuroVIPSDataMapper uiEurovipsMapper) {

    // The without-ticket presenter receives the basicSelectableBillsView field, which is set only
    // by the BasicInitialSelectableBillsView constructor.
    return new EuroVIPSBillsWithoutTicketPresenter(bus, interactorExecutor, euroVIPSBillsInteractor,
            sectionsImagesInteractor, userIdPreference, uiEurovipsMapper, basicSelectableBillsView);
  }
}
