/*
 * Supplies a fresh VIPSActivityPresenter to a Dagger 1 object graph. The presenter is built by
 * calling VIPSActivityModule.provideHomePresenter. The framework calls attach first, which looks
 * up the eight dependency bindings by key. It then calls getDependencies so graph validation can
 * see those bindings. Only after that is get safe to call, since get reads every binding field
 * that attach filled in.
 */
package com.valviro.app.ui.vipsactivity;

import com.valviro.app.domain.mappers.UIVIPSActivityMapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.ActivityInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.path.android.jobqueue.JobManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Provider<VIPSActivityPresenter>} implementation which calls
 * a {@link com.valviro.app.ui.vipsactivity.VIPSActivityModule}'s @Provides
 * method to get the provided instance.
 */
public final class VIPSActivityModule$$ModuleAdapter$ProvideHomePresenterProvidesAdapter extends ProvidesBinding<VIPSActivityPresenter> implements Provider<VIPSActivityPresenter> {
  /**
   * Module instance whose provideHomePresenter does the actual construction, so any per-module
   * state lives there.
   */
  private final VIPSActivityModule module;
  /**
   * Each Binding field stays null until attach runs; calling get before linking would dereference
   * null.
   */
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<JobManager> jobManager;
  private Binding<ActivityInteractor> loadUserInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<VIPSActivityView> vipsActivityView;
  private Binding<UIVIPSActivityMapper> uivipsActivityMapper;

  public VIPSActivityModule$$ModuleAdapter$ProvideHomePresenterProvidesAdapter(VIPSActivityModule module) {
    // Arguments are the provided key, singleton=false (every get builds a new presenter), the
    // owning module class and the provides method name.
    super("com.valviro.app.ui.vipsactivity.VIPSActivityPresenter", false, "com.valviro.app.ui.vipsactivity.VIPSActivityModule", "provideHomePresenter");
    this.module = module;
    // Marks the binding as library so an unused VIPSActivityPresenter binding is not reported as
    // an error.
    setLibrary(true);
  }

  /**
   * Keys are the fully qualified type names, and VIPSActivityModule is passed as the class that
   * requires them.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", VIPSActivityModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", VIPSActivityModule.class, getClass().getClassLoader());
    jobManager = (Binding<JobManager>) linker.requestBinding("com.path.android.jobqueue.JobManager", VIPSActivityModule.class, getClass().getClassLoader());
    loadUserInteractor = (Binding<ActivityInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.ActivityInteractor", VIPSActivityModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", VIPSActivityModule.class, getClass().getClassLoader());
    // A qualified key has the form qualifier annotation, then a slash, then the type, so only a
    // StringPreference bound under @UserId matches here.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", VIPSActivityModule.class, getClass().getClassLoader());
    vipsActivityView = (Binding<VIPSActivityView>) linker.requestBinding("com.valviro.app.ui.vipsactivity.VIPSActivityView", VIPSActivityModule.class, getClass().getClassLoader());
    uivipsActivityMapper = (Binding<UIVIPSActivityMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIVIPSActivityMapper", VIPSActivityModule.class, getClass().getClassLoader());
  }

  /**
   * All eight bindings are needed to call get, and none is needed for member injection, so
   * injectMembersBindings stays empty.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(jobManager);
    getBindings.add(loadUserInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(vipsActivityView);
    getBindings.add(uivipsActivityMapper);
  }

  /**
   * The binding values are passed in the exact parameter order of provideHomePresenter, so
   * reordering either side mismatches same-typed arguments silently only if types coincide;
   * otherwise it fails to compile.
   */
  @Override public VIPSActivityPresenter get() {
    return module.provideHomePresenter(bus.get(), interactorExecutor.get(), jobManager.get(), loadUserInteractor.get(), sectionsImagesInteractor.get(), userIdPreference.get(), vipsActivityView.get(), uivipsActivityMapper.get());
  }
}
