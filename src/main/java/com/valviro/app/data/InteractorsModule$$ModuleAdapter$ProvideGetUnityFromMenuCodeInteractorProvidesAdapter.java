package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper;
import com.torravio.valviro.core.interactors.GetUnityFromBrandCodeInteractor;
import com.torravio.valviro.core.server.requests.GetUnityFromBrandCodeRequest;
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
public final class InteractorsModule$$ModuleAdapter$ProvideGetUnityFromMenuCodeInteractorProvidesAdapter extends ProvidesBinding<GetUnityFromBrandCodeInteractor>
                implements Provider<GetUnityFromBrandCodeInteractor> {

        /**

         * The module which the binded method belongs to.
         */
        private final InteractorsModule module;

        /**
         * Represents Bus.
         */
        private Binding<Bus> bus;

        /**
         * Represents GetUnityFromBrandCodeRequest.
         */
        private Binding<GetUnityFromBrandCodeRequest> getUnityFromBrandCodeRequest;

        /**
         * Represents ServerUnityDataMapper.
         */
        private Binding<ServerUnityDataMapper> mapper;

        public InteractorsModule$$ModuleAdapter$ProvideGetUnityFromMenuCodeInteractorProvidesAdapter(InteractorsModule module) {
                // The key is GetUnityFromBrandCodeInteractor, while the method string reads
                // MenuCode. Lookups match on the key. The string must equal the module method's
                // name, which get() calls directly.
                super("com.torravio.valviro.core.interactors.GetUnityFromBrandCodeInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetUnityFromBrandCodeInteractor");
                this.module = module;

                // A library binding is skipped by unused-binding checks on the full graph.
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
                getUnityFromBrandCodeRequest = (Binding<GetUnityFromBrandCodeRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetUnityFromBrandCodeRequest", InteractorsModule.class, getClass().getClassLoader());
                // ServerUnityDataMapper is requested with the same key as in the location points
                // adapter, so both resolve to the same binding.
                mapper = (Binding<ServerUnityDataMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerUnityDataMapper", InteractorsModule.class, getClass().getClassLoader());
        }

        /**
         * {@inheritDoc}
         *
         *
         * Used internally to retrieve module dependencies.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
                // These entries must match the bindings read in get() for graph validation and
                // cycle detection.
                getBindings.add(bus);
                getBindings.add(getUnityFromBrandCodeRequest);
                getBindings.add(mapper);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Returns the binded instance from the {@link #module} field.
         */
        @Override
        public GetUnityFromBrandCodeInteractor get() {
                // The arguments follow the module method's parameter order: bus, request, mapper.
                return module.provideGetUnityFromBrandCodeInteractor(bus.get(), getUnityFromBrandCodeRequest.get(), mapper.get());
        }

}
