/*
 * Turns locator-screen requests into interactor runs. Each execute method fills one long-lived
 * interactor through its setters and hands it to the single InteractorExecutor. The interactor
 * objects are reused across calls, so a setter that is skipped leaves the value from an earlier
 * call in place. The current-location path is gated on the coarse location permission: the
 * prompt's answer is stored in locationPermissionAllowed and reported to an optional callback
 * before any lookup starts. Point type decides whether a search goes to the unit search or to the
 * campaign search.
 */
package com.valviro.app.ui.locator;

import com.torravio.valviro.core.data.Coordinates;
import com.torravio.valviro.core.data.FavouritesType;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.PointType;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.FindCurrentLocationInteractor;
import com.torravio.valviro.core.interactors.FindLocationPointsInteractor;
import com.torravio.valviro.core.interactors.GetActiveFiltersInteractor;
import com.torravio.valviro.core.interactors.GetUnityCampaignsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.LoadCampaignPointsInteractor;
import com.torravio.valviro.core.interactors.LoadUnityPointInteractor;
import com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor;
import com.torravio.valviro.core.interactors.UnityDetailInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.torravio.valviro.core.utils.TextUtils;
import com.torravio.permissions.PermissionCheckerImpl;
import com.torravio.permissions.groups.PermissionGroupLocation;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.interfaces.UserPermissionRequestResponseListener;
import com.torravio.permissions.permissions.PermissionLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LocatorInteractorsDelegate {

  /**
   * These three are created or replaced on each executeCurrentLocationInteractor call and stay
   * null until the first one.
   */
  private PermissionChecker permissionChecker;
  private PermissionLocation permissionLocation;
  private CurrentLocationPermissionCallback currentLocationPermissionCallback;

  /**
   * Starts true, so isCurrentLocationPermissionEnabled reports true before any prompt. Only the
   * prompt's answer changes it; the already-granted path leaves it untouched.
   */
  boolean locationPermissionAllowed = true;

  InteractorExecutor interactorExecutor;
  FindCurrentLocationInteractor currentLocationInteractor;
  private FindLocationPointsInteractor findLocationPointsInteractor;
  private RequestAddressSuggestionsInteractor requestAddressSuggestionsInteractor;
  private UpdateFavouriteStatusInteractor updateUnitFavouriteStatusInteractor;
  private GetActiveFiltersInteractor getActiveFiltersInteractor;
  private UnityDetailInteractor unityDetailInteractor;
  private GetUnityCampaignsInteractor getUnityCampaignsInteractor;
  private LoadCampaignPointsInteractor loadCampaignCloseToLocationInteractor;

  private LoadUnityPointInteractor loadUnityPointInteractor;

  private StringPreference userIdPreference;

  /**
   * Only stores the references. All per-request setup happens in the execute methods.
   */
  @Inject public LocatorInteractorsDelegate(InteractorExecutor interactorExecutor,
      FindCurrentLocationInteractor currentLocationInteractor,
      FindLocationPointsInteractor findLocationPointsInteractor,
      RequestAddressSuggestionsInteractor requestAddressSuggestionsInteractor,
      UpdateFavouriteStatusInteractor updateUnitFavouriteStatusInteractor,
      GetActiveFiltersInteractor getActiveFiltersInteractor,
      UnityDetailInteractor unityDetailInteractor,
      GetUnityCampaignsInteractor getUnityCampaignsInteractor,
      LoadCampaignPointsInteractor loadCampaignCloseToLocationInteractor,
      LoadUnityPointInteractor loadUnityPointInteractor,
      @UserId StringPreference userIdPreference) {
    this.interactorExecutor = interactorExecutor;
    this.currentLocationInteractor = currentLocationInteractor;
    this.findLocationPointsInteractor = findLocationPointsInteractor;
    this.requestAddressSuggestionsInteractor = requestAddressSuggestionsInteractor;
    this.updateUnitFavouriteStatusInteractor = updateUnitFavouriteStatusInteractor;
    this.getActiveFiltersInteractor = getActiveFiltersInteractor;
    this.unityDetailInteractor = unityDetailInteractor;
    this.getUnityCampaignsInteractor = getUnityCampaignsInteractor;
    this.loadCampaignCloseToLocationInteractor = loadCampaignCloseToLocationInteractor;
    this.loadUnityPointInteractor = loadUnityPointInteractor;
    this.userIdPreference = userIdPreference;
  }

  /**
   * The callback is stored before any prompt, so getCurrentLocationCallback returns it while a
   * prompt is still pending. The checker is rebuilt around the given activity on every call.
   */
  public void executeCurrentLocationInteractor(LocatorActivity context, final CurrentLocationPermissionCallback
      currentLocationPermissionCallback) {
    this.currentLocationPermissionCallback = currentLocationPermissionCallback;
    permissionChecker = new PermissionCheckerImpl(context);
    permissionLocation = new PermissionLocation(context, PermissionGroupLocation.ACCESS_COARSE_LOCATION);

    if (!permissionChecker.isGranted(permissionLocation)) {
      permissionChecker.askForPermission(new UserPermissionRequestResponseListener() {
        @Override public void onPermissionAllowed(boolean allowed, int requestCode) {
          // The callback is optional, and it is told the answer before the lookup or the fallback
          // starts.
          if (currentLocationPermissionCallback != null) {
            currentLocationPermissionCallback.onPermissionResponse(allowed);
          }

          locationPermissionAllowed = allowed;
          if (locationPermissionAllowed) {
            interactorExecutor.execute(currentLocationInteractor);
          } else {
            // When the user denies, no lookup runs and the interactor posts its cached default
            // location instead.
            currentLocationInteractor.postDefaultCachedLocation();
          }
        }
      }, permissionLocation);
    } else {

      if (currentLocationPermissionCallback != null) {
        currentLocationPermissionCallback.onPermissionResponse(true);
      }

      interactorExecutor.execute(currentLocationInteractor);
    }
  }

  /**
   * Skips the permission check and runs the lookup directly.
   */
  public void findMyCurrentLocation() {
    interactorExecutor.execute(currentLocationInteractor);
  }

  public void executeFindLocationPointsInteractor(Location location, PointType pointType, List<LocatorFilter> filters, String
      query, String campaignId, boolean nearest) {

    // Every type except PROMOTION goes to the unit search. For PROMOTION, the query, campaignId
    // and nearest arguments are dropped.
    if (pointType != PointType.PROMOTION) {
      executeFindUnityPointsInteractor(location, filters, query, campaignId, nearest);
    } else {
      executeFinLocationCampaigns(location, filters);
    }
  }

  /**
   * Null filters return without loading anything. Location must be non-null here, because its
   * coordinates are read directly.
   */
  private void executeFinLocationCampaigns(Location location, List<LocatorFilter> filters) {
    if (filters == null) {
      return;
    }

    loadCampaignCloseToLocationInteractor.setAllCountries(true);
    loadCampaignCloseToLocationInteractor.setCoordinates(new Coordinates(location.getLatitude(), location.getLongitude()));
    loadCampaignCloseToLocationInteractor.setUserId(userIdPreference.get());

    // Only the codes of selected filters are sent. For example, A selected and B not gives ["A"];
    // if none are selected, the list is empty and is still sent.
    List<String> filtersToApply = new ArrayList<>();
    for (LocatorFilter filter : filters) {
      if (filter.isSelected()) {
        filtersToApply.add(filter.getCode());
      }
    }
    loadCampaignCloseToLocationInteractor.setBrandFilters(filtersToApply);

    interactorExecutor.execute(loadCampaignCloseToLocationInteractor);
  }

  /**
   * Same unit search with nearest defaulting to false.
   */
  public void executeFindUnityPointsInteractor(Location location, List<LocatorFilter> filters,
      String query, String campaignId) {
    executeFindUnityPointsInteractor(location, filters, query, campaignId, false);
  }

  public void executeFindUnityPointsInteractor(Location location, List<LocatorFilter> filters,
      String query, String campaignId, boolean nearest) {
    // A null location or null filters, or an empty campaignId, keep the interactor's earlier
    // value. The query and nearest are always overwritten, and the point type is always forced to
    // UNIT.
    if (location != null) {
      findLocationPointsInteractor.setLocation(location);
    }

    findLocationPointsInteractor.setPointType(PointType.UNIT);
    if (filters != null) {
      findLocationPointsInteractor.setFilters(filters);
    }

    findLocationPointsInteractor.setText(query);

    if (!TextUtils.isEmpty(campaignId)) {
      findLocationPointsInteractor.setCampaignId(campaignId);
    }

    findLocationPointsInteractor.setNearest(nearest);

    interactorExecutor.execute(findLocationPointsInteractor);
  }

  public void executeRequestAddressSuggestionsInteractor(Location location, String query) {
    requestAddressSuggestionsInteractor.setLocation(location);
    requestAddressSuggestionsInteractor.setQuery(query);

    interactorExecutor.execute(requestAddressSuggestionsInteractor);
  }

  /**
   * Wraps the single unity in a one-element list filed under UNITIES favourites.
   */
  public void executeUpdateUnitFavouriteStatusInteractor(Unity unity) {
    updateUnitFavouriteStatusInteractor.setData(FavouritesType.UNITIES, Arrays.asList(unity));

    interactorExecutor.execute(updateUnitFavouriteStatusInteractor);
  }

  public void executeGetActiveFiltersInteractor() {
    interactorExecutor.execute(getActiveFiltersInteractor);
  }

  public void executeUnityDetailInteractor(String unityId) {
    unityDetailInteractor.setUnityId(unityId);

    interactorExecutor.execute(unityDetailInteractor);
  }

  public void executeGetUnityCampaignsInteractor(String hash, String country) {
    getUnityCampaignsInteractor.setUnityIdHash(hash);
    getUnityCampaignsInteractor.setCountryUnity(country);

    interactorExecutor.execute(getUnityCampaignsInteractor);
  }

  /**
   * Sets the query text to null and nearest to false. Location and filters keep whatever an
   * earlier search left in the shared interactor.
   */
  public void executeFindLocationUnitiesFromCampaignInteractor(String campaignId) {
    executeFindUnityPointsInteractor(null, null, null, campaignId);
  }

  public void executeFindUnityLocationPointsInteractor(Unity unity) {
    loadUnityPointInteractor.setData(unity);

    interactorExecutor.execute(loadUnityPointInteractor);
  }

  /**
   * Called synchronously on the interactor, not through the executor.
   */
  public Location getDefaultLocationFromCurrentCountry() {
    return currentLocationInteractor.getDefaultLocationFromCurrentCountry();
  }

  /**
   * Returns the last prompt answer, or true if no prompt has been answered.
   */
  public boolean isCurrentLocationPermissionEnabled() {
    return locationPermissionAllowed;
  }

  /**
   * Null until executeCurrentLocationInteractor has been called, and it may itself be null if that
   * call passed null.
   */
  public CurrentLocationPermissionCallback getCurrentLocationCallback() {
    return currentLocationPermissionCallback;
  }

  public interface CurrentLocationPermissionCallback {
    void onPermissionResponse(boolean isAllowed);
  }
}
