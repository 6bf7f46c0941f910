/*
 * Registration interactor that passes a RegisterPartnerRequest up to RegisterInteractor. All
 * behaviour is inherited; only the injected request type differs.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.server.requests.RegisterPartnerRequest;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class RegisterPartnerInteractor extends RegisterInteractor {

	/**
	 * The adapter's get call supplies the arguments in exactly this order.
	 */
	@Inject public RegisterPartnerInteractor(Bus bus, RegisterPartnerRequest request, SessionManager sessionManager, PushTokenProvider tokenProvider) {
		super(bus, request, sessionManager, tokenProvider);
	}
}
