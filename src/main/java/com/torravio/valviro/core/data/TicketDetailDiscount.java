package com.torravio.valviro.core.data;

/**
 * Discount line of a ticket.
 */
public class TicketDetailDiscount extends TicketDetailCheckline {
}
