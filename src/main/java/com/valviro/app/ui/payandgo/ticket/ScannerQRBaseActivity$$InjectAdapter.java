/*
 * Fills the injected fields of a ScannerQRBaseActivity. attach looks up bindings for the two
 * permission fields and for AuthenticatedActivity's members, and getDependencies reports all three
 * as members-injection dependencies. injectMembers copies in the two resolved values and then
 * hands the object to the supertype binding. attach must run before injectMembers, because until
 * then the three binding fields are null.
 */
package com.valviro.app.ui.payandgo.ticket;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.permissions.PermissionCamera;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing the members injected directly on an object.
 */
public final class ScannerQRBaseActivity$$InjectAdapter extends Binding<ScannerQRBaseActivity> implements MembersInjector<ScannerQRBaseActivity> {
  private Binding<PermissionChecker> permissionChecker;
  private Binding<PermissionCamera> permissionCamera;
  private Binding<AuthenticatedActivity> supertype;

  public ScannerQRBaseActivity$$InjectAdapter() {
    // The null provide key means this binding only injects fields into an existing activity and
    // never constructs one.
    super(null, "members/com.valviro.app.ui.payandgo.ticket.ScannerQRBaseActivity", false, ScannerQRBaseActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    permissionChecker = (Binding<PermissionChecker>) linker.requestBinding("com.torravio.permissions.interfaces.PermissionChecker", ScannerQRBaseActivity.class, getClass().getClassLoader());
    permissionCamera = (Binding<PermissionCamera>) linker.requestBinding("com.torravio.permissions.permissions.PermissionCamera", ScannerQRBaseActivity.class, getClass().getClassLoader());
    // Unlike the two field lookups, this asks for the supertype's members binding, with flags that
    // let it have no injectable fields of its own.
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", ScannerQRBaseActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(permissionChecker);
    injectMembersBindings.add(permissionCamera);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ScannerQRBaseActivity object) {
    object.permissionChecker = permissionChecker.get();
    object.permissionCamera = permissionCamera.get();
    // Delegating here also sets the inherited AuthenticatedActivity fields; without it only the
    // two permission fields would be filled.
    supertype.injectMembers(object);
  }

}
