/*
 * Contract TicketDetailPresenter drives: progress through RefreshableView, a changed-ticket
 * signal, the loaded detail and the one-click choice.
 */
package com.valviro.app.ui.payandgo.ticket;

import com.valviro.app.ui.common.activities.RefreshableView;
import com.torravio.valviro.core.data.UITicketDetail;

public interface TicketDetailView extends RefreshableView {
  void hideAllFooterViews();
  void onViewCreated();
  void showAllFooterViews();
  boolean isBottomPanelOpened();
  void resetAssociatedTicket();
  void onTicketChanged();
  void onTicketDetailLoaded(UITicketDetail uiticketDetail);
  void showOneClickConfig( boolean typeOfPayment);
}
