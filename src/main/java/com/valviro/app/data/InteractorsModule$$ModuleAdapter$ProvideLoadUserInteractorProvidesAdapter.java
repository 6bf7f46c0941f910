package com.valviro.app.data;

import com.valviro.app.domain.interactors.LoadUserInteractor;
import com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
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
public final class InteractorsModule$$ModuleAdapter$ProvideLoadUserInteractorProvidesAdapter extends ProvidesBinding<LoadUserInteractor>
                implements Provider<LoadUserInteractor> {

        /**

         * The module which the binded method belongs to.
         */
        private final InteractorsModule module;

        /**
         * Represents Bus.
         */
        private Binding<Bus> bus;

        /**
         * Represents UserPersister.
         */
        private Binding<UserPersister> userPersister;

        /**
         * Represents EmployeePersister.
         */
        private Binding<EmployeePersister> employeePersister;

        public InteractorsModule$$ModuleAdapter$ProvideLoadUserInteractorProvidesAdapter(InteractorsModule module) {
                // The key is in the app's domain package, not the core interactors package, and
                // must match that binary name exactly.
                super("com.valviro.app.domain.interactors.LoadUserInteractor", false, "com.valviro.app.data.InteractorsModule", "provideLoadUserInteractor");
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
                bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
                // UserPersister and EmployeePersister are separate keys, so each needs its own
                // binding in the graph.
                userPersister = (Binding<UserPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister", InteractorsModule.class, getClass().getClassLoader());
                employeePersister = (Binding<EmployeePersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.EmployeePersister", InteractorsModule.class, getClass().getClassLoader());
        }

        /**
         * {@inheritDoc}
         *
         *
         * Used internally to retrieve module dependencies.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
                // The three bindings read in get() are declared here for validation.
                getBindings.add(bus);
                getBindings.add(userPersister);
                getBindings.add(employeePersister);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Returns the binded instance from the {@link #module} field.
         */
        @Override
        public LoadUserInteractor get() {
                // The arguments follow the module method's order: bus, user persister, employee
                // persister.
                return module.provideLoadUserInteractor(bus.get(), userPersister.get(), employeePersister.get());
        }

}
