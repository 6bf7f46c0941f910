/*
 * Dagger binding for TutorialBaseActivity: attach looks up the bindings for
 * WebTutorialBasePresenter and for BaseActivity's members, get builds a new activity and injects
 * it, and injectMembers sets the presenter before handing the object to the BaseActivity binding.
 * attach must run before get or injectMembers, since both read the bindings it looks up.
 */
package com.valviro.app.ui.tutorials.base;

import com.valviro.app.ui.common.activities.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TutorialBaseActivity$$InjectAdapter extends Binding<TutorialBaseActivity> implements MembersInjector<TutorialBaseActivity>, Provider<TutorialBaseActivity> {
  private Binding<WebTutorialBasePresenter> tutorialBasePresenter;
  private Binding<BaseActivity> supertype;

  public TutorialBaseActivity$$InjectAdapter() {
    // Registers the activity's provide key and members key, as not a singleton.
    super("com.valviro.app.ui.tutorials.base.TutorialBaseActivity", "members/com.valviro.app.ui.tutorials.base.TutorialBaseActivity", false, TutorialBaseActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    tutorialBasePresenter = (Binding<WebTutorialBasePresenter>) linker.requestBinding("com.valviro.app.ui.tutorials.base.WebTutorialBasePresenter", TutorialBaseActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity", TutorialBaseActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are reported as members-injection dependencies, because this binding fills fields
    // instead of passing constructor arguments.
    injectMembersBindings.add(tutorialBasePresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TutorialBaseActivity get() {
    TutorialBaseActivity result = new TutorialBaseActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TutorialBaseActivity object) {
    object.presenter = tutorialBasePresenter.get();
    supertype.injectMembers(object);
  }

}
