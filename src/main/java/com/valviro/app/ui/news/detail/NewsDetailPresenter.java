package com.valviro.app.ui.news.detail;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.squareup.otto.Bus;

/**
 * Presenter of the news detail; the item itself comes in the intent. Bus events arrive only
 * between onResume and onPause.
 */
public class NewsDetailPresenter extends ServerPresenter {

  public NewsDetailPresenter(Bus bus, NewsDetailView newsDetailView) {
    super(newsDetailView);
    this.bus = bus;
  }

  @Override public void onResume() {
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }
}
