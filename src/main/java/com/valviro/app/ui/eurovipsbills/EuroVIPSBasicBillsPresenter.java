package com.valviro.app.ui.eurovipsbills;

import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;
import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.EuroVIPSBillType;
import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.events.EuroVIPSBillsObtainedEvent;
import com.torravio.valviro.core.interactors.events.ServerEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's EuroVIPS bills and gives the view the available ones. The section image is the
 * Club VIPS one. Bus events arrive only between onResume and onPause.
 */
public class EuroVIPSBasicBillsPresenter extends SectionImagePresenter {

  protected BasicBillsView view;

  private EuroVIPSBillsInteractor euroVIPSBillsInteractor;
  private StringPreference userIdPreference;
  private UIEuroVIPSDataMapper uiEuroVIPSDataMapper;

  /**
   * The available bills last given to the view, in the same order; loadEuroVIPSFromIndex reads
   * them by position.
   */
  private List<UIEuroVIPSBill> availableBills = new ArrayList<>();

  public EuroVIPSBasicBillsPresenter(Bus bus, InteractorExecutor executor,
      EuroVIPSBillsInteractor euroVIPSBillsInteractor, SectionsImagesInteractor sectionsImagesInteractor,
      StringPreference userIdPreference, UIEuroVIPSDataMapper uiEuroVIPSDataMapper, BasicBillsView view) {
    super(bus, executor, sectionsImagesInteractor, view, HomeSection.CLUB_VIPS);
    this.view = view;
    this.euroVIPSBillsInteractor = euroVIPSBillsInteractor;
    this.userIdPreference = userIdPreference;
    this.uiEuroVIPSDataMapper = uiEuroVIPSDataMapper;
  }

  @Override public void onResume() {
    super.onResume();
    bus.register(this);
  }

  @Override public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  public void loadEuroVIPSBills() {
    euroVIPSBillsInteractor.setUserId(userIdPreference.get());
    executor.execute(euroVIPSBillsInteractor);
  }

  @Subscribe public void onEuroVIPSBillsLoaded(EuroVIPSBillsObtainedEvent event) {
    onBillsEventReceived(event);
    if (event.getResponse().isSuccess()) {
      view.euroVIPSAvailableBillsLoaded(toUIBills(event.getData()));
    } else {
      handleServerError(event);
    }
  }

  /**
   * Runs first for every bills response, successful or not.
   */
  protected void onBillsEventReceived(EuroVIPSBillsObtainedEvent event) {
    trackEvent(event);
  }

  /**
   * The answer has arrived, so the view's loading indicator goes.
   */
  protected void trackEvent(EuroVIPSBillsObtainedEvent event) {
    view.hideProgress();
  }

  protected void handleServerError(ServerEvent event) {
    reportServerError(event);
  }

  /**
   * Only the available bills are kept, as BasicBillsView receives them. For example [available A,
   * expired B, available C] gives [A, C].
   */
  protected ArrayList<UIEuroVIPSBill> toUIBills(List<EuroVIPSData> bills) {
    ArrayList<UIEuroVIPSBill> uiBills = new ArrayList<>();
    for (EuroVIPSData bill : bills) {
      if (bill.getStatus() == EuroVIPSBillType.AVAILABLE) {
        uiBills.add(uiEuroVIPSDataMapper.mapEuroVIPSFromLogic(bill));
      }
    }
    availableBills = uiBills;
    return uiBills;
  }

  /**
   * The bills at these positions of the last list given to the view.
   */
  public List<UIEuroVIPSBill> loadEuroVIPSFromIndex(Integer... indexes) {
    List<UIEuroVIPSBill> bills = new ArrayList<>();
    for (Integer index : indexes) {
      bills.add(availableBills.get(index));
    }
    return bills;
  }
}
