package com.valviro.app.ui.membergetmember;

import com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity;
import com.torravio.valviro.core.data.preferences.BooleanPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<MemberGetMemberTutorialActivity>} implementation which satisfies
 * Dagger's requirements for ahead-of-time compile-time code generation. This binding is injectable.
 */
public final class MemberGetMemberTutorialActivity$$InjectAdapter extends Binding<MemberGetMemberTutorialActivity>
        implements MembersInjector<MemberGetMemberTutorialActivity>, Provider<MemberGetMemberTutorialActivity> {
    private Binding<BooleanPreference> firstTutorialShown;
    private Binding<FirstTutorialBaseActivity> supertype;

    /**
     * Not a singleton, so every get() creates a new activity instance.
     */
    public MemberGetMemberTutorialActivity$$InjectAdapter() {
        super("com.valviro.app.ui.membergetmember.MemberGetMemberTutorialActivity", "members/com.valviro.app.ui.membergetmember.MemberGetMemberTutorialActivity", false, MemberGetMemberTutorialActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override public void attach(Linker linker) {
        // The key carries the FirstMgMTutorialShown qualifier. That makes it resolve to the
        // qualified BooleanPreference, not an unqualified one.
        firstTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstMgMTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", MemberGetMemberTutorialActivity.class, getClass().getClassLoader());
        supertype = (Binding<FirstTutorialBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.authentication.firsttutorial.FirstTutorialBaseActivity", MemberGetMemberTutorialActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Creates the activity and injects its members.
     */
    @Override public MemberGetMemberTutorialActivity get() {
        // The activity is built with its no-argument constructor, so it has no constructor
        // dependencies and getBindings stays empty.
        MemberGetMemberTutorialActivity result = new MemberGetMemberTutorialActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Adds the members-injection dependencies to {@code injectMembersBindings}.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both the preference and the superclass members are members-injection dependencies,
        // because the preference is injected into a field.
        injectMembersBindings.add(firstTutorialShown);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance, satisfying its
     * dependencies.
     */
    @Override public void injectMembers(MemberGetMemberTutorialActivity object) {
        // The activity's own field is set first, and then the superclass's members are injected.
        object.firstTutorialShown = firstTutorialShown.get();
        supertype.injectMembers(object);
    }
}
