/*
 * Hosts a QrOrderFragment and, when a QR of a given size is requested, passes the launch intent's
 * ticket id to the injected presenter.
 */
package com.valviro.app.ui.order.order_list_detail.order_qr;

import com.valviro.app.ui.qr.QrBaseActivity;
import com.valviro.app.ui.qr.QrBaseFragment;

import javax.inject.Inject;

public class QrOrderActivity extends QrBaseActivity {

  public static final String TICKET_ID = "QrOrderActivity:ticketId" ;
  @Inject QrOrderPresenter presenter;

  @Override protected void requestQr(int width, int height) {
    // Without the extra, null is passed.
    presenter.createOrderQR(width, height, getIntent().getStringExtra(TICKET_ID));
  }

  @Override protected QrBaseFragment createFragment() {
    return QrOrderFragment.newInstance();
  }
}
