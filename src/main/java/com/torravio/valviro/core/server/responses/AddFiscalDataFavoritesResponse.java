/*
 * Server response typed to carry a single FavouriteFiscalData payload.
 */
package com.torravio.valviro.core.server.responses;

public class AddFiscalDataFavoritesResponse extends ServerResponse<FavouriteFiscalData> {
}
