/*
 * Dagger 1 members-injection binding for QrBaseActivity. attach asks the linker for the presenter,
 * session manager, permission checker and camera permission, plus the members binding of
 * BaseActivity. getDependencies reports all five so the graph can validate them. injectMembers
 * writes each resolved instance into the activity's package-visible @Inject fields, then hands the
 * same object to the BaseActivity binding. The bindings stay null until attach runs, so the linker
 * must link this adapter before any injection.
 */
package com.valviro.app.ui.qr;

import com.valviro.app.ui.common.activities.BaseActivity;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.permissions.PermissionCamera;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class QrBaseActivity$$InjectAdapter extends Binding<QrBaseActivity> implements MembersInjector<QrBaseActivity> {
  private Binding<QRPresenter> presenter;
  private Binding<SessionManager> sessionManager;
  private Binding<PermissionChecker> permissionChecker;
  private Binding<PermissionCamera> permissionCamera;
  private Binding<BaseActivity> supertype;

  public QrBaseActivity$$InjectAdapter() {
    // A null provide key with the members/ key means this binding only fills fields of an activity
    // that already exists and never constructs one; false marks it as not a singleton.
    super(null, "members/com.valviro.app.ui.qr.QrBaseActivity", false, com.valviro.app.ui.qr.QrBaseActivity.class);
  }

  @Override public void attach(Linker linker) {
    presenter = (Binding<QRPresenter>) linker.requestBinding("com.valviro.app.ui.qr.QRPresenter", com.valviro.app.ui.qr.QrBaseActivity.class, getClass().getClassLoader());
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", com.valviro.app.ui.qr.QrBaseActivity.class, getClass().getClassLoader());
    permissionChecker = (Binding<PermissionChecker>) linker.requestBinding("com.torravio.permissions.interfaces.PermissionChecker", com.valviro.app.ui.qr.QrBaseActivity.class, getClass().getClassLoader());
    permissionCamera = (Binding<PermissionCamera>) linker.requestBinding("com.torravio.permissions.permissions.PermissionCamera", com.valviro.app.ui.qr.QrBaseActivity.class, getClass().getClassLoader());
    // The two extra flags request BaseActivity's members binding with mustHaveInjections off and
    // as a library binding, so linking does not fail when the parent has no @Inject fields of its
    // own.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity", com.valviro.app.ui.qr.QrBaseActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(sessionManager);
    injectMembersBindings.add(permissionChecker);
    injectMembersBindings.add(permissionCamera);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(com.valviro.app.ui.qr.QrBaseActivity object) {
    object.presenter = presenter.get();
    object.sessionManager = sessionManager.get();
    object.permissionChecker = permissionChecker.get();
    object.permissionCamera = permissionCamera.get();
    // Delegating to the supertype binding fills the fields declared on BaseActivity, which this
    // adapter does not assign itself.
    supertype.injectMembers(object);
  }
}
