/*
 * Dagger member-injection binding for FBActivity. attach requests bindings for the events logger,
 * Gson, the FacebookId-qualified StringPreference and the BaseActivity members adapter, and
 * getDependencies lists all four so the linker can check them. injectMembers copies each provided
 * value into the activity and then delegates upward. attach has to run first, because every
 * binding field is null until it does.
 */
package com.valviro.app.ui.common.activities;

import com.valviro.app.ui.common.facebookevents.FacebookEventsLogger;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding Binding} implementation which injects the
 * annotated fields of {@link FBActivity}.
 */
public final class FBActivity$$InjectAdapter extends Binding<FBActivity>
        implements MembersInjector<FBActivity> {

    // Fields
    private Binding<FacebookEventsLogger> facebookEventsLogger;
    private Binding<Gson> gson;
    private Binding<StringPreference> facebookIdPreference;
    private Binding<BaseActivity> supertype;

    /**
     * Creates a new binding which injects the annotated fields of {@link FBActivity}.
     */
    public FBActivity$$InjectAdapter() {
        // Registered under a members/ key with no provide key, so it injects an existing
        // FBActivity instead of constructing one.
        super(null, "members/com.valviro.app.ui.common.activities.FBActivity", false, FBActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        facebookEventsLogger = (Binding<FacebookEventsLogger>) linker
                .requestBinding("com.valviro.app.ui.common.facebookevents.FacebookEventsLogger",
                        FBActivity.class, getClass().getClassLoader());
        gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", FBActivity.class,
                getClass().getClassLoader());
        // The key begins with the qualifier annotation, so only the StringPreference bound with
        // FacebookId is supplied, not any other StringPreference binding.
        facebookIdPreference = (Binding<StringPreference>) linker
                .requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FacebookId()/com.torravio.valviro.core.data.preferences.StringPreference",
                        FBActivity.class, getClass().getClassLoader());
        supertype = (Binding<BaseActivity>) linker
                .requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity",
                        FBActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(facebookEventsLogger);
        injectMembersBindings.add(gson);
        injectMembersBindings.add(facebookIdPreference);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(FBActivity object) {
        object.facebookEventsLogger = facebookEventsLogger.get();
        object.gson = gson.get();
        object.facebookIdPreference = facebookIdPreference.get();
        // Fields declared on BaseActivity and its ancestors are filled by the parent adapter after
        // this class's own three.
        supertype.injectMembers(object);
    }
}
