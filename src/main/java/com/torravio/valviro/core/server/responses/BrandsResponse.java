/*
 * Server response whose payload is a List of ServerBrand.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerBrand;

import java.util.List;

public class BrandsResponse extends ServerResponse<List<ServerBrand>> {
}
