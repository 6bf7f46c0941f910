package com.torravio.valviro.core.data;

/**
 * Payment line of a ticket.
 */
public class TicketDetailPayment extends TicketDetailCheckline {
}
