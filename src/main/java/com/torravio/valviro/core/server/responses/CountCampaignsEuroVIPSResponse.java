/*
 * Server response typed with ServerCountCampaignsAndEuroVIPSData as its single payload.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerCountCampaignsAndEuroVIPSData;

public class CountCampaignsEuroVIPSResponse extends ServerResponse<ServerCountCampaignsAndEuroVIPSData> {
}
