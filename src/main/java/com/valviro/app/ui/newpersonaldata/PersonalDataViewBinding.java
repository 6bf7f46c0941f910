/*
 * Supplies PersonalDataView by resolving the AppCompatActivity binding in attach and passing its
 * value to PersonalDataModule.providePersonalDataView, which casts it. attach must run before
 * get(), because the activity field is null until then.
 */
package com.valviro.app.ui.newpersonaldata;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PersonalDataViewBinding extends ProvidesBinding<PersonalDataView> implements Provider<PersonalDataView> {
  private final PersonalDataModule module;
  private Binding<AppCompatActivity> activity;

  public PersonalDataViewBinding(PersonalDataModule module) {
    super("com.valviro.app.ui.newpersonaldata.PersonalDataView", false, "com.valviro.app.ui.newpersonaldata.PersonalDataModule", "providePersonalDataView");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    activity = (Binding<AppCompatActivity>) linker.requestBinding("android.support.v7.app.AppCompatActivity", PersonalDataModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
  }

  @Override public PersonalDataView get() {
    // Each call repeats the cast on the activity the graph yields, so an activity that is not a
    // PersonalDataView fails here with ClassCastException.
    return module.providePersonalDataView(activity.get());
  }
}
