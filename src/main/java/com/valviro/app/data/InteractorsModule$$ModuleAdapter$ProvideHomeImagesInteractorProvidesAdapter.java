package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringMapPreference;
import com.torravio.valviro.core.interactors.HomeImagesInteractor;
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
public final class InteractorsModule$$ModuleAdapter$ProvideHomeImagesInteractorProvidesAdapter extends ProvidesBinding<HomeImagesInteractor>
                implements Provider<HomeImagesInteractor> {

        /**

         * The module which the binded method belongs to.
         */
        private final InteractorsModule module;

        /**
         * Represents the IntPreference qualified with @CardType.
         */
        private Binding<IntPreference> cardType;

        /**
         * Represents the StringMapPreference qualified with @HomeImages.
         */
        private Binding<StringMapPreference> homeImages;

        /**
         * Represents the IntPreference qualified with @UserTypePref.
         */
        private Binding<IntPreference> userTypePref;

        /**
         * Represents Bus.
         */
        private Binding<Bus> bus;

        public InteractorsModule$$ModuleAdapter$ProvideHomeImagesInteractorProvidesAdapter(InteractorsModule module) {
                // The false flag leaves the binding unscoped, so every injection calls
                // provideHomeImagesInteractor again.
                super("com.torravio.valviro.core.interactors.HomeImagesInteractor", false, "com.valviro.app.data.InteractorsModule", "provideHomeImagesInteractor");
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
                // Two IntPreference bindings are told apart only by their qualifier, @CardType
                // here and @UserTypePref below. Swapping the key strings still compiles and links,
                // because both casts name the same type.
                cardType = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", InteractorsModule.class, getClass().getClassLoader());
                homeImages = (Binding<StringMapPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.HomeImages()/com.torravio.valviro.core.data.preferences.StringMapPreference", InteractorsModule.class, getClass().getClassLoader());
                userTypePref = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", InteractorsModule.class, getClass().getClassLoader());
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
                // All four bindings read in get() are declared here for graph validation.
                getBindings.add(cardType);
                getBindings.add(homeImages);
                getBindings.add(userTypePref);
                getBindings.add(bus);
        }

        /**
         * {@inheritDoc}
         *
         *
         * Returns the binded instance from the {@link #module} field.
         */
        @Override
        public HomeImagesInteractor get() {
                // cardType and userTypePref are both IntPreference, so the compiler cannot catch
                // it if they are swapped in this call. The order must follow the module method's
                // parameters.
                return module.provideHomeImagesInteractor(cardType.get(), homeImages.get(), userTypePref.get(), bus.get());
        }

}
