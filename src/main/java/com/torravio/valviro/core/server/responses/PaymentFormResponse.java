/*
 * Server response whose payload type is the ServerPaymentForm model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerPaymentForm;

public class PaymentFormResponse extends ServerResponse<ServerPaymentForm>{

}
