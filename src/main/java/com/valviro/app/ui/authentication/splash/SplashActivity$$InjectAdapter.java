/*
 * Dagger binding that creates and fills SplashActivity instances. attach resolves one binding per
 * injected dependency, plus the member injector of AnalyticsActivity. getDependencies reports all
 * of these for graph checks. injectMembers copies each binding's value into the activity and then
 * hands over to the superclass injector, and get builds an activity with the no-argument
 * constructor before running that same injection. attach must run before get or injectMembers,
 * because the binding fields stay null until then.
 */
package com.valviro.app.ui.authentication.splash;

import com.valviro.app.data.analytics.google.VipsAppIndexing;
import com.valviro.app.domain.notifications.OblazoPushNotificationHandler;
import com.valviro.app.ui.common.activities.AnalyticsActivity;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.permissions.PermissionLocation;
import com.torravio.permissions.permissions.PermissionStorage;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SplashActivity>} implementation which is resolvable as
 * {@code MembersInjector<SplashActivity>} and {@code Provider<SplashActivity>}.
 */
public final class SplashActivity$$InjectAdapter extends Binding<SplashActivity> implements MembersInjector<SplashActivity>, Provider<SplashActivity> {
  /**
   * Each field holds a binding resolved in attach. The names follow the dependency types, which do
   * not always match the target fields.
   */
  private Binding<SplashPresenter> presenter;
  private Binding<OblazoPushNotificationHandler> oblazoPushNotificationHandler;
  private Binding<VipsAppIndexing> vipsAppIndexing;
  private Binding<PermissionChecker> permissionChecker;
  private Binding<PermissionLocation> permissionLocation;
  private Binding<PermissionStorage> permissionStorage;
  /**
   * Member injector for AnalyticsActivity, used so that fields declared on the superclass are
   * filled after this class's own.
   */
  private Binding<AnalyticsActivity> supertype;

  public SplashActivity$$InjectAdapter() {
    // The class name is the key for provisioning and the members/ prefix is the key for member
    // injection. false marks the binding as not a singleton, so each get yields a new activity.
    super("com.valviro.app.ui.authentication.splash.SplashActivity", "members/com.valviro.app.ui.authentication.splash.SplashActivity", false, SplashActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    presenter = (Binding<SplashPresenter>) linker.requestBinding("com.valviro.app.ui.authentication.splash.SplashPresenter", SplashActivity.class, getClass().getClassLoader());
    oblazoPushNotificationHandler = (Binding<OblazoPushNotificationHandler>) linker.requestBinding("com.valviro.app.domain.notifications.OblazoPushNotificationHandler", SplashActivity.class, getClass().getClassLoader());
    vipsAppIndexing = (Binding<VipsAppIndexing>) linker.requestBinding("com.valviro.app.data.analytics.google.VipsAppIndexing", SplashActivity.class, getClass().getClassLoader());
    permissionChecker = (Binding<PermissionChecker>) linker.requestBinding("com.torravio.permissions.interfaces.PermissionChecker", SplashActivity.class, getClass().getClassLoader());
    permissionLocation = (Binding<PermissionLocation>) linker.requestBinding("com.torravio.permissions.permissions.PermissionLocation", SplashActivity.class, getClass().getClassLoader());
    permissionStorage = (Binding<PermissionStorage>) linker.requestBinding("com.torravio.permissions.permissions.PermissionStorage", SplashActivity.class, getClass().getClassLoader());
    // Requested under the members/ key because only the superclass's field injection is needed,
    // not a way to construct it.
    supertype = (Binding<AnalyticsActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AnalyticsActivity", SplashActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members set and none into getBindings, because construction
    // takes no arguments and all values arrive through field injection.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(oblazoPushNotificationHandler);
    injectMembersBindings.add(vipsAppIndexing);
    injectMembersBindings.add(permissionChecker);
    injectMembersBindings.add(permissionLocation);
    injectMembersBindings.add(permissionStorage);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying this binding.
   */
  @Override
  public SplashActivity get() {
    SplashActivity result = new SplashActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<SplashActivity>}.
   */
  @Override
  public void injectMembers(SplashActivity object) {
    // The binding requested as oblazoPushNotificationHandler is stored in the field named
    // pushNotificationHandler.
    object.presenter = presenter.get();
    object.pushNotificationHandler = oblazoPushNotificationHandler.get();
    object.vipsAppIndexing = vipsAppIndexing.get();
    object.permissionChecker = permissionChecker.get();
    object.permissionLocation = permissionLocation.get();
    object.permissionStorage = permissionStorage.get();
    // Runs last, so the superclass injector fills the AnalyticsActivity fields after this class's
    // own six.
    supertype.injectMembers(object);
  }

}
