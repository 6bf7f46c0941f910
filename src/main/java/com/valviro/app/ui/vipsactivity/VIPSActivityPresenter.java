/*
 * Loads VIPS activity data through an interactor and delivers it to the view via the event bus.
 * loadActivity starts the interactor with the stored user id. The result comes back as an
 * ActivityObtainedEvent, which onActivityObtained receives only while the presenter is registered
 * on the bus between onResume and onPause. A successful response is mapped to UI objects and
 * passed to the view with the balance, and a failure goes to reportServerError.
 */
package com.valviro.app.ui.vipsactivity;

import com.valviro.app.domain.mappers.UIVIPSActivityMapper;
import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.ActivityInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.events.ActivityObtainedEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class VIPSActivityPresenter extends SectionImagePresenter {

  private VIPSActivityView vipsActivityView;
  private Bus bus;
  private InteractorExecutor interactorExecutor;
  private ActivityInteractor activityInteractor;
  private StringPreference userIdPreference;
  private UIVIPSActivityMapper uivipsActivityMapper;

  public VIPSActivityPresenter(Bus bus, InteractorExecutor interactorExecutor,
      ActivityInteractor activityInteractor,
      SectionsImagesInteractor sectionsImagesInteractor, StringPreference userIdPreference,
      VIPSActivityView vipsActivityView, UIVIPSActivityMapper uivipsActivityMapper) {

    // The section-image behaviour of the parent is fixed to HomeSection.CLUB_VIPS.
    super(bus, interactorExecutor, sectionsImagesInteractor, vipsActivityView, HomeSection.CLUB_VIPS);
    this.vipsActivityView = vipsActivityView;
    this.bus = bus;
    this.interactorExecutor = interactorExecutor;
    this.activityInteractor = activityInteractor;
    this.userIdPreference = userIdPreference;
    this.uivipsActivityMapper = uivipsActivityMapper;
  }

  /**
   * Registration after super.onResume means events are delivered only while the screen is resumed;
   * results arriving while paused are not received.
   */
  @Override public void onResume() {
    super.onResume();
    bus.register(this);
  }

  /**
   * Kept symmetric with onResume so each register has exactly one unregister.
   */
  @Override public void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  /**
   * The user id is read from the preference at call time and set before execute, so the shared
   * interactor runs with the current id.
   */
  public void loadActivity() {
    activityInteractor.setUserId(userIdPreference.get());
    interactorExecutor.execute(activityInteractor);
  }

  /**
   * Called by Otto on the bus thread for each ActivityObtainedEvent posted while registered.
   */
  @Subscribe public void onActivityObtained(ActivityObtainedEvent activityObtainedEvent) {
    if (activityObtainedEvent.getResponse().isSuccess()) {
      // The view null check applies only to the success path.
      if (vipsActivityView != null) {
        vipsActivityView.loadActivityData(uivipsActivityMapper.parseListVIPSActivityFromDomain(activityObtainedEvent.getVipsActivityData()), activityObtainedEvent.getBalance());
      }
    } else {
      // Failures go to the inherited reportServerError with the whole event.
      reportServerError(activityObtainedEvent);
    }
  }
}
