/*
 * Supplies RegisterPartnerInteractor instances by calling
 * InteractorsModule.provideRegisterPartnerInteractor with a Bus, a RegisterPartnerRequest, a
 * SessionManager, a PushTokenProvider and a ResourcesAccess. The adapter mirrors the
 * RegisterNoPartnerInteractor adapter except for the request type and the target method. Dagger
 * calls attach, then getDependencies, and only then get, which builds the interactor from the five
 * bound values.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.interactors.RegisterPartnerInteractor;
import com.torravio.valviro.core.server.requests.RegisterPartnerRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ProvidesBinding} for a {@link dagger.Module}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideRegisterPartnerInteractorProvidesAdapter extends ProvidesBinding<RegisterPartnerInteractor> implements Provider<RegisterPartnerInteractor>
{
	/**
	 * The module instance used by every get call; never reassigned.
	 */
	private final InteractorsModule			module;
	private Binding<Bus>					bus;
	/**
	 * Holds the RegisterPartnerRequest binding, the only dependency whose type differs from the
	 * no-partner variant.
	 */
	private Binding<RegisterPartnerRequest>	request;
	private Binding<SessionManager>			sessionManager;
	private Binding<PushTokenProvider>		provider;
	private Binding<ResourcesAccess>		resourcesAccess;

	public InteractorsModule$$ModuleAdapter$ProvideRegisterPartnerInteractorProvidesAdapter(InteractorsModule module)
	{
		// With singleton false, Dagger does not cache the result, and each get builds a new
		// interactor.
		super("com.torravio.valviro.core.interactors.RegisterPartnerInteractor", false, "com.valviro.app.data.InteractorsModule", "provideRegisterPartnerInteractor");
		this.module = module;
		// Marked as library so Dagger's full-graph check accepts it even when nothing injects
		// RegisterPartnerInteractor.
		setLibrary(true);
	}

	@Override
	public void attach(Linker linker)
	{
		// The module class is passed as the requester, and this adapter's own class loader
		// resolves the types named in the keys.
		bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
		request = (Binding<RegisterPartnerRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.RegisterPartnerRequest", InteractorsModule.class, getClass().getClassLoader());
		sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", InteractorsModule.class, getClass().getClassLoader());
		provider = (Binding<PushTokenProvider>) linker.requestBinding("com.torravio.valviro.core.domain.notifications.PushTokenProvider", InteractorsModule.class, getClass().getClassLoader());
		resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", InteractorsModule.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// All five bindings are reported so Dagger can find a missing one or a cycle before get is
		// called.
		getBindings.add(bus);
		getBindings.add(request);
		getBindings.add(sessionManager);
		getBindings.add(provider);
		getBindings.add(resourcesAccess);
	}

	@Override
	public RegisterPartnerInteractor get()
	{
		// The argument order must match provideRegisterPartnerInteractor's parameters; the fields
		// are null until attach has run.
		return module.provideRegisterPartnerInteractor(bus.get(), request.get(), sessionManager.get(), provider.get(), resourcesAccess.get());
	}
}
