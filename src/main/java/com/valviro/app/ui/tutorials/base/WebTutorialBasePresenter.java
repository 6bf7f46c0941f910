/*
 * Presenter that builds a WebTutorial for a TutorialType through the builder and hands it to the
 * view. Progress is shown before the build and hidden before delivery. It stays registered on the
 * event bus only between onResume and onPause.
 */
package com.valviro.app.ui.tutorials.base;

import com.valviro.app.data.WebTutorial;
import com.valviro.app.ui.common.forms.fieldviews.builder.WebTutorialBuilder;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.TutorialType;
import com.squareup.otto.Bus;

public class WebTutorialBasePresenter extends ServerPresenter{

  private final WebTutorialBaseView serverView;
  private Bus bus;
  private WebTutorialBuilder tutorialBuilder;

  public WebTutorialBasePresenter (Bus bus, WebTutorialBaseView serverView, WebTutorialBuilder tutorialBuilder) {
    super(serverView);
    this.bus = bus;
    this.serverView = serverView;
    this.tutorialBuilder = tutorialBuilder;
  }

  /**
   * The builder runs on the calling thread, so progress is shown and hidden again within this one
   * call.
   */
  public void loadTutorial(TutorialType tutorialType) {
    serverView.showProgress();
    WebTutorial tutorial = obtainTutorial(tutorialType);
    deliverTutorial(tutorial);
  }

  public WebTutorial obtainTutorial(TutorialType tutorialType){
    return tutorialBuilder.build(tutorialType);
  }

  protected void deliverTutorial(WebTutorial tutorial) {
    serverView.hideProgress();
    if (serverView != null) {
      serverView.onTutorialLoaded(tutorial);
    }
  }

  /**
   * Registration has to be paired with onPause; Otto throws when unregister is called for an
   * object that is not registered.
   */
  @Override public void onResume() {
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
  }
}
