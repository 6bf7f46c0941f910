package com.valviro.app.data;

import android.app.Application;

import com.valviro.app.domain.interactors.ImageToFileInteractor;
import com.valviro.app.ui.utils.images.PicassoImageLoader;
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
public final class InteractorsModule$$ModuleAdapter$ProvideImageToFileInteractorProvidesAdapter extends ProvidesBinding<ImageToFileInteractor>
                implements Provider<ImageToFileInteractor> {

        /**

         * The module which the binded method belongs to.
         */
        private final InteractorsModule module;

        /**
         * Represents android.app.Application.
         */
        private Binding<Application> context;

        /**
         * Represents Bus.
         */
        private Binding<Bus> bus;

        /**
         * Represents PicassoImageLoader.
         */
        private Binding<PicassoImageLoader> imageLoader;

        public InteractorsModule$$ModuleAdapter$ProvideImageToFileInteractorProvidesAdapter(InteractorsModule module) {
                // The key is in the app's domain package. It must match ImageToFileInteractor's
                // exact binary name.
                super("com.valviro.app.domain.interactors.ImageToFileInteractor", false, "com.valviro.app.data.InteractorsModule", "provideImageToFileInteractor");
                this.module = module;

                // A library binding is not reported as unused during full-graph validation.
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
                // The requested key is Application, not Context, so only a binding for Application
                // satisfies it.
                context = (Binding<Application>) linker.requestBinding("android.app.Application", InteractorsModule.class, getClass().getClassLoader());
                bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
                // The loader is requested by the concrete PicassoImageLoader class, so a binding
                // under another loader type will not match.
                imageLoader = (Binding<PicassoImageLoader>) linker.requestBinding("com.valviro.app.ui.utils.images.PicassoImageLoader", InteractorsModule.class, getClass().getClassLoader());
        }

        /**
         * {@inheritDoc}
         *
         *
         * Used internally to retrieve module dependencies.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
                // This set mirrors the bindings read in get(), so validation sees all three.
                getBindings.add(context);
                getBindings.add(bus);
                getBindings.add(imageLoader);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Returns the binded instance from the {@link #module} field.
         */
        @Override
        public ImageToFileInteractor get() {
                // The arguments follow the module method's order: application, bus, loader.
                return module.provideImageToFileInteractor(context.get(), bus.get(), imageLoader.get());
        }

}
