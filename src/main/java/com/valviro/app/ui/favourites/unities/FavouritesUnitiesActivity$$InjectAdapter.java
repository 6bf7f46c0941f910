package com.valviro.app.ui.favourites.unities;

import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A <strong>Binding</strong> is a description of how to obtain an instance
 * and perform dependency injection on it. This one represents an injection
 * on FavouritesUnitiesActivity and it's superclass, so that supertype members are injected too
 */
public final class FavouritesUnitiesActivity$$InjectAdapter extends Binding<FavouritesUnitiesActivity> implements
    MembersInjector<FavouritesUnitiesActivity>, Provider<FavouritesUnitiesActivity> {
  private Binding<FavouritesUnitiesPresenter> favouritesUnitiesPresenter;
  private Binding<FavouritesUnitiesBaseActivity> supertype;

  public FavouritesUnitiesActivity$$InjectAdapter() {
    // Both keys are the class's fully qualified name. The false means this binding is not a
    // singleton: each get() creates a new activity.
    super("com.valviro.app.ui.favourites.unities.FavouritesUnitiesActivity", "members/com.valviro.app.ui.favourites.unities.FavouritesUnitiesActivity", false,
        FavouritesUnitiesActivity.class);
  }

  /**
   * Binding attach dependencies of objects desired in the FavouritesUnitiesActivity object
   */
  @Override @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    favouritesUnitiesPresenter =
        (Binding<FavouritesUnitiesPresenter>) linker.requestBinding("com.valviro.app.ui.favourites.unities.FavouritesUnitiesPresenter",
            FavouritesUnitiesActivity.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of the superclass, not for a way to
    // construct it.
    supertype = (Binding<FavouritesUnitiesBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBaseActivity",
        FavouritesUnitiesActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Collects the required dependencies of this binding, so they can
   * be injected into the members
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set because this class is filled through fields, not through a
    // constructor.
    injectMembersBindings.add(favouritesUnitiesPresenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Binding is also Provider, this method perform your depencency injection
   * and crate a new instance of the object desired
   */
  @Override public FavouritesUnitiesActivity get() {
    // The no-argument constructor is used, and fields are set only after it returns.
    FavouritesUnitiesActivity result = new FavouritesUnitiesActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(FavouritesUnitiesActivity object) {
    // The own field is set before the superclass members are injected.
    object.presenter = favouritesUnitiesPresenter.get();
    supertype.injectMembers(object);
  }
}
