/*
 * Adds no members; it is EuroVIPSData under its own type.
 */
package com.torravio.valviro.core.data;

public class CampaignTicket extends EuroVIPSData {

}
