package com.torravio.valviro.core.data;

/**
 * Consumption line of a ticket as the ticket screen shows it.
 */
public class UITicketCheckline extends TicketDetailCheckline {
}
