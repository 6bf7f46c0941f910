/*
 * Wraps a server response and, when given a ServerSendQr model, copies its data into a SendQr
 * object; otherwise getSendQr returns null.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.SendQr;
import com.torravio.valviro.core.server.models.ServerSendQr;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class SendQrEvent extends ServerEvent {

    private SendQr sendQr;

    public SendQrEvent(ServerResponse response) {
        super(response);
    }

    /**
     * serverSendQr must not be null, because getData is called on it.
     */
    public SendQrEvent(ServerResponse response, ServerSendQr serverSendQr) {
        super(response);
        this.sendQr = new SendQr();
        this.sendQr.setData(serverSendQr.getData());
    }

    public SendQr getSendQr() {
        return sendQr;
    }
}
