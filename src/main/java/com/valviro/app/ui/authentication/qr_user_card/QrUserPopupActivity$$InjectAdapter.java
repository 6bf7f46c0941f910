/*
 * Lets the Dagger runtime build and inject QrUserPopupActivity. attach resolves the
 * QrUserPresenter binding and the members binding of QrBasePopupActivity, and getDependencies
 * reports both for members injection. injectMembers fills the presenter and then lets the
 * superclass binding fill the inherited fields on the same object. attach must run first, because
 * the binding fields are null until it does.
 */
package com.valviro.app.ui.authentication.qr_user_card;

import com.valviro.app.ui.qr.QrBasePopupActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class QrUserPopupActivity$$InjectAdapter extends Binding<QrUserPopupActivity> implements MembersInjector<QrUserPopupActivity>, Provider<QrUserPopupActivity> {
  private Binding<QrUserPresenter> presenter;
  private Binding<QrBasePopupActivity> supertype;

  public QrUserPopupActivity$$InjectAdapter() {
    // The provide key and the members/ key identify this class to the linker; false means each get
    // call makes a new instance.
    super("com.valviro.app.ui.authentication.qr_user_card.QrUserPopupActivity", "members/com.valviro.app.ui.authentication.qr_user_card.QrUserPopupActivity", false, QrUserPopupActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    presenter = (Binding<QrUserPresenter>) linker.requestBinding("com.valviro.app.ui.authentication.qr_user_card.QrUserPresenter", QrUserPopupActivity.class, getClass().getClassLoader());
    // The members/ key asks for the injector of QrBasePopupActivity's fields, not for a provider
    // of that class.
    supertype = (Binding<QrBasePopupActivity>) linker.requestBinding("members/com.valviro.app.ui.qr.QrBasePopupActivity", QrUserPopupActivity.class, getClass().getClassLoader(), false, true);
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
  public QrUserPopupActivity get() {
    // Built with the no-argument constructor; every dependency is set afterwards by injectMembers.
    QrUserPopupActivity result = new QrUserPopupActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(QrUserPopupActivity object) {
    // The presenter is assigned before the superclass members are injected.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
