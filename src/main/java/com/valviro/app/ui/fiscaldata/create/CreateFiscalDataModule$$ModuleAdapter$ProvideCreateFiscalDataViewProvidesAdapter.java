/*
 * Supplies CreateFiscalDataView to the Dagger graph by resolving the AppCompatActivity binding in
 * attach. It reports that binding as its only dependency and passes its current value to
 * module.provideCreateFiscalDataView on every get().
 */
package com.valviro.app.ui.fiscaldata.create;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CreateFiscalDataView>} implementation which satisfies a Dagger
 * dependency in {@link CreateFiscalDataModule}.
 */
public final class CreateFiscalDataModule$$ModuleAdapter$ProvideCreateFiscalDataViewProvidesAdapter extends ProvidesBinding<CreateFiscalDataView> implements Provider<CreateFiscalDataView> {
  private final CreateFiscalDataModule module;
  private Binding<AppCompatActivity> activity;

  public CreateFiscalDataModule$$ModuleAdapter$ProvideCreateFiscalDataViewProvidesAdapter(CreateFiscalDataModule module) {
    super("com.valviro.app.ui.fiscaldata.create.CreateFiscalDataView", false, "com.valviro.app.ui.fiscaldata.create.CreateFiscalDataModule", "provideCreateFiscalDataView");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // The activity must already be bound by a graph this module is added to, because
    // CreateFiscalDataModule provides no AppCompatActivity.
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", CreateFiscalDataModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override public CreateFiscalDataView get() {
    // Returns the same activity object cast to the view interface, so every view obtained here is
    // the host activity itself.
    return module.provideCreateFiscalDataView(activity.get());
  }
}
