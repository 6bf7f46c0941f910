/*
 * Server response whose payload type is the CreditCardListData model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.CreditCardListData;

public class CreditCardListResponse extends ServerResponse<CreditCardListData> {
}
