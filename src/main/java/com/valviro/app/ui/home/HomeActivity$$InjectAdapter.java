/*
 * Builds and fills a HomeActivity for the dependency graph. attach asks the Linker for bindings of
 * the three injected fields and of the BaseListActivity members, and getDependencies reports them.
 * get or injectMembers then copies each binding's value into the activity. attach must run first,
 * because the binding fields stay null until it does.
 */
package com.valviro.app.ui.home;

import android.os.Handler;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.common.activities.BaseListActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a constructor bound injection.
 */
public final class HomeActivity$$InjectAdapter extends Binding<HomeActivity> implements MembersInjector<HomeActivity>, Provider<HomeActivity> {
  private Binding<HomePresenter> homePresenter;
  private Binding<Handler> handler;
  private Binding<ExternalCommunicationsManager> externalCommunicationsManager;
  private Binding<BaseListActivity> supertype;

  public HomeActivity$$InjectAdapter() {
    // The first key names the provided type and the second names member injection; false marks the
    // binding as not a singleton, so each get builds a new activity.
    super("com.valviro.app.ui.home.HomeActivity", "members/com.valviro.app.ui.home.HomeActivity", false, HomeActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    homePresenter = (Binding<HomePresenter>) linker.requestBinding("com.valviro.app.ui.home.HomePresenter", HomeActivity.class, getClass().getClassLoader());
    handler = (Binding<Handler>) linker.requestBinding("android.os.Handler", HomeActivity.class, getClass().getClassLoader());
    externalCommunicationsManager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", HomeActivity.class, getClass().getClassLoader());
    // Requests the members-only key of BaseListActivity so the superclass's own injected fields
    // are set as well; the two booleans are passed straight through to the Linker.
    supertype = (Binding<BaseListActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseListActivity", HomeActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go in the members set and none in the get set, because the constructor takes no
    // arguments.
    injectMembersBindings.add(homePresenter);
    injectMembersBindings.add(handler);
    injectMembersBindings.add(externalCommunicationsManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public HomeActivity get() {
    HomeActivity result = new HomeActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(HomeActivity object) {
    object.homePresenter = homePresenter.get();
    object.handler = handler.get();
    object.externalCommunicationsManager = externalCommunicationsManager.get();
    // Superclass members are filled after this class's three fields.
    supertype.injectMembers(object);
  }

}
