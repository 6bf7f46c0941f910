package com.valviro.app.data;

import com.torravio.valviro.core.interactors.HasOneClickInteractor;
import com.torravio.valviro.core.server.requests.HasOneClickRequest;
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
public final class InteractorsModule$$ModuleAdapter$ProvideHasOneclickInteractorProvidesAdapter extends ProvidesBinding<HasOneClickInteractor>
                implements Provider<HasOneClickInteractor> {

        /**

         * The module which the binded method belongs to.
         */
        private final InteractorsModule module;

        /**
         * Represents Bus.
         */
        private Binding<Bus> bus;

        /**
         * Represents HasOneClickRequest.
         */
        private Binding<HasOneClickRequest> hasOneClickRequest;

        public InteractorsModule$$ModuleAdapter$ProvideHasOneclickInteractorProvidesAdapter(InteractorsModule module) {
                // The key uses the class name HasOneClickInteractor, and lookups match that
                // spelling exactly.
                super("com.torravio.valviro.core.interactors.HasOneClickInteractor", false, "com.valviro.app.data.InteractorsModule", "provideHasOneClickInteractor");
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
                // Both fields stay null until the linker calls attach.
                bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
                hasOneClickRequest = (Binding<HasOneClickRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.HasOneClickRequest", InteractorsModule.class, getClass().getClassLoader());
        }

        /**
         * {@inheritDoc}
         *
         *
         * Used internally to retrieve module dependencies.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
                // Both dependencies read in get() are declared, so validation covers them.
                getBindings.add(bus);
                getBindings.add(hasOneClickRequest);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Returns the binded instance from the {@link #module} field.
         */
        @Override
        public HasOneClickInteractor get() {
                // The bus goes first, then the request, as the module method declares.
                return module.provideHasOneClickInteractor(bus.get(), hasOneClickRequest.get());
        }

}
