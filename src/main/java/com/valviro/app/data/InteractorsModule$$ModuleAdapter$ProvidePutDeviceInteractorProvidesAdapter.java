/*
 * Supplies PutDeviceInteractor instances by calling InteractorsModule.providePutDeviceInteractor
 * with nine values: a Bus, two request objects, five StringPreference values and a
 * PushTokenProvider. attach resolves every one of these through the linker, and getDependencies
 * reports all nine so Dagger can validate them. get then reads each binding and passes the values
 * in the module method's parameter order. The five preferences share one type and differ only by
 * the qualifier in their keys.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.interactors.PutDeviceInteractor;
import com.torravio.valviro.core.server.requests.DeviceAnonymousRequest;
import com.torravio.valviro.core.server.requests.DeviceLoggedRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ProvidesBinding} for a {@link dagger.Module}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvidePutDeviceInteractorProvidesAdapter extends ProvidesBinding<PutDeviceInteractor> implements Provider<PutDeviceInteractor>
{
	/**
	 * The module whose providePutDeviceInteractor builds each interactor; set once in the
	 * constructor.
	 */
	private final InteractorsModule			module;
	private Binding<Bus>					bus;
	/**
	 * Despite its generic name, this field carries the DeviceLoggedRequest binding; the
	 * DeviceAnonymousRequest binding is kept separately.
	 */
	private Binding<DeviceLoggedRequest>	request;
	/**
	 * This and the next four fields have the same type, so only their qualified keys in attach
	 * decide which preference each one holds.
	 */
	private Binding<StringPreference>		userId;
	private Binding<StringPreference>		notificationToken;
	private Binding<StringPreference>		language;
	private Binding<StringPreference>		deviceType;
	private Binding<StringPreference>		facebookId;
	private Binding<DeviceAnonymousRequest>	deviceAnonymousRequest;
	private Binding<PushTokenProvider>		tokenProvider;

	public InteractorsModule$$ModuleAdapter$ProvidePutDeviceInteractorProvidesAdapter(InteractorsModule module)
	{
		// With singleton false, each get yields a new PutDeviceInteractor.
		super("com.torravio.valviro.core.interactors.PutDeviceInteractor", false, "com.valviro.app.data.InteractorsModule", "providePutDeviceInteractor");
		this.module = module;
		// The library flag keeps Dagger's full-graph check from reporting this binding when
		// nothing injects it.
		setLibrary(true);
	}

	@Override
	public void attach(Linker linker)
	{
		bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
		request = (Binding<DeviceLoggedRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeviceLoggedRequest", InteractorsModule.class, getClass().getClassLoader());
		// Each qualified key has the form "@Qualifier()/type"; for example, this one picks the
		// StringPreference bound under the UserId qualifier.
		userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
		notificationToken = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.NotificationsToken()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
		language = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Language()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
		deviceType = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.DeviceType()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
		facebookId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FacebookId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
		deviceAnonymousRequest = (Binding<DeviceAnonymousRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeviceAnonymousRequest", InteractorsModule.class, getClass().getClassLoader());
		// Every key must exactly match a registered binding, or linking fails with
		// InteractorsModule named as the requester.
		tokenProvider = (Binding<PushTokenProvider>) linker.requestBinding("com.torravio.valviro.core.domain.notifications.PushTokenProvider", InteractorsModule.class, getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
	{
		// All nine bindings are listed so Dagger can find missing bindings or cycles before get
		// runs.
		getBindings.add(bus);
		getBindings.add(request);
		getBindings.add(userId);
		getBindings.add(notificationToken);
		getBindings.add(language);
		getBindings.add(deviceType);
		getBindings.add(facebookId);
		getBindings.add(deviceAnonymousRequest);
		getBindings.add(tokenProvider);
	}

	@Override
	public PutDeviceInteractor get()
	{
		// Because five arguments are StringPreference, swapping two of them still compiles; the
		// order here, userId, notificationToken, language, deviceType and then the next
		// preference, must match providePutDeviceInteractor's parameters by position.
		return module.providePutDeviceInteractor(bus.get(), request.get(), userId.get(), notificationToken.get(), language
				.get(), deviceType.get(), facebookId.get(), deviceAnonymousRequest.get(), tokenProvider.get());
	}
}
