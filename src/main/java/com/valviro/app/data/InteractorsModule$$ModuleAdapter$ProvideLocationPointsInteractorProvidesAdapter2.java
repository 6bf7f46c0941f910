package com.valviro.app.data;

import com.torravio.valviro.core.interactors.LoadUnityPointInteractor;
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
public final class InteractorsModule$$ModuleAdapter$ProvideLocationPointsInteractorProvidesAdapter2 extends ProvidesBinding<LoadUnityPointInteractor>
                implements Provider<LoadUnityPointInteractor> {

        /**

         * The module which the binded method belongs to.
         */
        private final InteractorsModule module;

        /**
         * Represents Bus.
         */
        private Binding<Bus> bus;

        public InteractorsModule$$ModuleAdapter$ProvideLocationPointsInteractorProvidesAdapter2(InteractorsModule module) {
                // The method name matches the three-argument adapter's, but the key is
                // LoadUnityPointInteractor. The two keys do not collide, and the one-argument call
                // in get() selects the overload.
                super("com.torravio.valviro.core.interactors.LoadUnityPointInteractor", false, "com.valviro.app.data.InteractorsModule", "provideLoadUnityPointInteractor");
                this.module = module;

                // A library binding is exempt from unused-binding reports.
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
                // Only the bus is needed, so it is the only field that attach assigns.
                bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
        }

        /**
         * {@inheritDoc}
         *
         *
         * Used internally to retrieve module dependencies.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
                getBindings.add(bus);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Returns the binded instance from the {@link #module} field.
         */
        @Override
        public LoadUnityPointInteractor get() {
                // This resolves to the single-parameter overload of
                // provideLoadUnityPointInteractor.
                return module.provideLoadUnityPointInteractor(bus.get());
        }

}
