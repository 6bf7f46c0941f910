/*
 * Supplies PrepaidCardActivityInteractor instances by calling
 * InteractorsModule.providePrepaidCardActivityInteractor with a Bus, a PrepaidCardActivityRequest
 * and a ServerPrepaidCardActivityMapper. Dagger calls attach to look up those three bindings and
 * getDependencies to validate them. Only then does get read them and pass them on, in the order
 * the module method declares.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerPrepaidCardActivityMapper;
import com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor;
import com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ProvidesBinding} for a {@link dagger.Module}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvidePrepaidCardActivityInteractorProvidesAdapter extends ProvidesBinding<PrepaidCardActivityInteractor> implements Provider<PrepaidCardActivityInteractor>
{
	/**
	 * Holds the module whose provide method get calls; never reassigned.
	 */
	private final InteractorsModule					module;
	private Binding<Bus>							bus;
	private Binding<PrepaidCardActivityRequest>		prepaidCardActivityRequest;
	private Binding<ServerPrepaidCardActivityMapper>	mapper;

	public InteractorsModule$$ModuleAdapter$ProvidePrepaidCardActivityInteractorProvidesAdapter(InteractorsModule module)
	{
		// Not a singleton, so every get returns whatever a fresh call to
		// providePrepaidCardActivityInteractor produces.
		super("com.torravio.valviro.core.interactors.PrepaidCardActivityInteractor", false, "com.valviro.app.data.InteractorsModule", "providePrepaidCardActivityInteractor");
		this.module = module;
		// A library binding is not reported as unused by Dagger's full-graph validation.
		setLibrary(true);
	}

	@Override
	public void attach(Linker linker)
	{
		// The unchecked cast compiles for any key; a key that resolves to another type surfaces as
		// a ClassCastException inside get.
		bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
		prepaidCardActivityRequest = (Binding<PrepaidCardActivityRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.PrepaidCardActivityRequest", InteractorsModule.class, getClass().getClassLoader());
		mapper = (Binding<ServerPrepaidCardActivityMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerPrepaidCardActivityMapper", InteractorsModule.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// The three bindings listed here are the same three read in get, which lets Dagger link
		// them all before get runs.
		getBindings.add(bus);
		getBindings.add(prepaidCardActivityRequest);
		getBindings.add(mapper);
	}

	@Override
	public PrepaidCardActivityInteractor get()
	{
		// Calling this before attach would dereference null binding fields.
		return module.providePrepaidCardActivityInteractor(bus.get(), prepaidCardActivityRequest.get(), mapper.get());
	}
}
