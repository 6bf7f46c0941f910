/*
 * Dagger member-injection binding for BaseThemeActivity. attach asks the linker for the
 * SessionTheme binding and for the members binding of AnalyticsActivity, and getDependencies
 * reports both so the graph can be checked. injectMembers fills the sessionTheme field and then
 * passes the same object up to the parent adapter. attach must run before injectMembers, because
 * both binding fields stay null until it does.
 */
package com.valviro.app.ui.common.activities;

import com.torravio.valviro.core.domain.SessionTheme;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding Binding} implementation which injects the
 * annotated fields of {@link BaseThemeActivity}.
 */
public final class BaseThemeActivity$$InjectAdapter extends Binding<BaseThemeActivity>
        implements MembersInjector<BaseThemeActivity> {

    // Fields
    private Binding<SessionTheme> sessionTheme;
    private Binding<AnalyticsActivity> supertype;

    /**
     * Creates a new binding which injects the annotated fields of {@link BaseThemeActivity}.
     */
    public BaseThemeActivity$$InjectAdapter() {
        // Registered under a members/ key with no provide key, so this binding injects into an
        // existing instance instead of creating one.
        super(null, "members/com.valviro.app.ui.common.activities.BaseThemeActivity", false, BaseThemeActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        sessionTheme = (Binding<SessionTheme>) linker
                .requestBinding("com.torravio.valviro.core.domain.SessionTheme", BaseThemeActivity.class,
                        getClass().getClassLoader());
        supertype = (Binding<AnalyticsActivity>) linker
                .requestBinding("members/com.valviro.app.ui.common.activities.AnalyticsActivity",
                        BaseThemeActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(sessionTheme);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(BaseThemeActivity object) {
        object.sessionTheme = sessionTheme.get();
        // Delegating to the parent adapter fills the fields declared on AnalyticsActivity and its
        // ancestors.
        supertype.injectMembers(object);
    }
}
