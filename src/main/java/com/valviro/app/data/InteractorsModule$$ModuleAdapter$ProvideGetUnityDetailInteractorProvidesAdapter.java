package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerGetUnityDetailMapper;
import com.torravio.valviro.core.interactors.GetUnityDetailInteractor;
import com.torravio.valviro.core.server.requests.GetUnityDetailRequest;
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
public final class InteractorsModule$$ModuleAdapter$ProvideGetUnityDetailInteractorProvidesAdapter extends ProvidesBinding<GetUnityDetailInteractor>
                implements Provider<GetUnityDetailInteractor> {

        /**

         * The module which the binded method belongs to.
         */
        private final InteractorsModule module;

        /**
         * Represents Bus.
         */
        private Binding<Bus> bus;

        /**
         * Represents GetUnityDetailRequest.
         */
        private Binding<GetUnityDetailRequest> getUnityDetailRequest;

        /**
         * Represents ServerGetUnityDetailMapper.
         */
        private Binding<ServerGetUnityDetailMapper> mapper;

        public InteractorsModule$$ModuleAdapter$ProvideGetUnityDetailInteractorProvidesAdapter(InteractorsModule module) {
                // The key is GetUnityDetailInteractor's exact binary name. The false flag leaves
                // it unscoped, so every injection calls provideGetUnityDetailInteractor again.
                super("com.torravio.valviro.core.interactors.GetUnityDetailInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGetUnityDetailInteractor");
                this.module = module;

                // A library binding is exempt from unused-binding reports during full-graph
                // validation.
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
                // The fields are only assigned here. Calling get() before the linker runs attach
                // would dereference null.
                bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
                getUnityDetailRequest = (Binding<GetUnityDetailRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GetUnityDetailRequest", InteractorsModule.class, getClass().getClassLoader());
                mapper = (Binding<ServerGetUnityDetailMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerGetUnityDetailMapper", InteractorsModule.class, getClass().getClassLoader());
        }

        /**
         * {@inheritDoc}
         *
         *
         * Used internally to retrieve module dependencies.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
                // This set mirrors the three bindings read in get(), so validation sees each one.
                getBindings.add(bus);
                getBindings.add(getUnityDetailRequest);
                getBindings.add(mapper);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Returns the binded instance from the {@link #module} field.
         */
        @Override
        public GetUnityDetailInteractor get() {
                // The bus goes first, then the request, then the mapper, matching the module
                // method's parameter order.
                return module.provideGetUnityDetailInteractor(bus.get(), getUnityDetailRequest.get(), mapper.get());
        }

}
