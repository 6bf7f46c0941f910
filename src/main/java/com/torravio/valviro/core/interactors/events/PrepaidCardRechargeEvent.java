/*
 * Reports a recharge result: the server response plus the charge amount and an integer type, all
 * fixed at construction since no setters exist.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class PrepaidCardRechargeEvent extends ServerEvent {
    private float charge;
    private int type;

    public PrepaidCardRechargeEvent(ServerResponse response, float charge, int type) {
        super(response);
        this.charge = charge;
        this.type = type;
    }

    public float getCharge() {
        return charge;
    }

    public int getType() {
        return type;
    }
}
