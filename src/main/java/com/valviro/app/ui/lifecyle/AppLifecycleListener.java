/*
 * Turns Architecture Components lifecycle events into a plain callback: ON_RESUME of the observed
 * owner calls onForeground, and ON_PAUSE calls onBackground. Which owner is observed, and so what
 * foreground means, is set by whoever registers this observer.
 */
package com.valviro.app.ui.lifecyle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

public class AppLifecycleListener implements LifecycleObserver {
  private final ActivityLifecycleCallback activityLifecycleCallback;

  /**
   * The callback is required, because each handled event calls it directly with no null check.
   */
  public AppLifecycleListener(ActivityLifecycleCallback activityLifecycleCallback) {
    this.activityLifecycleCallback = activityLifecycleCallback;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) public void onMoveToForeground() {
    activityLifecycleCallback.onForeground();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) public void onMoveToBackground() {
    activityLifecycleCallback.onBackground();
  }

  public interface ActivityLifecycleCallback {
    void onForeground();

    void onBackground();
  }
}
