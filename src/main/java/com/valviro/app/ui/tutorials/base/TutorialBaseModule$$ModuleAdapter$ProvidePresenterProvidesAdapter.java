/*
 * Supplies a WebTutorialBasePresenter to the Dagger graph by calling
 * TutorialBaseModule.providePresenter on one module instance. attach looks up the Bus and
 * WebTutorialBuilder bindings by their key strings, getDependencies reports both to the graph, and
 * get pulls a fresh value from each and passes them to the module. attach must run before get, or
 * both binding fields are still null.
 */
package com.valviro.app.ui.tutorials.base;

import com.valviro.app.ui.common.forms.fieldviews.builder.WebTutorialBuilder;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for {@link TutorialBaseModule#providePresenter(Bus, WebTutorialBuilder)}
 */
public final class TutorialBaseModule$$ModuleAdapter$ProvidePresenterProvidesAdapter extends ProvidesBinding<WebTutorialBasePresenter> implements Provider<WebTutorialBasePresenter> {
  private final TutorialBaseModule module;
  private Binding<Bus> bus;
  private Binding<WebTutorialBuilder> tutorialBuilder;

  public TutorialBaseModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(TutorialBaseModule module) {
    // The arguments are the provided key, false for not singleton, then the module class and
    // method that this binding stands for.
    super("com.valviro.app.ui.tutorials.base.WebTutorialBasePresenter", false, "com.valviro.app.ui.tutorials.base.TutorialBaseModule", "providePresenter");
    this.module = module;
    setLibrary(false);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", TutorialBaseModule.class, getClass().getClassLoader());
    tutorialBuilder = (Binding<WebTutorialBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.WebTutorialBuilder", TutorialBaseModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(tutorialBuilder);
  }

  /**
   * A new presenter is built on each call, because the binding is not a singleton.
   */
  @Override public WebTutorialBasePresenter get() {
    return module.providePresenter(bus.get(), tutorialBuilder.get());
  }
}
