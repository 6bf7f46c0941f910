/*
 * Lets the Dagger runtime build and inject QrUserActivity. attach asks the linker for the
 * QrUserPresenter binding and for the members binding of QrBaseActivity, and getDependencies
 * reports both as members-injection dependencies. injectMembers sets the presenter field and then
 * passes the same object to the supertype binding. attach must run before get or injectMembers,
 * because both binding fields start out null.
 */
package com.valviro.app.ui.authentication.qr_user_card;

import com.valviro.app.ui.qr.QrBaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class QrUserActivity$$InjectAdapter extends Binding<QrUserActivity> implements MembersInjector<QrUserActivity>, Provider<QrUserActivity> {
  private Binding<QrUserPresenter> presenter;
  private Binding<QrBaseActivity> supertype;

  public QrUserActivity$$InjectAdapter() {
    // The first key is used to provide the class and the second, with the members/ prefix, to
    // inject its fields; false marks the binding as not a singleton.
    super("com.valviro.app.ui.authentication.qr_user_card.QrUserActivity", "members/com.valviro.app.ui.authentication.qr_user_card.QrUserActivity", false, QrUserActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    presenter = (Binding<QrUserPresenter>) linker.requestBinding("com.valviro.app.ui.authentication.qr_user_card.QrUserPresenter", QrUserActivity.class, getClass().getClassLoader());
    // The members/ key asks for the injector of QrBaseActivity's own fields, not for a provider of
    // that class.
    supertype = (Binding<QrBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.qr.QrBaseActivity", QrUserActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public QrUserActivity get() {
    // The activity is created with its no-argument constructor, so all of its dependencies arrive
    // through injectMembers.
    QrUserActivity result = new QrUserActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QrUserActivity object) {
    // The subclass field is filled first, and the superclass fields are injected afterwards into
    // the same object.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
