/*
 * Routes lifecycle events to AppLifecycleListener with direct calls instead of reflection.
 * callMethods runs for each dispatched event and calls onMoveToForeground for ON_RESUME and
 * onMoveToBackground for ON_PAUSE; every other event does nothing.
 */
package com.valviro.app.ui.lifecyle;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class AppLifecycleListener_LifecycleAdapter implements GeneratedAdapter {
  final AppLifecycleListener lifecycleListener;

  AppLifecycleListener_LifecycleAdapter(AppLifecycleListener lifecycleListener) {
    this.lifecycleListener = lifecycleListener;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The listener has no ON_ANY handlers, so the onAny pass returns at once and each event is
    // handled only on its normal pass.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // When a logger is present, approveCall returns false for a method already approved in this
      // dispatch, so the listener method runs at most once per event.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        lifecycleListener.onMoveToForeground();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
        lifecycleListener.onMoveToBackground();
      }
      return;
    }
  }
}
