/*
 * Drives the locator map screen. View calls start interactors through LocatorInteractorsDelegate,
 * and their results come back as Otto events to the @Subscribe methods, which push them into
 * LocatorView. Events reach the presenter only between onResume and onPause, while it is
 * registered on the bus. The location arrives in ChangeLocationEvent and falls back to the
 * country's default location. Searches draw points on the map, and a tap on a point shows a unity,
 * a promotion or a choice dialog, depending on how many entities the point holds. Later calls rely
 * on the stored lastPointSelected and orderLocalOption.
 */
package com.valviro.app.ui.locator;

import android.content.Context;

import com.valviro.app.R;
import com.valviro.app.data.EntityOption;
import com.valviro.app.data.UnityBasicViewModel;
import com.valviro.app.domain.ExternalCommunicationsManager;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.valviro.app.ui.utils.LocationUtils;
import com.torravio.valviro.core.data.CampaignData;
import com.torravio.valviro.core.data.CampaignLocationEntity;
import com.torravio.valviro.core.data.LocatedEntity;
import com.torravio.valviro.core.data.Location;
import com.torravio.valviro.core.data.LocationPoint;
import com.torravio.valviro.core.data.LocatorFilter;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.PointType;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.events.AddressSuggestionsEvent;
import com.torravio.valviro.core.interactors.events.ChangeLocationEvent;
import com.torravio.valviro.core.interactors.events.LoadUnityCampaignsEvent;
import com.torravio.valviro.core.interactors.events.LocationPointsRequestedEvent;
import com.torravio.valviro.core.interactors.events.UnityDetailEvent;
import com.torravio.valviro.core.interactors.events.UpdateFavouriteStatusEvent;
import com.torravio.valviro.core.utils.TextUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocatorPresenter extends ServerPresenter {

  /**
   * Point searches and address suggestions share this minimum. For example, a two-letter criteria
   * is rejected and a three-letter one is sent.
   */
  private static final int SEARCH_MIN_CHARACTERS = 3;

  private LocatorInteractorsDelegate interactorsDelegate;
  private ExternalCommunicationsManager externalManager;
  private UICampaignsMapper uiCampaignsMapper;
  private StringPreference countryCurrentLocationPref;

  private LocatorView locatorView;
  private Bus bus;
  /**
   * Set through setOrderLocalOption and read only on order-map clicks, to decide whether a unity
   * accepts orders.
   */
  private OrderLocalOption orderLocalOption;

  /**
   * Lets onEntityOptionSelected map an option id back to an entity, so a click must set it before
   * any option is selected.
   */
  private LocationPoint lastPointSelected;

  @Inject public LocatorPresenter(Bus bus, LocatorView locatorView,
      LocatorInteractorsDelegate interactorsDelegate, ExternalCommunicationsManager externalManager,
      UICampaignsMapper uiCampaignsMapper, StringPreference countryCurrentLocationPref) {
    super(locatorView);
    this.bus = bus;
    this.externalManager = externalManager;
    this.locatorView = locatorView;
    this.interactorsDelegate = interactorsDelegate;
    this.uiCampaignsMapper = uiCampaignsMapper;
    this.countryCurrentLocationPref = countryCurrentLocationPref;
  }

  @Override public void onResume() {
    // Together with unregister in onPause, this keeps events posted while the screen is paused
    // from reaching the presenter.
    bus.register(this);
  }

  @Override public void onPause() {
    bus.unregister(this);
    // A result that arrives while the presenter is unregistered would never hide the progress, so
    // it is hidden here.
    locatorView.hideProgress();
  }

  public void init(LocatorActivity locatorActivity,
      LocatorInteractorsDelegate.CurrentLocationPermissionCallback callback) {
    // The delegate keeps the callback, and onLocationReceived answers it when permission is
    // enabled.
    interactorsDelegate.executeCurrentLocationInteractor(locatorActivity, callback);
    interactorsDelegate.executeGetActiveFiltersInteractor();
  }

  public void loadMyCurrentPosition() {
    locatorView.showProgress();
    // The map is centred on the default country location straight away, and onLocationReceived
    // moves it once the real position arrives.
    setMapDefaultCachedLocation();
    interactorsDelegate.findMyCurrentLocation();
  }

  public void loadUnityCampaigns(String id, String excludeCampaignId) {
    // If iscorrectTexts rejects the id, no request is made and nothing is shown.
    if (TextUtils.iscorrectTexts(id)) {
      interactorsDelegate.executeGetUnityCampaignsInteractor(id, excludeCampaignId);
    }
  }

  protected void findLocationPoints(Location location, PointType pointFilter, String criteria,
      List<LocatorFilter> activeFilters, String cityName, boolean isOrderMap) {
    // An empty criteria means a search without text and is always allowed. Otherwise the criteria
    // needs at least SEARCH_MIN_CHARACTERS, so "ab" shows the search error and "abc" runs the
    // search. Progress shown here is hidden in onLocationPointsRequested.
    if (TextUtils.isEmpty(criteria) || criteria.length() >= SEARCH_MIN_CHARACTERS) {
      interactorsDelegate.executeFindLocationPointsInteractor(location, pointFilter, activeFilters,
          criteria, cityName, isOrderMap);
      locatorView.showProgress();
    } else {
      locatorView.showMessage(R.string.locator_search_error, MessageType.MESSAGE_TYPE_INFO);
    }
  }

  public void requestAddressSuggestions(Location location, String criteria) {
    // Unlike findLocationPoints, a null or short criteria is dropped with no message.
    if (criteria != null && criteria.length() >= SEARCH_MIN_CHARACTERS) {
      interactorsDelegate.executeRequestAddressSuggestionsInteractor(location, criteria);
    }
  }

  public void locationPointClicked(LocationPoint locationPoint) {
    doLocationPointClicked(locationPoint, false);
  }

  public void locationPointClickedOrderMap(LocationPoint locationPoint) {
    doLocationPointClicked(locationPoint, true);
  }

  private void doLocationPointClicked(LocationPoint locationPoint, boolean isOrderMap) {
    // Stored before branching, so that a later choice in the selection dialog can find its entity.
    lastPointSelected = locationPoint;

    // A point with exactly one entity is shown directly. Zero or several entities go to the
    // selection dialog, which gets an empty list when there are zero.
    if (locationPoint.getEntities().size() == 1) {
      switch (locationPoint.getPointType()) {
        // A point with a single reservation does nothing when clicked.
        case  RESERVATION:
        break;

        case PROMOTION:
          // The entity must be a CampaignLocationEntity, otherwise this cast throws
          // ClassCastException.
          CampaignData campaignData =
                  ((CampaignLocationEntity) locationPoint.getEntities().get(0)).getCampaignData();
            locatorView.showPromoDetail(uiCampaignsMapper.mapCampaignFromModel(campaignData));
          break;

        default:
            // Every other point type is expected to hold a Unity.
            Unity unity = (Unity) locationPoint.getEntities().get(0);

          // Registration and shake-it configuration take priority. isOrderMap matters only outside
          // both, and on the order map the detail is shown only if the unity accepts orders for
          // orderLocalOption.
          if (locatorView.isUserRegistering()) {
            locatorView.showUnitySelectionDialog(unity);
          } else if (locatorView.isUserConfiguratingShakeIt()) {
            locatorView.showUnityForShakeItDialog(unity);
          } else  if (!isOrderMap) {
            locatorView.showUnityDetail(unity);
          } else if (unity.acceptOrders(orderLocalOption)) {
            locatorView.showUnityDetail(unity);
          } else {
            locatorView.showUnityDoNotAcceptOrders();
          }
      }
    } else {
      List<EntityOption> options = convertToEntityOptions(locationPoint.getEntities());
      locatorView.showSelectionDialog(options);
    }
  }

  private List<EntityOption> convertToEntityOptions(List<LocatedEntity> entities) {
    // Keeps the order of the entities and copies each id, so option ids match entity ids in
    // onEntityOptionSelected.
    List<EntityOption> result = new ArrayList<>(entities.size());
    for (LocatedEntity le : entities) {
      EntityOption entityOption =
          new EntityOption(le.getId(), le.getName(), le.getDescription(), le.getImageUrl());
      result.add(entityOption);
    }
    return result;
  }

  public void onDirectionsClick(Unity unity) {
    externalManager.openMapRoute(unity.getLatitude(), unity.getLongitude(), unity.getAddress());
  }

  public void onCallClick(Unity unity) {
    externalManager.openDialPad(unity.getTelephone());
  }

  public void onFavouriteClick(Unity unity) {
    // The result comes back as an UpdateFavouriteStatusEvent, handled in
    // onUnitFavouriteStatusUpdated.
    interactorsDelegate.executeUpdateUnitFavouriteStatusInteractor(unity);
  }

  public void onEntityOptionSelected(EntityOption option) {
    // The first entity whose id matches wins and ends the loop, and no match does nothing. Unlike
    // a direct click, this path never checks the order map or orderLocalOption.
    for (LocatedEntity le : lastPointSelected.getEntities()) {
      if (le.getId().equals(option.getId())) {
        if (le instanceof Unity) {
          if (locatorView.isUserRegistering()) {
            locatorView.showUnitySelectionDialog((Unity) le);
          } else if (locatorView.isUserConfiguratingShakeIt()) {
            locatorView.showUnityForShakeItDialog((Unity) le);
          }else {
            locatorView.showUnityDetail((Unity) le);
          }
        } else {
          // Any entity that is not a Unity is cast to CampaignLocationEntity and passed whole to
          // the mapper, not just its CampaignData.
          locatorView.showPromoDetail(
              uiCampaignsMapper.mapCampaignFromModel((CampaignLocationEntity) le));
        }
        break;
      }
    }
  }

  // Subscribers

  @Subscribe public void onLocationReceived(ChangeLocationEvent event) {
    Location location = event.getLocation();

    // The permission callback is told true only when permission is enabled and init supplied a
    // callback.
    if (interactorsDelegate.isCurrentLocationPermissionEnabled()
        && interactorsDelegate.getCurrentLocationCallback() != null) {
      interactorsDelegate.getCurrentLocationCallback().onPermissionResponse(true);
    }

    if (location != null) {
      // The view is cast to Context, so the LocatorView implementation must also be a Context.
      String country = LocationUtils.getCurrentCountryFromLocation((Context) locatorView, location);

      // A valid country is cached in the preference. For any other country, the received location
      // is replaced by the default location for the current country.
      if (LocationUtils.isValidCountry(country)) {
        countryCurrentLocationPref.set(country);
      } else {
        location = interactorsDelegate.getDefaultLocationFromCurrentCountry();
      }
    } else if (event.getException() != null) {
      // A missing location that comes with an exception is treated as a settings problem the user
      // can resolve, and the exception must be a ResolvableApiException. In this branch location
      // stays null and is passed to setMapLocation.
      ResolvableApiException exception = (ResolvableApiException) event.getException();
      locatorView.showResolvableSettings(exception);
    } else {
      // With neither a location nor an exception, the map falls back to the default location.
      location = interactorsDelegate.getDefaultLocationFromCurrentCountry();
    }

    locatorView.setMapLocation(location);
  }

  public void setMapDefaultCachedLocation() {
    locatorView.setMapLocation(interactorsDelegate.getDefaultLocationFromCurrentCountry());
  }

  @Subscribe public void onLocationPointsRequested(LocationPointsRequestedEvent event) {
    // A null or failed event reports a server error. In both cases progress is hidden afterwards,
    // which pairs with the showProgress in findLocationPoints.
    if (event != null && event.isSuccess()) {
      drawLocationPoints(event.getPoints());
    } else {
      this.locatorView.onServerErrorReceived();
    }

    this.locatorView.hideProgress();
  }

  private void drawLocationPoints(List<LocationPoint> locationPoints) {
    // An empty list shows a not-found message and does not call setLocationPoints.
    if (locationPoints.size() > 0) {
      locatorView.setLocationPoints(locationPoints);
    } else {
      locatorView.showMessage(R.string.locator_search_not_found, MessageType.MESSAGE_TYPE_INFO);
    }
  }

  @Subscribe public void onAddressSugestionsRequested(AddressSuggestionsEvent event) {
    if (event.isSuccess()) {
      locatorView.showSuggestedAddresses(event.getSuggestions());
    } else {
      this.locatorView.onServerErrorReceived();
    }
  }

  @Subscribe public void onUnitFavouriteStatusUpdated(UpdateFavouriteStatusEvent event) {
    if (event.isSuccess()) {
      // Only the first unity is shown, so a successful event must carry at least one.
      locatorView.showUnityDetail(event.getUnities().get(0));
    } else {
      locatorView.onServerErrorReceived();
    }
  }

  @Subscribe public void onUnityDetailEvent(UnityDetailEvent event) {
    // Shows the detail, centres the map on the unity's coordinates and then requests the unity's
    // location points. The progress from loadPointFromUnity is not hidden here.
    Unity unity = event.getUnity();
    locatorView.showUnityDetail(unity);
    locatorView.setMapLocation(new Location(unity.getLatitude(), unity.getLongitude()));
    interactorsDelegate.executeFindUnityLocationPointsInteractor(unity);
  }

  @Subscribe public void loadedPromos(LoadUnityCampaignsEvent event) {
    // A success with null campaigns is ignored. A failure is reported through ServerPresenter only
    // while a view is set.
    if (event.getResponse().isSuccess()) {
      if (event.getCampaigns() != null) {
        locatorView.unityCampaignsLoaded(
            uiCampaignsMapper.mapPromoCampaignsFromModel(event.getCampaigns()));
      }
    } else {
      if (this.locatorView != null) {
        super.reportServerError(event);
      }
    }
  }

  public void onReservationsClick(Unity unity) {
    UnityBasicViewModel unityBasicViewModel = new UnityBasicViewModel(unity);
    locatorView.navigateToReservationForm(unityBasicViewModel);
  }

  public void loadInitPointsCampaignId(String currentCampaignId) {
    interactorsDelegate.executeFindLocationUnitiesFromCampaignInteractor(currentCampaignId);
  }

  public void loadPointFromUnity(String unityId) {
    locatorView.showProgress();
    interactorsDelegate.executeUnityDetailInteractor(unityId);
  }

  public void setOrderLocalOption(OrderLocalOption orderLocalOption) {
    // Must be set before any order-map click, otherwise acceptOrders receives null.
    this.orderLocalOption = orderLocalOption;
  }

  public StringPreference getCountryCurrentLocationPref() {
    return countryCurrentLocationPref;
  }
}
