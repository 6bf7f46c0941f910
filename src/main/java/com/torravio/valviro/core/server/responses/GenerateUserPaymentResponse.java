/*
 * Server response also typed with ServerGeneratePayment as its payload.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerGeneratePayment;

public class GenerateUserPaymentResponse extends ServerResponse<ServerGeneratePayment> {
}
