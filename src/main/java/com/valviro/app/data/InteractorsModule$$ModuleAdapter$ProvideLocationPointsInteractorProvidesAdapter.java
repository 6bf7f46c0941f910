package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;
import com.torravio.valviro.core.interactors.FindLocationPointsInteractor;
import com.torravio.valviro.core.server.requests.GetUnitiesRequest;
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
public final class InteractorsModule$$ModuleAdapter$ProvideLocationPointsInteractorProvidesAdapter extends ProvidesBinding<FindLocationPointsInteractor>
                implements Provider<FindLocationPointsInteractor> {

        /**

         * The module which the binded method belongs to.
         */
        private final InteractorsModule module;

        /**
         * Represents Bus.
         */
        private Binding<Bus> bus;

        /**
         * Represents GetUnitiesRequest.
         */
        private Binding<GetUnitiesRequest> getUnitiesRequest;

        /**
         * Represents ServerUnityDataMapper.
         */
        private Binding<ServerUnityDataMapper> unityDataMapper;

        public InteractorsModule$$ModuleAdapter$ProvideLocationPointsInteractorProvidesAdapter(InteractorsModule module) {
                // The second adapter names the same method, provideFindLocationPointsInteractor, with
                // a different key. The three-argument call in get() selects this overload.
                super("com.torravio.valviro.core.interactors.FindLocationPointsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideFindLocationPointsInteractor");
                this.module = module;

                // A library binding is not flagged as unused by full-graph validation.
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
                bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
                getUnitiesRequest = (Binding<GetUnitiesRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetUnitiesRequest", InteractorsModule.class, getClass().getClassLoader());
                // This is the same ServerUnityDataMapper key as in the brand code adapter, so both
                // share one binding.
                unityDataMapper = (Binding<ServerUnityDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper", InteractorsModule.class, getClass().getClassLoader());
        }

        /**
         * {@inheritDoc}
         *
         *
         * Used internally to retrieve module dependencies.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
                // These entries mirror the bindings read in get() for graph validation.
                getBindings.add(bus);
                getBindings.add(getUnitiesRequest);
                getBindings.add(unityDataMapper);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Returns the binded instance from the {@link #module} field.
         */
        @Override
        public FindLocationPointsInteractor get() {
                // The arguments follow the three-parameter overload's order: bus, request, mapper.
                return module.provideFindLocationPointsInteractor(bus.get(), getUnitiesRequest.get(), unityDataMapper.get());
        }

}
