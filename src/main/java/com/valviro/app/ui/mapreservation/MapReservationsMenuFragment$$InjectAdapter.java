/*
 * Injects MapReservationsMenuFragment for Dagger 1. attach looks up the image loader, the
 * presenter and the HeaderSectionFragment superclass members binding. injectMembers sets the
 * fragment's two fields and then lets the superclass binding fill its own fields. get creates a
 * fragment with the no-argument constructor and injects it.
 */
package com.valviro.app.ui.mapreservation;

import com.valviro.app.ui.common.fragments.HeaderSectionFragment;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifestation of the {@link MapReservationsMenuFragment} class'
 * {@code @Inject}-annotated fields and methods.
 */
public final class MapReservationsMenuFragment$$InjectAdapter extends Binding<MapReservationsMenuFragment>
    implements MembersInjector<MapReservationsMenuFragment>, Provider<MapReservationsMenuFragment> {
  private Binding<ImageLoaderWrapper> imageLoader;
  private Binding<MapReservationMenuPresenter> presenter;
  private Binding<HeaderSectionFragment> supertype;

  public MapReservationsMenuFragment$$InjectAdapter() {
    super("com.valviro.app.ui.mapreservation.MapReservationsMenuFragment", "members/com.valviro.app.ui.mapreservation.MapReservationsMenuFragment", false, MapReservationsMenuFragment.class);
  }

  @Override public void attach(Linker linker) {
    imageLoader = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", MapReservationsMenuFragment.class, getClass().getClassLoader());
    presenter = (Binding<MapReservationMenuPresenter>) linker.requestBinding("com.valviro.app.ui.mapreservation.MapReservationMenuPresenter", MapReservationsMenuFragment.class, getClass().getClassLoader());
    supertype = (Binding<HeaderSectionFragment>) linker.requestBinding("members/com.valviro.app.ui.common.fragments.HeaderSectionFragment", MapReservationsMenuFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * All three are members bindings because the fragment is built with its no-argument constructor,
   * which leaves getBindings empty.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override public MapReservationsMenuFragment get() {
    MapReservationsMenuFragment result = new MapReservationsMenuFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MapReservationsMenuFragment object) {
    // Writes the package-private fields directly, which works only because this adapter sits in
    // the fragment's package.
    object.imageLoader = imageLoader.get();
    object.presenter = presenter.get();
    // Superclass fields are filled after this class's own two fields.
    supertype.injectMembers(object);
  }

}
