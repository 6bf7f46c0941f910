package com.torravio.valviro.core.server.responses;

/**
 * Payload of the add PayPal nonce call. The app reads nothing from it.
 */
public class ServerAddNoncePaypalToken {
}
