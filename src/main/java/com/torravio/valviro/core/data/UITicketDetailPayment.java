package com.torravio.valviro.core.data;

/**
 * Payment line of a ticket as the ticket screen shows it.
 */
public class UITicketDetailPayment extends TicketDetailCheckline {
}
