/*
 * Builds login credentials from a password and the stored card number, sends them through the
 * login request, and posts the result as a CheckPassEvent. setPass must run before execute,
 * because until then serverLoginData is null and execute passes null to setData.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.events.CheckPassEvent;
import com.torravio.valviro.core.server.models.ServerLoginData;
import com.torravio.valviro.core.server.requests.LoginRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.Locale;

public class CheckPassInteractor extends Interactor{

    private final Bus bus;
    private final LoginRequest loginRequest;
    private ServerLoginData serverLoginData;
    private final StringPreference cardNumber;

    public CheckPassInteractor(Bus bus, LoginRequest loginRequest, StringPreference cardNumber) {
        this.bus = bus;
        this.loginRequest = loginRequest;
        this.cardNumber = cardNumber;
    }

    public void setPass(String pass){
        serverLoginData = new ServerLoginData();
        serverLoginData.setPassword(pass);
        // Sends the default locale's country code as the language value, for example "US" when the
        // default locale is en_US.
        serverLoginData.setLanguage(Locale.getDefault().getCountry());
        serverLoginData.setType("android");
        // The card number preference is read when setPass runs, so a later change to it is only
        // picked up by the next setPass call.
        serverLoginData.setUsername(cardNumber.get());
    }

    @Override
    public void execute() {
        loginRequest.setData(serverLoginData);
        ServerResponse response = loginRequest.execute();
        CheckPassEvent checkPassEvent = new CheckPassEvent(response);
        bus.post(checkPassEvent);
    }
}
