/*
 * Server response whose payload type is the ServerGeneratePayment model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerGeneratePayment;

public class GenerateOneClickPaymentResponse extends ServerResponse<ServerGeneratePayment> {
}
