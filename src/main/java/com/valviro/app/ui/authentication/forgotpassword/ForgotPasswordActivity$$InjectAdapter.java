/*
 * Wires dependencies into ForgotPasswordActivity for Dagger's object graph. attach resolves the
 * presenter binding and BaseActivity's members binding, and getDependencies reports both as
 * members-injection needs. get and injectMembers then fill the presenter field and pass the rest
 * to BaseActivity's injector. attach must run before get or injectMembers, since both bindings
 * stay null until then.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import com.valviro.app.ui.common.activities.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ForgotPasswordActivity$$InjectAdapter extends Binding<ForgotPasswordActivity>
    implements MembersInjector<ForgotPasswordActivity>, Provider<ForgotPasswordActivity> {
  private Binding<ForgotPasswordPresenter> presenter;
  private Binding<BaseActivity> supertype;

  public ForgotPasswordActivity$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get() builds a new activity.
    super(
        "com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordActivity",
        "members/com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordActivity",
        false,
        ForgotPasswordActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    presenter = (Binding<ForgotPasswordPresenter>) linker.requestBinding(
        "com.valviro.app.ui.authentication.forgotpassword.ForgotPasswordPresenter",
        ForgotPasswordActivity.class,
        getClass().getClassLoader());
    // Requested by its members/ key, so only BaseActivity's injected fields are resolved, never a
    // BaseActivity instance.
    supertype = (Binding<BaseActivity>) linker.requestBinding(
        "members/com.valviro.app.ui.common.activities.BaseActivity",
        ForgotPasswordActivity.class,
        getClass().getClassLoader(),
        false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ForgotPasswordActivity get() {
    ForgotPasswordActivity result = new ForgotPasswordActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity object) {
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }
}
