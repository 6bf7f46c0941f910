/*
 * Server response whose payload type is the ServerRegisterNoPartnerData model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;

public class ProfileResponse extends ServerResponse<ServerRegisterNoPartnerData> {
}
