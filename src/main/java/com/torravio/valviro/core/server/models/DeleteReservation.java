package com.torravio.valviro.core.server.models;

/**
 * Payload of a reservation cancellation. The app reads nothing from it.
 */
public class DeleteReservation {
}
