package com.torravio.valviro.core.server.models;

/**
 * Payment line of an open ticket, with the fields of a consumption line. Amounts are cents as text.
 */
public class ServerTicketPayment extends ServerCheckline {
}
