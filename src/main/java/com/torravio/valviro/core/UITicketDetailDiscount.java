package com.torravio.valviro.core;

import com.torravio.valviro.core.data.TicketDetailCheckline;

/**
 * Discount line of a ticket as the ticket screen shows it. The amount is cents as text.
 */
public class UITicketDetailDiscount extends TicketDetailCheckline {
}
