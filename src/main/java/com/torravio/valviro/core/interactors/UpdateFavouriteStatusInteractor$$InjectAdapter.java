/*
 * Lets the Dagger 1 graph create UpdateFavouriteStatusInteractor. attach resolves five bindings:
 * the Otto bus, the unity persister, the favourite order persister, a StringPreference qualified
 * with @UserId, and a members binding for the Interactor superclass. get passes the first four to
 * the constructor in that order and then injects superclass members into the new object. attach
 * must run before get or injectMembers.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UpdateFavouriteStatusInteractor$$InjectAdapter extends Binding<UpdateFavouriteStatusInteractor>
        implements MembersInjector<UpdateFavouriteStatusInteractor>, Provider<UpdateFavouriteStatusInteractor> {

    private Binding<Bus> bus;
    private Binding<UnityPersister> unityPersister;
    private Binding<FavouriteOrderPersister> favouriteOrderPersister;
    private Binding<StringPreference> userIdPref;
    private Binding<Interactor> supertype;

    public UpdateFavouriteStatusInteractor$$InjectAdapter() {
        // The provider key and members key match the interactor's class; false keeps it unscoped,
        // so each get makes a new one.
        super("com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", "members/com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor", false, UpdateFavouriteStatusInteractor.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UpdateFavouriteStatusInteractor.class, getClass().getClassLoader());
        unityPersister = (Binding<UnityPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister", UpdateFavouriteStatusInteractor.class, getClass().getClassLoader());
        favouriteOrderPersister = (Binding<FavouriteOrderPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.FavouriteOrderPersister", UpdateFavouriteStatusInteractor.class, getClass().getClassLoader());
        // The key begins with the @UserId qualifier, so only a StringPreference bound with that
        // qualifier matches it; an unqualified StringPreference binding would not.
        userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", UpdateFavouriteStatusInteractor.class, getClass().getClassLoader());
        // A members-only superclass binding: false allows Interactor to have no injectable
        // members, and true marks it as library so it is not reported as unused.
        supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", UpdateFavouriteStatusInteractor.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The four constructor arguments are listed as get dependencies, and the superclass
        // binding only as a member-injection dependency.
        getBindings.add(bus);
        getBindings.add(unityPersister);
        getBindings.add(favouriteOrderPersister);
        getBindings.add(userIdPref);
        injectMembersBindings.add(supertype);
    }

    @Override
    public UpdateFavouriteStatusInteractor get() {
        // The argument order follows the constructor signature. The preference object itself is
        // passed, not its string, so the interactor reads the user id each time it runs.
        UpdateFavouriteStatusInteractor result = new UpdateFavouriteStatusInteractor(bus.get(), unityPersister.get(), favouriteOrderPersister.get(), userIdPref.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(UpdateFavouriteStatusInteractor object) {
        supertype.injectMembers(object);
    }

}
