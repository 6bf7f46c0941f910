/*
 * Supplies and fills in MemberGetMemberActivity for Dagger's object graph. attach looks up four
 * bindings by their key strings through the Linker, and getDependencies reports all four as
 * members-injection dependencies. injectMembers copies a value from each of the three field
 * bindings into the activity, then hands the object to the BaseListActivity members binding. get
 * builds a new activity and injects it the same way. attach has to run before get or
 * injectMembers, because the binding fields are null until then.
 */
package com.valviro.app.ui.membergetmember;

import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MemberGetMemberActivity$$InjectAdapter extends Binding<MemberGetMemberActivity>
    implements Provider<MemberGetMemberActivity>, MembersInjector<MemberGetMemberActivity> {
  private Binding<Provider<ImageLoaderWrapper>> imageLoader;
  private Binding<MemberGetMemberActivityPresenter> presenter;
  private Binding<BooleanPreference> tutorialShownPreference;
  private Binding<BaseListActivity> supertype;

  public MemberGetMemberActivity$$InjectAdapter() {
    // The first key provides the activity and the second injects its members; false marks the
    // binding as not a singleton.
    super("com.valviro.app.ui.membergetmember.MemberGetMemberActivity", "members/com.valviro.app.ui.membergetmember.MemberGetMemberActivity", false, MemberGetMemberActivity.class);
  }

  @Override public void attach(Linker linker) {
    imageLoader = (Binding<Provider<ImageLoaderWrapper>>) linker.requestBinding("javax.inject.Provider<com.valviro.app.ui.utils.images.ImageLoaderWrapper>", MemberGetMemberActivity.class, getClass().getClassLoader());
    presenter = (Binding<MemberGetMemberActivityPresenter>) linker.requestBinding("com.valviro.app.ui.membergetmember.MemberGetMemberActivityPresenter", MemberGetMemberActivity.class, getClass().getClassLoader());
    // The key carries the FirstMgMTutorialShown qualifier prefix, so it resolves to that qualified
    // BooleanPreference and not to an unqualified one.
    tutorialShownPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstMgMTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", MemberGetMemberActivity.class, getClass().getClassLoader());
    // The trailing false and true request the superclass members binding without requiring it to
    // have injections, and as a library binding.
    supertype = (Binding<BaseListActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseListActivity", MemberGetMemberActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(tutorialShownPreference);
    injectMembersBindings.add(supertype);
  }

  @Override public MemberGetMemberActivity get() {
    MemberGetMemberActivity result = new MemberGetMemberActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MemberGetMemberActivity object) {
    // This binding yields a Provider, so the activity receives the provider itself and asks it for
    // an ImageLoaderWrapper later.
    object.imageLoader = imageLoader.get();
    object.presenter = presenter.get();
    object.tutorialShownPreference = tutorialShownPreference.get();
    // The superclass fields are injected after this class's own three fields.
    supertype.injectMembers(object);
  }
}
