/*
 * Server response whose payload is an array of ServerCampaignData.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerCampaignData;

public class LoadCampaignResponse extends ServerResponse<ServerCampaignData[]> {
}
