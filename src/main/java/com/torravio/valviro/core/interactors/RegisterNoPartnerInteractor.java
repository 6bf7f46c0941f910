/*
 * Registration interactor that hands a RegisterNoPartnerRequest to RegisterInteractor and adds no
 * behaviour of its own. The subclass exists so Dagger injects this request type.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.server.requests.RegisterNoPartnerRequest;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RegisterNoPartnerInteractor extends RegisterInteractor {

	/**
	 * The parameter order here is the order the adapter's get call passes arguments in.
	 */
	@Inject public RegisterNoPartnerInteractor(Bus bus, RegisterNoPartnerRequest request, SessionManager sessionManager, PushTokenProvider tokenProvider) {
		super(bus, request, sessionManager, tokenProvider);
	}

}
