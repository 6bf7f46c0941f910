/*
 * Connects LocatorActivity to the Dagger 1 object graph. attach asks the Linker for bindings for
 * the presenter, delegate, permission checker and location permission, and for the
 * RegisterDrawerLayoutActivity members binding. getDependencies reports these bindings to the
 * graph. get builds an activity with the no-argument constructor and passes it to injectMembers.
 * attach must run before get or injectMembers, because until then every binding field is null.
 */
package com.valviro.app.ui.locator;

import com.valviro.app.ui.common.activities.RegisterDrawerLayoutActivity;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.permissions.PermissionLocation;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LocatorActivity$$InjectAdapter extends Binding<LocatorActivity>
    implements MembersInjector<LocatorActivity>, Provider<LocatorActivity> {
  private Binding<LocatorPresenter> locatorPresenter;
  private Binding<LocatorActivityDelegate> locatorActivityDelegate;
  private Binding<PermissionChecker> permissionChecker;
  private Binding<PermissionLocation> permissionLocation;
  private Binding<RegisterDrawerLayoutActivity> supertype;


  /**
   * Registers the provider key and the members key for LocatorActivity. The false flag marks the
   * binding as not a singleton, so each get call builds a new activity.
   */
  public LocatorActivity$$InjectAdapter() {
    super("com.valviro.app.ui.locator.LocatorActivity", "members/com.valviro.app.ui.locator.LocatorActivity", false,
        LocatorActivity.class);
  }

  @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
    locatorPresenter =
        (Binding<LocatorPresenter>) linker.requestBinding("com.valviro.app.ui.locator.LocatorPresenter", LocatorActivity.class,
            getClass().getClassLoader());

    locatorActivityDelegate =
        (Binding<LocatorActivityDelegate>) linker.requestBinding("com.valviro.app.ui.locator.LocatorActivityDelegate", LocatorActivity.class,
            getClass().getClassLoader());

    permissionChecker = (Binding<PermissionChecker>) linker.requestBinding("com.torravio.permissions.interfaces.PermissionChecker", LocatorActivity.class,
        getClass().getClassLoader());
    permissionLocation = (Binding<PermissionLocation>) linker.requestBinding("com.torravio.permissions.permissions.PermissionLocation", LocatorActivity.class,
        getClass().getClassLoader());

    // Inject the super type's dependencies.
    supertype = (Binding<RegisterDrawerLayoutActivity>) linker.requestBinding(
            "members/com.valviro.app.ui.common.activities.RegisterDrawerLayoutActivity",
        LocatorActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Only the members set is filled: construction needs no bindings, because get uses the
   * no-argument constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(locatorPresenter);
    injectMembersBindings.add(locatorActivityDelegate);
    injectMembersBindings.add(permissionChecker);
    injectMembersBindings.add(permissionLocation);
    injectMembersBindings.add(supertype);
  }

  @Override public LocatorActivity get() {
    LocatorActivity locatorActivity = new LocatorActivity();
    injectMembers(locatorActivity);
    return locatorActivity;
  }

  /**
   * Fills the activity's own injected fields first, then lets the superclass binding inject the
   * fields it declares.
   */
  @Override public void injectMembers(LocatorActivity object) {
    object.presenter = locatorPresenter.get();
    object.delegate = locatorActivityDelegate.get();
    object.permissionChecker = this.permissionChecker.get();
    object.permissionLocation = this.permissionLocation.get();
    supertype.injectMembers(object);
  }
}
