/*
 * Supplies GenerateQRInteractor instances by calling InteractorsModule.provideGenerateQRInteractor
 * with a Bus and a QRManager. attach looks up both bindings, getDependencies reports them so
 * Dagger can validate and link them, and get reads both values and passes them to the module.
 */
package com.valviro.app.data;

import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.utils.QRManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ProvidesBinding} for a {@link dagger.Module}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideQRGenerateInteractorProvidesAdapter extends ProvidesBinding<GenerateQRInteractor> implements Provider<GenerateQRInteractor>
{
	/**
	 * The module that builds the interactor; get calls it every time.
	 */
	private final InteractorsModule			module;
	private Binding<Bus>					bus;
	private Binding<QRManager>		qrManager;

	public InteractorsModule$$ModuleAdapter$ProvideQRGenerateInteractorProvidesAdapter(InteractorsModule module)
	{
		// False means no caching: each get() calls provideGenerateQRInteractor again.
		super("com.valviro.app.domain.interactors.GenerateQRInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGenerateQRInteractor");
		this.module = module;
		// Library bindings are not flagged by Dagger's full-graph check when no injection point
		// uses them.
		setLibrary(true);
	}

	@Override
	public void attach(Linker linker)
	{
		bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
		// The key is QRManager's fully qualified name and must match the key under which its
		// binding is registered.
		qrManager = (Binding<QRManager>) linker.requestBinding("com.valviro.app.ui.utils.QRManager", InteractorsModule.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// Both bindings read in get are reported here so Dagger links them first.
		getBindings.add(bus);
		getBindings.add(qrManager);
	}

	@Override
	public GenerateQRInteractor get()
	{
		// Needs attach to have run, or the binding fields are still null.
		return module.provideGenerateQRInteractor(bus.get(), qrManager.get());
	}
}
