/*
 * Provides SectionsImagesInteractor by calling InteractorsModule with the
 * @SectionsImages-qualified StringArrayPreference and the Bus. Unlike the other adapters here that
 * take a Bus, the preference comes first. attach, getDependencies and get all keep that
 * preference-then-bus order.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideSectionsImagesInteractorProvidesAdapter
    extends ProvidesBinding<SectionsImagesInteractor>
    implements Provider<SectionsImagesInteractor>
{
  private Binding<Bus> bus;
  private Binding<StringArrayPreference> sectionImages;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideSectionsImagesInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.SectionsImagesInteractor", false, "com.valviro.app.data.InteractorsModule", "provideSectionsImagesInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // The qualifier prefix picks the section-images preference out from other
    // StringArrayPreference bindings. An unqualified key would resolve to a different binding or
    // fail to link.
    sectionImages = (Binding<StringArrayPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.SectionsImages()/com.torravio.valviro.core.data.preferences.StringArrayPreference", InteractorsModule.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sectionImages);
    getBindings.add(bus);
  }

  @Override
  public SectionsImagesInteractor get() {
    // Positional arguments follow the module's parameter list, preference first, and each call
    // produces a new interactor through the module.
    return module.provideSectionsImagesInteractor(sectionImages.get(), bus.get());
  }
}
