/*
 * Finishes collapsing the schedule view. When its layout transition ends the disappearing
 * animation of the schedule container, transitions are switched off and the container is set to
 * GONE.
 */
package com.valviro.app.ui.locator;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

class ScheduleTransitionListener implements LayoutTransition.TransitionListener {

  final UnityScheduleCustomView customView;

  ScheduleTransitionListener(UnityScheduleCustomView customView) {
    this.customView = customView;
  }

  @Override public void startTransition(LayoutTransition transition, ViewGroup container,
      View view, int transitionType) {
  }

  @Override public void endTransition(LayoutTransition transition, ViewGroup container, View view,
      int transitionType) {
    // Other views and appearing transitions are ignored, so expanding leaves animations enabled.
    if (view == customView.scheduleContainer && transitionType == LayoutTransition.DISAPPEARING) {
      customView.enableAnimateLayoutChanges(false);
      customView.scheduleContainer.setVisibility(View.GONE);
    }
  }
}
