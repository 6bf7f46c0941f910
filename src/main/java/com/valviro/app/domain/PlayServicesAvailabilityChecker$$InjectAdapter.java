/*
 * Dagger binding for PlayServicesAvailabilityChecker. attach resolves the ToastManager binding
 * through the linker, getDependencies reports it as the only get-time dependency, and get builds a
 * new checker from the resolved toast manager. attach must run first so that the field is set.
 */
package com.valviro.app.domain;

import com.valviro.app.ui.utils.ToastManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PlayServicesAvailabilityChecker$$InjectAdapter extends Binding<PlayServicesAvailabilityChecker> implements Provider<PlayServicesAvailabilityChecker> {
  private Binding<ToastManager> toastManager;

  public PlayServicesAvailabilityChecker$$InjectAdapter() {
    // The false argument marks this as a non-singleton binding.
    super("com.valviro.app.domain.PlayServicesAvailabilityChecker", "members/com.valviro.app.domain.PlayServicesAvailabilityChecker", false, PlayServicesAvailabilityChecker.class);
  }

  @Override
  public void attach(Linker linker) {
    toastManager = (Binding<ToastManager>) linker.requestBinding("com.valviro.app.ui.utils.ToastManager", PlayServicesAvailabilityChecker.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(toastManager);
  }

  @Override
  public PlayServicesAvailabilityChecker get() {
    return new PlayServicesAvailabilityChecker(toastManager.get());
  }
}
