/*
 * Empty interface that declares no methods.
 */
package com.valviro.app.ui.payments_without_ticket.promos;

public interface SelectablePromosview {
}
