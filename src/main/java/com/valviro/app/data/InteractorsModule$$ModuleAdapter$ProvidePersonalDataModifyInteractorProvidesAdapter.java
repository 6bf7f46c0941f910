/*
 * Supplies ModifyPersonalDataInteractor instances to a Dagger object graph by calling
 * InteractorsModule.provideModifyPersonalDataInteractor. Dagger first calls attach, which looks up
 * the four bindings that method needs, and reads getDependencies to validate and link the graph.
 * It then calls get, which pulls one value from each binding and passes them to the module. The
 * binding fields stay null until attach runs, so get must not be called before linking.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ProvidesBinding} for a {@link dagger.Module}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvidePersonalDataModifyInteractorProvidesAdapter extends ProvidesBinding<ModifyPersonalDataInteractor> implements Provider<ModifyPersonalDataInteractor>
{
	/**
	 * The module whose provide method builds every interactor; it is fixed at construction and
	 * used by each get call.
	 */
	private final InteractorsModule module;
	private Binding<Bus>					bus;
	private Binding<ModifyPersonalDataRequest>	modifyPersonalDataRequest;
	private Binding<SessionManager>				sessionManager;
	private Binding<ResourcesAccess>			resourcesAccess;

	public InteractorsModule$$ModuleAdapter$ProvidePersonalDataModifyInteractorProvidesAdapter(InteractorsModule module)
	{
		// Registers under the interactor's fully qualified name with singleton set to false, so
		// each get builds a new interactor; the last two strings identify the module and method
		// this binding stands for.
		super("com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor", false, "com.valviro.app.data.InteractorsModule", "provideModifyPersonalDataInteractor");
		this.module = module;
		// Marked as a library binding, so Dagger's full-graph check does not report it when
		// nothing in the graph injects this interactor.
		setLibrary(true);
	}

	@Override
	public void attach(Linker linker)
	{
		// Each key must exactly equal the string the needed binding was registered under; the cast
		// is unchecked, so a wrong type only fails when get passes the value on.
		bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
		modifyPersonalDataRequest = (Binding<ModifyPersonalDataRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ModifyPersonalDataRequest", InteractorsModule.class, getClass().getClassLoader());
		sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", InteractorsModule.class, getClass().getClassLoader());
		resourcesAccess = (Binding<ResourcesAccess>) linker.requestBinding("com.torravio.valviro.core.data.dataaccess.ResourcesAccess", InteractorsModule.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// Reporting all four bindings lets Dagger find a missing binding or a cycle before any get
		// call.
		getBindings.add(bus);
		getBindings.add(modifyPersonalDataRequest);
		getBindings.add(sessionManager);
		getBindings.add(resourcesAccess);
	}

	@Override
	public ModifyPersonalDataInteractor get()
	{
		// Arguments are fetched left to right and must follow the parameter order of
		// provideModifyPersonalDataInteractor.
		return module.provideModifyPersonalDataInteractor(bus.get(), modifyPersonalDataRequest.get(), sessionManager.get(), resourcesAccess.get());
	}
}
