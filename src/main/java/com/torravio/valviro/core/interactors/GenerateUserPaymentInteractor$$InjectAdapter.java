/*
 * Provides GenerateUserPaymentInteractor objects to Dagger's object graph. attach resolves three
 * bindings: Bus and GenerateUserPaymentRequest for the constructor, and a members-only binding for
 * fields declared on Interactor. getDependencies exposes them to the graph. get builds the
 * interactor from the two provided values and then applies superclass field injection. The linker
 * must call attach first, because get and injectMembers dereference binding fields that attach
 * fills.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GenerateUserPaymentInteractor$$InjectAdapter
        extends Binding<GenerateUserPaymentInteractor>
        implements Provider<GenerateUserPaymentInteractor>,
        MembersInjector<GenerateUserPaymentInteractor> {
    private Binding<Bus> bus;
    private Binding<GenerateUserPaymentRequest> request;
    private Binding<Interactor> supertype;

    public GenerateUserPaymentInteractor$$InjectAdapter() {
        // The provide key serves requests for the interactor and the "members/" key serves field
        // injection. Passing false means the binding is not a singleton, so each get returns a
        // fresh interactor.
        super("com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor",
                "members/com.torravio.valviro.core.interactors.GenerateUserPaymentInteractor",
                false, GenerateUserPaymentInteractor.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
                GenerateUserPaymentInteractor.class, getClass().getClassLoader());
        request = (Binding<GenerateUserPaymentRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GenerateUserPaymentRequest",
                GenerateUserPaymentInteractor.class, getClass().getClassLoader());
        // The request uses the members key of Interactor, so it injects the inherited fields of an
        // existing object and does not construct one.
        supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor",
                GenerateUserPaymentInteractor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(request);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GenerateUserPaymentInteractor get() {
        // The constructor receives the current bus and request from their providers, and
        // injectMembers follows so that inherited fields are populated before return.
        GenerateUserPaymentInteractor result = new GenerateUserPaymentInteractor(bus.get(), request.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GenerateUserPaymentInteractor object) {
        supertype.injectMembers(object);
    }
}
