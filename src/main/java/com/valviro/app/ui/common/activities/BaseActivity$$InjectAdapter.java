/*
 * Injects BaseActivity's fields for a Dagger 1 object graph. attach asks the Linker for one
 * binding per injected field, plus the members binding of the SwipeRefreshActivity supertype.
 * getDependencies reports all of them as members-injection dependencies. injectMembers copies each
 * binding's value into the activity and then hands the same instance to the supertype binding.
 * attach must run before the other two methods, because every Binding field stays null until then.
 */
package com.valviro.app.ui.common.activities;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.valviro.app.domain.PlayServicesAvailabilityChecker;
import com.valviro.app.ui.shake.ShakeDetector;
import com.valviro.app.ui.utils.CroutonManager;
import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Members injector for {@link BaseActivity}.
 */
public final class BaseActivity$$InjectAdapter
    extends Binding<BaseActivity>
    implements MembersInjector<BaseActivity> {
  private Binding<PlayServicesAvailabilityChecker> playServicesAvailabilityChecker;
  private Binding<CroutonManager> croutonManager;
  private Binding<SessionManager> sessionManager;
  private Binding<ShakeDetector> shakeDetector;
  private Binding<Sensor> accelerometer;
  private Binding<SensorManager> sensorManager;
  private Binding<FavouriteOrderPersister> favouriteOrderPersister;
  private Binding<StringPreference> userId;
  /**
   * Binding that injects the fields declared in SwipeRefreshActivity and its own ancestors.
   */
  private Binding<SwipeRefreshActivity> supertype;

  public BaseActivity$$InjectAdapter() {
    // The provide key is null, so this binding can only fill fields of an existing BaseActivity,
    // never construct one. The members key names BaseActivity, the binding is not a singleton, and
    // BaseActivity.class is recorded as what requires it.
    super(null, "members/com.valviro.app.ui.common.activities.BaseActivity", false, BaseActivity.class);
  }

  /**
   * Requests the bindings of the injected fields and of the supertype.
   */
  @Override public void attach(Linker linker) {
    // Keys are fully qualified type names, and they are resolved through this adapter's own class
    // loader.
    playServicesAvailabilityChecker = (Binding<PlayServicesAvailabilityChecker>) linker.requestBinding("com.valviro.app.domain.PlayServicesAvailabilityChecker", BaseActivity.class, getClass().getClassLoader());
    croutonManager = (Binding<CroutonManager>) linker.requestBinding("com.valviro.app.ui.utils.CroutonManager", BaseActivity.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", BaseActivity.class, getClass().getClassLoader());
    shakeDetector = (Binding<ShakeDetector>) linker.requestBinding("com.valviro.app.ui.shake.ShakeDetector", BaseActivity.class, getClass().getClassLoader());
    accelerometer = (Binding<Sensor>) linker.requestBinding("android.hardware.Sensor", BaseActivity.class, getClass().getClassLoader());
    sensorManager = (Binding<SensorManager>) linker.requestBinding("android.hardware.SensorManager", BaseActivity.class, getClass().getClassLoader());
    favouriteOrderPersister = (Binding<FavouriteOrderPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister", BaseActivity.class, getClass().getClassLoader());
    // The key carries the UserId qualifier annotation, so it matches only the StringPreference
    // bound under that qualifier and not an unqualified StringPreference.
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", BaseActivity.class, getClass().getClassLoader());
    // The two trailing flags are Dagger 1's mustHaveInjections=false and library=true. With them
    // the supertype binding resolves even when SwipeRefreshActivity declares no injectable
    // members.
    supertype = (Binding<SwipeRefreshActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.SwipeRefreshActivity", BaseActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed to inject the members.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because this
    // adapter only injects members and builds no instance.
    injectMembersBindings.add(playServicesAvailabilityChecker);
    injectMembersBindings.add(croutonManager);
    injectMembersBindings.add(sessionManager);
    injectMembersBindings.add(shakeDetector);
    injectMembersBindings.add(accelerometer);
    injectMembersBindings.add(sensorManager);
    injectMembersBindings.add(favouriteOrderPersister);
    injectMembersBindings.add(userId);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects the fields in {@code object}.
   */
  @Override public void injectMembers(BaseActivity object) {
    // The activity's field is named playServicesChecker, unlike the binding field, so a rename on
    // either side must be mirrored here.
    object.playServicesChecker = playServicesAvailabilityChecker.get();
    object.croutonManager = croutonManager.get();
    object.sessionManager = sessionManager.get();
    object.shakeDetector = shakeDetector.get();
    object.accelerometer = accelerometer.get();
    object.sensorManager = sensorManager.get();
    object.favouriteOrderPersister = favouriteOrderPersister.get();
    object.userId = userId.get();
    // The supertype injection runs after BaseActivity's own fields are set, so one call fills the
    // whole class hierarchy.
    supertype.injectMembers(object);
  }
}
