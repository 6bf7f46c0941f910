/*
 * Supplies PrepaidCardInteractor instances by calling
 * InteractorsModule.providePrepaidCardInteractor with a Bus, a PrepaidCardRequest and a qualified
 * StringPreference. attach looks up the three bindings, getDependencies hands them to Dagger for
 * validation and linking, and get reads their values and passes them to the module in parameter
 * order.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.PrepaidCardInteractor;
import com.torravio.valviro.core.server.requests.PrepaidCardRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ProvidesBinding} for a {@link dagger.Module}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvidePrepaidCardInteractorProvidesAdapter extends ProvidesBinding<PrepaidCardInteractor> implements Provider<PrepaidCardInteractor>
{
	private final InteractorsModule			module;
	private Binding<Bus>					bus;
	private Binding<PrepaidCardRequest>		prepaidCardRequest;
	/**
	 * A StringPreference chosen by the PrepaidCardBalance qualifier rather than by type alone,
	 * since a bare StringPreference key would not select this preference.
	 */
	private Binding<StringPreference>		prepaidCardBalance;

	public InteractorsModule$$ModuleAdapter$ProvidePrepaidCardInteractorProvidesAdapter(InteractorsModule module)
	{
		// Singleton is false, so every injection of PrepaidCardInteractor triggers a new
		// providePrepaidCardInteractor call.
		super("com.torravio.valviro.core.interactors.PrepaidCardInteractor", false, "com.valviro.app.data.InteractorsModule", "providePrepaidCardInteractor");
		this.module = module;
		setLibrary(true);
	}

	@Override
	public void attach(Linker linker)
	{
		// Plain type keys are the fully qualified class name; the qualified key below adds an
		// "@Annotation()/" prefix.
		bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
		prepaidCardRequest = (Binding<PrepaidCardRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.PrepaidCardRequest", InteractorsModule.class, getClass().getClassLoader());
		// The qualifier's full name is part of the key, so moving or renaming that annotation
		// breaks this lookup at link time.
		prepaidCardBalance = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// All three bindings read in get are reported, so Dagger links them before get runs.
		getBindings.add(bus);
		getBindings.add(prepaidCardRequest);
		getBindings.add(prepaidCardBalance);
	}

	@Override
	public PrepaidCardInteractor get()
	{
		// Needs attach to have run first; each call passes the preference object the binding
		// returns.
		return module.providePrepaidCardInteractor(bus.get(), prepaidCardRequest.get(), prepaidCardBalance.get());
	}
}
