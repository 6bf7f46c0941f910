/*
 * A Dagger provides binding that builds MemberGetMemberActivityPresenter through
 * MemberGetMemberActivityModule.provideMemberGetMemberPresenter. attach looks up six bindings by
 * key, and getDependencies lists all six as get dependencies. get calls get on each of them and
 * passes the values to the module method in the order of its parameters. The binding is not a
 * singleton, so each get asks the module for a new presenter.
 */
package com.valviro.app.ui.membergetmember;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class MemberGetMemberActivityModule$$ModuleAdapter$ProvideMemberGetMemberPresenterProvidesAdapter extends ProvidesBinding<MemberGetMemberActivityPresenter>
    implements Provider<MemberGetMemberActivityPresenter> {
  private final MemberGetMemberActivityModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<MemberGetMemberActivityInteractor> memberGetMemberActivityInteractor;
  private Binding<SectionsImagesInteractor> sectionImagesInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<StringPreference> memberGetMemberIdPreference;

  public MemberGetMemberActivityModule$$ModuleAdapter$ProvideMemberGetMemberPresenterProvidesAdapter(MemberGetMemberActivityModule module) {
    // The arguments are the provided key, the not-singleton flag, and the module class name and
    // method name that identify the source of the binding.
    super("com.valviro.app.ui.membergetmember.MemberGetMemberActivityPresenter", false, "com.valviro.app.ui.membergetmember.MemberGetMemberActivityModule", "provideMemberGetMemberPresenter");
    this.module = module;
    // Marks this as a library binding, in line with library = true on the module.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MemberGetMemberActivityModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", MemberGetMemberActivityModule.class, getClass().getClassLoader());
    memberGetMemberActivityInteractor = (Binding<MemberGetMemberActivityInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor", MemberGetMemberActivityModule.class, getClass().getClassLoader());
    sectionImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", MemberGetMemberActivityModule.class, getClass().getClassLoader());
    // Two StringPreference bindings differ only by qualifier, UserId here and MemberGetMemberId
    // below, so the key prefix alone decides which value is used.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", MemberGetMemberActivityModule.class, getClass().getClassLoader());
    memberGetMemberIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.MemberGetMemberId()/com.torravio.valviro.core.data.preferences.StringPreference", MemberGetMemberActivityModule.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These are needed to call get, so they go in getBindings and not in the members-injection
    // set.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(memberGetMemberActivityInteractor);
    getBindings.add(sectionImagesInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(memberGetMemberIdPreference);
  }

  @Override public MemberGetMemberActivityPresenter get() {
    // The arguments follow the parameter order of the method, so the user id preference is fifth
    // and the member-get-member id preference is sixth.
    return module.provideMemberGetMemberPresenter(bus.get(), interactorExecutor.get(), memberGetMemberActivityInteractor.get(), sectionImagesInteractor.get(), userIdPreference.get(), memberGetMemberIdPreference.get());
  }
}
