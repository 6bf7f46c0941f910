/*
 * Registers QRModule with a Dagger 1 graph. It declares which classes the module may inject and,
 * when given a QRModule instance, contributes the four presenter provider adapters under their
 * keys.
 */
package com.valviro.app.ui.qr;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class QRModule$$ModuleAdapter extends ModuleAdapter<QRModule> {
  /**
   * Entries carry the members/ prefix, marking them as keys for field injection into these eight
   * activities, the same classes listed in QRModule's injects attribute.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.qr.QrBaseActivity", "members/com.valviro.app.ui.authentication.qr_user_card.QrUserActivity", "members/com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentActivity", "members/com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderActivity", "members/com.valviro.app.ui.authentication.qr_user_card.QrUserPopupActivity", "members/com.valviro.app.ui.qr.QrBasePopupActivity", "members/com.valviro.app.ui.payandgo.ticket.ScannerQRBaseActivity", "members/com.valviro.app.ui.qr.ScannerQRActivity",  };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  };

  public QRModule$$ModuleAdapter() {
    // The booleans mirror the module's settings: no overrides, complete, and library.
    super(QRModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, QRModule module) {
    // Each key string must equal the one passed to its adapter's super constructor, so that
    // lookups for that presenter type reach this module's method.
    map.contributeProvidesBinding("com.valviro.app.ui.qr.QRPresenter", new QRModule$$ModuleAdapter$ProvideQRPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.qr_user_card.QrUserPresenter", new QRModule$$ModuleAdapter$ProvideQRUserPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentPresenter", new QRModule$$ModuleAdapter$ProvideQRPaymentPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderPresenter", new QRModule$$ModuleAdapter$ProvideQROrderPresenterProvidesAdapter(module));
  }
}
