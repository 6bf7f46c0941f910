/*
 * Drives the home screen's Wi-Fi login and document update flows by starting interactors on the
 * executor and reacting to the result events they post on the Otto bus. The Wi-Fi path runs
 * connectWifi, then onConnectionToVipsWifiEvent, which either authorizes at once with a remembered
 * password or lets the view collect one for authWithDialogPass, and ends in
 * onAuthorizationToVipsWifiEvent. The profile path runs loadProfile, onProfileLoaded and
 * onProfileModified, carrying the new document values in fields between those calls.
 */
package com.valviro.app.ui.home;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.valviro.app.ui.utils.SecurityUtils;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.ModifyPersonalDataInteractor;
import com.torravio.valviro.core.interactors.PersonalDataInteractor;
import com.torravio.valviro.core.interactors.events.LoadProfileEvent;
import com.torravio.valviro.core.interactors.events.ModifiedProfileDataEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.wificonnection.WifiAuthorizationInteractor;
import com.torravio.valviro.core.wificonnection.WifiConnectionInteractor;
import com.torravio.valviro.core.wificonnection.event.AuthorizationToVipsWifiEvent;
import com.torravio.valviro.core.wificonnection.event.ConnectionToVipsWifiEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class HomeFragmentPresenter extends ServerPresenter {

    private InteractorExecutor interactorExecutor;
    private Bus bus;
    /**
     * Read from its preference once at construction and overwritten by loadProfile; getDocumentId
     * does not return this field but asks SessionManager instead.
     */
    public String documentId;
    private String userId;
    private SessionManager sessionManager;
    private WifiConnectionInteractor wifiConnectionInteractor;
    private WifiAuthorizationInteractor wifiAuthorizationInteractor;
    private StringPreference rememberPasswordPref;
    private StringPreference rememberPasswordForWifiPref;
    private IntPreference userTypePref;
    private BooleanPreference firstwifiTutotualShown;
    private HomeFragmentView homeFragmentView;
    private BooleanPreference payAndGoPref;
    private PersonalDataInteractor personalDataInteractor;
    private ModifyPersonalDataInteractor modifyPersonalDataInteractor;
    /**
     * Stays -1 until loadProfile sets a real type. onProfileLoaded sends it as text, for example 2
     * becomes "2", so a profile event handled before loadProfile would carry "-1".
     */
    private int documentType = -1;
    /**
     * The three Wi-Fi fields are filled from a connection event and later passed to the
     * authorization interactor. They stay null until a connection event reports that the device is
     * not yet connected, so authWithDialogPass called earlier would send nulls.
     */
    private String authUrl;
    private String loginUrl;
    private String hotspot;

    public HomeFragmentPresenter(Bus bus, InteractorExecutor interactorExecutor,
        WifiConnectionInteractor wifiConnectionInteractor,
        WifiAuthorizationInteractor wifiAuthorizationInteractor,
        StringPreference rememberPasswordPref, StringPreference rememberPasswordForWifiPref,
        IntPreference userTypePref,
        BooleanPreference firstwifiTutotualShown, HomeFragmentView homeFragmentView,
        StringPreference documentIdPref,
        BooleanPreference payanddPreference, SessionManager sessionManager,
        StringPreference userIdPref,
        PersonalDataInteractor personalDataInteractor,
        ModifyPersonalDataInteractor modifyPersonalDataInteractor) {
        super(homeFragmentView);
        this.interactorExecutor = interactorExecutor;
        this.bus = bus;
        this.documentId = documentIdPref.get();
        this.sessionManager = sessionManager;
        this.wifiConnectionInteractor = wifiConnectionInteractor;
        this.wifiAuthorizationInteractor = wifiAuthorizationInteractor;
        this.rememberPasswordForWifiPref = rememberPasswordForWifiPref;
        this.userTypePref = userTypePref;
        this.rememberPasswordPref = rememberPasswordPref;
        this.firstwifiTutotualShown = firstwifiTutotualShown;
        this.homeFragmentView = homeFragmentView;
        this.payAndGoPref = payanddPreference;
        this.userId = userIdPref.get();
        this.personalDataInteractor = personalDataInteractor;
        this.modifyPersonalDataInteractor = modifyPersonalDataInteractor;
    }

    @Override public void onResume() {
        // Registering here and unregistering in onPause means events posted while the fragment is
        // paused never reach the @Subscribe handlers below, and a loading indicator shown before
        // them is not hidden by this class.
        bus.register(this);
    }

    @Override public void onPause() {
        bus.unregister(this);
    }

    /**
     * This method start a call to connect to the Wi-Fi network
     */
    public void connectWifi() {
        homeFragmentView.showLoading();
        // The result arrives as a ConnectionToVipsWifiEvent, and onConnectionToVipsWifiEvent hides
        // this loading indicator.
        interactorExecutor.execute(wifiConnectionInteractor);
    }

    /**
     * This mthos saved the new documentId of the user and the documentType and load the proile for
     * do a update
     */
    public void loadProfile(String documentId, int documentType) {
        this.documentType = documentType;
        this.documentId = documentId;

        // Only the user ID is set before loading; the new document values wait in fields until
        // onProfileLoaded merges them into the fetched profile. This method does not show loading
        // itself, yet both result handlers hide it.
        personalDataInteractor.setUserId(this.userId);
        interactorExecutor.execute(personalDataInteractor);
    }

    @Subscribe public void onProfileLoaded(LoadProfileEvent event) {
        if (event.getResponse().isSuccess()) {
            if (event.getRegisterNoPartnerData() != null) {
                ServerRegisterNoPartnerData noPartnerData = event.getRegisterNoPartnerData();
                // Set the documentId and documentType and send the data with the userId to update the user data
                noPartnerData.setDocumentType(String.valueOf(this.documentType));
                noPartnerData.setDocumentId(this.documentId);
                noPartnerData.setStateCode(null);

                modifyPersonalDataInteractor.setUserId(this.userId);
                modifyPersonalDataInteractor.setData(noPartnerData);
                // Completion comes back as a ModifiedProfileDataEvent, so loading stays visible
                // until onProfileModified runs.
                interactorExecutor.execute(modifyPersonalDataInteractor);
            } else {
                homeFragmentView.hideLoading();
                // A successful response without profile data is reported as a default error, since
                // there is no profile to merge the document values into.
                event.getResponse().setError(ErrorServerResponseType.DEFAULT_ERROR);
                reportServerError(event);
            }
        } else {
            homeFragmentView.hideLoading();
            reportServerError(event);
        }
    }

    @Subscribe public void onProfileModified(ModifiedProfileDataEvent event) {
        if (event.getResponse().isSuccess()) {
            homeFragmentView.hideLoading();
            homeFragmentView.onDocumentSaveSuccess();
        } else {
            homeFragmentView.hideLoading();
            reportServerError(event);
        }
    }

    public String getDocumentId() {
        return sessionManager.getDocumentId();
    }

    public void authWithDialogPass(String encrypt) {
        // Only a password typed into the dialog is encrypted here; requestPassIfNeccessary passes
        // the remembered value to authWifi as it is stored.
        authWifi(SecurityUtils.encrypt(encrypt));
    }

    private void authWifi(String encrypt) {
        homeFragmentView.showLoading();
        wifiAuthorizationInteractor.setData(authUrl, loginUrl, hotspot, encrypt);
        interactorExecutor.execute(wifiAuthorizationInteractor);
    }

    @Subscribe public void onConnectionToVipsWifiEvent(ConnectionToVipsWifiEvent event) {
        // Loading is hidden before branching, so requestPassIfNeccessary can show it again when it
        // authorizes at once.
        homeFragmentView.hideLoading();
        if (event.getResponse().isSuccess()) {
            if (event.isAlreadyConnected()) {
                homeFragmentView.onWifiConnectionAlreadyWorking();
            } else {
                authUrl = event.getAuthUrl();
                loginUrl = event.getLoginUrl();
                hotspot = event.getHotSpot();
                requestPassIfNeccessary();
            }
        } else {
            // Failed responses are split by code: 667 tells the view that no network is available
            // for connection, and any other code reports a failed call.
            if (event.getResponse().getCode() == 667) {
                homeFragmentView.onNotAvailableWifiForConnection();
            } else {
                homeFragmentView.onWifiConnectionCallFail();
            }
        }
    }

    /**
     * A remembered password starts the authorization at once; without one the view asks for it.
     */
    private void requestPassIfNeccessary() {
        if (rememberPasswordForWifiPref.get() != null) {
            authWifi(rememberPasswordForWifiPref.get());
        } else {
            homeFragmentView.onWifiConnectionCallSuccess();
        }
    }

    @Subscribe public void onAuthorizationToVipsWifiEvent(AuthorizationToVipsWifiEvent event) {
        homeFragmentView.hideLoading();
        // Both a successful response and the authorized flag are required, so a successful call
        // that reports no authorization is shown as a failure.
        if (event.getResponse().isSuccess() && event.isAuthorized()) {
            homeFragmentView.onWifiAuthCallSuccess();
        } else {
            homeFragmentView.onWifiAuthCallfail();
        }
    }

    public boolean shouldShowWifiTutorial() {
        // This only reports and shows the tutorial; the flag is not set here, so the method keeps
        // returning true until other code marks the tutorial as shown.
        if (!firstwifiTutotualShown.get()) {
            homeFragmentView.showWifiTutorial();

            return true;
        }

        return false;
    }

    public void checkWifiButtonVisibility() {
        // Always passes true, so the button's visibility does not depend on any stored user data
        // here.
        homeFragmentView.setWifiButtonVisivilityDependingOnVIPSEmployees(true);
    }

    public boolean isPayAndGoEnabled() {
        // Reads the preference on each call, unlike documentId and userId, which hold values read
        // once.
        return payAndGoPref.get();
    }
}
