/*
 * Lets the Dagger 1 graph create UpdateCreditCardInfoInteractor. attach resolves bindings for the
 * Otto bus and the credit card update request, plus a members binding for the Interactor
 * superclass. get builds the interactor from the first two and then applies superclass member
 * injection. attach must run first, since the binding fields are null until it does.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.UpdateCreditCardInfoRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UpdateCreditCardInfoInteractor$$InjectAdapter extends Binding<UpdateCreditCardInfoInteractor>
        implements MembersInjector<UpdateCreditCardInfoInteractor>, Provider<UpdateCreditCardInfoInteractor> {

    private Binding<Bus> bus;
    private Binding<UpdateCreditCardInfoRequest> request;
    private Binding<Interactor> supertype;

    public UpdateCreditCardInfoInteractor$$InjectAdapter() {
        // The provider key comes first and the members key second; false means get returns a new
        // instance each time.
        super("com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor", "members/com.torravio.valviro.core.interactors.UpdateCreditCardInfoInteractor", false, UpdateCreditCardInfoInteractor.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UpdateCreditCardInfoInteractor.class, getClass().getClassLoader());
        request = (Binding<UpdateCreditCardInfoRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.UpdateCreditCardInfoRequest", UpdateCreditCardInfoInteractor.class, getClass().getClassLoader());
        // A members-only binding: false lets Interactor lack injectable members, and true marks it
        // as library so it is not reported as unused.
        supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", UpdateCreditCardInfoInteractor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only constructor arguments are listed as get dependencies; the superclass binding is
        // listed separately, for member injection.
        getBindings.add(bus);
        getBindings.add(request);
        injectMembersBindings.add(supertype);
    }

    @Override
    public UpdateCreditCardInfoInteractor get() {
        UpdateCreditCardInfoInteractor result = new UpdateCreditCardInfoInteractor(bus.get(), request.get());
        // Superclass fields are filled only after construction, so the constructor cannot read
        // them.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(UpdateCreditCardInfoInteractor object) {
        supertype.injectMembers(object);
    }

}
