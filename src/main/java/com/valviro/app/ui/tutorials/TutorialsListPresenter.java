/*
 * Turns a tapped row position into a TutorialType and hands it back to the view given at
 * construction. The resume and pause hooks do nothing.
 */
package com.valviro.app.ui.tutorials;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.TutorialType;

public class TutorialsListPresenter extends ServerPresenter {

  private TutorialListView tutorialListFragmentView;

  public TutorialsListPresenter(TutorialListView tutorialListActivity) {
    super(tutorialListActivity);
    tutorialListFragmentView = tutorialListActivity;
  }

  @Override public void onResume() {

  }

  @Override public void onPause() {

  }

  public void loadTutorial(int position) {

    // The position is mapped through TutorialType.fromListIndex, so the row order has to match
    // that mapping.
    TutorialType tutorialType = TutorialType.fromListIndex(position);

    // If no view was supplied, the result is dropped and no call is made.
    if(tutorialListFragmentView != null) tutorialListFragmentView.onTutorialLoaded(tutorialType);
  }
}
