/*
 * Loads a ticket's detail for TicketDetailView and pushes mapped UI models to it. Each load call
 * sets up the shared GetTicketInteractor with a ticket code or guid, plus the stored user id, and
 * hands it to the executor. The answer arrives as a GetTicketDetailEvent on the Otto bus and
 * reaches onGetTicketComplete only between onResume and onPause. Each new ticket replaces the
 * cached one; a changed total payment is signalled to the view before the new detail is shown.
 */
package com.valviro.app.ui.payandgo.ticket;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.TicketDetail;
import com.torravio.valviro.core.data.UITicketDetail;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.UITicketDetailMapper;
import com.torravio.valviro.core.interactors.GetTicketInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.GetTicketDetailEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import org.jetbrains.annotations.NotNull;

public class TicketDetailPresenter extends ServerPresenter {

  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private GetTicketInteractor getTicketInteractor;
  private UITicketDetailMapper mapper;
  private StringPreference userId;
  private TicketDetailView view;
  /**
   * Last ticket shown; each new ticket is compared with it to detect a change in total payment.
   */
  private TicketDetail ticketData;
  private final SessionManager sessionManager;

  public TicketDetail getTicketData() {
    return ticketData;
  }

  public TicketDetailPresenter(final Bus bus, final InteractorExecutor interactorExecutor,
      final GetTicketInteractor getTicketInteractor, final UITicketDetailMapper mapper,
      final StringPreference userId, final TicketDetailView view, final SessionManager sessionManager) {
    super(view);
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.getTicketInteractor = getTicketInteractor;
    this.mapper = mapper;
    this.userId = userId;
    this.view = view;
    this.sessionManager = sessionManager;
  }

  public void loadTicketData(@NotNull String ticketCode) {
    view.showProgress();
    getTicketInteractor.setTicketCode(ticketCode);
    getTicketInteractor.setUserId(userId.get());
    interactorExecutor.execute(getTicketInteractor);
  }

  public void loadAssociatedTicketData(@NotNull String guid) {
    view.showProgress();
    getTicketInteractor.setGuid(guid);
    getTicketInteractor.setUserId(userId.get());
    interactorExecutor.execute(getTicketInteractor);
  }

  /**
   * An empty code or guid is not passed on, so the interactor is never given an empty value for
   * that field.
   */
  public void refreshTicketData(@NotNull String ticketCode, @NotNull String guid) {
    this.view.showProgress();
    if (!ticketCode.isEmpty()) {
      getTicketInteractor.setTicketCode(ticketCode);
    }
    if (!guid.isEmpty()) {
      getTicketInteractor.setGuid(guid);
    }
    getTicketInteractor.setUserId(userId.get());
    interactorExecutor.execute(getTicketInteractor);
  }

  @Override public void onResume() {
    // Subscribes onGetTicketComplete; events posted while the presenter is paused are not
    // delivered to it.
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  /**
   * Lets a caller supply a ticket it already has, without a server round trip; null is ignored.
   */
  public void updateTicketData(TicketDetail ticketDetail) {
    if (ticketDetail != null) {
      updateUI(ticketDetail);
    }
  }

  @Subscribe
  public void onGetTicketComplete(GetTicketDetailEvent removeTicketEvent) {
    this.view.hideProgress();
    // A failed response goes to ServerPresenter's error reporting and leaves ticketData unchanged.
    if (removeTicketEvent.getResponse().isSuccess()) {
      TicketDetail ticketDetail = removeTicketEvent.getTicketDetail();
      updateUI(ticketDetail);
    } else {
      reportServerError(removeTicketEvent);
    }
  }

  private void updateUI(TicketDetail ticketDetail) {
    // Checked before ticketData is overwritten, because the comparison needs the previous ticket.
    if (isTotalPaymentChanged(ticketDetail)) {
      this.view.onTicketChanged();
    }
    this.ticketData = ticketDetail;
    UITicketDetail uiTicketDetail = mapper.mapUITicketDetailFromTicketDetail(ticketDetail);
    this.view.onTicketDetailLoaded(uiTicketDetail);
  }

  private boolean isTotalPaymentChanged(TicketDetail ticketDetail) {
    // False on the first load or when the old total is null. Totals compare as strings, ignoring
    // case: "12.50" against "12.50" is unchanged, while "12.50" against "13.00" triggers
    // onTicketChanged. A null new total counts as changed.
    return (ticketData != null
        && ticketData.getTotalPayment() != null
        && ticketDetail != null
        && !ticketData.getTotalPayment().equalsIgnoreCase(ticketDetail.getTotalPayment()));
  }

  /**
   * Passes false only when one-click is not set up and the remember flag is on; every other
   * combination passes true.
   */
  public void showOneClickConfiguration() {
    if (!sessionManager.hasOneClick() && sessionManager.rememberOneClickConfiguration()) {
      this.view.showOneClickConfig(false);
    } else {
      this.view.showOneClickConfig(true);
    }
  }

  public void rememberOneClickConfig(boolean remember) {
    sessionManager.rememberOneClickConfiguration(remember);
  }
}
