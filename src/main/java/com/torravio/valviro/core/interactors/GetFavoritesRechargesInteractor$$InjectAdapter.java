/*
 * Gives Dagger a way to create GetFavoritesRechargesInteractor objects. attach resolves bindings
 * for Bus, RechargeFavoritesRequest and the fields declared on Interactor. getDependencies
 * registers them with the graph. get passes the provided bus and request to the constructor and
 * then injects superclass fields. Because get and injectMembers use fields that attach assigns,
 * the linker must call attach first.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.RechargeFavoritesRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetFavoritesRechargesInteractor$$InjectAdapter
        extends Binding<GetFavoritesRechargesInteractor>
        implements Provider<GetFavoritesRechargesInteractor>,
        MembersInjector<GetFavoritesRechargesInteractor> {
    private Binding<Bus> bus;
    private Binding<RechargeFavoritesRequest> rechargeFavoritesRequest;
    private Binding<Interactor> supertype;

    public GetFavoritesRechargesInteractor$$InjectAdapter() {
        // The two keys serve the interactor requested directly and its field injection,
        // respectively. false declares the binding non-singleton, so each get builds a new object.
        super("com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor",
                "members/com.torravio.valviro.core.interactors.GetFavoritesRechargesInteractor",
                false, GetFavoritesRechargesInteractor.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
                GetFavoritesRechargesInteractor.class, getClass().getClassLoader());
        rechargeFavoritesRequest = (Binding<RechargeFavoritesRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.RechargeFavoritesRequest",
                GetFavoritesRechargesInteractor.class, getClass().getClassLoader());
        // This binding injects only Interactor's declared fields into an existing object and never
        // instantiates Interactor.
        supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor",
                GetFavoritesRechargesInteractor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(rechargeFavoritesRequest);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GetFavoritesRechargesInteractor get() {
        // Constructor arguments come from the providers at call time. Member injection follows so
        // that inherited fields are ready when the object is returned.
        GetFavoritesRechargesInteractor result = new GetFavoritesRechargesInteractor(bus.get(), rechargeFavoritesRequest.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GetFavoritesRechargesInteractor object) {
        supertype.injectMembers(object);
    }
}
