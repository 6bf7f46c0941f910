/*
 * Lets Dagger build GenerateOneClickPaymentInteractor objects for the object graph. The linker
 * first calls attach, which looks up bindings for the Bus, the GenerateOneClickPaymentRequest and
 * the fields declared on Interactor. getDependencies then reports those bindings so the graph can
 * validate and link them. get calls the constructor with the provided bus and request, then
 * injects the superclass fields. attach must run before get or injectMembers, because the three
 * binding fields stay null until it does.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GenerateOneClickPaymentInteractor$$InjectAdapter
        extends Binding<GenerateOneClickPaymentInteractor>
        implements Provider<GenerateOneClickPaymentInteractor>,
        MembersInjector<GenerateOneClickPaymentInteractor> {
    private Binding<Bus> bus;
    private Binding<GenerateOneClickPaymentRequest> request;
    private Binding<Interactor> supertype;

    public GenerateOneClickPaymentInteractor$$InjectAdapter() {
        // The first key is used when the interactor itself is requested, and the "members/" key is
        // used for field injection only. false marks the binding as not a singleton, so every get
        // builds a new interactor.
        super("com.torravio.valviro.core.interactors.GenerateOneClickPaymentInteractor",
                "members/com.torravio.valviro.core.interactors.GenerateOneClickPaymentInteractor",
                false, GenerateOneClickPaymentInteractor.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
                GenerateOneClickPaymentInteractor.class, getClass().getClassLoader());
        request = (Binding<GenerateOneClickPaymentRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest",
                GenerateOneClickPaymentInteractor.class, getClass().getClassLoader());
        // The "members/" key asks only for injection of Interactor's own fields, never for a new
        // Interactor, which fits the subclass being built here.
        supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor",
                GenerateOneClickPaymentInteractor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(request);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GenerateOneClickPaymentInteractor get() {
        // Both constructor arguments come from their providers at this moment. injectMembers runs
        // afterwards so the superclass fields are set before the caller receives the object.
        GenerateOneClickPaymentInteractor result = new GenerateOneClickPaymentInteractor(bus.get(), request.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GenerateOneClickPaymentInteractor object) {
        supertype.injectMembers(object);
    }
}
