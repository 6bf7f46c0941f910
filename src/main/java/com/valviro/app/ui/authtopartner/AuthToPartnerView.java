/*
 * Screen operations that AuthToPartnerPresenter calls, adding tutorial, navigation, profile and
 * legal-terms hooks to the shared register view.
 */
package com.valviro.app.ui.authtopartner;

import com.valviro.app.ui.authentication.register.RegisterCommonView;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;

public interface AuthToPartnerView extends RegisterCommonView {

	public void showAuthToPartnerTutorial();

	public void navigateToRegisterMap(FieldType fieldType, Object source);

	/**
	 * The presenter uses this single value as both the device id and the Indigital id.
	 */
	String getDeviceId_2();

	void navigateToTermsOfConditions();

	void userLoaded(ServerRegisterNoPartnerData serverRegisterNoPartnerData);

	void legalTerms(String legalTerms);

	void dontReceivePaperNotificationsClicked();

	public void navigateBackToLogin();

	public void showHelpPanel();
}
