/*
 * Dagger binding that builds FullNameForm instances and injects their members. attach must run
 * first: it resolves the bindings for the four constructor dependencies and for
 * ScrollContainerForm's members, and stores them in fields. getDependencies then reports those
 * bindings to the graph. get builds the form from the four resolved instances and hands it to
 * injectMembers, which delegates to the ScrollContainerForm binding.
 */
package com.valviro.app.ui.common.forms;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Binding{@code <FullNameForm>} implementation which satisfies
 * Dagger's infrastructure requirements including: Providing
 * instances as required - MembersInjector{@code <FullNameForm>} implementation which
 * satisfies Dagger's infrastructure requirements
 *
 * Injecting injectable members - Provider{@code <FullNameForm>} implementation which satisfies
 * Dagger's infrastructure requirements
 */
public final class FullNameForm$$InjectAdapter extends Binding<FullNameForm> implements MembersInjector<FullNameForm>, Provider<FullNameForm> {

    private Binding<FieldBuilder> fieldBuilder;
    private Binding<FieldValidatorBuilder> fieldValidatorBuilder;
    private Binding<FieldViewBuilder> fieldViewBuilder;

    private Binding<ResourcesAccess> resourcesAccess;
    private Binding<ScrollContainerForm> supertype;

    public FullNameForm$$InjectAdapter() {
        // The two strings are the provision key and the members key, and false marks the binding
        // as not a singleton.
        super("com.valviro.app.ui.common.forms.FullNameForm", "members/com.valviro.app.ui.common.forms.FullNameForm", false,
                FullNameForm.class);
    }
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess",
                FullNameForm.class, getClass().getClassLoader());
        fieldViewBuilder = (Binding<FieldViewBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder",
                FullNameForm.class, getClass().getClassLoader());
        fieldValidatorBuilder = (Binding<FieldValidatorBuilder>) linker.requestBinding("com.valviro.app.domain.validators.builder.FieldValidatorBuilder",
                FullNameForm.class, getClass().getClassLoader());
        fieldBuilder = (Binding<FieldBuilder>) linker.requestBinding("com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder",
                FullNameForm.class, getClass().getClassLoader());
        // This is a members-key request with mustHaveInjections set to false and library set to
        // true. It lets the abstract ScrollContainerForm, which shows no @Inject constructor or
        // members, act only as a supertype for member injection.
        supertype = (Binding<ScrollContainerForm>) linker.requestBinding("members/com.valviro.app.ui.common.forms.ScrollContainerForm",
                FullNameForm.class, getClass().getClassLoader(), false, true);
    }
    /**
     * Constructor dependencies go into getBindings and the supertype goes into
     * injectMembersBindings, matching how get and injectMembers use them.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(resourcesAccess);
        getBindings.add(fieldViewBuilder);
        getBindings.add(fieldValidatorBuilder);
        getBindings.add(fieldBuilder);
        injectMembersBindings.add(supertype);
    }
    @Override public FullNameForm get() {
        // The argument order must match the FullNameForm constructor: resources, view builder,
        // validator builder, then field builder.
        FullNameForm result = new FullNameForm(resourcesAccess.get(),fieldViewBuilder.get(),fieldValidatorBuilder.get(),fieldBuilder.get());
        injectMembers(result);
        return result;
    }
    @Override public void injectMembers(FullNameForm object) {
        supertype.injectMembers(object);
    }
}
