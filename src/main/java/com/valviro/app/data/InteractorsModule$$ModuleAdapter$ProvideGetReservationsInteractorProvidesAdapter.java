/*
 * Supplies a GetReservationsInteractor to Dagger's object graph by calling
 * InteractorsModule.provideGetReservationsInteractor. Dagger first calls attach, which resolves
 * one binding per argument by its string key. It then reads them through getDependencies for graph
 * checks, and calls get to build the interactor from their current values. The binding fields stay
 * null until attach has run, so get and getDependencies depend on that order.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.ReservationPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper;
import com.torravio.valviro.core.interactors.GetReservationsInteractor;
import com.torravio.valviro.core.server.requests.GetReservationsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} implementation which overrides {@link #get()}, {@link #attach(dagger.internal.Linker)} and
 * {@link #getDependencies(java.util.Set, java.util.Set)} in order to provide proper injection.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideGetReservationsInteractorProvidesAdapter extends ProvidesBinding<GetReservationsInteractor>
                implements Provider<GetReservationsInteractor> {

        /**

         * The module which the binded method belongs to.
         */
        private final InteractorsModule module;

        /**
         * Represents GetReservationsRequest.
         */
        private Binding<GetReservationsRequest> request;

        /**
         * Represents Bus.
         */
        private Binding<Bus> bus;

        /**
         * Represents ServerReservationsDataMapper.
         */
        private Binding<ServerReservationsDataMapper> mapper;

        /**
         * Represents ReservationPersister.
         */
        private Binding<ReservationPersister> reservationPersister;

        /**
         * Represents the StringPreference qualified with @UserId.
         */
        private Binding<StringPreference> userId;

        public InteractorsModule$$ModuleAdapter$ProvideGetReservationsInteractorProvidesAdapter(InteractorsModule module) {
                // The false flag marks the binding as unscoped, so Dagger calls get again on each
                // request instead of caching one interactor.
                super("com.torravio.valviro.core.interactors.GetReservationsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetReservationsInteractor");
                this.module = module;

                // Marks the binding as library-provided, so Dagger's graph analysis does not
                // report it as unused when nothing injects it.
                setLibrary(true);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Used internally to link bindings/providers together at run time
         * according to their dependency graph.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void attach(Linker linker) {
                // Each key is a fully qualified type name and must match a provider's key exactly,
                // or linking fails for that dependency. InteractorsModule.class names the
                // requester in Dagger's error reports.
                request = (Binding<GetReservationsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetReservationsRequest", InteractorsModule.class, getClass().getClassLoader());
                bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
                mapper = (Binding<ServerReservationsDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerReservationsDataMapper", InteractorsModule.class, getClass().getClassLoader());
                reservationPersister = (Binding<ReservationPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.ReservationPersister", InteractorsModule.class, getClass().getClassLoader());
                // A qualified key has the form "@Annotation()/Type", so this picks the @UserId
                // StringPreference and no other StringPreference binding.
                userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
        }

        /**
         * {@inheritDoc}
         *
         *
         * Used internally to retrieve module dependencies.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
                // All five resolved bindings are reported as get dependencies. The
                // injectMembersBindings set is left empty because this binding injects no fields.
                getBindings.add(request);
                getBindings.add(bus);
                getBindings.add(mapper);
                getBindings.add(reservationPersister);
                getBindings.add(userId);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Returns the binded instance from the {@link #module} field.
         */
        @Override
        public GetReservationsInteractor get() {
                // The arguments follow the parameter order of provideGetReservationsInteractor,
                // with the request first and userId last.
                return module.provideGetReservationsInteractor(request.get(), bus.get(), mapper.get(), reservationPersister.get(), userId.get());
        }

}
