/*
 * Builds AuthToPartnerPresenter instances for a Dagger 1 object graph. The linker first calls
 * attach, which looks up one binding for each constructor parameter and one members binding for
 * FormPresenter. getDependencies reports those bindings to the graph. get then takes a value from
 * each binding, calls the constructor and passes the new object to injectMembers. attach must run
 * before get or injectMembers, because both read fields that stay null until then.
 */
package com.valviro.app.ui.authtopartner;

import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.ui.common.forms.FormPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.GetLegalTermsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger injector for com.valviro.app.ui.authtopartner.AuthToPartnerPresenter.
 * This injector resolves the constructor dependencies and supplies members for
 * com.valviro.app.ui.authtopartner.AuthToPartnerPresenter.
 */
public final class AuthToPartnerPresenter$$InjectAdapter extends Binding<AuthToPartnerPresenter>
        implements Provider<AuthToPartnerPresenter>, MembersInjector<AuthToPartnerPresenter> {
	
	/** The bindings for the constructor parameters */
	private Binding<Bus> bus; 
	private Binding<InteractorExecutor> interactorExecutor;
	private Binding<GetLegalTermsInteractor> getLegalTermsInteractor;
	private Binding<PersonalDataInteractor> personalDataInteractor;
	private Binding<StringPreference> userIdPreference;
	private Binding<StringPreference> cardNumberPreference;
	private Binding<AuthToPartnerForm> authToPartnerForm;
	private Binding<AuthToPartnerView> authToPartnerView;
	private Binding<ExternalCommunicationsManager> externalCommunicationsManager;
	private Binding<RegisterNoPartnerInteractor> registerNoPartnerInteractor;

	private Binding<BooleanPreference> firstAuthToPartnerTutorialShown;

	private Binding<StringPreference> userLoginId;
	private Binding<StringPreference> rememberPassword;

	private Binding<SessionManager> sessionManager;
	/**
	 * The superclass binding.
	 * */
	private Binding<FormPresenter> supertype;

	/**
	 * Injector constructor
	 * */
	public AuthToPartnerPresenter$$InjectAdapter() {
		// The first key provides instances and the members/ key injects fields. false marks the
		// binding as not a singleton, so each get call builds a new presenter. The class object is
		// recorded as what requires the binding.
		super("com.valviro.app.ui.authtopartner.AuthToPartnerPresenter", "members/com.valviro.app.ui.authtopartner.AuthToPartnerPresenter", false, AuthToPartnerPresenter.class);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see dagger.internal.Binding#attach(dagger.internal.Linker)
	 */
	@SuppressWarnings("unchecked")
	@Override public void attach(Linker linker) {
		// Each request names the presenter class as the requirer and uses this adapter's class
		// loader to resolve the key.
		bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AuthToPartnerPresenter.class, getClass().getClassLoader());
		interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", AuthToPartnerPresenter.class, getClass().getClassLoader());
		getLegalTermsInteractor = (Binding<GetLegalTermsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetLegalTermsInteractor", AuthToPartnerPresenter.class, getClass().getClassLoader());
		personalDataInteractor = (Binding<PersonalDataInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.PersonalDataInteractor", AuthToPartnerPresenter.class, getClass().getClassLoader());
		// This request and the userLoginId, rememberPassword and cardNumberPreference requests all
		// use the same unqualified StringPreference key. Each of the four fields therefore holds
		// whatever single binding the graph has for that key.
		userIdPreference = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", AuthToPartnerPresenter.class, getClass().getClassLoader());
		cardNumberPreference = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", AuthToPartnerPresenter.class, getClass().getClassLoader());
		authToPartnerForm = (Binding<AuthToPartnerForm>) linker.requestBinding("com.valviro.app.ui.authtopartner.AuthToPartnerForm", AuthToPartnerPresenter.class, getClass().getClassLoader());
		authToPartnerView = (Binding<AuthToPartnerView>) linker.requestBinding("com.valviro.app.ui.authtopartner.AuthToPartnerView", AuthToPartnerPresenter.class, getClass().getClassLoader());
		externalCommunicationsManager = (Binding<ExternalCommunicationsManager>) linker.requestBinding("com.valviro.app.domain.ExternalCommunicationsManager", AuthToPartnerPresenter.class, getClass().getClassLoader());
		registerNoPartnerInteractor = (Binding<RegisterNoPartnerInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.RegisterNoPartnerInteractor", AuthToPartnerPresenter.class, getClass().getClassLoader());
		// This is the only qualified key here: the annotation prefix selects the BooleanPreference
		// bound with @FirstAuthToPartnerTutorialShown rather than a plain one.
		firstAuthToPartnerTutorialShown = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.FirstAuthToPartnerTutorialShown()/com.torravio.valviro.core.data.preferences.BooleanPreference", AuthToPartnerPresenter.class, getClass().getClassLoader());
		userLoginId = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", AuthToPartnerPresenter.class, getClass().getClassLoader());
		rememberPassword = (Binding<StringPreference>) linker.requestBinding("com.torravio.valviro.core.data.preferences.StringPreference", AuthToPartnerPresenter.class, getClass().getClassLoader());
		sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", AuthToPartnerPresenter.class, getClass().getClassLoader());

		// The members/ prefix asks for FormPresenter's field injector, not a provider. The extra
		// flags let FormPresenter have no injected fields and mark the request as a library
		// binding.
		supertype = (Binding<FormPresenter>) linker.requestBinding("members/com.valviro.app.ui.common.forms.FormPresenter", AuthToPartnerPresenter.class, getClass().getClassLoader(), false, true);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see dagger.internal.Binding#getDependencies(java.util.Set, java.util.Set)
	 */
	@Override public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
		// Constructor bindings go into the get set because the graph must be able to provide each
		// of them before this binding can build a presenter.
		get.add(this.bus);
		get.add(this.interactorExecutor);
		get.add(this.getLegalTermsInteractor);
		get.add(this.personalDataInteractor);
		get.add(this.userIdPreference);
		get.add(this.cardNumberPreference);
		get.add(this.authToPartnerForm);
		get.add(this.authToPartnerView);
		get.add(this.externalCommunicationsManager);
		get.add(this.registerNoPartnerInteractor);
		get.add(this.firstAuthToPartnerTutorialShown);
		get.add(this.userLoginId);
		get.add(this.rememberPassword);
		get.add(this.sessionManager);

		// The superclass binding is only needed for field injection, so it is reported separately
		// from the constructor dependencies.
		injectMembers.add(this.supertype);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see javax.inject.Provider#get()
	 */
	@Override public AuthToPartnerPresenter get() {
	    // The arguments must follow the constructor's parameter order exactly. With four
	    // StringPreference parameters, swapping two of them would still compile but would hand
	    // each parameter the wrong preference.
	    AuthToPartnerPresenter result = new AuthToPartnerPresenter(bus.get(), interactorExecutor.get(), getLegalTermsInteractor.get(), personalDataInteractor.get(), userIdPreference.get(), cardNumberPreference.get(), authToPartnerForm.get(), authToPartnerView.get(), externalCommunicationsManager.get(), registerNoPartnerInteractor.get(), firstAuthToPartnerTutorialShown.get(), userLoginId.get(), rememberPassword.get(), sessionManager.get());
	    // Fields are injected only after the constructor returns, so FormPresenter's injected
	    // members are still unset while the constructor runs.
	    injectMembers(result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see dagger.MembersInjector#injectMembers(java.lang.Object)
	 */
	@Override public void injectMembers(AuthToPartnerPresenter object) {
		// AuthToPartnerPresenter declares no @Inject fields of its own, so delegating to
		// FormPresenter's members binding is the whole of its field injection.
		supertype.injectMembers(object);
	
	}

}
