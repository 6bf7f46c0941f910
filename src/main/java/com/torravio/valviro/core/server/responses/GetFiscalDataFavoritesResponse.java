/*
 * Server response whose payload is an array of FavouriteFiscalData.
 */
package com.torravio.valviro.core.server.responses;

public class GetFiscalDataFavoritesResponse extends ServerResponse<FavouriteFiscalData[]> {
}
