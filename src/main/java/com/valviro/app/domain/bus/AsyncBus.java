/*
 * Otto bus that accepts posts from any thread and hands each delivery to the main looper.
 * Subscribers are therefore called later on the main thread, not inside the post call.
 */
package com.valviro.app.domain.bus;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class AsyncBus extends Bus {

  private final Handler mainThread = new Handler(Looper.getMainLooper());

  public AsyncBus() {
    // ThreadEnforcer.ANY drops Otto's thread check, since post may be called off the main thread.
    super(ThreadEnforcer.ANY);
  }

  @Override
  public void post(final Object event) {
    // Events are always delivered on the main thread
    mainThread.post(new Runnable() {
      @Override
      public void run() {
        AsyncBus.super.post(event);
      }
    });
  }
}
