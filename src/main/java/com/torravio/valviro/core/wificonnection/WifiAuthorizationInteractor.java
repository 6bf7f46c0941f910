/*
 * Authorizes the user on the hotspot in two HTTP steps and posts the outcome on an Otto bus as an
 * AuthorizationToVipsWifiEvent. setData must run before execute, because execute reads the user
 * id, URLs, hotspot and password that setData stores. When both URLs are set, execute sends the
 * auth request and, only if that succeeds, the login request built from its reply. When either URL
 * is missing, it sends no request and posts a success event marked authorized.
 */
package com.torravio.valviro.core.wificonnection;

import com.torravio.valviro.core.data.AndroidAccessWrapper.UserPersister;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.Interactor;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.wificonnection.event.AuthorizationToVipsWifiEvent;
import com.torravio.valviro.core.wificonnection.requests.AuthWifiRequest;
import com.torravio.valviro.core.wificonnection.requests.AuthWifiRequestRetrofit1;
import com.torravio.valviro.core.wificonnection.responses.BasicWifiResponse;
import com.torravio.valviro.core.wificonnection.responses.SecondCallResponse;
import com.torravio.valviro.core.wificonnection.responses.SecondCallResponseRetrofit1;
import com.squareup.otto.Bus;

public class WifiAuthorizationInteractor extends Interactor {

    private Bus bus;
    private UserPersister userPersister;
    private final StringPreference stringUserId;
    private final StringPreference userLoginId;
    private final IntPreference userType;
    /**
     * Sent as the username of the auth request; filled only by setData.
     */
    private String userId;

    private String authUrl;
    private String loginUrl;
    private String hotSpot;
    private String userPass;

    public WifiAuthorizationInteractor(Bus bus, UserPersister userPersister,
                                       StringPreference stringUserId, StringPreference userLoginId, IntPreference userType) {
        this.bus = bus;
        this.userPersister = userPersister;
        this.stringUserId = stringUserId;
        this.userLoginId = userLoginId;
        this.userType = userType;
    }

    public void setData(String authUrl, String loginUrl, String hotSpot, String userPass) {

        // Users who are not employees are identified by the card number of the user loaded under
        // the stored id. Employees are identified by their stored login id.
        if (UserType.EMPLOYEE.getCode() != userType.get()){
            userId = userPersister.loadUser(stringUserId.get()).getCard().getCardNumber();
        }else {
            userId = userLoginId.get();
        }

        this.authUrl = authUrl;
        this.loginUrl = loginUrl;
        this.hotSpot = hotSpot;
        this.userPass = userPass;
    }

    @Override public void execute() {
        // Both URLs are required. A missing one skips the network entirely, and the listeners
        // still receive code SUCCESS_CODE with status "OK" and authorized true.
        if (authUrl != null && loginUrl != null) {
            authWifiConnectionRetrofit2();
        } else {
            ServerResponse authWifiResponse = new ServerResponse();
            authWifiResponse.setCode(BasicWifiResponse.SUCCESS_CODE);
            authWifiResponse.setStatus("OK");

            AuthorizationToVipsWifiEvent event = new AuthorizationToVipsWifiEvent(authWifiResponse);
            event.setAuthorized(true);
            bus.post(event);
        }
    }


    /**
     * The event is first built from the auth response, so a failed auth step posts that failure
     * with authorized left false.
     */
    private void authWifiConnectionRetrofit2(){
        SecondCallResponse secondCallResponse =
                AuthWifiRequest.authWifiRequest(authUrl, userId, userPass, hotSpot);

        ServerResponse authWifiResponse = BasicWifiResponse.buildServerResponse(secondCallResponse);
        AuthorizationToVipsWifiEvent event = new AuthorizationToVipsWifiEvent(authWifiResponse);

        // The login step runs only after a successful auth step. The posted event then carries the
        // login response and is marked authorized whatever that response says.
        if (authWifiResponse.isSuccess()){
            BasicWifiResponse loginResponse = AuthWifiRequest.loginWifiRequest(loginUrl, secondCallResponse);
            ServerResponse response = BasicWifiResponse.buildServerResponse(loginResponse);

            event = buildAuthorizedEvent(event, response);
        }
        bus.post(event);
    }

    /**
     * The incoming event is not reused; a new event wraps the login response instead.
     */
    private AuthorizationToVipsWifiEvent buildAuthorizedEvent(
            AuthorizationToVipsWifiEvent event, ServerResponse response) {

        AuthorizationToVipsWifiEvent eventSecondCall = new AuthorizationToVipsWifiEvent(response);
        eventSecondCall.setAuthorized(true);
        return eventSecondCall;
    }

    /**
     * Same two steps with the Retrofit 1 client. The login call receives the username, password
     * and dst fields taken from the auth reply, not the whole reply.
     */
    private void authWifiConnectionRetrofit1(){
        SecondCallResponseRetrofit1 secondCallResponse =
                AuthWifiRequestRetrofit1.authWifiRequest(authUrl, userId, userPass, hotSpot);

        ServerResponse authWifiResponse = BasicWifiResponse.buildServerResponse(secondCallResponse);
        AuthorizationToVipsWifiEvent event = new AuthorizationToVipsWifiEvent(authWifiResponse);

        if (authWifiResponse.isSuccess()){
            BasicWifiResponse loginResponse = AuthWifiRequestRetrofit1.loginWifiRequest(loginUrl,
                    secondCallResponse.username, secondCallResponse.password, secondCallResponse.dst);
            ServerResponse response = BasicWifiResponse.buildServerResponse(loginResponse);

            event = buildAuthorizedEvent(event, response);
        }
        bus.post(event);
    }
}
