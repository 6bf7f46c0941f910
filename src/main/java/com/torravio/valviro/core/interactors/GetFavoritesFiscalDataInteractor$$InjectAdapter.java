/*
 * Supplies GetFavoritesFiscalDataInteractor objects to Dagger. In attach, the linker resolves
 * bindings for Bus, FiscalDataFavoritesRequest and the injectable fields of Interactor.
 * getDependencies hands those bindings to the graph for validation. get constructs the interactor
 * with the provided bus and request and then performs superclass field injection. attach has to
 * run before get or injectMembers, since the binding fields are null beforehand.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.FiscalDataFavoritesRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class GetFavoritesFiscalDataInteractor$$InjectAdapter
        extends Binding<GetFavoritesFiscalDataInteractor>
        implements Provider<GetFavoritesFiscalDataInteractor>,
        MembersInjector<GetFavoritesFiscalDataInteractor> {
    private Binding<Bus> bus;
    private Binding<FiscalDataFavoritesRequest> rechargeFavoritesRequest;
    private Binding<Interactor> supertype;

    public GetFavoritesFiscalDataInteractor$$InjectAdapter() {
        // The provide key answers requests for the interactor, and the "members/" key answers
        // field-injection requests. false makes the binding non-singleton, so a new instance is
        // created on each get.
        super("com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor",
                "members/com.torravio.valviro.core.interactors.GetFavoritesFiscalDataInteractor",
                false, GetFavoritesFiscalDataInteractor.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus",
                GetFavoritesFiscalDataInteractor.class, getClass().getClassLoader());
        // The field named rechargeFavoritesRequest holds the binding for
        // FiscalDataFavoritesRequest, which is passed as the constructor's second argument.
        rechargeFavoritesRequest = (Binding<FiscalDataFavoritesRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.FiscalDataFavoritesRequest",
                GetFavoritesFiscalDataInteractor.class, getClass().getClassLoader());
        // A members-only binding for Interactor, used to fill inherited fields on an object
        // already built.
        supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor",
                GetFavoritesFiscalDataInteractor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(bus);
        getBindings.add(rechargeFavoritesRequest);
        injectMembersBindings.add(supertype);
    }

    @Override
    public GetFavoritesFiscalDataInteractor get() {
        // The providers supply the constructor arguments, and injectMembers then sets the
        // inherited fields before the object is handed out.
        GetFavoritesFiscalDataInteractor result = new GetFavoritesFiscalDataInteractor(bus.get(), rechargeFavoritesRequest.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(GetFavoritesFiscalDataInteractor object) {
        supertype.injectMembers(object);
    }
}
