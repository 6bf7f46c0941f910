/*
 * Lets the Dagger 1 object graph build TicketPaymentInteractor instances. attach asks the linker
 * for bindings for the Otto bus, the ticket payment request and the ticket mapper, plus a members
 * binding for the Interactor superclass. get calls the constructor with the three resolved values
 * and then runs superclass member injection on the result. attach has to run before get or
 * injectMembers, because the binding fields stay null until it does.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerGetTicketMapper;
import com.torravio.valviro.core.server.requests.TicketPaymentRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TicketPaymentInteractor$$InjectAdapter extends Binding<TicketPaymentInteractor>
        implements MembersInjector<TicketPaymentInteractor>, Provider<TicketPaymentInteractor> {

    private Binding<Bus> bus;
    private Binding<TicketPaymentRequest> ticketPaymentRequest;
    private Binding<ServerGetTicketMapper> mapper;
    private Binding<Interactor> supertype;

    public TicketPaymentInteractor$$InjectAdapter() {
        // The first key serves get and the second serves injectMembers; false marks the binding as
        // not a singleton, so each get builds a new interactor.
        super("com.torravio.valviro.core.interactors.TicketPaymentInteractor", "members/com.torravio.valviro.core.interactors.TicketPaymentInteractor", false, TicketPaymentInteractor.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", TicketPaymentInteractor.class, getClass().getClassLoader());
        ticketPaymentRequest = (Binding<TicketPaymentRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.TicketPaymentRequest", TicketPaymentInteractor.class, getClass().getClassLoader());
        mapper = (Binding<ServerGetTicketMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerGetTicketMapper", TicketPaymentInteractor.class, getClass().getClassLoader());
        // Asks for a members-only binding of the superclass. false lets Interactor have no
        // injectable members of its own, and true marks it as a library binding so it is not
        // flagged as unused.
        supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", TicketPaymentInteractor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor arguments go into getBindings, while the superclass binding goes into
        // injectMembersBindings. This lets the graph tell construction dependencies apart from
        // field injection.
        getBindings.add(bus);
        getBindings.add(ticketPaymentRequest);
        getBindings.add(mapper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public TicketPaymentInteractor get() {
        TicketPaymentInteractor result = new TicketPaymentInteractor(bus.get(), ticketPaymentRequest.get(), mapper.get());
        // Superclass members are injected only after the constructor returns, so the constructor
        // cannot use any field that Interactor receives by injection.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(TicketPaymentInteractor object) {
        supertype.injectMembers(object);
    }

}
