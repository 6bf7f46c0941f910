/*
 * Dagger binding that builds a PreferencesWrapperImpl through its constructor. The linker first
 * calls attach to resolve the Application and StringPreference bindings, and getDependencies
 * reports them for graph validation. get then asks each binding for an instance and passes them in
 * constructor order.
 */
package com.valviro.app.data;

import android.app.Application;

import com.torravio.valviro.core.data.preferences.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<PreferencesWrapperImpl>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the dependencies of PreferencesWrapperImpl
 * </ul>
 */
public final class PreferencesWrapperImpl$$InjectAdapter extends Binding<PreferencesWrapperImpl>
    implements Provider<PreferencesWrapperImpl> {
  private Binding<Application> app;
  private Binding<StringPreference> userId;

  /** Constructs a new {@code Binding<PreferencesWrapperImpl>}. */
  public PreferencesWrapperImpl$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call creates a new wrapper.
    // Both key strings must match the class's fully qualified name.
    super("com.valviro.app.data.PreferencesWrapperImpl", "members/com.valviro.app.data.PreferencesWrapperImpl", false,
        PreferencesWrapperImpl.class);
  }

  @Override public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", PreferencesWrapperImpl.class,
        getClass().getClassLoader());
    userId = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference",
        PreferencesWrapperImpl.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(app);
    getBindings.add(userId);
  }

  @Override public PreferencesWrapperImpl get() {
    // attach must have run first; otherwise both bindings are still null.
    return new PreferencesWrapperImpl(app.get(), userId.get());
  }
}
