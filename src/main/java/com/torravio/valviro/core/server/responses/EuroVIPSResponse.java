/*
 * Server response whose payload is an array of ServerEuroVIPSData.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerEuroVIPSData;

public class EuroVIPSResponse extends ServerResponse<ServerEuroVIPSData[]> {
}
