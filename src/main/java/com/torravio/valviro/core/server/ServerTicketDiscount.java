package com.torravio.valviro.core.server;

import com.torravio.valviro.core.server.models.ServerCheckline;

/**
 * Discount line of an open ticket, with the fields of a consumption line. Amounts are cents as text.
 */
public class ServerTicketDiscount extends ServerCheckline {
}
