/*
 * Lets the Dagger 1 graph create ValidateOrderInteractor. attach resolves bindings for the Otto
 * bus, the validate order request and the validate order mapper, plus a members binding for the
 * Interactor superclass. get passes the first three to the constructor in that order and then
 * injects superclass members into the result. attach has to run before get or injectMembers, as
 * every binding field stays null until it does.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper;
import com.torravio.valviro.core.server.requests.ValidateOrderRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ValidateOrderInteractor$$InjectAdapter extends Binding<ValidateOrderInteractor>
        implements MembersInjector<ValidateOrderInteractor>, Provider<ValidateOrderInteractor> {

    private Binding<Bus> bus;
    private Binding<ValidateOrderRequest> request;
    private Binding<ServerValidateOrderMapper> serverValidateOrderMapper;
    private Binding<Interactor> supertype;

    public ValidateOrderInteractor$$InjectAdapter() {
        // The provider key serves get and the members key serves injectMembers; false means a
        // fresh interactor on each get.
        super("com.torravio.valviro.core.interactors.ValidateOrderInteractor", "members/com.torravio.valviro.core.interactors.ValidateOrderInteractor", false, ValidateOrderInteractor.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ValidateOrderInteractor.class, getClass().getClassLoader());
        request = (Binding<ValidateOrderRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ValidateOrderRequest", ValidateOrderInteractor.class, getClass().getClassLoader());
        serverValidateOrderMapper = (Binding<ServerValidateOrderMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper", ValidateOrderInteractor.class, getClass().getClassLoader());
        // A members-only superclass binding: false lets Interactor lack injectable members, and
        // true marks it as library so it is not flagged as unused.
        supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", ValidateOrderInteractor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor dependencies go in the first set, and the superclass member binding in the
        // second.
        getBindings.add(bus);
        getBindings.add(request);
        getBindings.add(serverValidateOrderMapper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ValidateOrderInteractor get() {
        // The argument order matches the constructor: bus, request, mapper. Superclass injection
        // follows construction.
        ValidateOrderInteractor result = new ValidateOrderInteractor(bus.get(), request.get(), serverValidateOrderMapper.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ValidateOrderInteractor object) {
        supertype.injectMembers(object);
    }

}
