package com.valviro.app.ui.mapreservation.brands;

import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.order.brandmenu.OrderBrandMenuPresenter;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding that provides {@link BrandsActivity} and injects its members.
 */
public final class BrandsActivity$$InjectAdapter extends Binding<BrandsActivity> implements MembersInjector<BrandsActivity>, Provider<BrandsActivity> {
    private Binding<OrderBrandMenuPresenter> orderBrandMenuPresenter;
    private Binding<ImageLoaderWrapper> imageLoaderWrapper;
    private Binding<BaseActivity> supertype;

    /**
     * The first key provides instances and the "members/" key injects fields. false marks the
     * binding as not a singleton.
     */
    public BrandsActivity$$InjectAdapter() {
        super("com.valviro.app.ui.mapreservation.brands.BrandsActivity", "members/com.valviro.app.ui.mapreservation.brands.BrandsActivity", false, BrandsActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Resolves the two injected field types and the members binding of BaseActivity, whose
        // fields are injected after this class's fields.
        orderBrandMenuPresenter = (Binding<OrderBrandMenuPresenter>) linker.requestBinding("com.valviro.app.ui.order.brandmenu.OrderBrandMenuPresenter", BrandsActivity.class, getClass().getClassLoader());
        imageLoaderWrapper = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", BrandsActivity.class, getClass().getClassLoader());
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseActivity", BrandsActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to retrieve the set of dependencies required by
     * this bindings's associated provider.
     *
     * @param getBindings set of dependencies for this provider.
     * @param injectMembersBindings set of dependencies for the member
     *      injector.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only member dependencies are listed, because get() uses the no-argument constructor and
        // needs nothing else.
        injectMembersBindings.add(orderBrandMenuPresenter);
        injectMembersBindings.add(imageLoaderWrapper);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-injected instance of {@code BrandsActivity}.
     *
     * @return a fully-injected instance of {@code BrandsActivity}.
     */
    @Override
    public BrandsActivity get() {
        BrandsActivity result = new BrandsActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance
     * of {@code BrandsActivity}.
     *
     * @param object An instance of {@code BrandsActivity}.
     */
    @Override
    public void injectMembers(BrandsActivity object) {
        // Own fields are filled first. supertype.injectMembers then sets the fields declared on
        // BaseActivity.
        object.presenter = orderBrandMenuPresenter.get();
        object.imageLoader = imageLoaderWrapper.get();
        supertype.injectMembers(object);
    }

}
