package com.valviro.app.domain.interactors;

import android.app.Application;

import com.valviro.app.ui.utils.images.PicassoImageLoader;
import com.torravio.valviro.core.interactors.Interactor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ImageToFileInteractor>} implementation which satisfies  * Dagger's
 * infrastructure requirements including: - Injecting the annotated
 * fields. - Copying the {@code @Inject} annotation to the default
 * constructor. - Injecting the supertypes of {@code ImageToFileInteractor}.
 */
public final class ImageToFileInteractor$$InjectAdapter extends Binding<ImageToFileInteractor>
        implements
        Provider<ImageToFileInteractor>,
        MembersInjector<ImageToFileInteractor> {
    /**
     * Bound under the Application key. The interactor stores it as a plain Context.
     */
    private Binding<Application> context;
    private Binding<Bus> bus;
    private Binding<PicassoImageLoader> imageLoader;
    private Binding<Interactor> supertype;


    public ImageToFileInteractor$$InjectAdapter() {
        // The false flag means not a singleton, so each get() returns a new interactor with its
        // own size and URL state.
        super("com.valviro.app.domain.interactors.ImageToFileInteractor", "members/com.valviro.app.domain.interactors.ImageToFileInteractor", false, ImageToFileInteractor.class);
    }

    /**
     * Used internally to link bindings/providers together at run time   * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // Keys are plain type names with no qualifiers. They must match the module bindings
        // exactly, or linking fails.
        context = (Binding<Application>) linker.requestBinding("android.app.Application", ImageToFileInteractor.class,getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ImageToFileInteractor.class,getClass().getClassLoader());
        imageLoader = (Binding<PicassoImageLoader>) linker.requestBinding("com.valviro.app.ui.utils.images.PicassoImageLoader", ImageToFileInteractor.class,getClass().getClassLoader());
        // The Interactor members binding is requested with mustHaveInjections false, so the
        // superclass need not declare injectable members.
        supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", ImageToFileInteractor.class,getClass().getClassLoader(), false, true);
    }


    /**
     * Used internally gather the fields which must be injected whenever a   * new instance is requested.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings,Set<Binding<?>> injectMembersBindings) {
        getBindings.add(context);
        getBindings.add(bus);
        getBindings.add(imageLoader);
        // The supertype is kept apart from constructor dependencies because its members are
        // injected after construction.
        injectMembersBindings.add(supertype);
    }


    /**
     * Used internally to provide instances of {@code ImageToFileInteractor}    * with dependencies injected.
     */
    @Override
    public ImageToFileInteractor get() {
        // Arguments follow the constructor order: application, bus, image loader.
        ImageToFileInteractor injectedInstance = new ImageToFileInteractor(context.get(), bus.get(), imageLoader.get());
        // Superclass members are injected only after the constructor has run.
        injectMembers(injectedInstance);
        return injectedInstance;
    }

    /**
     * Used internally to inject dependencies into {@code ImageToFileInteractor}.
     */
    @Override
    public void injectMembers(ImageToFileInteractor object) {
        supertype.injectMembers(object);
    }
}
