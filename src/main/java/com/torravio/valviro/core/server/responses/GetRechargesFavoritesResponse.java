/*
 * Server response whose payload is an array of FavouriteRecharge.
 */
package com.torravio.valviro.core.server.responses;

public class GetRechargesFavoritesResponse extends ServerResponse<FavouriteRecharge[]> {

}
