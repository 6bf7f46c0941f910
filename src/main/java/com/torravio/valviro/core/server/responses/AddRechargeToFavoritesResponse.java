/*
 * Server response whose payload is one FavouriteRecharge after adding it.
 */
package com.torravio.valviro.core.server.responses;

public class AddRechargeToFavoritesResponse extends ServerResponse<FavouriteRecharge> {
}
