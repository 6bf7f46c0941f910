/*
 * Server response whose payload is one ServerUnityCampaign, not an array.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerUnityCampaign;

public class UnityCampaignsResponse extends ServerResponse<ServerUnityCampaign> {
}
