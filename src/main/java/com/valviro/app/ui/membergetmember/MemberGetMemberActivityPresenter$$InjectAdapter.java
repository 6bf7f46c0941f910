/*
 * Dagger binding that builds MemberGetMemberActivityPresenter from seven constructor dependencies
 * and then fills inherited injected fields. attach() must run first: it asks the Linker for each
 * dependency's binding by key string and stores them in the fields, which stay null until then.
 * get() reads a value from each constructor binding, calls the constructor, and passes the new
 * instance to injectMembers(). getDependencies() reports the same bindings to the graph, split
 * between construction and member injection.
 */
package com.valviro.app.ui.membergetmember;

import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<MemberGetMemberActivityPresenter>} implementation which satisfies
 * Dagger's requirements for ahead-of-time compile-time code generation. This binding is injectable.
 */
public final class MemberGetMemberActivityPresenter$$InjectAdapter
        extends Binding<MemberGetMemberActivityPresenter>
        implements MembersInjector<MemberGetMemberActivityPresenter>, Provider<MemberGetMemberActivityPresenter> {
    /**
     * Each field holds the binding for one constructor parameter and is filled only in attach().
     */
    private Binding<Bus> bus;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<MemberGetMemberActivityInteractor> memberGetMemberActivityInteractor;
    private Binding<SectionsImagesInteractor> sectionImagesInteractor;
    private Binding<StringPreference> userIdPreference;
    private Binding<MemberGetMemberActivityView> memberGetMemberActivityView;
    private Binding<StringPreference> memberGetMemberIdPreference;
    /**
     * Members binding of SectionImagePresenter, used only to inject the superclass's injected
     * fields into a built presenter.
     */
    private Binding<SectionImagePresenter> supertype;

    public MemberGetMemberActivityPresenter$$InjectAdapter() {
        // Arguments are the provider key, the members-injection key with its "members/" prefix,
        // false so a new instance is made on every get(), and the class recorded as requiring this
        // binding.
        super("com.valviro.app.ui.membergetmember.MemberGetMemberActivityPresenter", "members/com.valviro.app.ui.membergetmember.MemberGetMemberActivityPresenter", false, MemberGetMemberActivityPresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        // The presenter class is passed as the requester for dependency error reports, and this
        // adapter's class loader is used to find the dependency's adapter.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", MemberGetMemberActivityPresenter.class, getClass().getClassLoader());
        interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", MemberGetMemberActivityPresenter.class, getClass().getClassLoader());
        memberGetMemberActivityInteractor = (Binding<MemberGetMemberActivityInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.MemberGetMemberActivityInteractor", MemberGetMemberActivityPresenter.class, getClass().getClassLoader());
        sectionImagesInteractor =
                (Binding<SectionsImagesInteractor>) linker.requestBinding(
                        "com.torravio.valviro.core.interactors.SectionsImagesInteractor",
                        MemberGetMemberActivityPresenter.class, getClass().getClassLoader());
        userIdPreference = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", MemberGetMemberActivityPresenter.class, getClass().getClassLoader());
        memberGetMemberActivityView = (Binding<MemberGetMemberActivityView>) linker.requestBinding("com.valviro.app.ui.membergetmember.MemberGetMemberActivityView", MemberGetMemberActivityPresenter.class, getClass().getClassLoader());
        memberGetMemberIdPreference = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", MemberGetMemberActivityPresenter.class, getClass().getClassLoader());
        // The trailing false and true let SectionImagePresenter have no injectable members and
        // mark the request as a library request.
        supertype = (Binding<SectionImagePresenter>) linker.requestBinding(
                "members/com.valviro.app.ui.common.presenter.SectionImagePresenter", MemberGetMemberActivityPresenter.class,
                getClass().getClassLoader(), false, true);
    }

    /**
     * Creates the presenter with its constructor dependencies and injects its members.
     */
    @Override public MemberGetMemberActivityPresenter get() {
        // Arguments must stay in the constructor's parameter order, because both preference
        // bindings have the same type and would be accepted in swapped positions.
        MemberGetMemberActivityPresenter result =
                new MemberGetMemberActivityPresenter(bus.get(), interactorExecutor.get(),
                        memberGetMemberActivityInteractor.get(),
                        sectionImagesInteractor.get(),
                        userIdPreference.get(), memberGetMemberActivityView.get(), memberGetMemberIdPreference.get());

        // Member injection follows construction so inherited fields are set before the instance is
        // returned.
        injectMembers(result);
        return result;
    }

    /**
     * Adds the constructor dependencies to {@code getBindings} and the
     * members-injection dependencies to {@code injectMembersBindings}.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor dependencies go into getBindings, and only the superclass members binding
        // goes into injectMembersBindings.
        getBindings.add(bus);
        getBindings.add(interactorExecutor);
        getBindings.add(memberGetMemberActivityInteractor);
        getBindings.add(sectionImagesInteractor);
        getBindings.add(userIdPreference);
        getBindings.add(memberGetMemberActivityView);
        getBindings.add(memberGetMemberIdPreference);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance, satisfying its
     * dependencies.
     */
    @Override public void injectMembers(MemberGetMemberActivityPresenter object) {
        // The presenter declares no injected fields of its own, so only the superclass binding is
        // applied.
        supertype.injectMembers(object);
    }
}
