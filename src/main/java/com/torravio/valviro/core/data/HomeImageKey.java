/*
 * Seven constants used as keys, with no fields or behaviour beyond the built-in enum methods.
 */
package com.torravio.valviro.core.data;

public enum HomeImageKey {
    CARD, PAYMENTS, CAMPAINGS, ORDERS, PREPAID, MAP, CONTACT
}
