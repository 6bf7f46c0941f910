/*
 * Dagger binding that builds a PrepaidCardActivity and fills in its injected fields. The linker
 * calls attach first, which resolves four bindings by key string. getDependencies then reports all
 * four as members-injection dependencies. get and injectMembers read those resolved bindings, so
 * they work only after attach has run.
 */
package com.valviro.app.ui.prepaidcard.activity;

import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/** Dagger injector for com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivity */
public final class PrepaidCardActivity$$InjectAdapter extends Binding<PrepaidCardActivity>
    implements MembersInjector<PrepaidCardActivity>, Provider<PrepaidCardActivity> {
  private Binding<Provider<ImageLoaderWrapper>> imageLoaderProvider;
  private Binding<PrepaidCardActivityPresenter> prepaidCardActivityPresenter;
  private Binding<BooleanPreference> firstShown;
  /**
   * Binding for the members of BaseListActivity, so fields declared in the parent class are
   * injected as well.
   */
  private Binding<BaseListActivity> supertype;

  public PrepaidCardActivity$$InjectAdapter() {
    super("com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivity", "members/com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivity", NOT_SINGLETON, PrepaidCardActivity.class);
  }

  @Override public void attach(Linker linker) {
    imageLoaderProvider = (Binding<Provider<ImageLoaderWrapper>>) linker.requestBinding("javax.inject.Provider<com.valviro.app.ui.utils.images.ImageLoaderWrapper>", PrepaidCardActivity.class, getClass().getClassLoader());
    prepaidCardActivityPresenter = (Binding<PrepaidCardActivityPresenter>) linker.requestBinding("com.valviro.app.ui.prepaidcard.activity.PrepaidCardActivityPresenter", PrepaidCardActivity.class, getClass().getClassLoader());
    firstShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstPrepaidCardTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", PrepaidCardActivity.class, getClass().getClassLoader());
    // Requested with the "members/" key prefix, which asks for the parent's field injection rather
    // than for a way to construct a BaseListActivity.
    supertype = (Binding<BaseListActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseListActivity", PrepaidCardActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoaderProvider);
    injectMembersBindings.add(prepaidCardActivityPresenter);
    injectMembersBindings.add(firstShown);
    injectMembersBindings.add(supertype);
  }

  @Override public PrepaidCardActivity get() {
    PrepaidCardActivity result = new PrepaidCardActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(PrepaidCardActivity object) {
    // The binding yields a Provider, not a loader, so the activity receives the provider itself
    // and can obtain loaders from it later.
    object.imageLoaderProvider = imageLoaderProvider.get();
    object.presenter = prepaidCardActivityPresenter.get();
    object.firstTutorialShown = firstShown.get();
    // The parent's members are injected after this class's own three fields.
    supertype.injectMembers(object);
  }

}
