/*
 * Supplies PersonalDataView by handing the AppCompatActivity binding's value to
 * PersonalDataModule.providePersonalDataView, which casts it. attach must run before get, or the
 * single binding field is still null.
 */
package com.valviro.app.ui.personaldata;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binding that supplies {@link PersonalDataView} through
 * {@link PersonalDataModule#providePersonalDataView}.
 */
public final class PersonalDataModule$$ModuleAdapter$ProvidePersonalDataViewProvidesAdapter extends ProvidesBinding<PersonalDataView>
    implements Provider<PersonalDataView> {
  private final PersonalDataModule module;
  private Binding<AppCompatActivity> activity;

  public PersonalDataModule$$ModuleAdapter$ProvidePersonalDataViewProvidesAdapter(PersonalDataModule module) {
    super("com.valviro.app.ui.personaldata.PersonalDataView", false, "com.valviro.app.ui.personaldata.PersonalDataModule", "providePersonalDataView");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    // No AppCompatActivity is provided in this module, so this key has to be satisfied by the
    // graph the module is added to.
    activity = (Binding<AppCompatActivity>)linker.requestBinding("android.support.v7.app.AppCompatActivity", PersonalDataModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override public PersonalDataView get() {
    // Throws ClassCastException if the bound activity does not implement PersonalDataView.
    return module.providePersonalDataView(activity.get());
  }
}
