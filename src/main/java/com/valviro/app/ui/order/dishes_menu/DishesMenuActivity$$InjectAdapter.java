/*
 * Connects DishesMenuActivity to Dagger's object graph. attach looks up bindings for the
 * presenter, for an ImageLoader provider and for the members of AuthenticatedActivity.
 * getDependencies reports these bindings so the linker can resolve them. injectMembers copies
 * their values into the activity's fields. attach must run before get or injectMembers, because
 * the binding fields stay null until then.
 */
package com.valviro.app.ui.order.dishes_menu;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.utils.images.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DishesMenuActivity$$InjectAdapter extends Binding<DishesMenuActivity> implements Provider<DishesMenuActivity>, MembersInjector<DishesMenuActivity> {
  private Binding<DishesMenuPresenter> dishesMenuPresenter;
  private Binding<Provider<ImageLoader>> imageLoaderProvider;
  private Binding<AuthenticatedActivity> supertype;

  public DishesMenuActivity$$InjectAdapter() {
    // Registers both the provide key and the members key for the activity; the false flag makes it
    // a non-singleton binding, so each get() builds a new activity.
    super("com.valviro.app.ui.order.dishes_menu.DishesMenuActivity", "members/com.valviro.app.ui.order.dishes_menu.DishesMenuActivity", false, com.valviro.app.ui.order.dishes_menu.DishesMenuActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    dishesMenuPresenter = (Binding<DishesMenuPresenter>) linker.requestBinding("com.valviro.app.ui.order.dishes_menu.DishesMenuPresenter", com.valviro.app.ui.order.dishes_menu.DishesMenuActivity.class, getClass().getClassLoader());
    imageLoaderProvider = (Binding<Provider<ImageLoader>>) linker.requestBinding("javax.inject.Provider<com.valviro.app.ui.utils.images.ImageLoader>", com.valviro.app.ui.order.dishes_menu.DishesMenuActivity.class, getClass().getClassLoader());
    // The superclass is requested by its members key with the injection requirement off, so it
    // links even when AuthenticatedActivity declares no injected fields.
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", com.valviro.app.ui.order.dishes_menu.DishesMenuActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members-injection set and none into the get set, because the activity
    // is built with its no-argument constructor and needs them only for its fields.
    injectMembersBindings.add(dishesMenuPresenter);
    injectMembersBindings.add(imageLoaderProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public com.valviro.app.ui.order.dishes_menu.DishesMenuActivity get() {
    com.valviro.app.ui.order.dishes_menu.DishesMenuActivity result = new com.valviro.app.ui.order.dishes_menu.DishesMenuActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.valviro.app.ui.order.dishes_menu.DishesMenuActivity object) {
    object.presenter = dishesMenuPresenter.get();
    object.imageLoaderProvider = imageLoaderProvider.get();
    // The superclass's fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }

}
