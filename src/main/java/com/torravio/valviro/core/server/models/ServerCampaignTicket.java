package com.torravio.valviro.core.server.models;

/**
 * Subtype of ServerEuroVIPSData that declares no members of its own.
 */
public class ServerCampaignTicket extends ServerEuroVIPSData {
}
