/*
 * Keeps promo filter settings set through setters and, when the request runs, writes them into a
 * query map that lasts between runs. It then asks ApiClient for the user's campaigns or for the
 * anonymous ones. Most add steps either put or remove their key, so a later run reflects the
 * current settings.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.otto.Bus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoadPromosRequest extends ServerRequest {

  protected ApiClient apiClient;

  protected String userId;

  private String brandFilters;

  /**
   * Created once in the constructor and reused by every performRequest call; subclasses read and
   * write it directly.
   */
  protected Map<String, String> queryParameters;

  /**
   * 0 means no limit parameter is sent.
   */
  private int limit = 0;

  private boolean isLoggedUser = false;

  private String countryUnity;

  /**
   * Starts true, so allCountries=1 is sent unless setAllCountries(false) is called first.
   */
  private boolean allCountries = true;

  @Inject public LoadPromosRequest(ApiClient apiClient, Bus bus) {
    super(bus);
    this.apiClient = apiClient;
    this.queryParameters = new HashMap<>();
  }

  public void setBrandFilters(String brandFilters) {
    this.brandFilters = brandFilters;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setLimit(int limit) {
    this.limit = limit;
  }

  public boolean isLoggedUser() {
    return isLoggedUser;
  }

  public void setLoggedUser(boolean loggedUser) {
    isLoggedUser = loggedUser;
  }

  public void setCountryUnity(String countryUnity) {
    this.countryUnity = countryUnity;
  }

  @Override protected ServerResponse performRequest() {

    addBrandFilterParameters();
    addLimitParameter();
    // This step only puts: once a value was sent, setting countryUnity to null keeps the old
    // unityCountry entry in the map.
    addCountryUnity();
    if (allCountries) {
      addAllCountriesFilter();
    } else {
      queryParameters.remove("allCountries");
    }
    return getPromos();
  }

  protected void addAllCountriesFilter() {
    queryParameters.put("allCountries", "1");
  }

  protected ServerResponse getPromos() {
    if (isLoggedUser()) {
      // userId is only used on this path; the anonymous call sends just the query map.
      return apiClient.getCampaigns(userId, queryParameters);
    } else {
      return apiClient.getAnonymousCampaigns(queryParameters);
    }
  }

  private void addLimitParameter() {
    if (this.limit != 0) {
      // For example setLimit(20) sends limit=20; a negative value is sent as it is.
      queryParameters.put("limit", String.valueOf(this.limit));
    } else {
      queryParameters.remove("limit");
    }
  }

  protected void addBrandFilterParameters() {
    if (!TextUtils.isEmpty(brandFilters)) {
      queryParameters.put("brands", brandFilters);
    } else {
      queryParameters.remove("brands");
    }
  }

  private void addCountryUnity() {
    if (countryUnity != null) {
      queryParameters.put("unityCountry", countryUnity);
    }
  }

  public void setAllCountries(boolean allCountries) {
    this.allCountries = allCountries;
  }

  public boolean isAllCountries() {
    return allCountries;
  }
}
