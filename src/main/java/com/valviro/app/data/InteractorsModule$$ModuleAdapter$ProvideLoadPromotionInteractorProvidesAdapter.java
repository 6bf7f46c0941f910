package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.ServerCampaignMapper;
import com.torravio.valviro.core.interactors.LoadCampaignInteractor;
import com.torravio.valviro.core.server.requests.LoadPromosRequest;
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
public final class InteractorsModule$$ModuleAdapter$ProvideLoadPromotionInteractorProvidesAdapter extends ProvidesBinding<LoadCampaignInteractor>
                implements Provider<LoadCampaignInteractor> {

        /**

         * The module which the binded method belongs to.
         */
        private final InteractorsModule module;

        /**
         * Represents Bus.
         */
        private Binding<Bus> bus;

        /**
         * Represents LoadPromosRequest.
         */
        private Binding<LoadPromosRequest> request;

        /**
         * Represents ServerCampaignMapper.
         */
        private Binding<ServerCampaignMapper> serverCampaignMapper;

        /**
         * Represents CampaignPersister.
         */
        private Binding<CampaignPersister> campaignPersister;

        /**
         * Represents SessionManager.
         */
        private Binding<SessionManager> sessionManager;

        public InteractorsModule$$ModuleAdapter$ProvideLoadPromotionInteractorProvidesAdapter(InteractorsModule module) {
                // The key is LoadCampaignInteractor, while the method string reads Promotion.
                // Lookups match on the key. The string must equal the module method that get()
                // calls.
                super("com.torravio.valviro.core.interactors.LoadCampaignInteractor", false, "com.valviro.app.data.InteractorsModule", "provideLoadCampaignInteractor");
                this.module = module;

                // A library binding is skipped by unused-binding checks.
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
                // All five fields remain null until the linker calls attach, so get() depends on
                // linking having run first.
                bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
                request = (Binding<LoadPromosRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.LoadPromosRequest", InteractorsModule.class, getClass().getClassLoader());
                serverCampaignMapper = (Binding<ServerCampaignMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerCampaignMapper", InteractorsModule.class, getClass().getClassLoader());
                campaignPersister = (Binding<CampaignPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.CampaignPersister", InteractorsModule.class, getClass().getClassLoader());
                // SessionManager is resolved through the graph like the other dependencies, so it
                // needs a binding under this exact key.
                sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", InteractorsModule.class, getClass().getClassLoader());
        }

        /**
         * {@inheritDoc}
         *
         *
         * Used internally to retrieve module dependencies.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
                // Every binding read in get() is listed here, so graph validation and cycle
                // detection cover all five.
                getBindings.add(bus);
                getBindings.add(request);
                getBindings.add(serverCampaignMapper);
                getBindings.add(campaignPersister);
                getBindings.add(sessionManager);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Returns the binded instance from the {@link #module} field.
         */
        @Override
        public LoadCampaignInteractor get() {
                // The bus goes first here, unlike the reservations adapter. The order must match
                // provideLoadCampaignInteractor's parameters.
                return module.provideLoadCampaignInteractor(bus.get(), request.get(), serverCampaignMapper.get(), campaignPersister.get(), sessionManager.get());
        }

}
