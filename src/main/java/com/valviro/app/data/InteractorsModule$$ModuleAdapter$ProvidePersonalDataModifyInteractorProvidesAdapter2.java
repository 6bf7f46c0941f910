/*
 * Supplies ActivityInteractor instances by calling InteractorsModule.provideActivityInteractor
 * with a Bus, an ActivityRequest, a BrandsPersister and a ServerVIPSActivityMapper. attach
 * resolves those four bindings through the linker. getDependencies reports them so Dagger can
 * validate the graph, and get reads each one and hands the values to the module.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.domain.mappers.ServerVIPSActivityMapper;
import com.torravio.valviro.core.interactors.ActivityInteractor;
import com.torravio.valviro.core.server.requests.ActivityRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ProvidesBinding} for a {@link dagger.Module}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvidePersonalDataModifyInteractorProvidesAdapter2 extends ProvidesBinding<ActivityInteractor> implements Provider<ActivityInteractor>
{
	/**
	 * The module instance every get call delegates to; set once in the constructor.
	 */
	private final InteractorsModule				module;
	private Binding<Bus>						bus;
	private Binding<ActivityRequest>			activityRequest;
	private Binding<BrandsPersister>			brandsPersister;
	private Binding<ServerVIPSActivityMapper>	mapper;

	public InteractorsModule$$ModuleAdapter$ProvidePersonalDataModifyInteractorProvidesAdapter2(InteractorsModule module)
	{
		// Injection points are matched on the first string, so this binding answers requests for
		// ActivityInteractor; false keeps Dagger from holding one shared instance.
		super("com.torravio.valviro.core.interactors.ActivityInteractor", false, "com.valviro.app.data.InteractorsModule", "provideActivityInteractor");
		this.module = module;
		// The library flag stops Dagger's full-graph check from reporting this binding when no
		// injection point uses it.
		setLibrary(true);
	}

	@Override
	public void attach(Linker linker)
	{
		// The module class is passed as the requester, and this adapter's own class loader is used
		// to resolve the requested types.
		bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
		activityRequest = (Binding<ActivityRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ActivityRequest", InteractorsModule.class, getClass().getClassLoader());
		brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", InteractorsModule.class, getClass().getClassLoader());
		mapper = (Binding<ServerVIPSActivityMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerVIPSActivityMapper", InteractorsModule.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// Every binding read in get must appear here, or Dagger cannot check that it is linked
		// before get runs.
		getBindings.add(bus);
		getBindings.add(activityRequest);
		getBindings.add(brandsPersister);
		getBindings.add(mapper);
	}

	/**
	 * Requires attach to have run first; each call builds a fresh interactor from the current
	 * values of the four bindings.
	 */
	@Override
	public ActivityInteractor get()
	{
		// Java picks the provideActivityInteractor overload whose parameters match these
		// four types. Changing either overload's signature can break this call or send it to the
		// other one.
		return module
				.provideActivityInteractor(bus.get(), activityRequest.get(), brandsPersister.get(), mapper.get());
	}
}
