/*
 * Marker event with no fields; subscribers react to its type alone.
 */
package com.valviro.app.domain.bus.events;

public class OnModelChangedEvent {
}
