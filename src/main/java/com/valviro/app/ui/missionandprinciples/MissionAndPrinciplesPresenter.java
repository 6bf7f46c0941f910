/*
 * Fetches the mission and principles URL and hands it to the view. requestMissionAndPrinciplesUrl
 * runs the interactor on the executor. The result comes back as a MissionAndPrinciplesEvent on the
 * bus, and it reaches onMissionAndPrinciplesRetrieved only while the presenter is registered,
 * between onResume and onPause. A successful response passes its data to the view as a URL. A
 * failed one passes its error and message to onServerErrorReceived.
 */
package com.valviro.app.ui.missionandprinciples;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MissionAndPrinciplesInteractor;
import com.torravio.valviro.core.interactors.events.MissionAndPrinciplesEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class MissionAndPrinciplesPresenter extends ServerPresenter {

  private Bus bus;
  private final MissionAndPrinciplesView missionAndPrinciplesView;
  private InteractorExecutor interactorExecutor;
  private MissionAndPrinciplesInteractor missionAndPrinciplesInteractor;

  public MissionAndPrinciplesPresenter(Bus bus, MissionAndPrinciplesView missionAndPrinciplesView,
      InteractorExecutor interactorExecutor,
      MissionAndPrinciplesInteractor missionAndPrinciplesInteractor) {
    super(missionAndPrinciplesView);
    this.bus = bus;
    this.missionAndPrinciplesView = missionAndPrinciplesView;
    this.interactorExecutor = interactorExecutor;
    this.missionAndPrinciplesInteractor = missionAndPrinciplesInteractor;
  }

  public void notifyUrlLoaded(String url) {
    // Skips the callback when the module was built with a null view.
    if (missionAndPrinciplesView != null) {
      missionAndPrinciplesView.onUrlLoaded(url);
    }
  }

  @Override public void onResume() {
    // Otto expects each unregister to match an earlier register, and tying them to resume and
    // pause keeps them paired.
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }

  public void requestMissionAndPrinciplesUrl() {
    interactorExecutor.execute(missionAndPrinciplesInteractor);
  }

  @Subscribe public void onMissionAndPrinciplesRetrieved(MissionAndPrinciplesEvent event) {
    if (event.getResponse().isSuccess()) {
      // The data is cast to String, so a successful response whose data is some other type throws
      // ClassCastException here.
      notifyUrlLoaded((String) event.getResponse().getData());
    } else {
      missionAndPrinciplesView.onServerErrorReceived(event.getResponse().getError(),
          event.getResponse().getMessage());
    }
  }
}
