/*
 * Supplies RegisterNoPartnerInteractor instances by calling
 * InteractorsModule.provideRegisterNoPartnerInteractor with a Bus, a RegisterNoPartnerRequest, a
 * SessionManager, a PushTokenProvider and a ResourcesAccess. Dagger calls attach to look up these
 * five bindings and getDependencies to validate them before the graph is used. get then reads each
 * binding and passes the values in the module method's parameter order.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for a {@link dagger.Module}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideRegisterNoPartnerInteractorProvidesAdapter extends ProvidesBinding<RegisterNoPartnerInteractor> implements Provider<RegisterNoPartnerInteractor>
{
	/**
	 * The module whose provide method get calls; fixed at construction.
	 */
	private final InteractorsModule				module;
	private Binding<Bus>						bus;
	private Binding<RegisterNoPartnerRequest>	request;
	private Binding<SessionManager>				sessionManager;
	/**
	 * Holds the PushTokenProvider binding; it is passed as the fourth argument in get.
	 */
	private Binding<PushTokenProvider>			provider;
	private Binding<ResourcesAccess>			resourcesAccess;

	public InteractorsModule$$ModuleAdapter$ProvideRegisterNoPartnerInteractorProvidesAdapter(InteractorsModule module)
	{
		// Singleton is false, so each injection point receives the result of a new
		// provideRegisterNoPartnerInteractor call.
		super("com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor", false, "com.valviro.app.data.InteractorsModule", "provideRegisterNoPartnerInteractor");
		this.module = module;
		// The library flag keeps this binding from being reported as unused by Dagger's full-graph
		// validation.
		setLibrary(true);
	}

	@Override
	public void attach(Linker linker)
	{
		// The casts are unchecked; a key that resolves to a different type fails only when get
		// passes that value to the module.
		bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
		request = (Binding<RegisterNoPartnerRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest", InteractorsModule.class, getClass().getClassLoader());
		sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", InteractorsModule.class, getClass().getClassLoader());
		provider = (Binding<PushTokenProvider>) linker.requestBinding("com.torravio.valviro.core.domain.notifications.PushTokenProvider", InteractorsModule.class, getClass().getClassLoader());
		resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", InteractorsModule.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// Each binding read in get is listed here, letting Dagger check that all five are linked
		// before get runs.
		getBindings.add(bus);
		getBindings.add(request);
		getBindings.add(sessionManager);
		getBindings.add(provider);
		getBindings.add(resourcesAccess);
	}

	@Override
	public RegisterNoPartnerInteractor get()
	{
		// Values are fetched left to right in the parameter order the module method declares;
		// calling this before attach meets null fields.
		return module.provideRegisterNoPartnerInteractor(bus.get(), request.get(), sessionManager.get(), provider.get(), resourcesAccess.get());
	}
}
