package com.valviro.app.ui.promodetail;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.squareup.otto.Bus;

/**
 * Presenter of the promotion detail screen. The detail needs no request of its own: the campaign
 * comes in the intent, so this only follows the bus while the screen is in front.
 */
public class PromoDetailPresenter extends ServerPresenter {

  private Bus bus;

  public PromoDetailPresenter(Bus bus, PromoDetailView view) {
    super(view);
    this.bus = bus;
  }

  @Override public void onResume() {
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }
}
