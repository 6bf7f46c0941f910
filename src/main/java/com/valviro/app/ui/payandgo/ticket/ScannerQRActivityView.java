/*
 * Callbacks for a QR scanner screen: scan requested and QR sent.
 */
package com.valviro.app.ui.payandgo.ticket;

import com.valviro.app.ui.common.activities.RefreshableView;

public interface ScannerQRActivityView  extends RefreshableView {
  void onScanTicketQrClicked();

  void onQrSent();
}
