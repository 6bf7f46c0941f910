package com.valviro.app.ui;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} implementation which relies on an {@link Injector} and its {@link
 * ModuleAdapter} to provide a {@link Binding#get()} value for binding key {@code
 * android.hardware.Sensor}.
 *
 * @see UIModule
 */
public final class UIModule$$ModuleAdapter$ProvidesAccelerometerProvidesAdapter extends ProvidesBinding<Sensor> implements Provider<Sensor> {
  private final UIModule module;
  private Binding<SensorManager> sensorManager;

  public UIModule$$ModuleAdapter$ProvidesAccelerometerProvidesAdapter(UIModule module) {
    // Keyed by android.hardware.Sensor.
    super("android.hardware.Sensor", true, "com.valviro.app.ui.UIModule", "providesAccelerometer");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Links to the SensorManager binding from this same module.
    sensorManager = (Binding<SensorManager>) linker.requestBinding("android.hardware.SensorManager", UIModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sensorManager);
  }

  @Override
  public Sensor get() {
    // Calls providesAccelerometer. The result is null when the device has no accelerometer.
    return module.providesAccelerometer(sensorManager.get());
  }
}
