/*
 * Builds and fills PrepaidCardNotificationsActivity for Dagger. attach looks up the presenter
 * binding and the BaseListActivity members binding, and getDependencies reports both as
 * member-injection needs. injectMembers sets the presenter field, then hands the same object to
 * the base class injector. attach must run before get or injectMembers, since both read the
 * bindings it stores.
 */
package com.valviro.app.ui.prepaidcard.notifications;

import com.valviro.app.ui.common.activities.BaseListActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PrepaidCardNotificationsActivity$$InjectAdapter extends Binding<PrepaidCardNotificationsActivity> implements MembersInjector<PrepaidCardNotificationsActivity>, Provider<PrepaidCardNotificationsActivity> {
  private Binding<PrepaidCardNotificationsPresenter> prepaidCardNotificationsPresenter;
  private Binding<BaseListActivity> supertype;

  public PrepaidCardNotificationsActivity$$InjectAdapter() {
    // Keys the type both by its plain name and by its members/ name; false marks it as not a
    // singleton, so every get call builds a new activity.
    super("com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsActivity", "members/com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsActivity", false, PrepaidCardNotificationsActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    prepaidCardNotificationsPresenter = (Binding<PrepaidCardNotificationsPresenter>) linker.requestBinding("com.valviro.app.ui.prepaidcard.notifications.PrepaidCardNotificationsPresenter", PrepaidCardNotificationsActivity.class, getClass().getClassLoader());
    // The last two flags request a members-only binding that need not have injectable fields and
    // may go unused.
    supertype = (Binding<BaseListActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseListActivity", PrepaidCardNotificationsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(prepaidCardNotificationsPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override public PrepaidCardNotificationsActivity get() {
    PrepaidCardNotificationsActivity result = new PrepaidCardNotificationsActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PrepaidCardNotificationsActivity object) {
    object.presenter = prepaidCardNotificationsPresenter.get();
    supertype.injectMembers(object);
  }
}
