/*
 * Injection binding for the deep-link activity. attach asks the linker for the presenter, the
 * event logger and the base-class members binding, and getDependencies reports all three as
 * members-injection needs. get builds an activity and fills it. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.valviro.app.ui.utils.deeplinks;

import com.valviro.app.ui.common.activities.BaseInjectableActivity;
import com.valviro.app.ui.common.facebookevents.FacebookEventsLogger;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Factory class for construction and injection of Annotated Elements of DeepLinkActivity type
 */
public final class DeepLinkActivity$$InjectAdapter extends Binding<DeepLinkActivity>
    implements MembersInjector<DeepLinkActivity>, Provider<DeepLinkActivity> {
  private Binding<DeepLinkPresenter> deepLinkPresenter;
  private Binding<FacebookEventsLogger> facebookLogger;
  private Binding<BaseInjectableActivity> supertype;

  public DeepLinkActivity$$InjectAdapter() {
    // The arguments are the provider key, the members-injection key, a non-singleton flag and the
    // injected class.
    super("com.valviro.app.ui.utils.deeplinks.DeepLinkActivity", "members/com.valviro.app.ui.utils.deeplinks.DeepLinkActivity",
        false, DeepLinkActivity.class);
  }

  @Override public void attach(Linker linker) {
    deepLinkPresenter = (Binding<DeepLinkPresenter>) linker.requestBinding("com.valviro.app.ui.utils.deeplinks.DeepLinkPresenter", DeepLinkActivity.class, getClass()
        .getClassLoader());
    facebookLogger =
        (Binding<FacebookEventsLogger>) linker.requestBinding("com.valviro.app.ui.common.facebookevents.FacebookEventsLogger", DeepLinkActivity.class, getClass()
            .getClassLoader());
    // The "members/" key asks only for field injection of BaseInjectableActivity, not for
    // constructing one.
    supertype = (Binding<BaseInjectableActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseInjectableActivity", DeepLinkActivity.class, getClass()
        .getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(deepLinkPresenter);
    injectMembersBindings.add(facebookLogger);
    injectMembersBindings.add(supertype);
  }

  @Override public DeepLinkActivity get() {
    DeepLinkActivity result = new DeepLinkActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(DeepLinkActivity object) {
    object.presenter = deepLinkPresenter.get();
    object.facebookEventsLogger = facebookLogger.get();
    // Sets its own fields first, then the base class's injected fields through the supertype
    // binding.
    supertype.injectMembers(object);
  }
}
