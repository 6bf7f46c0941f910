/*
 * Dagger binding that builds a ValviRoApp and fills its pushLibraryManager field. The linker first
 * calls attach to resolve the PushLibraryManager binding by its key string. getDependencies then
 * reports that binding as a members-injection dependency. After that, get and injectMembers read
 * from it.
 */
package com.valviro.app;

import com.torravio.valviro.core.domain.notifications.PushLibraryManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ValviRoApp$$InjectAdapter extends Binding<ValviRoApp> implements MembersInjector<ValviRoApp>, Provider<ValviRoApp> {
  private Binding<PushLibraryManager> pushLibraryManager;

  public ValviRoApp$$InjectAdapter() {
    super("com.valviro.app.ValviRoApp", "members/com.valviro.app.ValviRoApp", false, ValviRoApp.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Must run before get or injectMembers, since both dereference this field.
    pushLibraryManager = (Binding<PushLibraryManager>) linker.requestBinding("com.torravio.valviro.core.domain.notifications.PushLibraryManager", ValviRoApp.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(pushLibraryManager);
  }

  /**
   * The new instance is injected before it is returned, so callers never see a null
   * pushLibraryManager.
   */
  @Override public ValviRoApp get() {
    ValviRoApp result = new ValviRoApp();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ValviRoApp object) {
    object.pushLibraryManager = pushLibraryManager.get();
  }

}
