/*
 * Supplies OrdersListDetailPresenter to a Dagger 1 object graph by calling
 * OrdersListDetailModule.providePresenter. The linker first calls attach, which looks up a binding
 * for each of the eight parameters by its key string. getDependencies then reports those bindings
 * so the graph can check and link them, and get reads each binding's value and passes them to the
 * module. attach must have run before get, or the binding fields are still null.
 */
package com.valviro.app.ui.order.order_list_detail;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.mappers.UIUnityDetailMapper;
import com.torravio.valviro.core.interactors.GetUnityDetailInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.OrderCheckInInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OrdersListDetailPresenter>} that provides the presenter through
 * {@link OrdersListDetailModule#providePresenter}.
 */
public final class OrdersListDetailModule$$ModuleAdapter$ProvidePresenterProvidesAdapter extends ProvidesBinding<OrdersListDetailPresenter>
        implements Provider<OrdersListDetailPresenter> {
    /**
     * Module instance whose providePresenter is called; it carries the view handed to every
     * presenter.
     */
    private final OrdersListDetailModule module;

    /**
     * One binding per providePresenter parameter, each filled in by attach.
     */
    private Binding<Bus> bus;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<GetUnityDetailInteractor> getUnityDetailInteractor;
    private Binding<OrderCheckInInteractor> orderCheckInInteractor;
    private Binding<BrandsPersister> brandsPersister;
    private Binding<StringPreference> userNamePref;
    private Binding<StringPreference> userIdPref;
    private Binding<UIUnityDetailMapper> mapper;

    public OrdersListDetailModule$$ModuleAdapter$ProvidePresenterProvidesAdapter(OrdersListDetailModule module) {
        // Arguments are the provided type's key, false for not a singleton so each get builds a
        // new presenter, the module that requires the binding, and the provider method's name.
        super("com.valviro.app.ui.order.order_list_detail.OrdersListDetailPresenter", false, "com.valviro.app.ui.order.order_list_detail.OrdersListDetailModule", "providePresenter");
        this.module = module;
        // Marks the binding as library, matching library = true on the module, so an unused
        // presenter binding does not fail the graph check.
        setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OrdersListDetailModule.class, getClass().getClassLoader());
        interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", OrdersListDetailModule.class, getClass().getClassLoader());
        getUnityDetailInteractor = (Binding<GetUnityDetailInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetUnityDetailInteractor", OrdersListDetailModule.class, getClass().getClassLoader());
        orderCheckInInteractor = (Binding<OrderCheckInInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.OrderCheckInInteractor", OrdersListDetailModule.class, getClass().getClassLoader());
        brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", OrdersListDetailModule.class, getClass().getClassLoader());
        // The two StringPreference bindings share a type, so their keys carry the qualifier
        // annotation before the slash to tell user name and user id apart.
        userNamePref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Username()/com.torravio.valviro.core.data.preferences.StringPreference", OrdersListDetailModule.class, getClass().getClassLoader());
        userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", OrdersListDetailModule.class, getClass().getClassLoader());
        mapper = (Binding<UIUnityDetailMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.UIUnityDetailMapper", OrdersListDetailModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency is needed to call get, so all eight go into getBindings and none into
        // injectMembersBindings.
        getBindings.add(bus);
        getBindings.add(interactorExecutor);
        getBindings.add(getUnityDetailInteractor);
        getBindings.add(orderCheckInInteractor);
        getBindings.add(brandsPersister);
        getBindings.add(userNamePref);
        getBindings.add(userIdPref);
        getBindings.add(mapper);
    }

    @Override
    public OrdersListDetailPresenter get() {
        // Arguments follow providePresenter's parameter order; the module, not this adapter,
        // reorders them for the presenter constructor.
        OrdersListDetailPresenter result = module.providePresenter(bus.get(), interactorExecutor.get(), getUnityDetailInteractor.get(), orderCheckInInteractor.get(), brandsPersister.get(), userNamePref.get(), userIdPref.get(), mapper.get());
        return result;
    }
}
