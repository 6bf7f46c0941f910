/*
 * Fetches brands from the server and stores them locally, but only when the persister reports that
 * the stored brands are out of date. execute goes through checkBrandsUpdate to requestBrands,
 * which asks BrandsPersister first and only then runs GetBrandsRequest. A successful response is
 * read as a BrandsResponse, and each ServerBrand in it is mapped and saved one at a time.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.domain.mappers.ServerBrandMapper;
import com.torravio.valviro.core.server.models.ServerBrand;
import com.torravio.valviro.core.server.requests.GetBrandsRequest;
import com.torravio.valviro.core.server.responses.BrandsResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

import javax.inject.Inject;

public class RetrieveBrandsInteractor extends Interactor {

  private final GetBrandsRequest brandsRequest;
  private final BrandsPersister brandsPersister;
  private final ServerBrandMapper serverBrandMapper;

  @Inject public RetrieveBrandsInteractor(GetBrandsRequest brandsRequest,
      BrandsPersister brandsPersister, ServerBrandMapper serverBrandMapper) {
    this.brandsRequest = brandsRequest;
    this.brandsPersister = brandsPersister;
    this.serverBrandMapper = serverBrandMapper;
  }

  @Override public void execute() {
    checkBrandsUpdate();
  }

  private void checkBrandsUpdate() {
    requestBrands();
  }

  private void requestBrands() {
    boolean areBrandsUpdated = brandsPersister.areBrandsUpdated();
    // When the brands are already up to date, no request is made at all.
    if (!areBrandsUpdated) {
      ServerResponse response = brandsRequest.execute();
      handleResponse(response);
    }
  }

  private void handleResponse(ServerResponse response) {
    // A failed response is dropped: nothing is saved and no event is posted, so callers can't tell
    // it apart from an up-to-date store.
    if (response.isSuccess()) {
      // The cast assumes that a successful response from GetBrandsRequest is a BrandsResponse; any
      // other type throws ClassCastException.
      BrandsResponse brandsResponse = (BrandsResponse) response;
      // An element that is not a ServerBrand throws ClassCastException only when the loop
      // reaches it.
      List<ServerBrand> brands = brandsResponse.getData();
      for (ServerBrand brand : brands) {
        // Brands are saved one by one, so an exception partway through leaves the earlier brands
        // stored.
        brandsPersister.saveBrand(serverBrandMapper.mapBrandFromServerBrand(brand));
      }
    }
  }
}
